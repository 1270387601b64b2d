/*
 * Supplies an OkHttpClient from a delegate provider; a delegate value of another type fails the
 * cast with ClassCastException.
 */
package app.core;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements ObjectProvider {
    public final ObjectProvider delegate;

    public OkHttpClientProvider(ObjectProvider objectProvider) {
        this.delegate = objectProvider;
    }

    @Override
    public final Object get() {
        return (OkHttpClient) this.delegate.get();
    }
}
