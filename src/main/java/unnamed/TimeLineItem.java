package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A post, or one comment or forward of a post: its author, its text in pieces (plain text,
 * or a link when the piece's type is not 0), picture, retweeted post and counts. text is "" for
 * these; the list's other rows (TimeLineItemExtra) carry their label in it. data is the post's first
 * page of comments and forwards.
 */
public class TimeLineItem {
    String text = "";
    User user;
    ArrayList<ActionItem> pieces;
    String picture, createTime;
    int commentCount, forwardCount;
    TimeLineItem reTweet;
    public Page data;

    TimeLineItem(String text) {
        this.text = text;
    }

    /**
     * text keeps its "" default here, which sets posts apart from label rows.
     */
    public TimeLineItem(JSONObject o) {
        user = new User(o.optJSONObject("user"));
        // The pieces are read from the "images" key.
        pieces = JsonList.read(o, "images", ActionItem::new);
        picture = o.optString("picture");
        createTime = o.optString("createTime");
        commentCount = o.optInt("commentCount");
        forwardCount = o.optInt("forwardCount");
        // reTweet and data are built only when present, so otherwise they stay null.
        if (o.optJSONObject("reTweet") != null)
            reTweet = new TimeLineItem(o.optJSONObject("reTweet"));
        if (o.optJSONObject("data") != null)
            data = new Page(o.optJSONObject("data"));
    }

    static final class User {
        String avatar, name;
        ActionItem action;

        /**
         * o must not be null: a post without "user" throws NullPointerException here.
         */
        User(JSONObject o) {
            avatar = o.optString("avatar");
            name = o.optString("name");
            action = new ActionItem(o.optJSONObject("action"));
        }
    }

    /** One page of comments and forwards; more is the load parameter of the next page, null on the last. */
    public static final class Page {
        public ArrayList<TimeLineItem> comments;
        public String more;

        Page(JSONObject o) {
            comments = JsonList.read(o, "comments", TimeLineItem::new);
            // has() separates an absent key (null, which marks the last page) from a present one,
            // even an empty one.
            more = o.has("more") ? o.optString("more") : null;
        }
    }
}
