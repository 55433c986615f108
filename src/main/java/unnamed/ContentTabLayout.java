/*
 * Builds the sub-tab bar of a content group and stores the results in the group's fields. It reads
 * the zidinfo and mitem extras and wires the title bar, back and menu listeners. It then adds one
 * SubTabItem per item, taking the items from zidInfo when present and otherwise from menuItem. Tab
 * 0 gets the current colours and the others get the unselected colours. It ends by selecting tab 0
 * through the group.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ContentTabLayout extends RelativeLayout {
	
	final ContentActivityGroup group;
	
	public ContentTabLayout(ContentActivityGroup a,Context context){
		super(context);
		group = a;
		inflate(context, R.layout.contenttab, this);
		
		// zidInfo takes priority. When it is null, menuItem is used instead and must be non-null,
		// or the size call in the else branch throws.
		group.zidInfo = (ZidInfo)group.getIntent().getSerializableExtra("zidinfo");
		group.menuItem = (MenuItemInfo)group.getIntent().getSerializableExtra("mitem");
		
		group.container = (LinearLayout) findViewById(R.id.Container);
		group.titleBar.setOnTouchListener(new TabTouchListener(this,a));
		group.backButton.setOnClickListener(new TabBackClickListener(this,a));
		group.menuButton.setOnClickListener(new TabMenuClickListener(this,a));
		
		// Reset before the loops so the first tab is drawn as current and selected at the end.
		group.currentTab = 0;
		
		if(group.zidInfo != null)
		{
			// Sized to the item count. An empty list adds no tabs, but selectTab(0) still runs at
			// the end.
			group.tabItems = new SubTabItem[group.zidInfo.items.size()];
			for(int i = 0;i < group.zidInfo.items.size();i++)
			{
				group.tabItems[i] = new SubTabItem(a,context);
				RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						 ViewGroup.LayoutParams.WRAP_CONTENT);
				group.tabItems[i].setLayoutParams(layoutParams);
				// An empty name is replaced by the channel string and written back into the item
				// itself. A null name would throw here.
				if(((ActionItem)group.zidInfo.items.get(i)).name.equals(""))
				{
					((ActionItem)group.zidInfo.items.get(i)).name = getResources().getString(R.string.channel); 
				}
				group.tabItems[i].label.setText(((ActionItem)group.zidInfo.items.get(i)).name);
				// With three items, index 0 gets submenuCurrentColor on both label and divider.
				// Indexes 1 and 2 get submenuOtherColor text and a navitemunpressColor divider.
				if(group.currentTab == i)
				{
					group.tabItems[i].label.setTextColor(getResources().getColor(R.color.submenuCurrentColor));
					group.tabItems[i].divider.setBackgroundColor(getResources().getColor(R.color.submenuCurrentColor));
				}
				else
				{
					group.tabItems[i].divider.setBackgroundColor(getResources().getColor(R.color.navitemunpressColor));
					group.tabItems[i].label.setTextColor(getResources().getColor(R.color.submenuOtherColor));	
				}
				// Each tab keeps its own index, so a click calls selectTab with that tab's
				// position.
				group.tabItems[i].setOnClickListener(new TabItemClickListener(this,a,i));
				group.tabBar.addView(group.tabItems[i]);
				
			}
		}
		
		else
		{
			group.tabItems = new SubTabItem[group.menuItem.items.size()];
			for(int i = 0;i < group.menuItem.items.size();i++)
			{
				group.tabItems[i] = new SubTabItem(a,context);
				RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						 ViewGroup.LayoutParams.WRAP_CONTENT);
				group.tabItems[i].setLayoutParams(layoutParams);
				if(((ActionItem)group.menuItem.items.get(i)).name.equals(""))
				{
					((ActionItem)group.menuItem.items.get(i)).name = getResources().getString(R.string.channel); 
				}
				group.tabItems[i].label.setText(((ActionItem)group.menuItem.items.get(i)).name);
				if(group.currentTab == i)
				{
					group.tabItems[i].label.setTextColor(getResources().getColor(R.color.submenuCurrentColor));
					group.tabItems[i].divider.setBackgroundColor(getResources().getColor(R.color.submenuCurrentColor));
				}
				else
				{
					group.tabItems[i].divider.setBackgroundColor(getResources().getColor(R.color.navitemunpressColor));
					group.tabItems[i].label.setTextColor(getResources().getColor(R.color.submenuOtherColor));	
				}
				// The menuItem tabs use TabSelectClickListener, which also calls selectTab with
				// the index.
				group.tabItems[i].setOnClickListener(new TabSelectClickListener(this,a,i));
				group.tabBar.addView(group.tabItems[i]);
				
			}
		}
		
		// Runs after every tab is in the bar, so the selection can act on the full array.
		group.selectTab(group.currentTab);
	}

}
