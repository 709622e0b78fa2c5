/*
 * Rejects a null hostname or session outright, and otherwise hands the decision to the platform's
 * default HTTPS hostname verifier.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		if (hostname == null || session == null) {
			return false;
		}
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
