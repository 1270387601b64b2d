/*
 * Packages one of two composable calls as a Kotlin two-argument function, with the constructor
 * used deciding which. Calling invoke with a Composer as the first argument passes the stored
 * icon, description, tint and flags to either an action button or a status row, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: the click-callback constructor sets 0 and the string
     * constructor sets 1.
     */
    public final byte kind;
    public final ImageVector icon;
    public final String contentDescription;
    public final long tint;
    /**
     * Holds the click callback when kind is 0 and the string shown in the status row when kind is
     * 1; invoke casts it to match.
     */
    public final Object payload;
    public final int flags;

    public ComposeLambda(ImageVector icon, String contentDescription, String str, long tint, int flags) {
        this.kind = 1;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.payload = str;
        this.tint = tint;
        this.flags = flags;
    }

    public ComposeLambda(ImageVector icon, String contentDescription, long tint, Function0 onClick, int flags) {
        this.kind = 0;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.payload = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.payload;
                Composer composer = (Composer) obj;
                // Flags are passed through unchanged as the composable's changed bitmask; the
                // second invoke argument is ignored.
                int changed = this.flags;
                Unit unit = Unit.INSTANCE;
                ContactScreens.ActionButton(this.icon, this.contentDescription, this.tint, onClick, composer, changed);
                return unit;
            }
            // Any kind other than 0 lands here, so the payload must be a String.
            default: {
                String date = (String) this.payload;
                Composer composer = (Composer) obj;
                int changed = this.flags;
                Unit unit = Unit.INSTANCE;
                MessageInfoScreenKt.statusRow(this.icon, this.contentDescription, date, this.tint, composer, changed);
                return unit;
            }
        }
    }
}
