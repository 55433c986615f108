/*
 * Object that ContentShowLayout exposes to page scripts as zhuievent. It keeps neither constructor
 * argument and declares no other members.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class JsEventBridge {

    JsEventBridge(ContentShowLayout owner, ContentShowActivity host) {
    }

}
