/*
 * An abstract TextIndents subtype that adds nothing of its own.
 */
package app.core;

public abstract class BaseResult extends TextIndents {}
