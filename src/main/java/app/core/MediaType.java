package app.core;

/**
 * The kind of media a call track carries. mediaKindName gives the same names for 1 to 3.
 */
public enum MediaType {
    AUDIO,
    VIDEO,
    UNRECOGNIZED
}
