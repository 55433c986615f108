package unnamed;

import org.json.JSONObject;

/**
 * A person page as its html carries it (JSON): the header with its buttons, and the timeline.
 * Parts the page leaves out are null.
 */
public final class PersonDetailData {
    /**
     * page is always present, even when the answer has none of its parts; only its fields may be
     * null.
     */
    final Page page = new Page();
    PersonTimeline timeline;

    public PersonDetailData(JSONObject o) {
        // Each part is built only when its key holds an object, so no constructor here gets null.
        if (o.optJSONObject("info") != null)
            page.info = new PersonInfo(o.optJSONObject("info"));
        if (o.optJSONObject("followButton") != null)
            page.followButton = new PersonButton(o.optJSONObject("followButton"));
        if (o.optJSONObject("messageButton") != null)
            page.messageButton = new PersonButton(o.optJSONObject("messageButton"));
        // timeline stays null when the answer has none.
        if (o.optJSONObject("timeline") != null)
            timeline = new PersonTimeline(o.optJSONObject("timeline"));
    }

    static final class Page {
        PersonInfo info;
        PersonButton followButton, messageButton;
    }
}
