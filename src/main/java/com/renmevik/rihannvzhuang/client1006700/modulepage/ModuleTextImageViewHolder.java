/*
 * Holds the views of one text-and-image row, found once when the row is inflated and reused on
 * later binds.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ModuleTextImageViewHolder {
    TextView title;
    TextView summary;
    ImageView imgview;
    TextView adddate;
    View view;

    ModuleTextImageViewHolder(ModuleTextImageAdapter adapter) {

    }
}
