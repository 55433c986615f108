/*
 * Turns background notifications on or off from the settings checkbox. The PushType string
 * resource picks the service: "http" starts or stops CheckNewService, "socket" starts or stops
 * TuisongService, and any other value touches no service. Either way the summary changes to the on
 * or off text and "bgnotification" is saved in the private preferences. Returning true lets the
 * checkbox keep its new state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.push.TuisongService;

import com.renmevik.rihannvzhuang.client1006700.CheckNewService;
import com.renmevik.rihannvzhuang.client1006700.LocalSettingsActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class PushSwitchChangeListener
	implements Preference.OnPreferenceChangeListener
{
	private CheckBoxPreference preference;
	private LocalSettingsActivity settingsActivity;

	public PushSwitchChangeListener(LocalSettingsActivity settingsActivity, CheckBoxPreference checkBoxPreference)
	{
		this.settingsActivity = settingsActivity;
		this.preference = checkBoxPreference;
	}

	public final boolean onPreferenceChange(Preference changedPreference, Object newValue)
	{
		SharedPreferences.Editor editor = this.settingsActivity.getSharedPreferences("com.renmevik.rihannvzhuang.client1006700_preferences", Context.MODE_PRIVATE).edit();
		// The new value must be a Boolean, which it is for a checkbox preference; any other type
		// fails the cast.
		if (((Boolean) newValue).booleanValue())
		{
			if (this.settingsActivity.getString(R.string.PushType).equals("http"))
				this.settingsActivity.startService(new Intent(this.settingsActivity, CheckNewService.class));
			if (this.settingsActivity.getString(R.string.PushType).equals("socket"))
				this.settingsActivity.startService(new Intent(this.settingsActivity, TuisongService.class));
			this.preference.setSummary(this.settingsActivity.getString(R.string.turnon));
			editor.putBoolean("bgnotification", true);
			editor.commit();
		}
		else
		{
			if (this.settingsActivity.getString(R.string.PushType).equals("http"))
				this.settingsActivity.stopService(new Intent(this.settingsActivity, CheckNewService.class));
			if (this.settingsActivity.getString(R.string.PushType).equals("socket"))
				this.settingsActivity.stopService(new Intent(this.settingsActivity, TuisongService.class));
			this.preference.setSummary(this.settingsActivity.getString(R.string.turnoff));
			editor.putBoolean("bgnotification", false);
			editor.commit();
		}
		return true;
	}
}
