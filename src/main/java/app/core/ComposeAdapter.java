package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.List;

/**
 * One class stands in for several two-argument callbacks, and type selects which target receives
 * the wrapped function.
 */
public final class ComposeAdapter implements Function2 {
    public final byte type;
    public final Function2 function;

    public ComposeAdapter(Function2 function, byte b) {
        this.type = b;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its arguments to the types its target expects, so a mismatch throws
        // ClassCastException. Any type above 10 takes the default branch.
        switch (this.type) {
            case 0:
                return AndroidNavigationPlatform.createCallsTabContent$lambda$21((Composer) obj, (Integer) obj2, this.function);
            case 1:
                // Cases 1, 2 and 4 pass both strings through unchanged and return Unit, not
                // the function's own result.
                this.function.invoke((String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 2:
                this.function.invoke((String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 3:
                return CallControlsKt.callActionPillContent$lambda$24((Composer) obj, (Integer) obj2, this.function);
            case 4:
                this.function.invoke((String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 5:
                return DlpTextPolicyKt.dlpScopeLambda((Composer) obj, (Integer) obj2, this.function);
            case 6:
                return DlpTextPolicyKt.dlpScopeInnerLambda((Composer) obj, (Integer) obj2, this.function);
            case 7:
                return ListSaverKt.a(this.function, (SaverScope) obj, obj2);
            case 8:
                return MapSaverKt.b(this.function, (SaverScope) obj, obj2);
            case 9:
                return MessageBubbleKt.messageBubbleSlot((Composer) obj, (Integer) obj2, this.function);
            case 10:
                return StringValuesKt.a(this.function, (String) obj, (List) obj2);
            default:
                return UtilsKt.a(this.function, (String) obj, (List) obj2);
        }
    }
}
