/*
 * Handles a new end-time pick on the settings screen. The list preference's summary becomes the
 * chosen value followed by the localized o'clock suffix, and the raw value is saved under
 * "endtime" in the app's private shared preferences. Returning true lets the preference framework
 * keep the new value too.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.renmevik.rihannvzhuang.client1006700.LocalSettingsActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class EndTimeChangeListener
	implements Preference.OnPreferenceChangeListener
{
	private ListPreference preference;
	private LocalSettingsActivity settingsActivity;

	public EndTimeChangeListener(LocalSettingsActivity settingsActivity, ListPreference listPreference)
	{
		this.settingsActivity = settingsActivity;
		this.preference = listPreference;
	}

	public final boolean onPreferenceChange(Preference changedPreference, Object newValue)
	{
		// The value is cast to String, so for a chosen value of "22" the summary reads "22"
		// followed by the oclock string.
		preference.setSummary((String)newValue + this.settingsActivity.getString(R.string.oclock));
		SharedPreferences.Editor editor = this.settingsActivity.getSharedPreferences("com.renmevik.rihannvzhuang.client1006700_preferences", Context.MODE_PRIVATE).edit();
		editor.putString("endtime", (String) newValue);
		editor.commit();
		return true;
	}
}
