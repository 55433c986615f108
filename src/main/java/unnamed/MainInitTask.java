/*
 * Applies the loaded page style to the main content view on the UI thread, then adds the module
 * views. Only when module setup reports success does it swap the splash and logo for the content,
 * footer and category views, then mark the app loaded and clear the loading flag.
 * activity.contentPage and its style must be non-null when it runs.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

public final class MainInitTask implements Runnable {
	private main activity;
	
	public MainInitTask(main activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		// A value of 0 means no colour was given, so the view keeps its current background.
		if (activity.contentPage.style.backgroundColor != 0) {
			main.getContentView(activity).setBackgroundColor(activity.contentPage.style.backgroundColor);
		}
		
		if (activity.contentPage.style.backgroundImage != null && !activity.contentPage.style.backgroundImage.equals("")) {
			new ImageLoadTask(activity, main.getContentView(activity), activity.contentPage.style.backgroundImage).execute(new Object[0]);
		}
		
		AppHelper.printDebug("addModulePage          1");
		if (main.getModuleLoader(activity).addModules(activity.contentPage.style)) {
			main.getContentView(activity).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.splash).setVisibility(View.GONE);
			activity.findViewById(R.id.logoview).setVisibility(View.GONE);
			activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
			main.setLoaded(true);
			main.setLoading(activity, false);
		}
	}
}
