package unnamed;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebActivityBinder {
	WebActivityBinder(WebPageLayout webPageLayout, WebActivity activity) {
	}
}
