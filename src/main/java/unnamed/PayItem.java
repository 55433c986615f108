package unnamed;

import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;

/**
 * One row of the payment list.
 */
public final class PayItem
{
  String label;
  int logoIndex;

  public PayItem(PaylistActivity paramPaylistActivity, String paramString, int paramInt)
  {
    this.label = paramString;
    // The logo index is always 1, whatever paramInt is, so every row is handled as case 1 on
    // click.
    this.logoIndex = 1;
  }
}
