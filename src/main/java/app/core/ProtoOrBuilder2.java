/*
 * Extends BaseListener without adding any members of its own.
 */
package app.core;

public interface ProtoOrBuilder2 extends BaseListener {
}
