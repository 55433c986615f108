/*
 * Holds one payment option's label and logo index; the activity argument is not kept.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;

public final class PayItem
{
  String label;
  int logoIndex;

  public PayItem(PaylistActivity paramPaylistActivity, String paramString, int paramInt)
  {
    this.label = paramString;
    this.logoIndex = paramInt;
  }
}
