/*
 * A Handler that passes every message to the base implementation; the activity argument is not
 * kept.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

public final class MessageHandler extends Handler {
	
	public MessageHandler(CListGalleryActivity activity) {
	}

	@Override
	public final void handleMessage(Message msg) {
			super.handleMessage(msg);
	}
	
}
