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

BackHomeClickListener(ImageViewerMenuAdapter adapter)
{
this.adapter = adapter;
}

public final void onClick(View view)
{
Intent intent = new Intent(this.adapter.context, main.class);
// With FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP, an existing
// main activity is brought forward and the ones above it are closed.
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
this.adapter.context.startActivity(intent);
}
}
