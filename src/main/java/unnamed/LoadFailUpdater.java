package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * A goods detail that the server refused: the spinner closes, the server's message shows, and a
 * new load may start.
 */
final class LoadFailUpdater implements Runnable {
    private final DetailLoader loader;
    private final LoadResult result;

    LoadFailUpdater(DetailLoader loader, LoadResult result) {
        this.loader = loader;
        this.result = result;
    }

    public final void run() {
        CommodityDetailPageActivity.setLoading(loader.activity, false);
        CommodityDetailPageActivity.getProgressDialog(loader.activity).dismiss();
        AppHelper.showAlert(loader.activity, loader.activity.getString(R.string.prompt), result.message, R.drawable.infoicon);
    }
}
