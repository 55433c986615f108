/*
 * Turns a tap on the see-more row into a next-page load. It closes the menu, clears the activity's
 * refresh flag, swaps title and summary for the loading indicator, increments the activity's page
 * and starts the load runnable on a new thread.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class CListFullLoadMoreClickListener implements View.OnClickListener {
	private CListFullContentAdapter adapter = null;
	
	CListFullLoadMoreClickListener(CListFullContentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		CListFullActivity.closeMenu(
				this.adapter.activity);
		// The adapter's context must be the CListFullActivity, because it is cast here and again
		// below.
		CListFullActivity.setRefresh(
				(CListFullActivity)
				this.adapter.context,
				false);
		v

			.findViewById(
					R.id.title
					).setVisibility(
					View.GONE);
		v
		
			.findViewById(
					R.id.summary
					).setVisibility(
					View.GONE);

		v
		
			.findViewById(
					R.id.loading
					)
			.setVisibility(
					View.VISIBLE);

		((CListFullActivity)
			this.adapter.context).page++;

		// page is incremented before the thread starts, so the runnable sees the next page number,
		// for example 2 after page 1.
		new Thread(
				CListFullActivity
					
					.createLoadRunnable(
						(CListFullActivity)
							this.adapter.context)
						)
					
			.start();
			
	}
}
