/*
 * Opens a single-choice text-size dialog with the current setting selected, and stores it in
 * activity.activeDialog. TextSizeChoiceListener handles the choice and reaches the activity
 * through this listener's activity field.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * 文字大小设置
 */
public final class TextSizeMenuListener implements OnMenuItemClickListener {
	final ContentShowActivity activity;
	public TextSizeMenuListener(ContentShowActivity contentShowActivity) {
		activity=contentShowActivity;
	}
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences prefs = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);//资文件操作句柄
		// With nothing stored yet, the Small default selects index 0. Any stored id other than
		// Small or Medium selects index 2, the same as the default branch of the choice listener.
		int size = prefs.getInt("txtSize", android.R.style.TextAppearance_Small);
		int default_value=0;
		if(size==android.R.style.TextAppearance_Small)
			default_value=0;
		else if(size==android.R.style.TextAppearance_Medium)
			default_value=1;
		else
			default_value=2;
		activity.activeDialog=new AlertDialog.Builder(activity)
			.setIcon(R.drawable.icon32x32)
			.setTitle(R.string.seltextsize)
			.setSingleChoiceItems(new CharSequence[]{activity.getString(R.string.small),activity.getString(R.string.middle),activity.getString(R.string.big)}, default_value, new TextSizeChoiceListener(this))
			.show();
		// Returning false leaves the click unconsumed.
		return false;
	}

}
