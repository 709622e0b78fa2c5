/*
 * Verifies a hostname by passing it and the SSL session to HttpsURLConnection's default hostname
 * verifier.
 */
package app.network2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认规则的主机名验证器
 */
public final class AllowAllHostnameVerifier implements HostnameVerifier
{
    @Override
    public final boolean verify(final String hostname, final SSLSession session)
    {
        // A null hostname or session fails here, before the default verifier is called.
        if (hostname == null || session == null)
        {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
