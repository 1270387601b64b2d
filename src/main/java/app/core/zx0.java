/*
 * Builds a KSerializer for a list by passing the list to the stored a's invoke and casting what it
 * returns.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class zx0 extends ay0 {
    public final kt1 a;

    public zx0(kt1 a) {
        this.a = a;
    }

    @Override
    public final KSerializer a(List list) {
        return (KSerializer) this.a.invoke(list);
    }
}
