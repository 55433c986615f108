package unnamed;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The typed part of a list row (ContentItem.content): type says which part the screens show; the other
 * parts are null when the server sends none.
 */
public class ItemContent implements Serializable {
	public int type;
	public Shop shop;
	public Forum forum;
	public Info info;
	public Status status;
	public Person person;
	public MapItem mapItem;

	public ItemContent(JSONObject o) {
		// optInt gives 0 when type is missing or not a number.
		type = o.optInt("type");
		JSONObject part;
		// Each part is built only when its key holds a JSON object; otherwise that field stays
		// null.
		if ((part = o.optJSONObject("shop")) != null) shop = new Shop(part);
		if ((part = o.optJSONObject("forum")) != null) forum = new Forum(part);
		if ((part = o.optJSONObject("info")) != null) info = new Info(part);
		if ((part = o.optJSONObject("status")) != null) status = new Status(part);
		if ((part = o.optJSONObject("person")) != null) person = new Person(part);
		if ((part = o.optJSONObject("mapItem")) != null) mapItem = new MapItem(part);
	}

	/** A goods or shop row. Prices are texts; "0" means none. */
	public static class Shop implements Serializable {
		public String title, imageUrl, price, originalPrice, statusText, sourceIcon;
		public int statusColor, dealCount, tabId;

		Shop(JSONObject o) {
			// optString gives an empty string for a missing key, so these texts are not null.
			title = o.optString("title");
			imageUrl = o.optString("imageUrl");
			// A missing price reads as "0", the text that means none.
			price = o.optString("price", "0");
			originalPrice = o.optString("originalPrice", "0");
			statusText = o.optString("statusText");
			sourceIcon = o.optString("sourceIcon");
			// A missing colour, count or tab id reads as 0.
			statusColor = o.optInt("statusColor");
			dealCount = o.optInt("dealCount");
			tabId = o.optInt("tabId");
		}
	}

	/** A forum thread row. */
	public static class Forum implements Serializable {
		public String title, creator, createTime;
		public int pageViews, replyCount;

		Forum(JSONObject o) {
			title = o.optString("title");
			creator = o.optString("creator");
			createTime = o.optString("createTime");
			pageViews = o.optInt("pageViews");
			replyCount = o.optInt("replyCount");
		}
	}

	/** A news row. */
	public static class Info implements Serializable {
		public String title, summary, createTime;

		Info(JSONObject o) {
			title = o.optString("title");
			summary = o.optString("summary");
			createTime = o.optString("createTime");
		}
	}

	/** A weibo status; retweet is the status it forwards, or null. */
	public static class Status implements Serializable {
		public String userName, avatarUrl, text, pictureUrl, createdAt;
		public int commentCount, forwardCount;
		public Status retweet;

		Status(JSONObject o) {
			userName = o.optString("userName");
			avatarUrl = o.optString("avatarUrl");
			text = o.optString("text");
			pictureUrl = o.optString("pictureUrl");
			createdAt = o.optString("createdAt");
			commentCount = o.optInt("commentCount");
			forwardCount = o.optInt("forwardCount");
			// The forwarded status is read with this same constructor, so forwards may nest
			// further.
			if (o.optJSONObject("retweet") != null) {
				retweet = new Status(o.optJSONObject("retweet"));
			}
		}
	}

	/** A person card. */
	public static class Person implements Serializable {
		public String name, avatarUrl, location, description;
		public boolean male;

		Person(JSONObject o) {
			name = o.optString("name");
			avatarUrl = o.optString("avatarUrl");
			location = o.optString("location");
			description = o.optString("description");
			// A missing male key reads as false.
			male = o.optBoolean("male");
		}
	}

	/** A place on the map (a shop, with what its card shows); the coordinates are decimal degrees as texts. */
	public static class MapItem implements Serializable {
		public String name, latitude, longitude, title, imageUrl, address, phone, vehicle;

		MapItem(JSONObject o) {
			name = o.optString("name");
			// Kept as the server's text; nothing here parses or checks the coordinates.
			latitude = o.optString("latitude");
			longitude = o.optString("longitude");
			title = o.optString("title");
			imageUrl = o.optString("imageUrl");
			address = o.optString("address");
			phone = o.optString("phone");
			vehicle = o.optString("vehicle");
		}
	}
}
