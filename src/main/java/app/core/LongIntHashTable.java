/*
 * Open-addressing map from long keys to int values that keeps one control byte per slot in packed
 * long words and scans eight of them at a time. A control byte is 128 for an empty slot, 254 for a
 * deleted one, 255 for the end sentinel, and the low seven hash bits (0..127) for a full slot.
 * allocate sizes the control, key and value arrays together. put probes from the key's hash and
 * either overwrites a matching key or claims a free slot, and it first rebuilds in place or
 * reallocates larger when the growth budget is used up. findSlot serves both insertion and
 * rebuilding.
 */
package app.core;

import java.util.Arrays;

public final class LongIntHashTable extends LongIntTable {
    /**
     * Empty slots that may still be filled before put must rebuild. Reusing a deleted slot does
     * not spend this budget.
     */
    public int growthLeft;

    /**
     * A negative capacity is rejected before anything is allocated. Otherwise
     * ScatterMath.unloadedCapacity converts the requested entry count into the slot count that
     * allocate receives.
     */
    public LongIntHashTable(int capacity) {
        this.metadata = ScatterMath.EMPTY_GROUP;
        this.keys = LongArrays.EMPTY;
        this.values = IntArrays.EMPTY;
        if (capacity < 0) {
            ExceptionHelpers.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(ScatterMath.unloadedCapacity(capacity));
    }

    // Returns the first empty or deleted slot on the probe sequence of the given hash.
    public final int findSlot(int hash) {
        // capacity doubles as the index mask, so every index computed here is reduced with & mask
        // and wraps back to the start.
        int mask = this.capacity;
        int index = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            // The eight control bytes starting at index can straddle two words: the low part comes
            // from this word shifted right, and the high part comes from the next word shifted
            // left. Java masks shift counts to six bits, so with shift 0 the << 64 would keep the
            // whole next word; -(long)shift >> 63 is 0 in that case and all ones otherwise, which
            // drops it. Example: index 10 gives word 1 and shift 16.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A byte lane is picked when its high bit is set and its lowest bit is clear. 128
            // (empty) and 254 (deleted) qualify, while 255 (sentinel) and full bytes below 128 do
            // not.
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                // Trailing zeros divided by 8 give the lane number. Example: lane 3 found at index
                // 10 yields slot 13.
                return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            // The stride grows on each miss, so groups are read at offsets 8, 24, 48 and so on
            // from the start.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /**
     * Replaces capacity and all three arrays with fresh empty ones without copying entries and
     * leaves size unchanged, so callers must reinsert the old entries (put's resize path does).
     */
    public final void allocate(int newCapacity) {
        int capacity;
        if (newCapacity > 0) {
            // Any positive request gets at least 7 slots, and 0 or less selects the shared empty
            // group.
            capacity = Math.max(7, ScatterMath.normalizeCapacity(newCapacity));
        } else {
            capacity = 0;
        }
        this.capacity = capacity;
        long[] metadata;
        if (capacity == 0) {
            metadata = ScatterMath.EMPTY_GROUP;
        } else {
            // Extra bytes past capacity hold the sentinel and a copy of the first group, so an
            // eight-byte read near the end stays inside the array. Example: capacity 7 gives (22 &
            // ~7) >> 3 = 2 words, and capacity 15 gives 3 words.
            int wordCount = (capacity + 15 & ~7) >> 3;
            metadata = new long[wordCount];
            Arrays.fill(metadata, 0, wordCount, -9187201950435737472L);
        }
        this.metadata = metadata;
        // Marks the sentinel byte that ends the control bytes
        int sentinelWord = capacity >> 3;
        long word = metadata[sentinelWord];
        // Example: capacity 15 puts the sentinel in word 1 at shift 56, its top byte.
        long sentinelMask = 255L << ((capacity & 7) << 3);
        metadata[sentinelWord] = word & ~sentinelMask | sentinelMask;
        // The budget comes from the load limit of the new capacity minus the entries already
        // counted.
        growthLeft = ScatterMath.loadedCapacity(this.capacity) - size;
        keys = new long[capacity];
        values = new int[capacity];
    }

    /**
     * Stores value under key, replacing the old value when key is already present. Arguments come
     * in value-then-key order.
     */
    public final void put(int value, long key) {
        int hashed = Long.hashCode(key) * -862048943;
        // h1 (the upper 25 bits) picks where probing starts. h2 (the low 7 bits, 0..127) becomes
        // the control byte of a full slot, so a full byte always has its high bit clear.
        int hash = hashed ^ hashed << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 0x7f;
        int mask = this.capacity;
        int index = h1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Long = h2;
            long xor = group ^ h2Long * 72340172838076673L;
            // Sets the high bit of each lane that may hold h2. False positives are possible, so
            // every candidate is confirmed by comparing keys.
            long matches = ~xor & xor - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = index + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                    if (this.keys[slot] != key) {
                        // Clears the lowest candidate bit and tries the next lane.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Keep probing while the group has no empty slot
                    if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    // The key is absent. findSlot starts again from h1 and returns the first empty
                    // or deleted slot on the same sequence, which can come before the group where
                    // the search stopped.
                    int target = findSlot(h1);
                    int growthStep;
                    // A rebuild happens only when the budget is zero and the target is not a
                    // deleted slot, since filling a 254 slot needs no new room.
                    if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        // The table rebuilds in place when live entries are at most 25/32 of
                        // capacity. Example: capacity 15 with size 11 gives 352 <= 375, so deleted
                        // markers are cleared without growing.
                        if (currentCapacity > 8 && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {
                            // Few live entries: drop deleted markers by rehashing in place
                            long[] controls = this.metadata;
                            int cap = this.capacity;
                            long[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int wordCount = cap + 7 >> 3;
                            for (int w = 0; w < wordCount; w++) {
                                long full = controls[w] & 0x8080808080808080L;
                                // Each lane is converted on its own. A lane whose high bit was set
                                // becomes 0x7F + 0x01 = 0x80 (empty), and a full lane becomes 0xFF
                                // & 0xFE = 254, marking it as pending placement.
                                controls[w] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }
                            int length = controls.length;
                            int lastWord = length - 2;
                            // The conversion also turned the sentinel into empty, so the top byte
                            // of this word is restored to 255. Example: capacity 15 has 3 words,
                            // and word 1's top byte is slot 15.
                            controls[lastWord] = controls[lastWord] & 0xffffffffffffffL | 0xff00000000000000L;
                            // The last word mirrors the first group so that wrapped reads see the
                            // same bytes.
                            controls[length - 1] = controls[0];
                            int i = 0;
                            while (i != cap) {
                                int entryWord = i >> 3;
                                long entryControls = controls[entryWord];
                                int entryShift = (i & 7) << 3;
                                long control = entryControls >> entryShift & 0xffL;
                                // Only slots marked 254 still wait for placement, and every other
                                // slot is skipped.
                                if (control == 128L || control != 254L) {
                                    i++;
                                    continue;
                                }
                                int entryHashed = Long.hashCode(oldKeys[i]) * -862048943;
                                int entryHash = entryHashed ^ entryHashed << 16;
                                int entryH1 = entryHash >>> 7;
                                int newSlot = findSlot(entryH1);
                                int probeStart = entryH1 & cap;
                                // If the best slot lies in the same probe group as the current
                                // one, counted from the entry's probe start, the entry stays put
                                // and only its control byte is restored.
                                if ((newSlot - probeStart & cap) / 8 == (i - probeStart & cap) / 8) {
                                    controls[entryWord] = (long) (entryHash & 0x7f) << entryShift | controls[entryWord] & ~(255L << entryShift);
                                    // Refreshes the trailing copy of the first seven control bytes
                                    // after any change.
                                    controls[controls.length - 1] = controls[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    i++;
                                    continue;
                                }
                                int newWord = newSlot >> 3;
                                long newControls = controls[newWord];
                                int newShift = (newSlot & 7) << 3;
                                // The target is empty: the entry moves there, and its old slot
                                // becomes empty.
                                if ((newControls >> newShift & 0xffL) == 128L) {
                                    controls[newWord] = newControls & ~(255L << newShift) | (long) (entryHash & 0x7f) << newShift;
                                    controls[entryWord] = controls[entryWord] & ~(255L << entryShift) | 128L << entryShift;
                                    oldKeys[newSlot] = oldKeys[i];
                                    oldKeys[i] = 0L;
                                    oldValues[newSlot] = oldValues[i];
                                    oldValues[i] = 0;
                                } else {
                                    // The target still holds a pending entry: the two swap, and
                                    // i-- makes the next pass place the entry that arrived at i.
                                    controls[newWord] = (long) (entryHash & 0x7f) << newShift | newControls & ~(255L << newShift);
                                    long swapKey = oldKeys[newSlot];
                                    oldKeys[newSlot] = oldKeys[i];
                                    oldKeys[i] = swapKey;
                                    int swapValue = oldValues[newSlot];
                                    oldValues[newSlot] = oldValues[i];
                                    oldValues[i] = swapValue;
                                    i--;
                                }
                                controls[controls.length - 1] = controls[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                i++;
                            }
                            growthStep = 1;
                            // The budget is recomputed from live entries, now that no deleted
                            // markers remain.
                            this.growthLeft = ScatterMath.loadedCapacity(this.capacity) - size;
                        } else {
                            growthStep = 1;
                            // Allocates the larger arrays and then reinserts every full entry from
                            // the old arrays using its stored hash split.
                            int nextCapacity = ScatterMath.nextCapacity(this.capacity);
                            long[] oldMetadata = this.metadata;
                            long[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this.capacity;
                            allocate(nextCapacity);
                            long[] newMetadata = this.metadata;
                            long[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newCapacity = this.capacity;
                            for (int i = 0; i < oldCapacity; i++) {
                                // A control byte below 128 marks a full slot.
                                if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                    long oldKey = oldKeys[i];
                                    int entryHashed = Long.hashCode(oldKey) * -862048943;
                                    int entryHash = entryHashed ^ entryHashed << 16;
                                    int newSlot = findSlot(entryHash >>> 7);
                                    int newWord = newSlot >> 3;
                                    int newShift = (newSlot & 7) << 3;
                                    // For slots 0..6 this index is the mirror word. Example:
                                    // capacity 15 and slot 2 give ((2-7) & 15) + 7 = 18, which is
                                    // word 2, so the updated word is copied there. For slot 10 the
                                    // index is 10, which is word 1, the slot's own word.
                                    newMetadata[(newSlot - 7 & newCapacity) + (newCapacity & 7) >> 3] = newMetadata[newWord] = newMetadata[newWord] & ~(255L << newShift)
                                            | (long) (entryHash & 0x7f) << newShift;
                                    newKeys[newSlot] = oldKey;
                                    newValues[newSlot] = oldValues[i];
                                }
                            }
                        }
                        // The arrays changed, so the insertion slot is looked up again.
                        target = findSlot(h1);
                    } else {
                        growthStep = 1;
                    }
                    size++;
                    int growth = this.growthLeft;
                    long[] controls = this.metadata;
                    int targetWord = target >> 3;
                    long targetControls = controls[targetWord];
                    int targetShift = (target & 7) << 3;
                    // Only filling an empty slot (128) uses up growth budget.
                    this.growthLeft = growth - ((targetControls >> targetShift & 0xffL) != 128L ? 0 : growthStep);
                    int cap = this.capacity;
                    // The control byte is written the same way as in the resize loop, updating the
                    // mirror word when the slot is in the first group.
                    controls[(target - 7 & cap) + (cap & 7) >> 3] = controls[targetWord] = targetControls & ~(255L << targetShift) | h2Long << targetShift;
                    // A complemented, negative slot marks a new insertion, while a found key keeps
                    // its non-negative slot. The next check flips a negative value back, because
                    // ~(~t) = t.
                    slot = ~target;
                }
                if (slot < 0) {
                    slot ^= 0xffffffff;
                }
                this.keys[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }
}
