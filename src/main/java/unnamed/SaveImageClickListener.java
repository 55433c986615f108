package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

/**
 * Starts a download of the image the viewer is showing at the moment of the click.
 */
final class SaveImageClickListener
  implements View.OnClickListener
{
  private ImageViewerMenuAdapter adapter;

  SaveImageClickListener(ImageViewerMenuAdapter paramMenuBarAdapter2)
  {
    this.adapter = paramMenuBarAdapter2;
  }

  public final void onClick(View paramView)
  {
    new ImageDownloadTask(this.adapter.activity, ImageViewerActivity.getImageId(this.adapter.activity)).execute(new Object[0]);
  }
}
