/*
 * Packs many one-argument lambdas into one class: a kind byte picks the body, and two captured
 * values, first and second, feed it. Most kinds call a library lambda body by its class and method
 * name through LibraryLambdas.invokeStatic, passing first, second and the argument. The rest are
 * app callbacks: navigation, lifecycle and video effects, expiry bookkeeping, swipe handling and
 * list lookup. Each captured value is cast only inside its case, so a wrong type shows up as
 * ClassCastException when invoke runs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.ContentResolverForSecureTextField;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.BufferViewJvmKt;
import io.ktor.util.ByteChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;
import androidx.navigation.NavHostController;
import androidx.lifecycle.LifecycleOwner;

public final class TypedLambda implements Function1 {
    /**
     * Kinds outside 0 to 28 all reach the default edit-processor lambda.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public TypedLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte selector = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Cases that only have side effects return this shared Unit.
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0:
                // First and second are cast to the library method's parameter types here and
                // passed with the argument in that order.
                return LibraryLambdas.invokeStatic(FocusableNode.class, "emitWithFallback$lambda$6", (MutableInteractionSource) firstValue, (PressInteraction.Cancel) secondValue, (Throwable) arg);
            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) firstValue;
                MutableState mutableState = (MutableState) secondValue;
                // The observer is added before the result is built, so the returned result refers
                // to an observer already registered on the owner's lifecycle.
                StateLifecycleObserver observer = new StateLifecycleObserver(mutableState, (byte) 1);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new LifecycleEffectResult(lifecycleOwner, observer, mutableState, (byte) 0);
            case 2:
                // Kinds 2 and 4 both pass null for the two extra navigate arguments; kind 4 also
                // records the route first.
                NavHostController contextHelper = (NavHostController) firstValue;
                AppBuildConfig appBuildConfig = (AppBuildConfig) secondValue;
                String token = (String) arg;
                // The argument is the token; the org id and name come from the build config, and
                // the third builder argument is null.
                contextHelper.navigate(FeatureRouter.buildDeviceSetupUrl(appBuildConfig.fixedOrgId, appBuildConfig.fixedOrgName, null, token), null, null);
                return unit;
            case 3:
                EditableStore editableStore = (EditableStore) firstValue;
                String key = (String) secondValue;
                // Unboxing throws NullPointerException when the argument is null.
                long longValue = (Long) arg;
                // Long.MAX_VALUE means no expiry and is kept as is, which also avoids overflow
                // from adding it to the clock; otherwise the delay is added to the current time,
                // so now 1000 plus 500 gives 1500.
                long expiresAt = longValue == Long.MAX_VALUE ? Long.MAX_VALUE : ExecutorHolder.executor.now().toEpochMilliseconds() + longValue;
                // A null store behaves like an empty map, and the new map is then dropped, since
                // nothing is written back.
                Map current = editableStore != null ? editableStore.snapshot() : null;
                if (current == null) {
                    current = MapsKt.emptyMap();
                }
                // Adding a pair whose key already exists replaces that key's old expiry.
                Map updated = MapsKt.plus(current, new Pair(key, Long.valueOf(expiresAt)));
                if (editableStore != null) {
                    editableStore.update(updated);
                }
                return unit;
            case 4:
                AndroidNavigationPlatform androidNavigationPlatform = (AndroidNavigationPlatform) firstValue;
                NavHostController contextHelper2 = (NavHostController) secondValue;
                String conversationId = (String) arg;
                // Conversation ids starting with grp~ go to a group chat: grp~abc becomes
                // group_chat/grp~abc, while abc becomes chat/abc.
                String route = NumberParser.startsWith(conversationId, "grp~", false) ? "group_chat/".concat(conversationId) : "chat/".concat(conversationId);
                // The route is saved under last_route in the private app_state preferences before
                // navigating; apply updates memory at once and writes to disk in the background.
                androidNavigationPlatform.secondaryStore.context.getSharedPreferences("app_state", 0).edit().putString("last_route", route).apply();
                contextHelper2.navigate(route, null, null);
                return unit;
            // Only second is used; first and the argument are ignored, and Unit is returned.
            case 5:
                ((AwaitFirstLayoutModifier) secondValue).onGloballyPositioned(null); return unit;
            case 6:
                // Second is passed uncast as an Object here; only the other two values are typed.
                return LibraryLambdas.invokeStatic(BasicSecureTextField_androidKt.class, "platformAllowsRevealLastTyped$lambda$7$lambda$6", (ContentResolverForSecureTextField) firstValue, secondValue, (DisposableEffectScope) arg);
            case 7:
                return LibraryLambdas.invokeStatic(BasicTextFieldKt.class, "BasicTextField$lambda$51$lambda$50", (TextFieldValue) firstValue, (Function1) secondValue, (TextFieldValue) arg);
            case 8:
                return LibraryLambdas.invokeStatic(BasicTooltipKt.class, "keyboardBehavior$lambda$13", (CoroutineScope) firstValue, (TooltipState) secondValue, (FocusState) arg);
            case 9:
                return LibraryLambdas.invokeStatic(BorderModifierNode.class, "drawRoundRectBorder_JqoCqck$lambda$11", (Path) firstValue, (Brush) secondValue, (ContentDrawScope) arg);
            case 10:
                return LibraryLambdas.invokeStatic(BorderModifierNode.class, "drawGenericBorder$lambda$1", (Outline.Generic) firstValue, (Brush) secondValue, (ContentDrawScope) arg);
            case 11:
                // Kinds 11 and 28 unbox the argument to a float, so a null argument throws
                // NullPointerException.
                return LibraryLambdas.invokeStatic(BottomSheetScaffoldKt.class, "StandardBottomSheet_w7I5h1o$lambda$10$lambda$9", (CoroutineScope) firstValue, (SheetState) secondValue, ((Float) arg).floatValue());
            case 12:
                return LibraryLambdas.invokeStatic(BringIntoViewRequestPriorityQueue.class, "enqueue$lambda$1", (BringIntoViewRequestPriorityQueue) firstValue, (ContentInViewNode.Request) secondValue, (Throwable) arg);
            case 13:
                // Kinds 13 and 14 share an int holder captured as first, with the byte channel in
                // second.
                return LibraryLambdas.invokeStatic(BufferViewJvmKt.class, "write$lambda$1", (Ref.IntRef) firstValue, (WritableByteChannel) secondValue, (ByteBuffer) arg);
            case 14:
                return LibraryLambdas.invokeStatic(BufferViewJvmKt.class, "read$lambda$0", (Ref.IntRef) firstValue, (ReadableByteChannel) secondValue, (ByteBuffer) arg);
            case 15:
                return LibraryLambdas.invokeStatic(BuildersKt.class, "wss$lambda$20", (Integer) firstValue, (Function1) secondValue, (HttpRequestBuilder) arg);
            case 16:
                return LibraryLambdas.invokeStatic(ByteChannelsKt.class, "copyToBoth$lambda$1", (ByteWriteChannel) firstValue, (ByteWriteChannel) secondValue, (Throwable) arg);
            case 17:
                return LibraryLambdas.invokeStatic(ByteChannelsKt.class, "split$lambda$0", (ByteChannel) firstValue, (ByteChannel) secondValue, (Throwable) arg);
            case 18:
                MutableState mutableState2 = (MutableState) firstValue;
                State state = (State) secondValue;
                // Unboxing fails on a null argument; a false value also runs the callback the
                // state holds at this moment, read only when needed.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                mutableState2.setValue(Boolean.valueOf(booleanValue));
                if (!booleanValue) {
                    ((Function0) state.getValue()).invoke();
                }
                return unit;
            case 19:
                Function1 callback = (Function1) firstValue;
                State state2 = (State) secondValue;
                // A null callback is skipped, but a result wrapping it is still returned.
                if (callback != null) {
                    callback.invoke(Boolean.valueOf(state2.getValue() instanceof ActiveCallState));
                }
                return new CallbackEffectResult(callback, (byte) 2);
            case 20:
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) secondValue;
                // A first value that is not a VideoTrack adds no sink, yet the returned result
                // still holds it and the renderer.
                VideoTrack videoTrack = firstValue instanceof VideoTrack ? (VideoTrack) firstValue : null;
                if (videoTrack != null) {
                    videoTrack.addSink(surfaceViewRenderer);
                }
                return new RendererEffectResult(firstValue, surfaceViewRenderer, (byte) 1);
            case 21:
                return LibraryLambdas.invokeStatic(ContextMenuArea_androidKt.class, "ContextMenuArea$lambda$3$lambda$2", (Function0) firstValue, (ContextMenuState) secondValue, (Offset) arg);
            case 22:
                HapticFeedback hapticFeedback = (HapticFeedback) firstValue;
                Function0 actionCallback = (Function0) secondValue;
                // Only an end-to-start swipe plays haptic feedback and then runs the action; false
                // is returned for every value.
                if (((SwipeToDismissBoxValue) arg) == SwipeToDismissBoxValue.EndToStart) {
                    ComposeBridge.performHapticFeedback_CdsT49E(hapticFeedback, ComposeBridge.getVirtualKey_5zf0vsI());
                    actionCallback.invoke();
                }
                return Boolean.FALSE;
            case 23:
                Iterable iterable = (List) firstValue;
                Function1 onMatch = (Function1) secondValue;
                String wanted = (String) arg;
                // For the list [(a, (x, 7))] and the argument a, onMatch receives 7L.
                for (Pair pair : (Iterable<Pair>) iterable) {
                    if (Intrinsics.areEqual(pair.getFirst(), wanted)) {
                        // The second element is itself a pair whose second element holds the value.
                        onMatch.invoke(Long.valueOf(((Number) ((Pair) pair.getSecond()).getSecond()).longValue()));
                        // Returns at the first match, so later pairs with the same key are never
                        // seen.
                        return unit;
                    }
                }
                // Reached with no match, including an empty list.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 24:
                // The color is first read out of the SolidColor through its declared getter, and
                // that value is what the library lambda receives.
                return LibraryLambdas.invokeStatic(CoreTextFieldKt.class, "CoreTextField$lambda$40$lambda$39", (LegacyTextFieldState) firstValue, LibraryLambdas.invokeDeclared(SolidColor.class, "getValue-0d7_KjU", secondValue), (ContentDrawScope) arg);
            case 25:
                return LibraryLambdas.invokeStatic(CoreTextFieldSemanticsModifierNode.class, "applySemantics$lambda$6", (CoreTextFieldSemanticsModifierNode) firstValue, (SemanticsPropertyReceiver) secondValue, (AnnotatedString) arg);
            case 26:
                return LibraryLambdas.invokeStatic(DatePickerKt.class, "Month$lambda$51$lambda$50", (SelectedRangeInfo) firstValue, (DatePickerColors) secondValue, (ContentDrawScope) arg);
            case 27:
                return LibraryLambdas.invokeStatic(DateRangePickerDefaults.class, "DateRangePickerHeadline_nZrIstQ$lambda$3$lambda$2", (String) firstValue, (String) secondValue, (SemanticsPropertyReceiver) arg);
            case 28:
                return LibraryLambdas.invokeStatic(DefaultModalWideNavigationRailOverride.class, "ModalWideNavigationRail$lambda$20$lambda$19", (CoroutineScope) firstValue, (Animatable) secondValue, ((Float) arg).floatValue());
            default:
                // Any kind not handled above lands here and is treated as the edit-processor
                // lambda, with both captured values and the argument cast as EditCommand or
                // EditProcessor.
                return LibraryLambdas.invokeStatic(EditProcessor.class, "generateBatchErrorMessage$lambda$4$lambda$3", (EditCommand) firstValue, (EditProcessor) secondValue, (EditCommand) arg);
        }
    }
}
