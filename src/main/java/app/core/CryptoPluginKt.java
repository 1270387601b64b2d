/*
 * Adds request signing to a Ktor client by registering a RequestSigningInterceptor, built from the
 * given CryptoProvider, on the client's HttpSend plugin.
 */
package app.core;

import com.welrotra.crypto.CryptoProvider;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.client.plugins.HttpSend;

public abstract class CryptoPluginKt {
    public static final void installCryptoPlugin(HttpClient httpClient, CryptoProvider crypto) {
        HttpClientPluginKt.plugin(httpClient, HttpSend.Plugin).intercept(new RequestSigningInterceptor(crypto, null));
    }
}
