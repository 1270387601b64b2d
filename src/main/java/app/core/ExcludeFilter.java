/*
 * A predicate over strings that is true when the key is absent from source.getNames(). Both mode
 * branches run the same test, and the names are fetched again on each call.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ExcludeFilter implements Function1 {
    public final byte mode;
    public final ExcludeSource source;

    public ExcludeFilter(ExcludeSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        ExcludeSource source = this.source;
        String key = (String) obj;
        switch (mode) {
            case 0:
                return !source.getNames().contains(key);
            default:
                return !source.getNames().contains(key);
        }
    }
}
