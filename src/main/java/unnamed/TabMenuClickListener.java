/*
 * Shows the menu bar held statically by BaseActivityGroup when clicked; the constructor arguments
 * are ignored.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.BaseActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class TabMenuClickListener implements View.OnClickListener {
	TabMenuClickListener(ContentTabLayout l,ContentActivityGroup a){
		
	}
	
	@Override
	public void onClick(View v) {
		BaseActivityGroup.menuBar.show();
	}

}
