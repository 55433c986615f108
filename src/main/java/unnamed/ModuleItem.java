package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One item of a module: what it shows, the actions a tap opens (items), and for a post wall where
 * it comes from.
 */
public final class ModuleItem extends MenuItemInfo {
	public String title = "";
	public String imageUrl = "";
	public String summary = "";
	public String date = "";
	/**
	 * link and source start non-null, so readers need not check them; their parts may still be
	 * null.
	 */
	public Link link = new Link();
	public Source source = new Source();

	public ModuleItem(JSONObject o) {
		title = o.optString("title");
		imageUrl = o.optString("imageUrl");
		summary = o.optString("summary");
		date = o.optString("date");
		items = JsonList.read(o, "items", ActionItem::new);
		JSONObject l = o.optJSONObject("link");
		if (l != null) {
			link.linkType = l.optInt("linkType");
			// action stays null when the link object has no action key.
			link.action = l.has("action") ? new ActionItem(l.optJSONObject("action")) : null;
		}
		JSONObject s = o.optJSONObject("source");
		if (s != null && s.has("weibo")) {
			source.weibo = new Weibo(s.optJSONObject("weibo"));
		}
		if (s != null && s.has("forum")) {
			JSONObject f = s.optJSONObject("forum");
			source.forum = new Forum();
			source.forum.forumId = f.optString("forumId");
			source.forum.content = f.optString("content");
		}
	}

	public static final class Link implements Serializable {
		public int linkType;
		public ActionItem action;
	}

	/** Where a post wall item comes from: a post (weibo) or a forum thread; null when neither. */
	public static final class Source implements Serializable {
		public Weibo weibo;
		public Forum forum;
	}

	/** A post: a status whose picture (weiboId) and forwarded picture (reTweet) open in the image dialog. */
	public static final class Weibo extends ItemContent.Status {
		public String weiboId;
		public ReTweet reTweet;

		Weibo(JSONObject o) {
			super(o);
			// weiboId holds the picture URL itself, not a separate id.
			weiboId = pictureUrl;
			if (retweet != null) {
				reTweet = new ReTweet();
				// reTweet is set only when the status forwards one; its id is the forwarded
				// picture URL.
				reTweet.reTweetId = retweet.pictureUrl;
			}
		}
	}

	public static final class ReTweet implements Serializable {
		public String reTweetId;
	}

	public static final class Forum implements Serializable {
		public String forumId;
		public String content;
	}
}
