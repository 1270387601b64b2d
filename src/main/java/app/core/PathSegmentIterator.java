/*
 * Iterates the segments of an android Path. On API 34 and above it uses AndroidPathIterator, and
 * below that PathIteratorPreApi34Impl. Each next asks the underlying iterator for a verb and its
 * points in a shared float buffer, then copies those points into a fresh ys3. Done and Close
 * return fixed a51 constants, and removal is rejected because the iteration is read-only.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import androidx.graphics.path.PathIteratorPreApi34Impl;

import java.util.Iterator;

public final class PathSegmentIterator implements Iterator, MutableIteratorMarker {
    public final vs3 segments;

    public PathSegmentIterator(Path path, int conversionTolerance, float epsilon) {
        this.segments = Build.VERSION.SDK_INT >= 34 ? new AndroidPathIterator(path, conversionTolerance, epsilon) : new PathIteratorPreApi34Impl(path, conversionTolerance, epsilon);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.segments.b();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The float buffer belongs to the underlying iterator and is refilled on each call.
        // Copying the values into new PointF objects keeps earlier results from changing.
        float[] points = this.segments.d;
        PathVerb pathVerb = this.segments.c(points, 0);
        if (pathVerb == PathVerb.Done) {
            return a51.j;
        }
        if (pathVerb == PathVerb.Close) {
            return a51.k;
        }
        // Only conic segments carry a weight, read from buffer slot 6; every other verb gets 0.
        float weight = pathVerb == PathVerb.Conic ? points[6] : 0.0F;
        // The number of points depends on the verb's ordinal
        PointF[] segmentPoints;
        // Ordinal 0 takes one point, 1 takes two, 2 and 3 take three, 4 takes four, and any other
        // ordinal takes none. Each point uses two consecutive floats.
        switch (pathVerb.ordinal()) {
            case 0:
                segmentPoints = new PointF[]{new PointF(points[0], points[1])};
                break;
            case 1:
                segmentPoints = new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3])};
                break;
            case 2:
            case 3:
                segmentPoints = new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3]),
                        new PointF(points[4], points[5])};
                break;
            case 4:
                segmentPoints = new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3]),
                        new PointF(points[4], points[5]), new PointF(points[6], points[7])};
                break;
            default:
                segmentPoints = new PointF[0];
                break;
        }
        return new ys3(pathVerb, segmentPoints, weight);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
