/*
 * Click handler for a list row that runs one of the row's actions. It picks the first action
 * flagged as default, or the first action when none is, then closes the owning activity's menu and
 * dispatches that action. A row with a null or empty action list does nothing.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

/**
 * ListFullActionListener类。
 * 
 * 
 */
final class CListFullActionListener implements View.OnClickListener
{
    /**
     * ContentItem类的对象。
     */
    private ContentItem adapterState;
    
    final private CListFullContentAdapter owner;
    
    /**
     * 构造函数。
     * 
     * @param adapterState
     *        ContentItem类的对象
     */
    CListFullActionListener(CListFullContentAdapter owner,
        ContentItem adapterState)
    {
        this.owner = owner;
        this.adapterState = adapterState;
    }
    
    /**
     * 重写onClick事件。
     */
    @Override
    public final void onClick(final View v)
    {
        if (adapterState.actions != null && adapterState.actions.size() > 0)
        {
            // Starts with the first entry, so a list with no default still runs an action; for
            // example, with three actions where only the second is default, the second one is run.
            ActionItem actionItem = (ActionItem) adapterState.actions.get(0);
            for (int i = 0; i < adapterState.actions.size(); i++)
            {
                if (((ActionItem) adapterState.actions.get(i)).isDefault)
                {
                    actionItem = (ActionItem) adapterState.actions.get(i);
                    break;
                }
            }
            if (actionItem != null)
            {
                CListFullActivity.closeMenu(this.owner.activity);
                ActionDispatcher.startAction(owner.activity, actionItem);
            }
            return;
        }
    }
}
