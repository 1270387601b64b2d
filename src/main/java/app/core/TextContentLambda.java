package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Label content of a brand menu item, selected by kind. Kind 0 (the only one built) draws the text
 * through BrandMenuKt.renderItemLabel.
 */
public final class TextContentLambda implements Function2 {
    public final String text;
    public final byte kind;

    public TextContentLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return BrandMenuKt.renderItemLabel((Composer) composer, ((Number) changed).intValue(), this.text);
    }
}
