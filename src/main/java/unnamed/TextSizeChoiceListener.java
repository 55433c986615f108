/*
 * Saves the chosen text size and re-renders the page. Index 0 maps to the Small text-appearance
 * style id, 1 to Medium and anything else to Large; the id is stored as txtSize in "htmlshow". The
 * page is then reloaded from getHtml and applyTextSize is called. The index order must match the
 * list built in TextSizeMenuListener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.SharedPreferences;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class TextSizeChoiceListener implements OnClickListener {
	private TextSizeMenuListener host;
	TextSizeChoiceListener(TextSizeMenuListener textSizeMenuListener) {
		host=textSizeMenuListener;
	}
	@Override
	public final void onClick(DialogInterface dialog,int which)
	{
		// The starting value matches the default branch, so an unexpected index still stores
		// Large.
		int style=android.R.style.TextAppearance_Large;
		switch(which)
		{
			case 0:
				style=android.R.style.TextAppearance_Small;
				break;
			case 1:
				style=android.R.style.TextAppearance_Medium;
				break;
			default:
				style= android.R.style.TextAppearance_Large;
				break;
		}
		SharedPreferences.Editor editor = host.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE).edit();
		editor.putInt("txtSize", style);
		editor.commit();


		host.activity.webView.getSettings().setBlockNetworkImage(true);

		host.activity.webView.loadDataWithBaseURL("", ContentShowActivity.getHtml(host.activity), "text/html", "utf-8", "");


		host.activity.applyTextSize();
	}

}
