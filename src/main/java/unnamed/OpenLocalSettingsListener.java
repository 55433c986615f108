/*
 * Click handler for an option row that opens LocalSettingsActivity. The adapter's activity serves
 * both as the intent's context and as the caller of startActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.LocalSettingsActivity;

final class OpenLocalSettingsListener
    implements android.view.View.OnClickListener
{

    OpenLocalSettingsListener(OptionListAdapter adapter)
    {
    	this.adapter = adapter;
    }

    public final void onClick(View view)
    {
    	Intent intent = new Intent(this.adapter.activity, LocalSettingsActivity.class);
    	this.adapter.activity.startActivity(intent);
    }

    private OptionListAdapter adapter;
}
