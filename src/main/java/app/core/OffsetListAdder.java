/*
 * A callback that adds an EmojiSticker with the given label to items. The sticker is placed from
 * the current size in sizeState, not from the tapped offset, whose value is read and dropped.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import java.util.List;

public final class OffsetListAdder implements Function1<Offset, Unit> {
    public final SnapshotStateList items;
    public final String label;
    public final MutableState sizeState;

    public OffsetListAdder(SnapshotStateList items, String label, MutableState sizeState) {
        this.items = items;
        this.label = label;
        this.sizeState = sizeState;
    }

    @Override
    public final Unit invoke(Offset guardCountSink) {
        ((Offset) guardCountSink).getPackedValue();
        List list = MediaEditorScreenKt.getColors();
        // IntSize packs the width into the high 32 bits and the height into the low 32 bits.
        long packedWidth = ((IntSize) this.sizeState.getValue()).getPackedValue() >> 32;
        float width = ((int) packedWidth);
        float divisor = 2.0f;
        float half = width / divisor;
        float inset = 20.0f;
        // x is half the width minus 20, clamped at 0: width 300 gives 130, and width 30 gives -5,
        // which becomes 0.
        float x = half - inset;
        if (x < 0.0f) {
            x = 0.0f;
        }
        float height = (int) (((IntSize) this.sizeState.getValue()).getPackedValue() & 0xffffffffL);
        float factor = 0.38f;
        // y sits at 38% of the height, so height 500 gives 190.
        float y = height * factor;
        if (y < 0.0f) {
            y = 0.0f;
        }
        // Pack x into the high and y into the low 32 bits
        long xBits = Float.floatToRawIntBits(x);
        // Masking y to the low 32 bits keeps its sign bit from spreading into x's half.
        long offset = ComposeBridge.Offset_constructor_impl(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
        EmojiSticker emojiSticker = new EmojiSticker(this.label, offset);
        this.items.add(emojiSticker);
        return Unit.INSTANCE;
    }
}
