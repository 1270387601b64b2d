package app.core;

/**
 * Declares nothing itself; only joins Credentials2 and Copyable5 into one type.
 */
public interface ResourceSource extends Credentials2, Copyable5 {}
