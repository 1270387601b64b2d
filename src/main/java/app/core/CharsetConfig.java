/*
 * Reads the JVM default charset name once, at class load, and sets a flag when that name is SJIS
 * or EUC_JP, ignoring case.
 */
package app.core;

import java.nio.charset.Charset;

public abstract class CharsetConfig {
    public static final String defaultCharset;
    public static final boolean isJapaneseCharset;

    static {
        String name = Charset.defaultCharset().name();
        defaultCharset = name;
        isJapaneseCharset = "SJIS".equalsIgnoreCase(name) || "EUC_JP".equalsIgnoreCase(defaultCharset);
    }
}
