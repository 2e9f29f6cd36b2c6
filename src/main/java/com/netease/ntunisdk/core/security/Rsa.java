/*
 * Two static RSA helpers that take Base64 text. decrypt undoes PKCS#1 v1.5 encryption using a
 * PKCS#8 private key, and doCheck verifies a SHA1withRSA signature over UTF-8 content using an
 * X.509 public key. Both catch every exception, print the stack trace, and return null or false.
 */
package com.netease.ntunisdk.core.security;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class Rsa {

    /**
     * 签名算法.RSA非对称加密算法
     */
    public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * 解密
     *
     * @param content   待解密内容
     * @param priKeyStr 应用私钥
     */
    public static String decrypt(String content, String priKeyStr) {
        // Returns null if the key or content is not valid Base64, the key does not parse, or any
        // chunk fails to decrypt.
        String decryptString = null;
        Cipher cipher;
        ByteArrayOutputStream out = null;
        try {
            PKCS8EncodedKeySpec pcks8KeySpec = new PKCS8EncodedKeySpec(Base64.decode(priKeyStr, 0));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = keyFactory.generatePrivate(pcks8KeySpec);
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] data = Base64.decode(content, 0);

            // 按块分段解密
            int blockSize = cipher.getBlockSize();

            out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += blockSize){
                byte[] doFinal;
                // A trailing chunk shorter than blockSize is decrypted using only its remaining
                // bytes.
                if ((data.length - i) < blockSize){
                    doFinal = cipher.doFinal(data, i, data.length - i);
                }
                else {
                    doFinal = cipher.doFinal(data, i, blockSize);
                }
                out.write(doFinal);
            }
            // The plaintext bytes are decoded with the platform default charset.
            decryptString = new String(out.toByteArray());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return decryptString;
    }

    /**
     * 验证签名
     *
     * @param content   待签名内容
     * @param sign      签名值
     * @param publicKey 应用公钥
     * @return 验签结果
     */
    public static boolean doCheck(String content, String sign, String publicKey) {
        // Returns false both for a signature that does not match and for any failure parsing the
        // key or the signature.
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey, 0);

            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(pubKey);
            signature.update(content.getBytes("utf-8"));
            boolean bverify = signature.verify(Base64.decode(sign, 0));
            return bverify;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
