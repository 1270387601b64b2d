/*
 * Key and value pair tied to a start and end index, with two shared KeyType constants built from
 * bytes 16 and 17.
 */
package app.core;

public final class StyleKey {
    public static final KeyType START_KEY = new KeyType((byte) 16);
    public static final KeyType END_KEY = new KeyType((byte) 17);
    public final int startIndex;
    public final int endIndex;
    public final String key;
    public final String value;

    public StyleKey(String key, String value, int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.key = key;
        this.value = value;
    }
}
