/*
 * Keeps the menu bar's state flags in step with its closing animation. The bar is marked animating
 * when the animation starts, and only at the end is it marked closed and no longer animating, so
 * it still reports itself open while it slides shut.
 */
package unnamed;

import android.view.animation.Animation;

import com.renmevik.rihannvzhuang.client1006700.view.BaseMenuBar;

public final class MenuBarCloseAnimListener implements Animation.AnimationListener {
    private BaseMenuBar menuBar;

    public MenuBarCloseAnimListener(final BaseMenuBar menuBar) {
        this.menuBar = menuBar;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        BaseMenuBar.setOpened(this.menuBar, false);
        BaseMenuBar.setAnimating(this.menuBar, false);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        BaseMenuBar.setAnimating(this.menuBar, true);
    }
}
