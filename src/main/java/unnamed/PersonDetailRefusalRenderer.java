package unnamed;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

/**
 * A person page that the server refused: the page takes the answer's title, the spinner closes, the
 * server's message shows over its actions, retry and close, and a new load may start.
 */
final class PersonDetailRefusalRenderer implements Runnable {
    private final PersonDetailLoader loader;
    private final LoadResult result;

    PersonDetailRefusalRenderer(PersonDetailLoader loader, LoadResult result) {
        this.loader = loader;
        this.result = result;
    }

    public final void run() {
        // The loading flag is cleared before the choices are shown, so load-more from the choice
        // list can start a new load.
        loader.activity.setTitle(result.title);
        PersonDetailPageActivity.setLoading(loader.activity, false);
        PersonDetailPageActivity.getProgressDialog(loader.activity).dismiss();
        // The same choices array goes to the dialog and to its listener, so their indexes match.
        CharSequence[] choices = loader.activity.refusalChoices(result);
        loader.activity.showRefusal(result.message, choices, new PersonDetailChoiceListener(loader.activity, result, choices));
    }
}
