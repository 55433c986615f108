package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An entry that opens ContentActivityGroup as "mitem": each of its actions becomes a tab.
 */
public class MenuItemInfo implements Serializable {
	/**
	 * Starts empty, never null; subclasses replace it when parsing.
	 */
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
}
