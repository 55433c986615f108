/*
 * Loads the settings screen from the localsettings XML. For each of the five preferences it then
 * writes the current value into the summary and attaches a change listener that receives both the
 * activity and the preference. The interval names and values arrays are read into public fields,
 * where those listeners can reach them through the activity.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.EndTimeChangeListener;
import unnamed.IntervalChangeListener;
import unnamed.PushSwitchChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateSettingChangeListener;

/**
 * Local settings, kept in the app's default preferences: background notification, the check interval, the hours
 * between which checks run, and vibrate. Each shows its value in its summary.
 */
public class LocalSettingsActivity extends PreferenceActivity {
    /** The interval's shown names and stored values, by index. */
    public String[] entries;
    public String[] values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences must be inflated before findPreference runs, which would otherwise find
        // nothing and return null.
        addPreferencesFromResource(R.xml.localsettings);
        entries = getResources().getStringArray(R.array.interval_entries);
        values = getResources().getStringArray(R.array.interval_values);
        CheckBoxPreference push = (CheckBoxPreference) findPreference("bgnotification");
        push.setSummary(push.isChecked() ? R.string.turnon : R.string.turnoff);
        push.setOnPreferenceChangeListener(new PushSwitchChangeListener(this, push));
        ListPreference interval = (ListPreference) findPreference("interval");
        // getEntry gives the shown name for the stored value, and it is null when the stored value
        // matches no entry.
        interval.setSummary(interval.getEntry());
        interval.setOnPreferenceChangeListener(new IntervalChangeListener(this, interval));
        ListPreference start = (ListPreference) findPreference("starttime");
        // The start and end hours show the raw stored value followed by the o'clock string, so a
        // stored 8 shows as 8 plus that string.
        start.setSummary(start.getValue() + getString(R.string.oclock));
        start.setOnPreferenceChangeListener(new StartTimeChangeListener(this, start));
        ListPreference end = (ListPreference) findPreference("endtime");
        end.setSummary(end.getValue() + getString(R.string.oclock));
        end.setOnPreferenceChangeListener(new EndTimeChangeListener(this, end));
        CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
        vibrate.setSummary(vibrate.isChecked() ? R.string.turnon : R.string.turnoff);
        vibrate.setOnPreferenceChangeListener(new VibrateSettingChangeListener(this, vibrate));
    }
}
