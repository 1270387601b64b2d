package app.core;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CursorHandleContent implements Function2 {
    public final long $color;
    public final Modifier $modifier;

    public CursorHandleContent(Modifier modifier, long color) {
        this.$color = color;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 is unboxed, so a null second argument throws NullPointerException before the handle
        // is drawn.
        int intValue = (Integer) obj2;
        return ((Function2) LibraryLambdas.construct("androidx.compose.foundation.text.AndroidCursorHandle_androidKt$CursorHandle$1", this.$color, this.$modifier)).invoke(composer, intValue);
    }
}
