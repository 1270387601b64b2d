/*
 * A Compose restart function that stores the arguments of one composable call in generic fields
 * and replays that call when invoked with a Composer. Kind 0 is set only by the second constructor
 * and re-runs CallScreenHost. Kind 1 calls ComposeBridge.LazyColumn_lambda, and every other kind
 * calls ComposeBridge.LazyRow_lambda. Both uses share the same Object fields, so each branch casts
 * them back to the types its constructor stored. A kind that doesn't match the constructor used
 * would fail those casts.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.welrotra.domain.model.CallType;

public final class ComposeLambda4 implements Function2 {
    public final boolean flagI;
    public final boolean flagJ;
    public final Function1 content;
    public final int changedBase;
    /**
     * Holds the Modifier for the list kinds or the call id String for kind 0. The other Object
     * fields are reused the same way, so their meaning depends on kind.
     */
    public final Object modifier;
    public final Object alignB;
    public final Object arrangeA;
    public final Object state;
    public final int changedFlags;
    public final byte kind;
    public final Object fling;
    public final Object ping;
    public final Object values;

    /**
     * Pass kind 1 for a vertical list, which needs a vertical arrangement and a horizontal
     * alignment. Any other kind except 0 gives a horizontal list, which needs a horizontal
     * arrangement and a vertical alignment. flagsMask is kept as changedFlags.
     */
    public ComposeLambda4(Modifier modifier, LazyListState state, PaddingValues values, boolean flagI, Object arrangeA, Object alignB, FlingBehavior fling, boolean flagJ, OverscrollEffect ping, Function1 content, int changedBase, int flagsMask, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.values = values;
        this.flagI = flagI;
        this.arrangeA = arrangeA;
        this.alignB = alignB;
        this.fling = fling;
        this.flagJ = flagJ;
        this.ping = ping;
        this.content = content;
        this.changedBase = changedBase;
        this.changedFlags = flagsMask;
    }

    /**
     * Maps the call screen arguments onto the shared fields: id to modifier, type to state,
     * onRemoveVideo to values, callVideo to arrangeA, callAudio to alignB, onFocus to content,
     * secondCallback to fling, and the view model to ping.
     */
    public ComposeLambda4(String id, CallType type, boolean isVideo, Function0 onRemoveVideo, Function0 callVideo, Function0 callAudio, boolean secondFlag, Function1 onFocus, Function1 secondCallback, CallViewModel content, int changed, int defaults) {
        this.kind = (byte)0;
        this.modifier = id;
        this.state = type;
        this.flagI = isVideo;
        this.values = onRemoveVideo;
        this.arrangeA = callVideo;
        this.alignB = callAudio;
        this.flagJ = secondFlag;
        this.content = onFocus;
        this.fling = secondCallback;
        this.ping = content;
        this.changedBase = changed;
        this.changedFlags = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String callId = (String) this.modifier;
                CallType callType = (CallType) this.state;
                Function0 onRemoveVideo = (Function0) this.values;
                Function0 callVideo = (Function0) this.arrangeA;
                Function0 callAudio = (Function0) this.alignB;
                // This local is read from fling, which holds the constructor's secondCallback.
                // this.content, which holds onFocus, is passed just before it, so the argument
                // order matches the constructor.
                Function1 onFocus = (Function1) this.fling;
                CallViewModel viewModel = (CallViewModel) this.ping;
                Composer composer = (Composer)p1;
                int n2 = this.changedBase;
                // Sets the low bit of the saved changed value and passes it through
                // updateChangedFlags, as Compose restart callbacks do. p2 is not read in this
                // branch.
                int n = RecomposeScopeImplKt.updateChangedFlags(n2 | 1);
                CallScreenHostKt.CallScreenHost(callId, callType, this.flagI, onRemoveVideo, callVideo, callAudio, this.flagJ, this.content, onFocus, viewModel, composer, n, this.changedFlags);
                // Only this branch returns Unit itself; the list branches return whatever the
                // bridge returns.
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                LazyListState state = (LazyListState) this.state;
                PaddingValues paddingValues = (PaddingValues) this.values;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.arrangeA;
                Alignment.Horizontal alignment = (Alignment.Horizontal) this.alignB;
                FlingBehavior flingBehavior = (FlingBehavior) this.fling;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.ping;
                Composer composer = (Composer)p1;
                // p2 must be a non-null Integer, because unboxing null throws. It is passed next
                // to the saved changedBase and changedFlags, not merged with them.
                int changed = (Integer)p2;
                return ComposeBridge.LazyColumn_lambda(modifier, state, paddingValues, this.flagI, verticalArrangement, alignment, flingBehavior, this.flagJ, overscrollEffect, this.content, this.changedBase, this.changedFlags, composer, changed);
            }
            default: {
                Modifier modifier = (Modifier) this.modifier;
                LazyListState state = (LazyListState) this.state;
                PaddingValues paddingValues = (PaddingValues) this.values;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.arrangeA;
                Alignment.Vertical alignment = (Alignment.Vertical) this.alignB;
                FlingBehavior flingBehavior = (FlingBehavior) this.fling;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.ping;
                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                return ComposeBridge.LazyRow_lambda(modifier, state, paddingValues, this.flagI, horizontalArrangement, alignment, flingBehavior, this.flagJ, overscrollEffect, this.content, this.changedBase, this.changedFlags, composer, changed);
            }
        }
    }
}
