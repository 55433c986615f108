package unnamed;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * A person page that the server refused: the spinner closes, the server's message shows, and a
 * new load may start.
 */
final class PersonDetailTitleRenderer implements Runnable {
    private final PersonDetailLoader loader;
    private final LoadResult result;

    PersonDetailTitleRenderer(PersonDetailLoader loader, LoadResult result) {
        this.loader = loader;
        this.result = result;
    }

    public final void run() {
        PersonDetailPageActivity.setLoading(loader.activity, false);
        PersonDetailPageActivity.getProgressDialog(loader.activity).dismiss();
        AppHelper.showAlert(loader.activity, loader.activity.getString(R.string.prompt), result.message, R.drawable.infoicon);
    }
}
