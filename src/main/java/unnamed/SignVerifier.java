package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks the signature in a payment client's answer ("...;result={content&sign_type="RSA"&sign="..."}")
 * with the order's public key. checkSign gives 0 when the answer carries no signature, 1 when it
 * does not match, 2 when it does.
 */
public final class SignVerifier {
    private final String answer;

    public SignVerifier(String answer) {
        this.answer = answer;
    }

    public final int checkSign(String signKey) {
        int start = answer.indexOf("result={");
        int signAt = answer.indexOf("&sign_type=");
        // If either marker is missing, the answer counts as unsigned and the result is 0.
        if (start < 0 || signAt < 0) {
            return 0;
        }
        // The signed content is exactly the text between "result={" and "&sign_type=".
        String content = answer.substring(start + "result={".length(), signAt);
        int sign = answer.indexOf("&sign=\"", signAt);
        try {
            String signText = answer.substring(sign + "&sign=\"".length(), answer.indexOf('"', sign + "&sign=\"".length()));
            // signKey is the base64 of an X.509-encoded RSA public key.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(signKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1WithRSA");
            verifier.initVerify(key);
            verifier.update(content.getBytes("utf-8"));
            return verifier.verify(Base64.decode(signText, Base64.DEFAULT)) ? 2 : 1;
        } catch (Exception e) {
            return 1;
        }
    }
}
