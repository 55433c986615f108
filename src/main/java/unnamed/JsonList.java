package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.function.Function;

/** Reads the array under a key of a server answer into model objects. */
final class JsonList {
	private JsonList() {
	}

	/** The objects of the array under key in o, each read by parse (empty when there is none). */
	static <T> ArrayList<T> read(JSONObject o, String key, Function<JSONObject, T> parse) {
		ArrayList<T> list = new ArrayList<T>();
		JSONArray array = o.optJSONArray(key);
		// A missing key or a non-array value gives an empty list, never null.
		for (int i = 0; array != null && i < array.length(); i++) {
			// An element that is not an object reaches parse as null.
			list.add(parse.apply(array.optJSONObject(i)));
		}
		return list;
	}
}
