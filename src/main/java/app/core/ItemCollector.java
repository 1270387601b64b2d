/*
 * Flattens a FormatStructure into a list of NonConcatenatedFormatStructure items. A
 * non-concatenated structure is added as is, a ConcatenatedFormat adds each of its formats in
 * order, and any other type goes to Assertions.unreachable.
 */
package app.core;

import java.util.ArrayList;

import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;

public final class ItemCollector {

    public final ArrayList<NonConcatenatedFormatStructure> items;

    public ItemCollector(byte kind) {
        // Both branches create an empty list, so the kind byte does not change the result.
        switch (kind) {
            case 1:
                items = new ArrayList<>();
                break;
            default:
                items = new ArrayList<>();
                break;
        }
    }

    public void addItems(FormatStructure format) {
        if (format instanceof NonConcatenatedFormatStructure) {
            items.add((NonConcatenatedFormatStructure) format);
        } else if (format instanceof ConcatenatedFormat) {
            for (Object concatenatedFormat : ((ConcatenatedFormat) format).formats) {
                items.add((NonConcatenatedFormatStructure) concatenatedFormat);
            }
        } else {
            Assertions.unreachable();
        }
    }
}
