package app.core;

import java.io.File;
import java.util.Comparator;

/**
 * The comparators the code builds with a kind byte. Kinds 10 and 11 (CrashReporter's crash logs
 * and health events) put the newest file first, so dropping the first n keeps the n newest.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 10:
            case 11:
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
            case 22:
                // UrlSafetyChecker: a link's findings, the most severe first.
                return Integer.compare(((UrlFinding) second).risk.severity, ((UrlFinding) first).risk.severity);
            case 23:
                // LinkExtractor: links in the order they appear in the text.
                return Integer.compare(((ExtractedLink) first).getStart(), ((ExtractedLink) second).getStart());
            default:
                throw new IllegalStateException("SortComparator kind " + this.kind);
        }
    }
}
