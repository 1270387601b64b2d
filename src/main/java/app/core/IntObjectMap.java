/*
 * Open-addressing hash table mapping object keys to int values, with one control byte per slot
 * packed into long words beside parallel key and value arrays. A lookup hashes the key, probes
 * eight control bytes at a time starting from the upper hash bits, and compares the low seven bits
 * before checking key equality. findOrInsert claims a slot, first rehashing in place or growing
 * through allocate when the budget is spent; putAt then writes the key and value. removeAt leaves
 * a deleted marker so that later probes pass over it.
 */
package app.core;

import java.util.Arrays;

public final class IntObjectMap extends ScatterMapBase {
    /**
     * Counts the empty slots that may still be filled before a rehash or grow; reusing a deleted
     * slot does not spend it, and removeAt gives none back.
     */
    public int growthLeft;

    public IntObjectMap() {
        this(6);
    }

    public IntObjectMap(int initialCapacity) {
        this.controls = ScatterMath.EMPTY_CONTROLS;
        this.keys = EmptyObjectArray.INSTANCE;
        this.values = EmptyArrays.INTS;
        if (initialCapacity >= 0) {
            this.allocate(ScatterMath.tableSizeFor(initialCapacity));
        } else {
            Delay.reject("Capacity must be a positive value.");
            throw null;
        }
    }

    /**
     * Empties the map in place: control bytes are refilled as allocate does, the end sentinel is
     * rewritten, keys are nulled and the full budget is restored. Values stay, since the control
     * byte alone marks a slot as used.
     */
    public final void clear() {
        this.size = 0;
        long[] controls = this.controls;
        if (controls != ScatterMath.EMPTY_CONTROLS) {
            ArrayUtils.fillLong(controls, -9187201950435737472L);
            controls = this.controls;
            int capacity = this.mask;
            int word = capacity >> 3;
            long bits = controls[word];
            long sentinel = (long) 255 << ((capacity & 7) << 3);
            controls[word] = bits & ~sentinel | sentinel;
        }

        Arrays.fill(this.keys, 0, this.mask, null);
        this.growthLeft = ScatterMath.growthLimit(this.mask) - this.size;
    }

    public final int findEmptySlot(int hash1) {
        int mask = this.mask;
        int probeIndex = hash1 & mask;
        int probeOffset = 0;

        while (true) {
            long[] controls = this.controls;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = controls[word] >>> shift;
            // Reads the eight control bytes starting at probeIndex across two words. Java takes
            // long shift counts modulo 64, so at shift 0 the next word would be ORed in whole; the
            // -(shift) >> 63 mask is zero in that case.
            long group = controls[word + 1] << 64 - shift & -((long) shift) >> 63 | low;
            // Flags bytes with the high bit set and the lowest bit clear, which matches empty
            // (128) and deleted (254) but not the sentinel (255). The lowest flag's bit index
            // divided by 8 gives the byte offset.
            long emptyOrDeleted = group & ~group << 7 & -9187201950435737472L;
            if (emptyOrDeleted != 0L) {
                return probeIndex + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }

            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & mask;
        }
    }

    /**
     * Returns the slot of an equal key, or the complement of a newly claimed slot whose control
     * byte now holds the key's tag; the key and value are left for the caller to store. A null key
     * hashes as 0.
     */
    public final int findOrInsert(Object key) {
        // Spreads the hash, then uses the bits above the low seven as the probe start and the low
        // seven as the tag stored in the control byte.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int hash1 = spread >>> 7;
        int hash2 = spread & 127;
        int mask = this.mask;
        int probeIndex = hash1 & mask;
        int probeOffset = 0;

        while (true) {
            long[] controls = this.controls;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = controls[word] >>> shift;
            long group = controls[word + 1] << 64 - shift & -((long) shift) >> 63 | low;
            long tag = hash2;
            // Copying the tag into every byte makes the XOR zero exactly where a control byte
            // equals it. The zero-byte test below flags those bytes, and each flagged slot is
            // confirmed by comparing keys.
            long diff = group ^ tag * 72340172838076673L;
            for (long matches = ~diff & diff - 72340172838076673L & -9187201950435737472L; matches != 0L; matches &= matches - 1L) {
                int index = probeIndex + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (Objects2.areEqual(this.keys[index], key)) {
                    return index;
                }
            }

            // An empty byte (high bit set, bit 6 clear) ends the chain, so the key is absent;
            // deleted bytes do not end it.
            if ((~group << 6 & group & -9187201950435737472L) != 0L) {
                int target = this.findEmptySlot(hash1);
                // Only a target that is not a deleted slot needs budget; with none left, the table
                // is rehashed or grown and the target is searched for again.
                if (this.growthLeft == 0 && (this.controls[target >> 3] >> ((target & 7) << 3) & 255L) != 254L) {
                    int capacity = this.mask;
                    // Rehashes in place when there are more than 8 slots and at most 25/32 of them
                    // are full, since then deleted markers used up the budget. For example, mask
                    // 31 with 20 entries gives 640 <= 775.
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                        // Rehash in place: deleted slots become empty and entries move to their best slot
                        long[] rehashControls = this.controls;
                        int rehashCapacity = this.mask;
                        Object[] rehashKeys = this.keys;
                        int[] rehashValues = this.values;
                        int groupCount = rehashCapacity + 7 >> 3;
                        for (int i = 0; i < groupCount; i++) {
                            // Full bytes become 254 and empty or deleted ones become 128, so 254
                            // now marks an entry still waiting to be placed.
                            long full = rehashControls[i] & -9187201950435737472L;
                            rehashControls[i] = -72340172838076674L & ~full + (full >>> 7);
                        }

                        int length = rehashControls.length;
                        int beforeLast = length - 2;
                        // The conversion also changed the sentinel at byte 7 of the second-to-last
                        // word, which is slot index mask, so it is reset to 255 and word 0's
                        // trailing copy is refreshed.
                        rehashControls[beforeLast] = rehashControls[beforeLast] & 72057594037927935L | -72057594037927936L;
                        rehashControls[length - 1] = rehashControls[0];
                        int slot = 0;
                        while (slot != rehashCapacity) {
                            int slotWord = slot >> 3;
                            long slotBits = rehashControls[slotWord];
                            int slotShift = (slot & 7) << 3;
                            long slotControl = slotBits >> slotShift & 255L;
                            if (slotControl == 128L || slotControl != 254L) {
                                slot++;
                                continue;
                            }

                            Object movedKey = rehashKeys[slot];
                            int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                            int movedSpread = movedHash ^ movedHash << 16;
                            int movedHash1 = movedSpread >>> 7;
                            int newSlot = this.findEmptySlot(movedHash1);
                            int probeStart = movedHash1 & rehashCapacity;
                            // If the best free slot lies in the same group of 8 as the current
                            // one, counted from the entry's probe start, the entry stays and only
                            // its tag is restored.
                            if ((newSlot - probeStart & rehashCapacity) / 8 == (slot - probeStart & rehashCapacity) / 8) {
                                rehashControls[slotWord] = (long) (movedSpread & 127) << slotShift | rehashControls[slotWord] & ~(255L << slotShift);
                                rehashControls[rehashControls.length - 1] = rehashControls[0] & 72057594037927935L | Long.MIN_VALUE;
                                slot++;
                                continue;
                            }

                            int newWord = newSlot >> 3;
                            long newBits = rehashControls[newWord];
                            int newShift = (newSlot & 7) << 3;
                            if ((newBits >> newShift & 255L) == 128L) {
                                rehashControls[newWord] = ~(255L << newShift) & newBits | (long) (movedSpread & 127) << newShift;
                                rehashControls[slotWord] = rehashControls[slotWord] & ~(255L << slotShift) | 128L << slotShift;
                                rehashKeys[newSlot] = rehashKeys[slot];
                                rehashKeys[slot] = null;
                                rehashValues[newSlot] = rehashValues[slot];
                                rehashValues[slot] = 0;
                            } else {
                                // The target holds another unplaced entry, so the two are swapped
                                // and slot steps back, making this slot be processed again with
                                // the swapped-in entry.
                                rehashControls[newWord] = (long) (movedSpread & 127) << newShift | ~(255L << newShift) & newBits;
                                Object swappedKey = rehashKeys[newSlot];
                                rehashKeys[newSlot] = rehashKeys[slot];
                                rehashKeys[slot] = swappedKey;
                                int swappedValue = rehashValues[newSlot];
                                rehashValues[newSlot] = rehashValues[slot];
                                rehashValues[slot] = swappedValue;
                                slot--;
                            }

                            rehashControls[rehashControls.length - 1] = rehashControls[0] & 72057594037927935L | Long.MIN_VALUE;
                            slot++;
                        }

                        this.growthLeft = ScatterMath.growthLimit(this.mask) - this.size;
                    } else {
                        // Grow the table and reinsert every full slot
                        int newCapacity = ScatterMath.nextCapacity(this.mask);
                        // allocate replaces the arrays and recomputes growthLeft from the
                        // unchanged size, which already counts the entries reinserted below.
                        long[] oldControls = this.controls;
                        Object[] oldKeys = this.keys;
                        int[] oldValues = this.values;
                        int oldCapacity = this.mask;
                        this.allocate(newCapacity);
                        long[] newControls = this.controls;
                        Object[] newKeys = this.keys;
                        int[] newValues = this.values;
                        int newMask = this.mask;

                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldControls[i >> 3] >> ((i & 7) << 3) & 255L) < 128L) {
                                Object oldKey = oldKeys[i];
                                int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int oldSpread = oldHash ^ oldHash << 16;
                                int insertSlot = this.findEmptySlot(oldSpread >>> 7);
                                int insertWord = insertSlot >> 3;
                                int insertShift = (insertSlot & 7) << 3;
                                // Writes the tag and copies the word to its mirror, the trailing
                                // copy of the first group that wrapping probes read; from slot 7
                                // on, both indexes name the same word. For example, with mask 15
                                // and slot 2, (2-7 & 15)+7 = 18, which is word 2.
                                newControls[(insertSlot - 7 & newMask) + (newMask & 7) >> 3] = newControls[insertWord] = newControls[insertWord] & ~(255L << insertShift)
                                        | (long) (oldSpread & 127) << insertShift;
                                newKeys[insertSlot] = oldKey;
                                newValues[insertSlot] = oldValues[i];
                            }
                        }
                    }

                    target = this.findEmptySlot(hash1);
                }

                ++this.size;
                int growth = this.growthLeft;
                long[] targetControls = this.controls;
                int targetWord = target >> 3;
                long targetBits = targetControls[targetWord];
                int targetShift = (target & 7) << 3;
                // Filling an empty slot (128) spends budget; reusing a deleted one does not.
                this.growthLeft = growth - ((targetBits >> targetShift & 255L) == 128L ? 1 : 0);
                int targetMask = this.mask;
                targetControls[(target - 7 & targetMask) + (targetMask & 7) >> 3] = targetControls[targetWord] = targetBits & ~(255L << targetShift) | tag << targetShift;
                return ~target;
            }

            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & mask;
        }
    }

    public final void allocate(int capacity) {
        int normalized;
        if (capacity > 0) {
            normalized = Math.max(7, ScatterMath.capacityFor(capacity));
        } else {
            normalized = 0;
        }

        this.mask = normalized;
        long[] controls;
        if (normalized == 0) {
            controls = ScatterMath.EMPTY_CONTROLS;
        } else {
            // Allows one byte per slot plus the sentinel and the first-group copy, rounded up to
            // whole words: mask 7 needs 2 words, mask 15 needs 3.
            int wordCount = (normalized + 15 & -8) >> 3;
            controls = new long[wordCount];
            Arrays.fill(controls, 0, wordCount, -9187201950435737472L);
        }

        this.controls = controls;
        int word = normalized >> 3;
        long bits = controls[word];
        long sentinel = (long) 255 << ((this.mask & 7) << 3);
        controls[word] = bits & ~sentinel | sentinel;
        this.growthLeft = ScatterMath.growthLimit(this.mask) - this.size;
        this.keys = new Object[normalized];
        this.values = new int[normalized];
    }

    /**
     * Marks the slot deleted (254) in its word and its mirror so that probe chains through it stay
     * intact. size drops unconditionally, so index must hold an entry.
     */
    public final void removeAt(int index) {
        --this.size;
        long[] controls = this.controls;
        int mask = this.mask;
        int word = index >> 3;
        int shift = (index & 7) << 3;
        controls[(index - 7 & mask) + (mask & 7) >> 3] = controls[word] = controls[word] & ~(255L << shift) | 254L << shift;
        this.keys[index] = null;
    }

    /**
     * Overwrites the value of an existing key; a negative result is flipped back to the claimed
     * slot, for example -6 to 5.
     */
    public final void putAt(int value, Object key) {
        int index = this.findOrInsert(key);
        if (index < 0) {
            index ^= -1;
        }

        this.keys[index] = key;
        this.values[index] = value;
    }
}
