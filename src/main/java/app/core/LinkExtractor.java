package app.core;

import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import java.util.Iterator;
import java.util.ArrayList;
import java.util.List;

public abstract class LinkExtractor {
    /**
     * Group 1 is the label: 1 to 200 characters, with no ']' or newline. Group 2 is the target: 1
     * to 4096 characters, with no ')' or whitespace, so a target containing ')' ends at that
     * character.
     */
    public static final Regex MARKDOWN_LINK_PATTERN = new Regex("\\[([^\\]\\n]{1,200})\\]\\(([^)\\s]{1,4096})\\)");
    public static final Regex BARE_URL_PATTERN = new Regex("(?i)(?:\\b[a-z][a-z0-9+.\\-]{1,31}://[^\\s<>\"'`]+|\\bwww\\.[^\\s<>\"'`]+|\\bmailto:[^\\s<>\"'`]+|\\btel:\\+?[0-9()\\-. ]{3,32}[0-9])");

    /**
     * Whitespace is trimmed before the prefix tests, so padding in front of a blocked scheme
     * cannot hide it.
     */
    private static boolean hasExecutableScheme(String link) {
        String trimmed = link.trim();
        return NumberParser.startsWith(trimmed, "javascript:", true) || NumberParser.startsWith(trimmed, "data:", true) || NumberParser.startsWith(trimmed, "intent:", true) || NumberParser.startsWith(trimmed, "vbscript:", true);
    }

    public static List<ExtractedLink> extractLinks(String text) {
        // Empty input returns the shared empty list without running either pattern.
        if (text.length() == 0) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // markdown links [label](target) whose target has a recognised scheme
        Iterator<MatchResult> matchIterator = MARKDOWN_LINK_PATTERN.findAll(text, 0).iterator();
        while (matchIterator.hasNext()) {
            MatchResult matchBase = matchIterator.next();
            // The count is checked before each match is handled, so at most 50 links come out
            // across both passes.
            if (arrayList.size() >= 50) {
                break;
            }
            MatchResult matchResult = (MatchResult) matchBase;
            String str = matchResult.getGroupValues().get(2);
            if (!hasExecutableScheme(str) && (StringUtils.contains((CharSequence) str, (CharSequence) "://", false) || NumberParser.startsWith(str, "www.", true) || NumberParser.startsWith(str, "mailto:", true) || NumberParser.startsWith(str, "tel:", true))) {
                int i = matchResult.getRange().getFirst();
                int i2 = matchResult.getRange().getLast() + 1;
                if (NumberParser.startsWith(str, "www.", true)) {
                    // The prefix is added after the offsets are taken, so start and end still
                    // describe the original text.
                    str = "https://".concat(str);
                }
                arrayList.add(new ExtractedLink(str, matchResult.getGroupValues().get(1), i, i2));
                // Only accepted markdown spans are kept for the overlap test in the second pass.
                arrayList2.add(matchResult.getRange());
            }
        }
        // bare URLs outside markdown links; trailing punctuation and unbalanced closing brackets are trimmed
        Iterator<MatchResult> matchIterator2 = BARE_URL_PATTERN.findAll(text, 0).iterator();
        candidates: while (matchIterator2.hasNext()) {
            MatchResult next = matchIterator2.next();
            if (arrayList.size() >= 50) {
                break;
            }
            if (!arrayList2.isEmpty()) {
                int size = arrayList2.size();
                int index = 0;
                while (index < size) {
                    Object item = arrayList2.get(index);
                    index++;
                    IntRange markdownRange = (IntRange) item;
                    MatchResult matchResult = (MatchResult) next;
                    // Two inclusive ranges overlap when each starts no later than the other ends.
                    // Any overlap with an accepted markdown link drops this bare candidate.
                    if (matchResult.getRange().getFirst() <= markdownRange.getLast() && matchResult.getRange().getLast() >= markdownRange.getFirst()) {
                        continue candidates;
                    }
                }
            }
            MatchResult matchResult = (MatchResult) next;
            String str2;
            int keep;
            for (str2 = matchResult.getValue(); str2.length() > 0; str2 = StringUtils.truncate(keep, str2)) {
                char cLastChar = StringUtils.lastChar(str2);
                if (!StringUtils.containsChar(".,;:!?'\"\u201d\u2019\u00bb\u2026", cLastChar)) {
                    if (cLastChar == ')') {
                        int count = 0;
                        for (int i3 = 0; i3 < str2.length(); i3++) {
                            if (str2.charAt(i3) == '(') {
                                count++;
                            }
                        }
                        int count2 = 0;
                        for (int i4 = 0; i4 < str2.length(); i4++) {
                            if (str2.charAt(i4) == ')') {
                                count2++;
                            }
                        }
                        if (count >= count2) {
                            break;
                        }
                    } else {
                        if (cLastChar != ']') {
                            break;
                        }
                        int count3 = 0;
                        for (int i5 = 0; i5 < str2.length(); i5++) {
                            if (str2.charAt(i5) == '[') {
                                count3++;
                            }
                        }
                        int count4 = 0;
                        for (int i6 = 0; i6 < str2.length(); i6++) {
                            if (str2.charAt(i6) == ']') {
                                count4++;
                            }
                        }
                        if (count3 >= count4) {
                            break;
                        }
                    }
                }
                keep = str2.length() - 1;
                if (keep < 0) {
                    keep = 0;
                }
            }
            // Candidates trimmed to nothing, ending in a bare "://", or carrying a blocked scheme
            // are dropped.
            if (str2.length() == 0 || NumberParser.endsWith(str2, "://", false) || hasExecutableScheme(str2)) {
                continue;
            }
            int i7 = matchResult.getRange().getFirst();
            int length = str2.length() + i7;
            if (NumberParser.startsWith(str2, "www.", true)) {
                str2 = "https://".concat(str2);
            }
            // Bare links carry no label.
            arrayList.add(new ExtractedLink(str2, null, i7, length));
        }
        // Results from both passes are merged into one list, ordered by the SortComparator chosen
        // with byte 23.
        return CollectionUtils.sortedWith(arrayList, new SortComparator((byte) 23));
    }
}
