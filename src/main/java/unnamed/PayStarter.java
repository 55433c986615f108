package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.alipay.android.app.AlixPayClient;

/**
 * Hands an order to the payment client on a worker thread; its answer comes back to the handler
 * as message what, with the answer string in obj.
 */
public final class PayStarter {

    /**
     * Returns true at once. The blocking payment call runs on its own thread, and the handler's
     * thread gets the answer.
     */
    public final boolean pay(final String orderInfo, final Handler handler, final int what, Activity activity) {
        new Thread(new Runnable() {
            public void run() {
                handler.sendMessage(handler.obtainMessage(what, AlixPayClient.pay(orderInfo)));
            }
        }).start();
        return true;
    }
}
