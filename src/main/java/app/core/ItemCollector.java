/*
 * Gathers FormatPart items out of an Event. A single part is appended as it is, and a
 * ConcatenatedFormat is flattened into its parts in their order. Any other event type is passed to
 * Assertions.unreachable.
 */
package app.core;

import java.util.ArrayList;

public final class ItemCollector {

    public final ArrayList<FormatPart> items;

    /**
     * Both branches create the same empty list, so kind does not change the result.
     */
    public ItemCollector(byte kind) {
        switch (kind) {
            case 1:
                items = new ArrayList<>();
                break;
            default:
                items = new ArrayList<>();
                break;
        }
    }

    public void addItems(Event format) {
        if (format instanceof FormatPart) {
            items.add((FormatPart) format);
        } else if (format instanceof ConcatenatedFormat) {
            // Each element is cast to FormatPart, so an element of another type throws
            // ClassCastException after earlier elements have already been added.
            for (Object concatenatedFormat : ((ConcatenatedFormat) format).formats) {
                items.add((FormatPart) concatenatedFormat);
            }
        } else {
            Assertions.unreachable();
        }
    }
}
