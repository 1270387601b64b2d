package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicArraySlots {
    private volatile AtomicReferenceArray array;

    public AtomicArraySlots(int size) {
        AtomicReferenceArray newArray = new AtomicReferenceArray(size);
        this.array = newArray;
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        if (index >= atomicReferenceArray.length()) return null;
        return atomicReferenceArray.get(index);
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (index < length) {
            atomicReferenceArray.set(index, value);
            return;
        }
        // Grow to at least double the size
        int needed = index + 1;
        int doubled = length * 2;
        AtomicReferenceArray newArray = new AtomicReferenceArray(needed < doubled ? doubled : needed);
        for (int i = 0; i < length; ++i) {
            newArray.set(i, atomicReferenceArray.get(i));
        }
        newArray.set(index, value);
        this.array = newArray;
    }
}
