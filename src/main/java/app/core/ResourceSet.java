/*
 * Joins AddressHolder, Credentials2 and Copyable5 into one type and adds no members.
 */
package app.core;

public interface ResourceSet extends AddressHolder, Credentials2, Copyable5 {
}
