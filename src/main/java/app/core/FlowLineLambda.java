/*
 * Forwards flow-layout line content: each invoke unboxes its four arguments as an index, a
 * FlowLineInfo, a Composer and a change mask. It then asks LibraryLambdas.construct for a library
 * lambda by class name with the stored content, and returns whatever that lambda's invoke returns.
 * Neither field changes after construction.
 */
package app.core;

import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.FlowLineInfo;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

/**
 * Dispatches on kind. Kind 0 runs ContextualFlowColumn's line content and every other value ContextualFlowRow's, both with the stored content
 * and the four arguments.
 */
public final class FlowLineLambda implements ItemContent {
    public final byte kind;
    public final ItemContent content;

    /**
     * Arguments come content first and kind second.
     */
    public FlowLineLambda(ItemContent content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;

        switch (kind) {
            case 0:
                ItemContent content = this.content;
                // A null or non-Integer p1 or p4 throws during unboxing, before any library lambda
                // is requested.
                int index = (Integer) p1;
                FlowLineInfo info = (FlowLineInfo) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                // The object from construct is cast to Function4, so it must accept these four
                // arguments; a lambda is requested on every call.
                return ((Function4) LibraryLambdas.construct("androidx.compose.foundation.layout.ContextualFlowLayoutKt$ContextualFlowColumn$measurePolicy$1", content)).invoke(index, info, composer, changed);
            default:
                ItemContent otherContent = this.content;
                int otherIndex = (Integer) p1;
                FlowLineInfo flowLineInfo = (FlowLineInfo) p2;
                Composer otherComposer = (Composer) p3;
                int otherChanged = (Integer) p4;
                return ((Function4) LibraryLambdas.construct("androidx.compose.foundation.layout.ContextualFlowLayoutKt$ContextualFlowRow$measurePolicy$1", otherContent)).invoke(otherIndex, flowLineInfo, otherComposer, otherChanged);
        }
    }
}
