/*
 * Default configure hook: casts the implementer to Listener1 and configures it with a
 * DirectiveFormat.
 */
package app.core;

public interface Configurable extends ComposeStateHelpers {
    static void applyDefaultConfig(Configurable configurable) {
        ((Listener1) configurable).configure(new DirectiveFormat(new FieldDirective(2)));
    }
}
