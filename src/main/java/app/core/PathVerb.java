/*
 * Kinds of path segments, from Move through the curve types to Close, then Done.
 */
package app.core;

public enum PathVerb {
    Move,
    Line,
    Quadratic,
    Conic,
    Cubic,
    Close,
    Done;

    private PathVerb() {
    }
}
