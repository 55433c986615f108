/*
 * Builds the parts of every API request: the base address and a shared query string. The base
 * address falls back from the caller's value, to a string resource, to a built-in default. The
 * query string combines resource values, the cached login string, location, device identifiers and
 * at most one organisation id. Gathering the device identifiers also sets HttpClient.serverIp as a
 * side effect, based on the mobile network type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class ApiHelper {
    public static ArrayList itemList;

    /**
     * The response format, used as the file extension of endpoint paths, as in AutoRegisterTask's
     * UserRegAuto request.
     */
    public static String format = "json";

    /** 是否压缩数据 */
    private static int gzip = 1;

    /** 经纬度 */
    public static String latLon;

    /** 登录字符串 */
    public static String loginInfo = "";

    /**
     * 获取API地址
     * @param ctx 上下文环境
     * @param url 当前地址
     * @return API地址
     */
    public static String getApiUrl(final Context ctx, String url) {
        // An empty url selects the configured address; a non-empty url is returned unchanged.
        // Calling equals on a null url throws.
        if (url.equals("")) {
            // 获取API地址
            url = ctx.getString(R.string.ApiURL);
            if (url.equals("")) {
                url = "http://api.example";
            }
        }

        return url;
    }

    /**
     * 生成公共参数（例如：版本，软件标识，用户信息）
     * @param ctx 上下文环境
     * @return 参数列表
     */
    public static String buildCommonParams(final Context ctx) {
        String softId = ctx.getString(R.string.SoftID);
        String corpId = ctx.getString(R.string.CorpID);
        String bzId = ctx.getString(R.string.BZID);
        String mId = ctx.getString(R.string.MID);
        String softVer = ctx.getString(R.string.softversion);
        String uId = ctx.getString(R.string.UID);
        String scId = ctx.getString(R.string.SCID);
        String plusStr = ctx.getString(R.string.PlusStr);
        String softBuild = ctx.getString(R.string.softbuild);
        String hl = ctx.getString(R.string.HL);
        String params = "";

        // Preferences are read only while the cache is empty. If the loginstr key is missing, the
        // result stays "" and the read repeats on the next call.
        if (loginInfo.equals("")) {
            SharedPreferences share = ctx.getSharedPreferences("login", Activity.MODE_PRIVATE);
            loginInfo = share.getString("loginstr", "");
        }

        // Every parameter begins with '&', so the result must be appended after a first parameter,
        // as AutoRegisterTask does with DevName. plusStr is inserted raw and must carry its own
        // separators.
        params = "&ability=11111111111&gzip=" + gzip + "&Version=2.1&SoftVersion=" + softVer + "&MID="
            + mId + "&UID=" + uId + "&SoftBuild=" + softBuild + "&SoftID=" + softId
            + "&EncryptUserInfo=" + loginInfo + plusStr + getSubscriberParams(ctx);

        // LatLon is appended as it stands; while latLon is unset, string concatenation sends the
        // text null.
        params += "&CType=1,2,3,4,10,101,201,202,1101,1102,1108,1109&HL=" + hl + "&LatLon=" + latLon;

        // Only one organisation id is sent, chosen in the order corpid, BZID, SCID. If all three
        // are empty, none is added.
        if (!corpId.equals("")) {
            params += "&corpid=" + corpId;
        } else if (!bzId.equals("")) {
            params += "&BZID=" + bzId;
        } else if (!scId.equals("")) {
            params += "&SCID=" + scId;
        }

        return params;
    }

    /**
     * 获取相关参数
     * @param ctx 上下文环境
     * @return 参数列表
     */
    private static String getSubscriberParams(final Context ctx) {
        // Returns "&imsi=…&imei=…", leaving out either part the telephony manager reports as null.
        // Any exception while reading them returns "" and skips the network check.
        String params = "";
        TelephonyManager tManager;

        try {
            tManager = (TelephonyManager) ctx.getSystemService(
                    Context.TELEPHONY_SERVICE);

            String imei = tManager.getDeviceId();
            String imsi = tManager.getSubscriberId();

            if (imsi != null) {
                params += "&imsi=" + imsi;
            }

            if (imei != null) {
                params += "&imei=" + imei;
            }
        } catch (Exception e) {
            return "";
        }

        // UMTS, GPRS and EDGE share one server address and every other network type gets the other
        // one; an exception here leaves serverIp unchanged.
        try {
            int networkType = tManager.getNetworkType();

            if (networkType == TelephonyManager.NETWORK_TYPE_UMTS) {
                HttpClient.serverIp = "10.0.0.172";
            } else if (networkType == TelephonyManager.NETWORK_TYPE_GPRS) {
                HttpClient.serverIp = "10.0.0.172";
            } else if (networkType == TelephonyManager.NETWORK_TYPE_EDGE) {
                HttpClient.serverIp = "10.0.0.172";
            } else {
                HttpClient.serverIp = "10.0.0.200";
            }
        } catch (Exception e) {

        }

        return params;
    }
}
