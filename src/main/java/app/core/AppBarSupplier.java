package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.AppBarKt;

public final class AppBarSupplier implements Function0 {
    public final byte kind;
    public final float height;
    public final float heightOffsetLimit;
    public final float pinnedHeight;

    /**
     * Arguments arrive as pinned height, height, offset limit, then kind. Kind 0 runs the library's
     * remembered TopAppBarState factory and any other kind the BottomAppBarState one.
     */
    public AppBarSupplier(float arg1, float arg2, float arg3, byte b) {
        this.kind = b;
        this.pinnedHeight = arg1;
        this.height = arg2;
        this.heightOffsetLimit = arg3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(AppBarKt.class, "rememberTopAppBarState$lambda$26$lambda$25", this.pinnedHeight, this.height, this.heightOffsetLimit);
        }
        return LibraryLambdas.invokeStatic(AppBarKt.class, "rememberBottomAppBarState$lambda$28$lambda$27", this.pinnedHeight, this.height, this.heightOffsetLimit);
    }
}
