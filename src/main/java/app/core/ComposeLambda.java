package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposeLambda implements SuspendFunction2 {
    public final byte kind;
    public final ImageVector icon;
    public final String contentDescription;
    public final long tint;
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

    public ComposeLambda(ImageVector icon, String contentDescription, long tint, ActionCallback onClick, int flags) {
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
                ActionCallback onClick = (ActionCallback) this.payload;
                Composer composer = (Composer) obj;
                int changed = this.flags;
                bb5 unit = bb5.a;
                ContactScreens.actionButton(this.icon, this.contentDescription, this.tint, onClick, composer, changed);
                return unit;
            }
            default: {
                String date = (String) this.payload;
                Composer composer = (Composer) obj;
                int changed = this.flags;
                bb5 unit = bb5.a;
                MessageInfoScreenKt.statusRow(this.icon, this.contentDescription, date, this.tint, composer, changed);
                return unit;
            }
        }
    }
}
