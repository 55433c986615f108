package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

/**
 * A goods detail that the server refused: the spinner closes, the server's message shows over its
 * actions, retry and close, and a new load may start.
 */
final class LoadFailUpdater implements Runnable {
    private final DetailLoader loader;
    private final LoadResult result;

    LoadFailUpdater(DetailLoader loader, LoadResult result) {
        this.loader = loader;
        this.result = result;
    }

    public final void run() {
        // The loading flag is cleared first, so a retry chosen from the dialog can start a new
        // load.
        CommodityDetailPageActivity.setLoading(loader.activity, false);
        // Dismissed before the refusal dialog opens, so the two never overlap.
        CommodityDetailPageActivity.getProgressDialog(loader.activity).dismiss();
        CharSequence[] choices = loader.activity.refusalChoices(result);
        loader.activity.showRefusal(result.message, choices, new CommodityRefusalClickListener(loader.activity, result, choices));
    }
}
