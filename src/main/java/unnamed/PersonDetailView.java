/*
 * Builds the person detail page by storing its parts in the activity's own fields. After inflating
 * the layout, it reads the InnerMode extra and passes each found child view to the activity
 * through static setters. It then sets up touch handling according to the mode. Inner mode only
 * hooks the scroll view, while standalone mode also initialises the title bar with back and menu
 * buttons. Last, it shows a spinner dialog and starts the activity's loader task on a new thread,
 * so every setter above has run before loading begins.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyListView;
import com.renmevik.rihannvzhuang.client1006700.component.MyScrollView;

/**
 * The person detail page's view; building it wires the inflated child views into the owning
 * activity, sets up touch and click handlers, shows a loading dialog and starts the load task.
 */
public final class PersonDetailView extends RelativeLayout
{
	/**
	 * The listeners created below receive this view and reach the activity through this field.
	 */
	final PersonDetailPageActivity activity;
	
	public PersonDetailView(PersonDetailPageActivity activity, Context context)
	{
		super(context);
		
		this.activity = activity;
		
        // Inflation must come first, because every findViewById below searches the views it adds.
        inflate(context, R.layout.detailpage_weibo_person, this);
		
        /**
		 * Read InnerMode from Intent
		 */
        Intent intent = activity.getIntent();
    	// If the extra is missing, it defaults to false, and the page runs standalone with its own
    	// title bar.
    	PersonDetailPageActivity.setInnerMode(activity, intent.getBooleanExtra("InnerMode", false));    
    	
		PersonDetailPageActivity.setScrollView(activity, (MyScrollView) findViewById(R.id.detailpageScroll));
		
		PersonDetailPageActivity.setPersonLayout(activity, (RelativeLayout) findViewById(R.id.person_layout));
        PersonDetailPageActivity.setPersonAvatar(activity, (ImageView) findViewById(R.id.person_avatar));
        PersonDetailPageActivity.setFollowBtn(activity, (TextView) findViewById(R.id.followbtn));
        PersonDetailPageActivity.setMessageBtn(activity, (TextView) findViewById(R.id.messagebtn));
        PersonDetailPageActivity.setPersonName(activity, (TextView) findViewById(R.id.person_name));
        PersonDetailPageActivity.setPersonSex(activity, (ImageView) findViewById(R.id.person_sex));
        PersonDetailPageActivity.setPersonLocation(activity, (TextView) findViewById(R.id.person_location));
        PersonDetailPageActivity.setPersonDescription(activity, (TextView) findViewById(R.id.person_description));
        PersonDetailPageActivity.setPersonFriend(activity, (RelativeLayout) findViewById(R.id.person_friend));
        PersonDetailPageActivity.setPersonFriendNum(activity, (TextView) findViewById(R.id.person_friend_num));
        PersonDetailPageActivity.setPersonFriendText(activity, (TextView) findViewById(R.id.person_friend_text));
        PersonDetailPageActivity.setPersonWeibo(activity, (RelativeLayout) findViewById(R.id.person_weibo));
        PersonDetailPageActivity.setPersonWeiboNum(activity, (TextView) findViewById(R.id.person_weibo_num));
        PersonDetailPageActivity.setPersonWeiboText(activity, (TextView) findViewById(R.id.person_weibo_text));
        PersonDetailPageActivity.setPersonFollow(activity, (RelativeLayout) findViewById(R.id.person_follow));
        PersonDetailPageActivity.setPersonFollowNum(activity, (TextView) findViewById(R.id.person_follow_num));
        PersonDetailPageActivity.setPersonFollowText(activity, (TextView) findViewById(R.id.person_follow_text));
        PersonDetailPageActivity.setPersonList(activity, (MyListView) findViewById(R.id.person_list));
		PersonDetailPageActivity.getTimelineView(activity).setDividerHeight(1);
		PersonDetailPageActivity.setPersonMore(activity, (Button) findViewById(R.id.person_more));	
		
		/**
		 * 
		 * set touch listener
		 * 
		 */
	    if(PersonDetailPageActivity.isInnerMode(activity)){    //if in inner mode
	    	// Inner mode skips initView and leaves the title bar alone; only the scroll view gets
	    	// a handler.
	    	PersonDetailPageActivity.getScrollView(activity).setOnTouchListener(new PersonDetailTouchListener(this, activity));    	
	    }else{             //not in inner mode
	    	// Must run before leftLayout, titlebar and the buttons are used on the lines that
	    	// follow.
	    	activity.initView();
	    	activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			activity.btn_left.setOnClickListener(new PersonDetailBackListener(this, activity));
			// The two touch handlers below return false, so hiding the menu does not stop the
			// title bar or the scroll view from handling the touch.
			activity.btn_menu.setOnClickListener(new PersonDetailMenuListener(this, activity));
			activity.titlebar.setOnTouchListener(new PersonDetailTitleTouchListener(this, activity));
			PersonDetailPageActivity.getScrollView(activity).setOnTouchListener(new PersonDetailScrollTouchListener(this, activity));
	    }
					
		// A new dialog is created on each build and stored on the activity. Both cancel settings
		// let the user dismiss it before loading ends.
		PersonDetailPageActivity.setProgressDialog(activity, new ProgressDialog(activity));
		PersonDetailPageActivity.getProgressDialog(activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		PersonDetailPageActivity.getProgressDialog(activity).setMessage(activity.getString(R.string.loadingstring1));
		PersonDetailPageActivity.getProgressDialog(activity).setCancelable(true);
		PersonDetailPageActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);
		PersonDetailPageActivity.getProgressDialog(activity).show();
		
		// Started after the dialog is shown, so the loader runs on its own thread while the
		// spinner is visible.
		new Thread(PersonDetailPageActivity.getLoaderTask(activity)).start();
	}
	
}
