/*
 * Keeps the vibrate checkbox summary in step with its value. It also writes the value under the
 * key vibrate to the app's named preferences file.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.renmevik.rihannvzhuang.client1006700.LocalSettingsActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class VibrateSettingChangeListener implements Preference.OnPreferenceChangeListener 
{

	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
	
	public VibrateSettingChangeListener(LocalSettingsActivity localSettingsActivity, CheckBoxPreference checkBoxPreference) {	
		activity = localSettingsActivity;
		preference = checkBoxPreference;
	}

	/**
	 * newValue must be a Boolean, as a CheckBoxPreference sends. The summary is set on the stored
	 * field, not on the passed preference. commit writes synchronously, and returning true lets
	 * the checkbox accept the change.
	 */
	public boolean onPreferenceChange(Preference preference2,
			Object newValue) {
		this.preference.setSummary(((Boolean) newValue).booleanValue() 
				? activity.getString(R.string.turnon)
		        : activity.getString(R.string.turnoff));
		activity.getSharedPreferences("com.renmevik.rihannvzhuang.client1006700_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", (Boolean) newValue).commit();
		return true;	
		}
	}
