/*
 * Holds no state; its constructor ignores the activity it receives.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;

public final class HtmlModeHelper {

	public HtmlModeHelper(HtmlModeActivity activity) {
	}
}
