/*
 * Counts how often each int is recorded and returns every value that shares the highest count.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IntFrequencyCounter {
    public final HashMap counts = new HashMap();

    public final void increment(int i) {
        Integer num = i;
        // A value seen for the first time starts at the default 0, so its first increment stores
        // 1.
        counts.put(num, Integer.valueOf(((Integer) counts.getOrDefault(num, 0)).intValue() + 1));
    }

    public final int[] mostFrequentValues() {
        List arrayList = new ArrayList();
        // Every stored count is at least 1, so starting at -1 means the first entry always takes
        // the lead. An empty map returns an empty array.
        int i = -1;
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > i) {
                i = ((Integer) entry.getValue()).intValue();
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == i) {
                arrayList.add(entry.getKey());
            }
        }
        // For increments 3, 5, 3, 5, 7 the counts are 3→2, 5→2 and 7→1, so the result holds 3 and
        // 5 in HashMap iteration order.
        return kotlin.collections.CollectionsKt.toIntArray(arrayList);
    }
}
