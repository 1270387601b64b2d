package app.core;

/** Who may set a policy key. */
public enum PolicyScope {
    SYSTEM,
    ORG,
    GROUP
}
