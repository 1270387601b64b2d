/*
 * Final subclass of BaseBuffer that adds no members of its own.
 */
package app.core;

public final class SampleBuffer extends BaseBuffer {
}
