package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.main;

/**
 * Returns to the main activity from the image viewer menu.
 */
final class BackHomeClickListener
implements View.OnClickListener
{
private ImageViewerMenuAdapter adapter;

BackHomeClickListener(ImageViewerMenuAdapter paramMenuBarAdapter2)
{
this.adapter = paramMenuBarAdapter2;
}

public final void onClick(View paramView)
{
Intent localIntent = new Intent(this.adapter.context, main.class);
// 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so an existing
// main activity is brought forward and the ones above it are closed.
localIntent.setFlags(67108864);
localIntent.addFlags(536870912);
this.adapter.context.startActivity(localIntent);
}
}
