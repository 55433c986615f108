/*
 * Selects the tab at the index captured at construction; it is attached to tabs built from
 * menuItem items.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class TabSelectClickListener implements View.OnClickListener {
	private ContentTabLayout tabLayout;
	private int index;
	TabSelectClickListener(ContentTabLayout l,ContentActivityGroup a,int i){
		tabLayout = l;
		index = i;
	}

	@Override
	public void onClick(View v) {
		tabLayout.group.selectTab(index);		
	}

}
