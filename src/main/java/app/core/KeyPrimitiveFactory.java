/*
 * Builds a CoroutineLauncher from a KeyDefinition, possibly throwing GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory {

    CoroutineLauncher createPrimitive(KeyDefinition keyDefinition) throws GeneralSecurityException;
}
