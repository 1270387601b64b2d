package app.core;

import java.net.IDN;
import java.util.ArrayList;

/**
 * The IDN helpers UrlSafetyChecker calls: a host in its ASCII (punycode) form, and a string's
 * Unicode code points.
 */
public final class IdnUtils {
    private IdnUtils() {
    }

    /** The ASCII form of domain, or null when it is not a valid IDN. */
    public static String toAsciiDomain(String domain) {
        try {
            return IDN.toASCII(domain);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static ArrayList codePoints(String text) {
        ArrayList points = new ArrayList();
        int i = 0;
        while (i < text.length()) {
            int codePoint = text.codePointAt(i);
            points.add(Integer.valueOf(codePoint));
            i += Character.charCount(codePoint);
        }
        return points;
    }
}
