/*
 * Background task that fetches one page of a CListActivity's list content, passing 50 and the
 * activity's action, page and refresh flag, and hands the outcome to the activity's handler. A
 * failed status posts a ListResultUpdater. A success updates the total page count and the current
 * page, then posts a ListRefreshTask. Any exception posts a CListErrorDialogTask.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

/**
 * 加载列表内容。
 * 
 * 
 */
public final class CListLoader implements Runnable
{
    final CListActivity activity;
    
    public CListLoader(CListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void run()
    {
        // 标记为加载中
        activity.isLoading = true;
        
        ListResult listResult = null;
        try
        {
            listResult = AppHelper.getListContent(
                activity,
                activity.action,
                activity.page,
                50,
                activity.forceRefresh);
            // forceRefresh serves one fetch; it is cleared only after the fetch returns.
            activity.forceRefresh = false;
            
            activity.loadResult = listResult;
            if (!listResult.status.success)
            {
                CListActivity.getHandler(activity).post(
                    new ListResultUpdater(this, listResult.status, listResult.status.message));
                
            }
            else
            {
                // The total and current page both come from the returned page info, replacing the
                // page number that was requested.
                activity.totalPages = activity.loadResult.pageInfo.pageCount;
                activity.page = activity.loadResult.pageInfo.page;
                CListActivity.getHandler(activity).post(new ListRefreshTask(this));
                
            }
        }
        catch (Exception e)
        {
            activity.isLoading = false;
            CListActivity.getHandler(activity).post(new CListErrorDialogTask(this, e));
        }
        
    }
}
