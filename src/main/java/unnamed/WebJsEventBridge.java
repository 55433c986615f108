/*
 * Holds nothing: its constructor keeps neither the layout nor the activity it receives.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebJsEventBridge {
	WebJsEventBridge(WebPageLayout webPageLayout, WebActivity activity) {
	}
}
