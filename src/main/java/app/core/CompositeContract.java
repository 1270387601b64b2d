/*
 * Joins BaseContract and Credentials into one type without adding members.
 */
package app.core;

public interface CompositeContract extends BaseContract, Credentials {
}
