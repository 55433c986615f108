/*
 * Maps a tap in the load-error list to an action. Indexes below info.actions.size() run that
 * action, the index equal to the size is the reload entry after them, and higher indexes do
 * nothing. With two actions, 0 and 1 dispatch and 2 reloads.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

public final class ContentShowLoadErrorChoiceListener implements OnClickListener {
	private ContentShowActivity activity;
	private LoadResult info;
	private CharSequence[] items;
	public ContentShowLoadErrorChoiceListener(ContentShowActivity activity, LoadResult info, CharSequence[] items) {
		this.activity=activity;
		this.info=info;
		this.items=items;
	}
	@Override
	public final void onClick(DialogInterface dialog,int which)
	{
		if (which < info.actions.size()) {//菜单项
			ActionItem ai = info.actions.get(which);//获取点击的菜单
			ActionDispatcher.startAction(activity, ai);
		} else if (which == info.actions.size()) {//刷新项
			// When lastPage is set, the reload entry starts no load.
			if (!info.lastPage)
					new Thread(activity.loadRunnable).start();//直接开始读取页面数据
		}
		else
		{
		 CharSequence[] choices= items;
		}
	}
}
