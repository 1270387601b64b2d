/*
 * Packs a colour, an object slot and a function slot into a two-argument composable lambda that
 * takes a Composer and an int. Variant 0 reads them as a typography token and a content function
 * and hands them to a ListItemKt lambda. Every other variant reads them as a Shape and a
 * no-argument function and hands them to a NavigationItemKt lambda.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class ListItemContentLambda implements Function2 {
    public final byte variant;
    /**
     * Passed as the first argument to both targets.
     */
    public final long labelTextColor;
    /**
     * Holds a TypographyKeyTokens value for variant 0 and a Shape for every other variant.
     */
    public final Object shape;
    /**
     * Holds a two-argument content function for variant 0 and a no-argument function for the rest;
     * a mismatch throws ClassCastException in invoke.
     */
    public final kotlin.Function onClick;
    public final int changed;

    public ListItemContentLambda(long labelTextColor, Object shape, kotlin.Function onClick, int changed, byte variant) {
        this.variant = variant;
        this.labelTextColor = labelTextColor;
        this.shape = shape;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                TypographyKeyTokens style = (TypographyKeyTokens) this.shape;
                Function2 content = (Function2) this.onClick;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The stored colour, token, content and changed flags come first, followed by the
                // Composer and the unboxed int from this call.
                return LibraryLambdas.invokeStatic(ListItemKt.class, "ProvideTextStyleFromToken_3J_VO9M$lambda$12", this.labelTextColor, style, content, this.changed, composer, intValue);
            }
            default: {
                Shape itemShape = (Shape) this.shape;
                Function0 callback = (Function0) this.onClick;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LibraryLambdas.invokeStatic(NavigationItemKt.class, "Indicator_3J_VO9M$lambda$45", this.labelTextColor, itemShape, callback, this.changed, composer, intValue);
            }
        }
    }
}
