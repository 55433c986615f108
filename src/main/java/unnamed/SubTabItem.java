/*
 * One tab of the sub-tab bar. It inflates subtabbar_item into itself and exposes the label and
 * divider, which ContentTabLayout colours to mark the current tab.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class SubTabItem extends LinearLayout {
	public TextView label;
	public View divider;
	
	/**
	 * The group argument is not used.
	 */
	public SubTabItem(ContentActivityGroup a,Context context){
		super(context);
		inflate(context, R.layout.subtabbar_item, this);
		divider = findViewById(R.id.tabselect);
		label = (TextView) findViewById(R.id.tabname);
	}
	
}
