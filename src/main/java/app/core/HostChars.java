package app.core;

/**
 * Characters a URL host may not contain (the URL standard's forbidden host code points, plus
 * control characters), as UrlSafetyChecker tests each character of a decoded host. The brackets
 * and colons of a bracketed IPv6 host are allowed: the port is already split off.
 */
public final class HostChars {
    private HostChars() {
    }

    public static boolean isInvalidHostChar(char c) {
        if (c <= ' ' || c == 0x7F) {
            return true;
        }
        switch (c) {
            case '#':
            case '%':
            case '/':
            case '<':
            case '>':
            case '?':
            case '@':
            case '\\':
            case '^':
            case '|':
                return true;
            default:
                return false;
        }
    }
}
