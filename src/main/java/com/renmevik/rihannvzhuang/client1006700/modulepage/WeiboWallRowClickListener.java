/*
 * Runs the action of a tapped row from its ModuleItem's action list. It opens ContentActivityGroup
 * when there are several actions and dispatches the action directly when there is exactly one.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ModuleItem;

class WeiboWallRowClickListener implements View.OnClickListener {
    final WeiboWallModuleAdapter adapter;
    final ModuleItem item;

    WeiboWallRowClickListener(WeiboWallModuleAdapter weibowalladapter,
                                        ModuleItem moduleitem) {
        adapter = weibowalladapter;
        item = moduleitem;
    }

    @Override
    public void onClick(View v) {
        if (item.items != null && item.items.size() > 0) {

            // The first action flagged isDefault wins; if none is flagged, the first action in the
            // list is used.
            ActionItem defaultAction = (ActionItem) item.items.get(0);
            for (int i = 0; i < item.items.size(); i++) {
                if (((ActionItem) item.items.get(i)).isDefault) {
                    defaultAction = (ActionItem) item.items.get(i);
                    break;
                }
            }

            // With more than one action, the whole item goes as the mitem extra and the default
            // pick is unused. A null or empty list does nothing.
            if (item.items.size() > 1) {

                Intent intent = new Intent(adapter.context,
                        ContentActivityGroup.class);
                intent.putExtra("mitem", item);
                adapter.context.startActivity(intent);
            } else if (item.items.size() == 1 && defaultAction != null) {

                ActionDispatcher.startAction(adapter.context, defaultAction);

            }
        }
    }
}
