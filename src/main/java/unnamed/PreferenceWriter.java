package unnamed;

import android.content.SharedPreferences;

/** Writes single values to a preferences file, each at once. */
final class PreferenceWriter {
	private final SharedPreferences preferences;

	PreferenceWriter(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	/**
	 * Each put is its own edit, and commit writes it at once, blocking the calling thread.
	 */
	void put(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	void put(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}
}
