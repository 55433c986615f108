/*
 * Wraps a context so that getString on its resources returns a test's value for the chosen ids and
 * the shipped string for every other id.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

/** A context whose settings strings a test can change (the shipped ones come from strings.xml). */
final class SettingsContext extends ContextWrapper {
	/**
	 * The ids a test has set, each with its replacement string.
	 */
	private final Map<Integer, String> strings = new HashMap<Integer, String>();
	private final Resources resources;

	SettingsContext(Context base) {
		super(base);
		Resources shipped = base.getResources();
		// A Resources on the shipped assets, display metrics and configuration. Only
		// getString(int) is overridden, so other lookups of the same id still see the shipped
		// value.
		resources = new Resources(shipped.getAssets(), shipped.getDisplayMetrics(), shipped.getConfiguration()) {
			@Override
			public String getString(int id) {
				// Context.getString(int) also goes through getResources(), so it sees the
				// replacements too.
				return strings.containsKey(id) ? strings.get(id) : super.getString(id);
			}
		};
	}

	SettingsContext set(int id, String value) {
		strings.put(id, value);
		// Returns itself so that set calls can be chained.
		return this;
	}

	@Override
	public Resources getResources() {
		return resources;
	}
}
