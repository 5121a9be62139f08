/*
 * Decodes a hex string to bytes and AES-decrypts them with the bytes of the static secretKey. The
 * key must be set before the call and be 16, 24 or 32 bytes long, or the call throws.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
    // Key bytes used for AES decryption
    public static String secretKey;

    public static String decrypt(String hex) throws Exception {
        byte[] array = hexToBytes(hex);
        byte[] raw = secretKey.getBytes();
        byte[] result = aesDecrypt(raw, array);
        return new String(result);
    }

    private static byte[] aesDecrypt(byte[] raw, byte[] array) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(array);
    }

    public static String appendEipSuffix(String name) {
        return name.concat("e.ip");
    }

    public static byte[] hexToBytes(String str) {
        byte[] bArray = new byte[str.length() / 2];
        for (int i = 0; i < bArray.length; i++) {
            // Each two hex digits give one byte, so "0aff" gives 10 and -1, and an odd trailing
            // digit is dropped.
            bArray[i] = Integer.valueOf(str.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return bArray;
    }
}
