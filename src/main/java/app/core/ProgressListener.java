/*
 * Declares no members of its own and only extends Kotlin's Function marker.
 */
package app.core;

public interface ProgressListener extends kotlin.Function {}
