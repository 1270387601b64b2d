package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ModalBottomSheetContent implements Function2 {
    public final byte kind;
    public final Function0 val$onDismissRequest;
    public final Modifier val$modifier;
    public final SheetState val$sheetState;
    public final float val$sheetMaxWidth;
    public final Shape val$shape;
    public final long val$containerColor;
    public final long val$contentColor;
    public final float val$elevation;
    public final long val$scrimColor;
    public final Function2 val$dragHandle;
    public final Object val$extraSlots;
    public final ModalBottomSheetProperties val$properties;
    public final Function3 val$content;
    public final int val$changed;
    public final int val$changed1;
    public final int val$defaultFlags;

    public ModalBottomSheetContent(Function0 actionCallback, Modifier modifier, SheetState sheetState, float f, Shape shape, long j, long j2, float f2, long j3, Function2 suspendFunction2, Object obj, ModalBottomSheetProperties modalBottomSheetProperties, Function3 callStarter, int i, int i2, int i3, byte b) {
        this.kind = b;
        this.val$onDismissRequest = actionCallback;
        this.val$modifier = modifier;
        this.val$sheetState = sheetState;
        this.val$sheetMaxWidth = f;
        this.val$shape = shape;
        this.val$containerColor = j;
        this.val$contentColor = j2;
        this.val$elevation = f2;
        this.val$scrimColor = j3;
        this.val$dragHandle = suspendFunction2;
        this.val$extraSlots = obj;
        this.val$properties = modalBottomSheetProperties;
        this.val$content = callStarter;
        this.val$changed = i;
        this.val$changed1 = i2;
        this.val$defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                Function2 extraSlot = (Function2) this.val$extraSlots;
                return LibraryLambdas.invokeStatic(ModalBottomSheetKt.class, "ModalBottomSheet_dYc4hso$lambda$14", this.val$onDismissRequest, this.val$modifier, this.val$sheetState, this.val$sheetMaxWidth, this.val$shape, this.val$containerColor, this.val$contentColor, this.val$elevation, this.val$scrimColor, this.val$dragHandle, extraSlot, this.val$properties, this.val$content, this.val$changed, this.val$changed1, this.val$defaultFlags, composer, iIntValue);
            default:
                WindowInsets windowInsets = (WindowInsets) this.val$extraSlots;
                return LibraryLambdas.invokeStatic(ModalBottomSheet_androidKt.class, "ModalBottomSheet_dYc4hso$lambda$0", this.val$onDismissRequest, this.val$modifier, this.val$sheetState, this.val$sheetMaxWidth, this.val$shape, this.val$containerColor, this.val$contentColor, this.val$elevation, this.val$scrimColor, this.val$dragHandle, windowInsets, this.val$properties, this.val$content, this.val$changed, this.val$changed1, this.val$defaultFlags, composer, iIntValue);
        }
    }
}
