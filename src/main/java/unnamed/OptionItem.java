/*
 * Holds one option row's title and type; the type picks the row's click handler and serves as its
 * item id in OptionListAdapter.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.OptionListActivity;

public final class OptionItem
{

    public OptionItem(OptionListActivity optionlistactivity, String s, int i)
    {
        title = "";
        type = 0;
        title = s;
        type = i;
    }

    String title;
    int type;
}
