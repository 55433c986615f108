/*
 * Builds the shake screen inside its constructor. It inflates the shake layout, stores each child
 * view on the activity through CShakeActivity's static setters, and uses the activity's type code
 * to choose the visible panels and the layout height. It then prepares the shake sound, attaches a
 * ShakeDetector whose shake events go to ShakeController, starts the frame animation and sets up
 * the title bar handlers. ShakeUiUpdater later reads the stored views back through the matching
 * getters, so these setters must have run before a result is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.HashMap;

public final class ShakeLayout extends RelativeLayout
{    	
	/**
	 * Read by the back, menu and touch listeners that are built at the end of the constructor.
	 */
	final CShakeActivity activity;
	
    public ShakeLayout(CShakeActivity activity, Context context)
    {
        super(context);
        
        this.activity = activity;
        
        inflate(context, R.layout.shake, this);
        activity.initView();
        
        // Each setter stores a view on the activity. findViewById returns null for an id that is
        // not in the inflated layout, and that null only fails later, when a caller of the getter
        // uses it.
        CShakeActivity.setShakeLayout(activity, (RelativeLayout)this.findViewById(R.id.shakelayout1));
        CShakeActivity.setResultLayout(activity, (RelativeLayout)this.findViewById(R.id.shakelayout2));
        CShakeActivity.setShakeTable1(activity, (ImageView)this.findViewById(R.id.shaketable1));
        CShakeActivity.setShakeWeiboTable1(activity, (RelativeLayout)this.findViewById(R.id.shake_weibo_table1));
        CShakeActivity.setGoodsInfo(activity, (RelativeLayout)this.findViewById(R.id.goodsinfo));
        CShakeActivity.setPersonInfo(activity, (RelativeLayout)this.findViewById(R.id.personinfo));
        CShakeActivity.setWeiboInfo(activity, (RelativeLayout)this.findViewById(R.id.weiboinfo));
        CShakeActivity.setAlbumInfo(activity, (RelativeLayout)this.findViewById(R.id.albuminfo));
        CShakeActivity.setTape(activity, (ImageView)this.findViewById(R.id.tape));
        CShakeActivity.setLight(activity, (ImageView)this.findViewById(R.id.light));
        CShakeActivity.setSlogan(activity, (ImageView)this.findViewById(R.id.slogan));
        
        CShakeActivity.setShakeAnim(activity, (ImageView)this.findViewById(R.id.shake_anim));
        // This reads the background of shaketable1, so it must come after setShakeTable1. The cast
        // throws if that background is not an AnimationDrawable.
        CShakeActivity.setShakeAnimation(activity, (AnimationDrawable)(CShakeActivity.getShakeTable1(activity)).getBackground());
        CShakeActivity.setGoodsPic(activity, (ImageView)this.findViewById(R.id.goodspic));
        CShakeActivity.setGoodsName(activity, (TextView)this.findViewById(R.id.goodsname));
        CShakeActivity.setGoodsPrice(activity, (TextView)this.findViewById(R.id.goodsprice));
        CShakeActivity.setShakeMoveAnim(activity, AnimationUtils.loadAnimation(activity, R.anim.shake_move));
        CShakeActivity.setPersonAvatar(activity, (ImageView)this.findViewById(R.id.shake_person_avatar));
        CShakeActivity.setPersonName(activity, (TextView)this.findViewById(R.id.shake_person_name));
        CShakeActivity.setPersonGender(activity, (ImageView)this.findViewById(R.id.shake_person_gender));
        CShakeActivity.setPersonLocation(activity, (TextView)this.findViewById(R.id.shake_person_location));
        CShakeActivity.setPersonDescription(activity, (TextView)this.findViewById(R.id.shake_person_description));
        CShakeActivity.setWeiboAvatar(activity, (ImageView)this.findViewById(R.id.shake_weibo_avatar));
        CShakeActivity.setWeiboName(activity, (TextView)this.findViewById(R.id.shake_weibo_name));
        CShakeActivity.setWeiboText(activity, (TextView)this.findViewById(R.id.shake_weibo_text));
        CShakeActivity.setWeiboPic(activity, (ImageView)this.findViewById(R.id.shake_weibo_pic));
        CShakeActivity.setAlbumPic(activity, (ImageView)this.findViewById(R.id.shake_album_pic));

        // Type 11 shows the weibo table and the goods panel and hides the person panel. Any other
        // type, for example 12 or 19, does the reverse.
        if (CShakeActivity.getType(activity) == 11)
        {
        	CShakeActivity.getShakeWeiboTable1(activity).setVisibility(View.VISIBLE);
        	CShakeActivity.getGoodsInfo(activity).setVisibility(View.VISIBLE);
        	CShakeActivity.getPersonInfo(activity).setVisibility(View.GONE);
        }
        else
        {
        	CShakeActivity.getShakeWeiboTable1(activity).setVisibility(View.GONE);
        	CShakeActivity.getGoodsInfo(activity).setVisibility(View.GONE);
        	CShakeActivity.getPersonInfo(activity).setVisibility(View.VISIBLE);
        }

        // Only types 11, 12 and 19 set a layout height, converted from 230, 96 and 215 dp to
        // pixels. Any other type sets no height here.
        switch (CShakeActivity.getType(activity))
        {
        	case 11:
        		CShakeActivity.setLayoutHeight(activity, DensityUtil.dpToPx(context, 230.0F));
        		break;
        	case 12:
        		CShakeActivity.setLayoutHeight(activity, DensityUtil.dpToPx(context, 96.0F));
        		break;
        	case 19:
        		CShakeActivity.setLayoutHeight(activity, DensityUtil.dpToPx(context, 215.0F));
        		break;
        }

        // 创建音效池
        CShakeActivity.setSoundPlayer(activity, new SoundPlayer());
        SoundPlayer soundPlayer = CShakeActivity.getSoundPlayer(activity);
        soundPlayer.context = activity;
        // The pool plays up to 4 streams at once on the music stream. The last argument is the
        // sample-rate quality, which Android does not use.
        soundPlayer.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundPlayer.soundMap = new HashMap<>();
        soundPlayer.audioManager = (AudioManager)soundPlayer.context.getSystemService(Context.AUDIO_SERVICE);
        // The shake clip is stored under key 1 as the sound ID returned by load. Loading is
        // asynchronous, so the sound may not be ready to play at once.
        soundPlayer.soundMap.put(1, soundPlayer.soundPool.load(soundPlayer.context, R.raw.shake, 1));

		// The detector is stored first so that the next line can fetch it and attach
		// ShakeController as its shake listener.
		CShakeActivity.setShakeDetector(activity, new ShakeDetector(activity));
		CShakeActivity.getShakeDetector(activity).setOnShakeListener(new ShakeController(activity));

		// Starts the frame animation taken from the background of shaketable1.
		CShakeActivity.getShakeAnimation(activity).start();
        activity.leftLayout.setVisibility(VISIBLE);
        activity.titlebar.setVisibility(VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        activity.btn_left.setOnClickListener(new ShakeBackClickListener(this, activity));
        activity.btn_menu.setOnClickListener(new ShakeMenuClickListener(this, activity));
        activity.titlebar.setOnTouchListener(new ShakeTitlebarTouchListener(this, activity));
        this.setOnTouchListener(new ShakeLayoutTouchListener(this, activity));
        activity.menuBar.setlistAdapter(activity, null);
    }
}
