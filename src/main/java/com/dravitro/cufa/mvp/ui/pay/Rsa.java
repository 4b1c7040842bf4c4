/*
 * Signs and verifies UTF-8 text with RSA over SHA-1 ("SHA1WithRSA"), with keys and signatures
 * passed as Base64 strings. sign turns a Base64 PKCS#8 private key into a key through the "BC"
 * provider and returns the Base64 signature. doCheck turns a Base64 X.509 public key into a key
 * through the default provider. Neither method throws: errors are printed and become null or
 * false.
 */
package com.dravitro.cufa.mvp.ui.pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class Rsa {

    public static final String SIGN_ALGORITHMS             = "SHA1WithRSA";


    public static String sign(String content, String privateKey) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
            // The named "BC" provider must be registered, or getInstance throws and sign falls
            // through to return null.
            KeyFactory keyf = KeyFactory.getInstance("RSA","BC");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGN_ALGORITHMS);

            signature.initSign(priKey);
            signature.update(content.getBytes("utf-8"));

            byte[] signed = signature.sign();

            return Base64.encode(signed);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, so callers must handle null as "no signature".
        return null;
    }

    public static boolean doCheck(String content, String sign, String publicKey) {
        try
        {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey);
            PublicKey pubKey;
            pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            java.security.Signature signature = java.security.Signature
                    .getInstance(SIGN_ALGORITHMS);

            signature.initVerify(pubKey);
            signature.update(content.getBytes("utf-8"));

            boolean bverify = signature.verify(Base64.decode(sign));
            return bverify;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // False covers both a signature that does not match and any failure while decoding or
        // verifying, so callers cannot tell the two apart.
        return false;
    }

}
