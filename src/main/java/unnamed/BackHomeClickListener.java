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
// With FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP, an existing
// main activity is brought forward and the ones above it are closed.
localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
this.adapter.context.startActivity(localIntent);
}
}
