/*
 * Hostname verifier that hands each check to HttpsURLConnection's default verifier and returns its
 * answer for the host and session.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {
   final TrustConfig owner;

   TrustAllHostnameVerifier(TrustConfig owner) {
      this.owner = owner;
   }

   @Override
   public final boolean verify(String hostname, SSLSession session) {
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
