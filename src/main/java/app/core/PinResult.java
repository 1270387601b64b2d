package app.core;

/**
 * One signed-in session: who signed in, the tokens the server handed out, when the session
 * expires (epoch milliseconds, 0 when unknown), the client settings it came with, and the secret
 * (PIN or password) entered to unlock it, if any.
 */
public final class PinResult {
    public final String userId;
    public final String accessToken;
    public final String refreshToken;
    public final String sessionToken;
    public final String orgId;
    public final long expiresAt;
    public final String sessionId;
    public final String appName;
    public final String authToken;
    public final boolean loggedIn;
    public final String baseUrl;
    public final String value;

    public PinResult(String userId, String accessToken, String refreshToken, String sessionToken, String orgId, long expiresAt,
            String sessionId, String appName, String authToken, boolean loggedIn, String baseUrl, String value) {
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.sessionToken = sessionToken;
        this.orgId = orgId;
        this.expiresAt = expiresAt;
        this.sessionId = sessionId;
        this.appName = appName;
        this.authToken = authToken;
        this.loggedIn = loggedIn;
        this.baseUrl = baseUrl;
        this.value = value;
    }

    /**
     * The same session with secret as its entered secret.
     */
    public static PinResult withSecret(PinResult result, String secret) {
        return new PinResult(result.userId, result.accessToken, result.refreshToken, result.sessionToken, result.orgId, result.expiresAt,
                result.sessionId, result.appName, result.authToken, result.loggedIn, result.baseUrl, secret);
    }
}
