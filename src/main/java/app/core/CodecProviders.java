/*
 * Builds, once at class load, a list of codec providers holding a single UncaughtHandler. Any
 * failure while building the iterator is rethrown as a ServiceConfigurationError.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class CodecProviders {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CodecProvider[]{new UncaughtHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = SequenceUtils.toList(SequenceUtils.fromIterator(iterator));
    }
}
