/*
 * Loads the next level of a catalog when a spinner option is picked. A background thread builds a
 * Catalog request from the activity's actionItem, the target slot's item param and the picked
 * option's value, then fetches it through HttpClient. On a failed result it posts CatalogErrorTask
 * with the result title. On success it refills the target spinner and its option list on the main
 * thread. Any exception is posted as CatalogExceptionTask.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class CatalogSelectionListener implements AdapterView.OnItemSelectedListener {


    /**
     * Slot that gets refilled; its item param supplies the CataLogID.
     */
    private CatalogSlot spinnerSlot;
    /**
     * Slot whose items are read by the selected position.
     */
    private CatalogSlot dataSlot;
    final ActionActivity activity;

    public CatalogSelectionListener(ActionActivity activity, CatalogSlot spinnerSlot, CatalogSlot dataSlot) {
        this.activity = activity;
        this.spinnerSlot = spinnerSlot;
        this.dataSlot = dataSlot;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The next level loads on a thread of its own: the selection callback runs on the main thread.
        new Thread(() -> {
        try {
            ActionActivity target = this.activity;
            int zid = this.activity.actionItem.zid;
            int actionId = this.activity.actionItem.actionId;
            String catalogId = this.spinnerSlot.item.param;
            // position indexes dataSlot.items directly, so that list must be in the same order as
            // the spinner's entries.
            String cataValue = ((CatalogOption)this.dataSlot.items.get(position)).value;
            String sourceId = this.activity.actionItem.url;
            String extraParams = this.activity.actionItem.param;
            ActionItem item = this.activity.actionItem;
            // Example with ActionID 5, ZID 2 and CataLogID c:
            // "<api>/action/Catalog.<format>?ActionID=5&ZID=2&CataLogID=c" plus the common params.
            // SourceID and CataValue are added only when not null.
            String url = ApiHelper.getApiUrl(target, item.host) + "/action/Catalog." + ApiHelper.format + "?ActionID=" + actionId + "&ZID=" + zid + "&CataLogID=" + catalogId + ApiHelper.buildCommonParams(target);
            if(sourceId != null) {
                url = url + "&SourceID=" + sourceId;
            }

            if(cataValue != null) {
                url = url + "&CataValue=" + cataValue;
            }

            if(extraParams != null) {
                // extraParams is appended as is, with no separator added.
                url = url + extraParams;
            }

            // This request runs on that thread, with the same cache rule as the page load:
            // negative cacheTime disables caching.
            CatalogResponse response = new CatalogResponse(HttpClient.request(target, url, item.cacheTime, item.cacheTime >= 0, false));
            if(!response.result.success) {
                String message = response.result.title;
                this.activity.mainHandler.post(new CatalogErrorTask(this, message));
            } else if(this.spinnerSlot.view instanceof Spinner) {
                // The spinner and its options are refilled on the main thread.
                this.activity.mainHandler.post(() -> {
                Spinner spinner = (Spinner)this.spinnerSlot.view;
                // An empty response leaves the spinner with no entries.
                int count = response.options.size();
                ArrayList slotItems = this.spinnerSlot.items;
                // The slot's items are rebuilt in the same order as names, so item i matches
                // spinner position i.
                slotItems.clear();
                ArrayList names = new ArrayList();

                for(int i = 0; i < count; ++i) {
                    slotItems.add(response.options.get(i));
                    names.add(((CatalogOption)response.options.get(i)).name);
                }

                ArrayAdapter adapter = new ArrayAdapter(this.activity, R.layout.simplespinner, names.toArray(new String[0]));
                adapter.setDropDownViewResource(R.layout.simplespinner);
                spinner.setAdapter(adapter);
                });
            }
        } catch (Exception e) {
            // Any exception on this thread, including from building the URL, ends up here.
            this.activity.mainHandler.post(new CatalogExceptionTask(this, e));
        }
        }).start();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
