/*
 * An abstract type that declares no members of its own and only extends FlowSharer.
 */
package app.core;

public abstract class AbstractRouteHolder extends FlowSharer {
}
