/*
 * A mutable holder for a measured width and height plus a scale factor.
 */
package app.core;

public final class MeasureData {
    public int width;
    public int height;
    public float scale;
}
