/*
 * Declares no members beyond those it inherits from CallbackBase.
 */
package app.core;

public interface ReadableSource extends CallbackBase {}
