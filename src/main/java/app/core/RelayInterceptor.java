package app.core;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * OkHttp interceptor that routes API calls through the secure relay endpoint
 * when encryption is enabled.
 *
 * Request:  envelope built from method, URL, headers and body → POST /api/secure/relay
 * Response: decrypt → reconstruct Response object
 */
public final class RelayInterceptor implements Interceptor {

    public final String relayBaseUrl;

    public RelayInterceptor(String relayBaseUrl) {
        this.relayBaseUrl = relayBaseUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        // Skip if crypto disabled
        if (!CryptoHelper.INSTANCE.isEnabled()) {
            return chain.proceed(original);
        }

        String path = original.url().encodedPath();
        if (StringMatching.contains(path, "/avatar", false)) {
            return chain.proceed(original);
        }
        // Paths starting with one of these prefixes go out directly
        List prefixes = CryptoHelper.pathPrefixes;
        for (Object prefix : prefixes) {
            if (StringMatching.startsWith(path, (String) prefix, false)) {
                return chain.proceed(original);
            }
        }
        if (StringMatching.startsWith(path, "/api/secure/", false)) {
            return chain.proceed(original);
        }

        Response relayed = null;
        try {
            // 1. Build inner request data
            String method = original.method();
            Map<String, String> headers = new LinkedHashMap<>();
            okhttp3.Headers hdrs = original.headers();
            for (int i = 0; i < hdrs.size(); i++) {
                headers.put(hdrs.name(i), hdrs.value(i));
            }

            String bodyStr = "";
            RequestBody body = original.body();
            if (body != null) {
                SinkBuffer buffer = new SinkBuffer();
                body.writeTo(buffer);
                bodyStr = buffer.readString();
            }

            // 2. Build the relay envelope
            HttpUrl url = original.url();
            String query = url.encodedQuery();
            String target = query != null ? url.encodedPath() + "?" + query : url.encodedPath();
            String encryptedEnvelope = CryptoHelper.buildSignedRequest(
                    method, target, headers, bodyStr);
            if (encryptedEnvelope == null) {
                return chain.proceed(original);
            }

            // 3. Send to the relay
            String sessionKey = CryptoHelper.sessionKey;
            if (sessionKey == null) {
                return chain.proceed(original);
            }

            Request relayRequest = new Request.Builder()
                    .url(relayBaseUrl + "/api/secure/relay")
                    .post(RequestBody.Companion.create(encryptedEnvelope, MediaType.Companion.get("text/plain")))
                    .header("X-Sec-Key", sessionKey)
                    .build();

            // Separate client without interceptors
            OkHttpClient relayClient = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();

            Response relayResponse = relayed = relayClient.newCall(relayRequest).execute();

            // 4. Decrypt response if success
            if (relayResponse.isSuccessful()) {
                ResponseBody respBody = relayResponse.body();
                if (respBody != null) {
                    // Peeked, so the relay response stays readable if it is returned as is.
                    String encResp = relayResponse.peekBody(Long.MAX_VALUE).string();
                    if (encResp != null) {
                        byte[] responseKey = CryptoHelper.responseKey;
                        byte[] decryptedBytes = responseKey == null
                                ? null
                                : CryptoHelper.decryptResponse(encResp, responseKey);
                        if (decryptedBytes != null) {
                            String decrypted = new String(decryptedBytes,
                                    StandardCharsets.UTF_8);
                            JSONObject decJson = new JSONObject(decrypted);

                            int respStatus = decJson.optInt("status", 200);
                            String contentType =
                                    decJson.optString("contentType", "application/octet-stream");
                            byte[] respBodyBytes;
                            if (decJson.has("body")) {
                                respBodyBytes = Base64.decode(
                                        decJson.getString("body"), Base64.DEFAULT);
                            } else {
                                respBodyBytes = new byte[0];
                            }

                            Response.Builder reconstructed =
                                    new Response.Builder()
                                            .request(original)
                                            .protocol(Protocol.HTTP_1_1)
                                            .code(respStatus)
                                            .message(respStatus >= 200 && respStatus < 300
                                                    ? "" : "Relayed " + respStatus);

                            JSONObject respHeaders = decJson.optJSONObject("headers");
                            if (respHeaders != null) {
                                Iterator<String> keys = respHeaders.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    if (!StringMatching.equalsText(key, "content-type", true)) {
                                        reconstructed.header(key,
                                                respHeaders.optString(key));
                                    }
                                }
                            }

                            reconstructed.header("Content-Type", contentType);
                            reconstructed.body(ResponseBody.Companion.create(respBodyBytes, MediaType.Companion.get(contentType)));

                            relayResponse.close();
                            return reconstructed.build();
                        }
                    }
                }
            }

            // Otherwise return the relay response as is
            return relayResponse;
        } catch (Exception e) {
            // Fall through to direct request on error, unless the relay already ran the call.
            if (relayed != null) {
                relayed.close();
                throw new IOException("Relayed response could not be read", e);
            }
            return chain.proceed(original);
        }
    }
}
