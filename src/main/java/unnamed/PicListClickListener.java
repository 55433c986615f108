/*
 * Cover image click handler: it records the click, then starts AlbumActivity with the detail
 * activity's whole picture URL array as the "piclist" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;
import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

final class PicListClickListener implements View.OnClickListener{
	private DetailViewUpdater updater;
	PicListClickListener(DetailViewUpdater updater){
		this.updater = updater;
	}
	@Override
	public final void onClick(View v) {

		CommodityDetailPageActivity.trackClick(updater.activity);
		Intent intent = new Intent(updater.activity, AlbumActivity.class);
		intent.putExtra("piclist", CommodityDetailPageActivity.getPicUrls(updater.activity));
		updater.activity.startActivity(intent);
	}
	
}
