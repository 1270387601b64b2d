/*
 * Adapts two Material3 internal composable lambdas to one Function2. The stored color, text style,
 * content and flags are forwarded with the call's Composer and int to a static library method
 * reached through LibraryLambdas.invokeStatic, whose result is returned as is. Mode 0 selects the
 * ProvideContentColorTextStyle lambda; any other mode selects the text field decoration lambda.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ContentColorTextStyleLambda implements Function2 {
    public final byte mode;
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int flags;

    public ContentColorTextStyleLambda(final long color, final TextStyle textStyle, final Function2 content, final int flags, final byte mode) {
        this.mode = mode;
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Although default is written first, Java still matches case 0 before falling back to it,
        // so branch order here has no effect.
        switch (this.mode) {
            default: {
                final Composer composer = (Composer)o;
                // The second argument must be a boxed Integer; the cast throws ClassCastException
                // for other types and NullPointerException on null.
                final int intValue = (int)o2;
                return LibraryLambdas.invokeStatic(TextFieldImplKt.class, "Decoration_3J_VO9M$lambda$20", this.color, this.textStyle, this.content, this.flags, composer, intValue);
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                return LibraryLambdas.invokeStatic(ProvideContentColorTextStyleKt.class, "ProvideContentColorTextStyle_3J_VO9M$lambda$0", this.color, this.textStyle, this.content, this.flags, composer2, intValue2);
            }
        }
    }
}
