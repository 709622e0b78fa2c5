/*
 * X509 trust manager that passes client and server certificate checks to the platform's default
 * trust manager. A fresh platform manager is looked up for each check. A null or empty chain or
 * auth type returns before that lookup, so no CertificateException is raised for it.
 */
package app.network2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 委托给系统默认信任库的证书管理器
 */
public final class TrustAllManager implements X509TrustManager
{
    @Override
    public final void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException
    {
        // Nothing to verify without a chain
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty())
        {
            return;
        }
        // A failure raised by the platform manager propagates unchanged to the caller.
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException
    {
        // Nothing to verify without a chain
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty())
        {
            return;
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers()
    {
        // Returns an empty array; the platform manager's issuer list is not consulted here.
        return new X509Certificate[0];
    }

    /**
     * Returns the platform's default X509 trust manager.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException
    {
        try
        {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // With a null KeyStore the factory uses the system's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory offers is the one returned.
            for (final TrustManager manager : factory.getTrustManagers())
            {
                if (manager instanceof X509TrustManager)
                {
                    return (X509TrustManager) manager;
                }
            }
        }
        catch (final GeneralSecurityException e)
        {
            // Algorithm and key store failures are wrapped, so callers see only the
            // CertificateException that the check methods declare.
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager at all.
        throw new CertificateException("No default X509TrustManager available");
    }
}
