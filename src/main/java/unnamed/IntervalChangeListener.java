/*
 * Applies a new check-interval choice from the settings screen. The summary shows the display
 * entry that matches the chosen value, and the value is saved under "interval" in the private
 * preferences. When the PushType resource is "http", CheckNewService is stopped and started again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.renmevik.rihannvzhuang.client1006700.CheckNewService;
import com.renmevik.rihannvzhuang.client1006700.LocalSettingsActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class IntervalChangeListener
	implements Preference.OnPreferenceChangeListener
{
	private ListPreference preference;
	private LocalSettingsActivity settingsActivity;

	public IntervalChangeListener(LocalSettingsActivity settingsActivity, ListPreference listPreference)
	{
		this.settingsActivity = settingsActivity;
		this.preference = listPreference;
	}

	public final boolean onPreferenceChange(Preference  changedPreference, Object newValue)
	{
		int i;
		// Only indexes 0 to 2 are searched. If none matches, i ends at 3 and entries[3] is read,
		// so that index must exist.
		for (i = 0; i < 3; i++)
		{
			if (this.settingsActivity.values[i].equals(newValue))
				break;
		}
		this.preference.setSummary(this.settingsActivity.entries[i]);
		SharedPreferences.Editor editor = this.settingsActivity.getSharedPreferences("com.renmevik.rihannvzhuang.client1006700_preferences", Context.MODE_PRIVATE).edit();
		editor.putString("interval", (String) newValue);
		editor.commit();
		if (this.settingsActivity.getString(R.string.PushType).equals("http"))
		{
			// Stopping before starting makes the service start anew instead of only getting
			// another start command.
			this.settingsActivity.stopService(new Intent(this.settingsActivity, CheckNewService.class));
			this.settingsActivity.startService(new Intent(this.settingsActivity, CheckNewService.class));
		}
		return true;
	}
}
