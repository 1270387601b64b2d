package app.core;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A step row's button action: opens the settings screen of the step's intent. index is the
 * row's position in the list.
 */
public final class StepOpenAction implements Function0<Unit> {
    public final int index;
    public final StepItem item;
    public final Context context;

    public StepOpenAction(int index, StepItem item, Context context) {
        this.index = index;
        this.item = item;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        this.context.startActivity(this.item.getIntent());
        return Unit.INSTANCE;
    }
}
