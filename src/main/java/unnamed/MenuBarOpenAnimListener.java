/*
 * Mirrors the close listener for the opening animation. The bar is marked animating when the
 * animation starts, and is marked opened and no longer animating only when it ends.
 */
package unnamed;

import android.view.animation.Animation;

import com.renmevik.rihannvzhuang.client1006700.view.BaseMenuBar;

public final class MenuBarOpenAnimListener implements Animation.AnimationListener {
    private BaseMenuBar menuBar;

    public MenuBarOpenAnimListener(final BaseMenuBar menuBar) {
        this.menuBar = menuBar;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        BaseMenuBar.setOpened(this.menuBar, true);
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
