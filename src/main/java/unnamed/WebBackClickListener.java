/*
 * Back button for the web page: it steps back in the WebView's history when it can, and otherwise
 * closes the WebActivity. After stepping back it switches the forward button between its normal
 * and locked icons.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebBackClickListener implements View.OnClickListener
{
    private WebPageLayout host;

    WebBackClickListener(WebPageLayout webPageLayout, WebActivity webActivity)
    {
        this.host = webPageLayout;
    }

    public final void onClick(View view)
    {
        if (this.host.webActivity.webView.canGoBack())
        {
            this.host.webActivity.webView.goBack();

            // The forward icon stays unlocked if the history holds more than one entry or the
            // WebView can go forward; otherwise it shows the locked icon.
            if ((this.host.webActivity.history.size() > 1) || (this.host.webActivity.webView.canGoForward()))
            {
                WebActivity.getForwardButton(host.webActivity).setImageResource(R.drawable.button_icon_browserforward);
            }
            else
            {
                WebActivity.getForwardButton(host.webActivity).setImageResource(R.drawable.button_icon_browserforward_lock);
            }
        }
        else
        {
            this.host.webActivity.finish();
        }
    }
}
