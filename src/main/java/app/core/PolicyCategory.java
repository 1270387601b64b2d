package app.core;

/** The group a policy key is listed under. */
public enum PolicyCategory {
    CRYPTO,
    AUTH,
    FEATURES,
    MESSAGING,
    COMPLIANCE,
    MEDIA,
    NETWORK
}
