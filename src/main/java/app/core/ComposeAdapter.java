/*
 * ComposeAdapter wraps one two-argument function and picks a fixed behaviour for it from a type
 * byte chosen at construction. Most cases cast the two arguments to the expected types and either
 * call the wrapped function or call a composable or saver with it. Some cases return the
 * function's own result; others always return Unit. A caller that passes arguments of the wrong
 * type for its case gets a ClassCastException.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import io.ktor.http.HttpHeaders;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * The byte chosen at construction never changes, so each instance always takes the same branch of
 * invoke.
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
                CallControlsKt.CallActionPill(null, this.function, (Composer) obj, 0, 1); return Unit.INSTANCE;
            case 4:
                // A call history row (its peer) and whether to call back by video, handed on as
                // the dial step's (peer id, "VIDEO"/"VOICE").
                this.function.invoke(((CallHistoryItem) obj).getRecipientId(), Boolean.TRUE.equals(obj2) ? "VIDEO" : "VOICE");
                return Unit.INSTANCE;
            case 5:
                DlpTextPolicyScopeKt.DlpTextPolicyScope(this.function, (Composer) obj, 0); return Unit.INSTANCE;
            case 6:
                // Cases 6 and 9 return whatever the wrapped composable function returns.
                return this.function.invoke((Composer) obj, (Integer) obj2);
            case 7:
                // Cases 7 and 8 use the wrapped function only as the save step; the restore lambda
                // always yields null, so only save is ever meaningful here.
                return ListSaverKt.listSaver(this.function, (Function1) restored -> null).save((SaverScope) obj, obj2);
            case 8:
                return MapSaverKt.mapSaver(this.function, (Function1) restored -> null).save((SaverScope) obj, obj2);
            case 9:
                return this.function.invoke((Composer) obj, (Integer) obj2);
            case 10:
                // The same key string is passed once per list element. For example, "k" with [1,2]
                // gives two calls: (k,1) and (k,2).
                for (Object item : (List) obj2) { this.function.invoke((String) obj, item); } return Unit.INSTANCE;
            default:
                // Header values are forwarded by header name. Content-Length and Content-Type are
                // dropped. Date-type headers are passed once per value. Any other header is joined
                // into one string: Cookie ["a=1","b=2"] becomes "a=1; b=2", and Accept ["x","y"]
                // becomes "x,y".
                String key = (String) obj; if (HttpHeaders.INSTANCE.getContentLength().equals(key) || HttpHeaders.INSTANCE.getContentType().equals(key)) { return Unit.INSTANCE; } if (java.util.Set.of(HttpHeaders.INSTANCE.getDate(), HttpHeaders.INSTANCE.getExpires(), HttpHeaders.INSTANCE.getLastModified(), HttpHeaders.INSTANCE.getIfModifiedSince(), HttpHeaders.INSTANCE.getIfUnmodifiedSince()).contains(key)) { for (Object value : (List) obj2) { this.function.invoke(key, value); } } else { this.function.invoke(key, String.join(HttpHeaders.INSTANCE.getCookie().equals(key) ? "; " : ",", (List<String>) obj2)); } return Unit.INSTANCE;
        }
    }
}
