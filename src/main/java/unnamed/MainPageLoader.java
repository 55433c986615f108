/*
 * Fills the main page once startup data is ready, reading everything from the StartupLoader's
 * activity. When the content page has neither a URL nor a style, the content area is a grid or an
 * image-text list; otherwise it is a web view or a custom layout built by MainInitTask. When there
 * are menu items, a bottom category grid is sized to the screen and filled; with none it is
 * hidden. Last, standard pages hide the splash, and main's loaded and loading flags are updated;
 * since it changes views, it must run on the UI thread.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

/**
 * 主页面加载器
 */
final class MainPageLoader implements Runnable {
    /** 启动加载页面 */
    private StartupLoader holder;

    /**
     * 构造
     * @param holder {@link StartupLoader}
     */
    MainPageLoader(final StartupLoader holder) {
        this.holder = holder;
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        boolean isCustomPage = false;
        MapListAdapter simpleAdapter = null;
        // An empty url together with a null style selects the built-in layouts; if either one is
        // set, the page counts as custom.
        if (this.holder.activity.contentPage.url.equals("") && this.holder.activity.contentPage.style == null) { 	// 没有自定义数据(自定义布局）
            // Type 0 shows gridItems in the grid view; every other type shows the same items as a
            // list with a comment line.
            if (this.holder.activity.contentPage.type == 0) {
                // 设置网格列表
                simpleAdapter = new MapListAdapter(this.holder.activity, this.holder.activity.gridItems,
                        R.layout.griditem, new String[]{"ItemImage", "ItemText"},
                        new int[]{R.id.ItemImage, R.id.ItemText});
                // Only one of the two views is visible at a time, so the other is set to GONE
                // before the adapter is attached.
                this.holder.activity.listView.setVisibility(View.GONE);
                this.holder.activity.gridView.setVisibility(View.VISIBLE);
                this.holder.activity.gridView.setAdapter(simpleAdapter);
                this.holder.activity.gridView.setOnItemClickListener(new MainZidItemClickListener(this.holder.activity));
            } else {
                // 设置图文列表
                simpleAdapter = new MapListAdapter(this.holder.activity, this.holder.activity.gridItems,
                        R.layout.mainlistitem, new String[]{"ItemImage", "ItemText", "ItemComment"},
                        new int[]{R.id.listicon, R.id.title, R.id.summary});
                this.holder.activity.gridView.setVisibility(View.GONE);
                this.holder.activity.listView.setVisibility(View.VISIBLE);
                this.holder.activity.listView.setAdapter(simpleAdapter);
                this.holder.activity.listView.setOnItemClickListener(new MainZidItemClickListener(this.holder.activity));
            }
        } else {
            // 加载自定义页面数据
            TextView txtLaunch = (TextView) this.holder.activity.findViewById(R.id.launchtxt);
            txtLaunch.setText(R.string.loadingstring4);
            // Marks the page as custom so the splash and standard views are left unchanged further
            // down.
            isCustomPage = true;

            // A URL takes priority over a style. contentPage.url is passed as the HTML data, with
            // the API base address as the base URL against which relative links resolve.
            if (!this.holder.activity.contentPage.url.equals("")) {
                // webview加载
                this.holder.activity.webView.loadDataWithBaseURL(ApiHelper.getApiUrl(this.holder.activity, ""),
                        this.holder.activity.contentPage.url, "text/html", "utf-8", "");
            } else {
                // 自定义布局: MainInitTask builds the page from its modules
                new MainInitTask(this.holder.activity).run();
            }

        }

        if (this.holder.activity.items.size() > 0) {
            // 设置主页底部按钮栏
            this.holder.activity.contentPage.actions.add(new ActionItem());
            // One column per menu item, so all items sit in a single row.
            this.holder.activity.categoryGrid.setNumColumns(this.holder.activity.items.size());

            Display mdisp = this.holder.activity.getWindowManager().getDefaultDisplay();
            mdisp.getWidth();
            int length = this.holder.activity.items.size();
            DisplayMetrics dm = new DisplayMetrics();
            mdisp.getMetrics(dm);
            // Example: a screen 320 pixels wide gets 60-pixel columns, one 480 wide gets
            // (480-40)/4 = 110, and anything wider keeps 120.
            int columnWidth = 120;
            if (dm.widthPixels <= 320) {
                columnWidth = 60;
            }
            else if (dm.widthPixels <= 480) {
                columnWidth = (dm.widthPixels - 40) / 4;
            }

            this.holder.activity.categoryGrid.setColumnWidth(columnWidth);

            // 刷新菜单的数据
            MainGridAdapter mainGridAdapter = new MainGridAdapter(this.holder.activity, this.holder.activity, this.holder.activity.items);
            this.holder.activity.categoryGrid.setAdapter(mainGridAdapter);
            this.holder.activity.categoryGrid.setOnItemClickListener(new MainZidItemClickListener(this.holder.activity));
        }
        else {
            // With no items, the menu grid is hidden and no adapter is set.
            this.holder.activity.categoryGrid.setVisibility(View.GONE);	// 隐藏菜单列表
        }

        // Standard pages now show the background, footer and category areas and hide the splash;
        // custom pages leave these as they are here.
        if (!isCustomPage) {
            this.holder.activity.findViewById(R.id.mainlayout).setBackgroundResource(R.drawable.mainbg);
            this.holder.activity.findViewById(R.id.splash).setVisibility(View.GONE);
            this.holder.activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
            this.holder.activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
        }

        // The loaded flag is set before loading is cleared, on both paths, even though a web page
        // loaded above may still be rendering.
        main.setLoaded(true);

        main.setLoading(this.holder.activity, false);
    }
}
