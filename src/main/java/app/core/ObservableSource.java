/*
 * Combines Credentials2 and Copyable5 into one type without adding any members.
 */
package app.core;

public interface ObservableSource extends Credentials2, Copyable5 {
}
