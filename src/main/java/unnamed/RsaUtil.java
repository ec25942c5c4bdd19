/*
 * RSA signing and verification with SHA1WithRSA over a string's UTF-8 bytes, with keys and
 * signatures passed as Base64 text. sign takes a PKCS#8 private key and returns a Base64
 * signature; verify takes an X.509 public key. Errors become null and false respectively.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public final class RsaUtil {
   public static final String SIGN_ALGORITHM = "SHA1WithRSA";

   private static String sign(String content, String privateKey) {
      try {
         PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Util.decode(privateKey));
         PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
         Signature signer = Signature.getInstance("SHA1WithRSA");
         signer.initSign(key);
         signer.update(content.getBytes("utf-8"));
         return Base64Util.encode(signer.sign());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static boolean verify(String content, String sign, String publicKey) {
      try {
         KeyFactory keyFactory = KeyFactory.getInstance("RSA");
         byte[] keyBytes = Base64Util.decode(publicKey);
         PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
         Signature verifier = Signature.getInstance("SHA1WithRSA");
         verifier.initVerify(key);
         verifier.update(content.getBytes("utf-8"));
         // A signature that decodes but does not match returns false, the same as a key or
         // decoding error, so callers cannot tell the two apart.
         return verifier.verify(Base64Util.decode(sign));
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }
}
