/*
 * Single-method hook taking an OkHttp chain and returning a response, possibly throwing
 * IOException.
 */
package app.core;

import java.io.IOException;

public interface Interceptor2 {
    okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException;
}
