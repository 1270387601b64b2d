/*
 * Two helpers strip leading indentation from multi-line strings: trimIndent removes the smallest
 * indent shared by the non-blank lines, and trimMargin removes leading whitespace up to and
 * including a "|" prefix. Both split the input into lines, drop a blank first or last line, and
 * join what remains with "\n" into a StringBuilder sized to the input length.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndents {
    /**
     * Example: "\n    a\n      b\n" has non-blank indents 4 and 6, so 4 characters come off each
     * kept line and the result is "a\n  b".
     */
    public static String trimIndent(String $this$trimIndent) {
        List<String> lines = StringUtils2.lines($this$trimIndent);
        List nonBlankLines = new ArrayList<>();
        for (Object element : lines) {
            if (!StringUtils2.isBlank((String) element)) {
                nonBlankLines.add(element);
            }
        }
        // Each non-blank line's indent is the index of its first non-whitespace character.
        List<Object> $this$map$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator it = nonBlankLines.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            int indexOfFirst = -1;
            for (int index = 0; index < line.length(); index++) {
                if (!CharsKt.isWhitespace(line.charAt(index))) {
                    indexOfFirst = index;
                    break;
                }
            }
            if (indexOfFirst == -1) {
                indexOfFirst = line.length();
            }
            $this$map$iv.add(Integer.valueOf(indexOfFirst));
        }
        Integer numValueOf2 = (Integer) CollectionUtils.minOrNull($this$map$iv);
        // When every line is blank the list is empty, minOrNull gives null and no indent is
        // removed.
        int minCommonIndent = numValueOf2 != null ? numValueOf2.intValue() : 0;
        int length = $this$trimIndent.length();
        lines.size();
        List $this$mapIndexed$iv$iv = lines;
        int index$iv$iv = 0;
        int lastIndex$iv$iv = CollectionsKt.getLastIndex($this$mapIndexed$iv$iv);
        List destination$iv$iv = new ArrayList<>();
        for (Object item$iv$iv : $this$mapIndexed$iv$iv) {
            int index$iv$iv2 = index$iv$iv + 1;
            if (index$iv$iv < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line2 = (String) item$iv$iv;
            // Blank first and last lines are dropped.
            if (index$iv$iv != 0 && index$iv$iv != lastIndex$iv$iv || !StringUtils2.isBlank(line2)) {
                // Every kept line, blank middle lines included, loses minCommonIndent characters
                // from its start.
                String lineWithoutIndent = StringUtils2.drop(minCommonIndent, line2);
                if (lineWithoutIndent != null) {
                    destination$iv$iv.add(lineWithoutIndent);
                }
            }
            index$iv$iv = index$iv$iv2;
        }
        StringBuilder sb = new StringBuilder(length);
        CollectionUtils.joinTo(destination$iv$iv, sb, "\n", null, 124);
        return sb.toString();
    }

    /**
     * Example: "  |a\n  |b\n  c" gives "a\nb\n  c"; the last line has no "|" after its whitespace
     * and is kept as is.
     */
    public static String trimMargin(String $this$trimMargin) {
        // A blank margin prefix is rejected through ErrorReporter2.fail before any line is read.
        if (StringUtils2.isBlank("|")) {
            ErrorReporter2.fail("marginPrefix must be non-blank string.");
            return null;
        }
        List<String> lines = StringUtils2.lines($this$trimMargin);
        int length = $this$trimMargin.length();
        lines.size();
        List<String> $this$mapIndexed$iv$iv = lines;
        int index$iv$iv = 0;
        int lastIndex$iv$iv = CollectionsKt.getLastIndex($this$mapIndexed$iv$iv);
        List destination$iv$iv = new ArrayList<>();
        for (String item$iv$iv : $this$mapIndexed$iv$iv) {
            int index$iv$iv2 = index$iv$iv + 1;
            if (index$iv$iv < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) item$iv$iv;
            if (index$iv$iv != 0 && index$iv$iv != lastIndex$iv$iv || !StringUtils2.isBlank(line)) {
                // A whitespace-only middle line keeps -1 here and is passed through unchanged.
                int firstNonWhitespaceIndex = -1;
                for (int index = 0; index < line.length(); index++) {
                    if (!CharsKt.isWhitespace(line.charAt(index))) {
                        firstNonWhitespaceIndex = index;
                        break;
                    }
                }
                // The prefix must sit right at the first non-whitespace character; the whitespace
                // before it and the prefix itself are cut, and text after the prefix stays, spaces
                // included.
                String lineWithoutMargin = firstNonWhitespaceIndex == -1 ? null : NumberParser.startsWith(firstNonWhitespaceIndex, line, "|", false) ? line.substring(firstNonWhitespaceIndex + "|".length()) : null;
                // Lines without the margin prefix are kept unchanged.
                if (lineWithoutMargin != null) {
                    line = lineWithoutMargin;
                }
                destination$iv$iv.add(line);
                index$iv$iv = index$iv$iv2;
            } else {
                index$iv$iv = index$iv$iv2;
            }
        }
        StringBuilder sb = new StringBuilder(length);
        CollectionUtils.joinTo(destination$iv$iv, sb, "\n", null, 124);
        return sb.toString();
    }
}
