/*
 * Combines Credentials2 and Copyable5 into one type and declares no members of its own.
 */
package app.core;

public interface CopyableCredentials extends Credentials2, Copyable5 {
}
