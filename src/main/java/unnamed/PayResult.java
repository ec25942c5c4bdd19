/*
 * Checks the signature on a payment result string. It takes the "result" value from the string's
 * semicolon-separated pairs, drops that value's first and last characters, and verifies everything
 * before "&sign_type=" against the sign value using the embedded public key.
 */
package unnamed;

import org.json.JSONObject;

public final class PayResult {
   public static final int RESULT_EXCEPTION = 0;
   public static final int RESULT_BAD_SIGN = 1;
   public static final int RESULT_VERIFIED = 2;
   String resultString;

   private PayResult(String resultString) {
      this.resultString = resultString;
   }

   private int verifySign() {
      int result = RESULT_BAD_SIGN;
      try {
         String resultValue = KeyValueParser.toJson(this.resultString, ";").getString("result");
         // strip the surrounding braces
         String content = resultValue.substring(1, resultValue.length() - 1);
         String signedContent = content.substring(0, content.indexOf("&sign_type="));
         JSONObject params = KeyValueParser.toJson(content, "&");
         String signType = params.getString("sign_type").replace("\"", "");
         String sign = params.getString("sign").replace("\"", "");
         // RESULT_BAD_SIGN comes back only when sign_type is RSA and verification fails, and any
         // other sign_type reaches RESULT_VERIFIED. A missing key or a missing "&sign_type="
         // throws and yields RESULT_EXCEPTION.
         if(signType.equalsIgnoreCase("RSA") && !RsaUtil.verify(signedContent, sign,
               "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCbGik0mg2Ip9YzGno3PfCSBSLF1iTAf/Fb8Q9rbb0ZxePGxeXZDAP50K7sgIvfID/UFIN9lOI0jWkDZCuL/iSoMw8j1SoREwFCrYs61CH8HdDJmnIHYWUHhbRvitXNaSjBVKLttPtbue0cNlM0aKGOC9RdE3GY5xkfKUkS5aqN8wIDAQAB")) {
            return result;
         }
         result = RESULT_VERIFIED;
      } catch (Exception e) {
         e.printStackTrace();
         result = RESULT_EXCEPTION;
      }

      return result;
   }
}
