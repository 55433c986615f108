/*
 * Background load for the shake screen. It marks the activity as loading and fetches list content
 * for the activity's action item. On success it keeps the first returned item and posts the UI
 * updater to the activity's handler. A failed status or any exception calls showError instead.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;

public final class ShakeLoadTask implements Runnable
{
	private CShakeActivity activity;
	
	public ShakeLoadTask(CShakeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		try
		{
			CShakeActivity.setLoading(activity, true);
			CShakeActivity.setResponse(activity, AppHelper.getListContent(activity, CShakeActivity.getActionItem(activity), 0, CShakeActivity.getImageSize(activity), false));
			if (CShakeActivity.getResponse(activity).status.success)
			{
				// A successful response with an empty item list makes get(0) throw. The catch
				// below then shows the error.
				CShakeActivity.setContentItem(activity, CShakeActivity.getResponse(activity).items.get(0));
				CShakeActivity.getHandler(activity).post(CShakeActivity.getUiUpdater(activity));
			}
			else
			{
				activity.showError();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			activity.showError();
		}
	}
}
