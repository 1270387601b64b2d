/*
 * Holds an image vector and a palette and, when invoked with a Composer and a boxed int, passes
 * all four to one of two composables chosen by the variant byte. A value of 0 goes to
 * ConversationListContent.folderPillLambda and any other value to SettingsRowKt.settingsRowIcon.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorContent implements Function2 {
    public final byte variant;
    public final ImageVector vector;
    public final AppPalette palette;

    public ImageVectorContent(ImageVector vector, AppPalette palette, byte b) {
        this.variant = b;
        this.vector = vector;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        AppPalette appPalette = this.palette;
        ImageVector imageVector = this.vector;
        Composer composer = (Composer) obj;
        // A non-Integer second argument fails here with ClassCastException, before either branch
        // runs.
        int intValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return ConversationListContent.folderPillLambda(imageVector, appPalette, composer, intValue);
            default:
                return SettingsRowKt.settingsRowIcon(imageVector, appPalette, composer, intValue);
        }
    }
}
