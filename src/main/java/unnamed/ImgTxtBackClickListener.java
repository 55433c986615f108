/*
 * Back button handler for the grid screen: a click finishes the activity reached through the
 * stored GridContentView.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class ImgTxtBackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.view.activity.finish();
    }

    ImgTxtBackClickListener(GridContentView view, CListGridImgTxtActivity activity2) {
        this.view = view;
    }

    private GridContentView view;
}
