package cn.selvorix.project.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts a password for the server with its public key; only the server holds the private key.
 */
public class RSAUtil {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCpmF5zuqch0U7UU+bGwh4yIrLy/q/juWTP/bLEFJr3YBho5oQ0YT6dcfW0dyOjpe8D9bq9qzDrlVGQWMBilyV5RikeCnPAQN2jwWle2MdAP4iiYtpJaifz4NsZzgjrKHAlbqYpoq9VL/+EHcyFk+sX5CB1ESvlMu0bfl1AEcqL4QIDAQAB";

    /** Base64 of the RSA/ECB/PKCS1Padding encryption of the UTF-8 text. */
    public static String get_publicencrypt(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
