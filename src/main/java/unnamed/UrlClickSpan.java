/*
 * Clickable text span that opens its ActionItem through ActionDispatcher when tapped and draws
 * without an underline, in a fixed opaque color.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

public final class UrlClickSpan extends ClickableSpan
{
    private WeiboDetailPageActivity activity;
    private ActionItem link;

    public UrlClickSpan(WeiboDetailPageActivity detailPageAct, ActionItem paramActionItem)
    {
        this.activity = detailPageAct;
        this.link = paramActionItem;
    }

    public final void onClick(View paramView)
    {
        ActionDispatcher.startAction(this.activity, this.link);
    }

    public final void updateDrawState(TextPaint paramTextPaint)
    {
        // The base call applies the default link styling first, and the next two lines override
        // its underline and color.
        super.updateDrawState(paramTextPaint);
        paramTextPaint.setUnderlineText(false);
        paramTextPaint.setARGB(255, 61, 174, 254);
    }
}
