/*
 * Decrypts the account fields that the login and register replies send encrypted (app id and
 * phone): Base64 text of AES/ECB/PKCS5Padding under the app's private key, which the backend
 * encrypts with.
 */
package com.zalvemex.shi_niu.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypt {

    private static final String PRIVATE_KEY = "zalvemex.shiniu!";

    public static String decryptByPrivateKey(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(PRIVATE_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
