package app.core;

import kotlin.ResultKt;

/**
 * Result.throwOnFailure for the code that calls it under this name, Kotlin files included (Kotlin
 * can't call ResultKt.throwOnFailure itself): hands on to kotlin.ResultKt.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    /** Throws the exception of a failed raw result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
