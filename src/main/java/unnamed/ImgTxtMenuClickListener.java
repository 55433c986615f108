/*
 * Menu button handler for the grid screen: each click toggles the activity's menu bar.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class ImgTxtMenuClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.view.activity.menuBar.toggle();
    }

    ImgTxtMenuClickListener(GridContentView view, CListGridImgTxtActivity activity2) {
        this.view = view;
    }

    private GridContentView view;
}
