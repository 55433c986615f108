/*
 * Handler created for a ZIDManage that adds no behavior of its own: the constructor keeps nothing,
 * and handleMessage only calls the base class.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

public final class ZIDHandler extends Handler
{
    public ZIDHandler(ZIDManage zIDManage)
    {
    }

    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
    }
}
