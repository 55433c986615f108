package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A goods detail as its page's html carries it (JSON): the goods, its seller, the option and extra
 * rows, each with the action its button runs (null when the page gives none), and related goods.
 */
public final class DetailResult {
    public Info info;
    public Seller seller;
    public Option option;
    public Extra extra;
    ArrayList<GoodsInfo> goods;

    public DetailResult(JSONObject o) {
        // Each part is built even when its key is absent, so info, seller, option and extra are
        // never null.
        info = new Info(part(o, "info"));
        seller = new Seller(part(o, "seller"));
        option = new Option(part(o, "option"));
        extra = new Extra(part(o, "extra"));
        goods = JsonList.read(o, "goods", GoodsInfo::new);
    }

    /** The part under key; a page without it reads as an empty one (no texts, no button). */
    private static JSONObject part(JSONObject o, String key) {
        return o.optJSONObject(key) == null ? new JSONObject() : o.optJSONObject(key);
    }

    /**
     * Unlike part, a missing action gives null rather than an empty item, so callers must check it
     * before running it.
     */
    static ActionItem action(JSONObject o, String key) {
        return o.optJSONObject(key) == null ? null : new ActionItem(o.optJSONObject(key));
    }

    public static final class Info {
        int id;
        boolean success;
        String name, subtitle, price, strikePrice, tag, stock, brand;
        public String[] pictures;
        Button buyButton;
        public ActionItem buyAction;

        Info(JSONObject o) {
            // The opt readers never throw: absent keys give 0, false or "", so a partial page
            // still builds.
            id = o.optInt("id");
            success = o.optBoolean("success");
            name = o.optString("name");
            subtitle = o.optString("subtitle");
            price = o.optString("price");
            strikePrice = o.optString("strikePrice");
            tag = o.optString("tag");
            stock = o.optString("stock");
            brand = o.optString("brand");
            // The cover is pictures[0]; with no pictures it is "", no cover.
            JSONArray list = o.optJSONArray("pictures");
            // The array always has at least one slot, so pictures[0] never throws: 3 URLs give
            // length 3, and a missing or empty list gives length 1.
            pictures = new String[list == null || list.length() == 0 ? 1 : list.length()];
            for (int i = 0; i < pictures.length; i++) {
                pictures[i] = list == null ? "" : list.optString(i);
            }
            buyButton = Button.read(o, "buyButton");
            buyAction = action(o, "buyAction");
        }
    }

    public static final class Seller {
        int sellerId;
        String sellerName, sellerPhone, sellerAddress;
        public ActionItem sellerAction;

        Seller(JSONObject o) {
            sellerId = o.optInt("sellerId");
            sellerName = o.optString("sellerName");
            sellerPhone = o.optString("sellerPhone");
            sellerAddress = o.optString("sellerAddress");
            sellerAction = action(o, "sellerAction");
        }
    }

    public static final class Option {
        int optionId;
        Button optionButton;
        public ActionItem optionAction;

        Option(JSONObject o) {
            optionId = o.optInt("optionId");
            optionButton = Button.read(o, "optionButton");
            optionAction = action(o, "optionAction");
        }
    }

    public static final class Extra {
        int extraId;
        String extraLabel, extraIconUrl, extraImageUrl;
        public ActionItem extraAction;

        Extra(JSONObject o) {
            extraId = o.optInt("extraId");
            extraLabel = o.optString("extraLabel");
            extraIconUrl = o.optString("extraIconUrl");
            extraImageUrl = o.optString("extraImageUrl");
            extraAction = action(o, "extraAction");
        }
    }

    /** An action button: its label, whether it shows, whether it is disabled, and its kind (0 disabled, 1 buy, 2 info). */
    static final class Button {
        boolean visible, disabled;
        String label;
        int type;

        /**
         * A missing key gives null. An object that is present but lacks fields reads as hidden,
         * enabled and type 0.
         */
        static Button read(JSONObject o, String key) {
            JSONObject b = o.optJSONObject(key);
            if (b == null) {
                return null;
            }
            Button button = new Button();
            button.visible = b.optBoolean("visible");
            button.disabled = b.optBoolean("disabled");
            button.label = b.optString("label");
            button.type = b.optInt("type");
            return button;
        }
    }
}
