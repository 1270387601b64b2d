/*
 * Factory contract that creates a primitive object and reports the key class and the primitive
 * class it handles. Creation may fail with a GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object create(ErrorReporter errorReporter) throws GeneralSecurityException;

    Class keyClass();

    Class primitiveClass();
}
