package app.core;

import android.location.Location;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * Dispatches on tag. Tags 0 and 1 resume the mc0 target, and any other tag stores a root-space
 * Rect in the MutableState target. Every branch returns bb5.a.
 */
public final class TaggedFunction implements kt1 {
    public final byte tag;
    public final Object target;

    public TaggedFunction(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        bb5 unit = bb5.a;
        switch (this.tag) {
            case 0: {
                // Resumes only while s() is a cl3; otherwise the Location is dropped.
                if (((mc0) this.target).s() instanceof cl3) {
                    ((mc0) this.target).resumeWith((Location) obj);
                }
                return unit;
            }
            case 1: {
                ((mc0) this.target).resumeWith(unit);
                return unit;
            }
            default: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // For example, a top-left of (10f, 20f) with a size of 100x50 gives Rect(10, 20,
                // 110, 70).
                long topLeft = LayoutCoordinatesKt.boundsInRoot(coordinates).getTopLeft_F1C5BW0();
                long size = coordinates.getSize_YbymL2g();
                // topLeft packs two float bits, size packs two ints
                Rect rect = new Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (topLeft >> 32)) + (int) (size >> 32), Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + (int) (size & 0xFFFFFFFFL));
                float layoutSize = LayoutConstants.size;
                ((MutableState) this.target).setValue(rect);
                return unit;
            }
        }
    }
}
