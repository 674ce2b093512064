/*
 * Decrypts Base64 text with AES using a key fixed inside the method, returning the plaintext or
 * null, and checks with Gson whether a string parses as JSON. Each failing step logs under the
 * AESUtil tag and returns null instead of throwing, so callers only need a null check.
 */
package com.teldedor.duanshipin.util;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {


    public static String decodeString(String originString){
        // 原始密钥
        String originalKey = "AES_KEY_16_BYTES";


        // Null or empty input returns null before any Base64 decoding or cipher setup.
        if(originString == null || originString.isEmpty()){
            return null;
        }
        byte[] encryptedData = Base64.decode(originString, Base64.DEFAULT);


        // 创建密钥规范
        SecretKeySpec secretKeySpec = new SecretKeySpec(originalKey.getBytes(), "AES");

        // 创建Cipher对象
        Cipher cipher;
        try {
            // ECB mode takes no IV, so the key alone is enough to initialize the cipher below.
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            Log.d("AESUtil", "decodeString11: "+e.getMessage());
            return null;
        } catch (NoSuchPaddingException e) {
            Log.d("AESUtil", "decodeString22: "+e.getMessage());
            return null;
        }

        // 初始化Cipher为解密模式
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        } catch (InvalidKeyException e) {
            Log.d("AESUtil", "decodeString33: "+e.getMessage());
            return null;
        }

        // 解密数据
        byte[] decryptedBytes;
        try {
            // Input whose length is not a multiple of the AES block size raises
            // IllegalBlockSizeException. A wrong key or corrupted data usually shows up as
            // BadPaddingException.
            decryptedBytes = cipher.doFinal(encryptedData);
        } catch (BadPaddingException e) {
            Log.d("AESUtil", "decodeString44: "+e.getMessage());
            return null;
        } catch (IllegalBlockSizeException e) {
            Log.d("AESUtil", "decodeString55: "+e.getMessage());
            return null;
        }
        // The bytes become text with the platform default charset, which is UTF-8 on Android.
        return new String(decryptedBytes);
    }



    public static boolean isJson(String json) {
        try {
            // Parsing into Object accepts any JSON value, such as an object, array, number or
            // string. Only a JsonSyntaxException makes the result false.
            new Gson().fromJson(json, Object.class);
            return true;
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }
}
