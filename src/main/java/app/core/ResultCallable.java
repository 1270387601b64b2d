/*
 * A Callable that runs FetchWorker.fetch for a name, a context and a result limit. Its kind byte
 * selects how the value field is turned into the request list and how failures are handled.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final byte kind;
    public final String name;
    public final Context context;
    public final Object value;
    public final int limit;

    public ResultCallable(String name, Context context, Object value, int limit, byte b) {
        this.kind = b;
        this.name = name;
        this.context = context;
        this.value = value;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        byte b = this.kind;
        int limit = this.limit;
        Object value = this.value;
        Context context = this.context;
        String name = this.name;
        switch (b) {
            case 0:
                // Kind 0 wraps one FetchRequest in an unmodifiable one-element list; a null
                // request throws NullPointerException, and errors from fetch reach the caller.
                Object[] requests = {(FetchRequest) value};
                ArrayList arrayList = new ArrayList(1);
                Object request = requests[0];
                Objects.requireNonNull(request);
                arrayList.add(request);
                return FetchWorker.fetch(name, context, Collections.unmodifiableList(arrayList), limit);
            default:
                // Other kinds cast the value to a List, and any Throwable, including a failed
                // cast, becomes FetchResult(-3) instead of propagating.
                try {
                    return FetchWorker.fetch(name, context, (List) value, limit);
                } catch (Throwable unused) {
                    return new FetchResult(-3);
                }
        }
    }
}
