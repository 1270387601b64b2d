package app.core;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.location.Location;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * Dispatches on tag. Tags 0 and 1 resume the continuation target, and any other tag stores a root-space
 * Rect in the MutableState target. Every branch returns Unit.INSTANCE.
 */
public final class TaggedFunction implements Function1 {
    public final byte tag;
    public final Object target;

    public TaggedFunction(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                // Resumes only while it is still active; otherwise the Location is dropped.
                if (((CancellableContinuationImpl) this.target).isActive()) {
                    ((CancellableContinuationImpl) this.target).resumeWith((Location) obj);
                }
                return unit;
            }
            case 1: {
                ((CancellableContinuationImpl) this.target).resumeWith(unit);
                return unit;
            }
            default: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // For example, a top-left of (10f, 20f) with a size of 100x50 gives Rect(10, 20,
                // 110, 70).
                long topLeft = ComposeBridge.getTopLeft_F1C5BW0(LayoutCoordinatesKt.boundsInRoot(coordinates));
                long size = ComposeBridge.getSize_YbymL2g(coordinates);
                // topLeft packs two float bits, size packs two ints
                Rect rect = new Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (topLeft >> 32)) + (int) (size >> 32), Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + (int) (size & 0xFFFFFFFFL));
                ((MutableState) this.target).setValue(rect);
                return unit;
            }
        }
    }
}
