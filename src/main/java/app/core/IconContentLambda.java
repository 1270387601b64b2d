package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icon content of a brand menu item, selected by kind. Kind 2 (the only one built) draws the icon
 * through BrandMenuKt.renderItemIcon.
 */
public final class IconContentLambda implements Function2 {
    public final ImageVector imageVector;
    public final byte kind;

    public IconContentLambda(ImageVector imageVector, byte kind) {
        this.imageVector = imageVector;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return BrandMenuKt.renderItemIcon(this.imageVector, (Composer) composer, ((Number) changed).intValue());
    }
}
