/*
 * Finishes the content activity group when its back button is clicked, reaching it through the tab
 * layout.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class TabBackClickListener implements View.OnClickListener {
	
	private ContentTabLayout tabLayout;
	
	TabBackClickListener(ContentTabLayout l,ContentActivityGroup a){
		tabLayout = l;
	}
	
	@Override
	public void onClick(View v) {
		tabLayout.group.finish();

	}

}
