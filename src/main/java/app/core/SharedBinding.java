package app.core;

/**
 * Declares nothing itself; only joins ContentTypeInfo, Credentials2 and Copyable5 into one type.
 */
public interface SharedBinding extends ContentTypeInfo, Credentials2, Copyable5 {}
