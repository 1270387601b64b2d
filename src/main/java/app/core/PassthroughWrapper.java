/*
 * WrapperBase subclass that adds nothing beyond passing its delegate to the superclass.
 */
package app.core;

public final class PassthroughWrapper extends WrapperBase {
    public PassthroughWrapper(WrapperSource delegate) {
        super(delegate);
    }
}
