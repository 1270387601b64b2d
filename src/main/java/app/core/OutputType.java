/*
 * Lists the kinds of output: file, stream, segments, or no output set.
 */
package app.core;

public enum OutputType {
    FILE,
    STREAM,
    SEGMENTS,
    OUTPUT_NOT_SET;

    private OutputType() {
    }
}
