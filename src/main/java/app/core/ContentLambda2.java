/*
 * Captures twenty-three values for deferred composition and forwards them, with one cast, when the
 * Compose runtime invokes it. Construction only stores references; nothing is checked until invoke
 * runs.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

/**
 * Holds captured values for the chat list's pull-to-refresh content. invoke passes them, in
 * constructor order and with the Composer it receives, to ConversationListBody.
 */
public final class ContentLambda2 implements Function3 {
    public final MutableState $focused;
    public final MutableState $hostState;
    public final Function1 $leading;
    public final ChatFilter $inputs;
    public final Function1 $trailing;
    public final Function1 $trailingIcon;
    /**
     * Stored from the SentrixPalette parameter but cast to AppPalette in invoke, so the instance
     * passed in must also be an AppPalette or invoke throws ClassCastException.
     */
    public final SentrixPalette $modifier;
    public final MutableState $hovered;
    public final List $items;
    public final MutableState $pressed;
    public final MutableState $selected;
    public final Function1 $header;
    public final Function2 $shape;
    public final Function0 $onLongClick;
    public final int $height;
    public final Function1 $prefix;
    public final Function0 $onClick;
    public final CoroutineScope $theme;
    public final Function2 $suffix;
    public final Set $expanded;
    public final Function1 $leadingIcon;
    public final int $width;
    public final Function1 $footer;

    /**
     * Field names don't follow the parameter names; for example, callback becomes $leading and
     * suspendFunction2 becomes $shape. When changing the argument list, match each value by its
     * assignment, not by its name.
     */
    public ContentLambda2(int i, int i2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, List list, Set set, ChatFilter chatFilter, CoroutineScope coroutineScope, Function0 actionCallback, Function0 actionCallback2, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, Function2 callback5, Function1 callback6, Function1 callback7, Function1 callback8, Function2 suspendFunction2, SentrixPalette sentrixPalette) {
        this.$hostState = mutableState;
        this.$inputs = chatFilter;
        this.$leading = callback;
        this.$width = i;
        this.$height = i2;
        this.$onClick = actionCallback;
        this.$onLongClick = actionCallback2;
        this.$items = list;
        this.$modifier = sentrixPalette;
        // $theme holds the CoroutineScope handed to ConversationListBody; this class never
        // launches work in it.
        this.$theme = coroutineScope;
        this.$expanded = set;
        this.$header = callback2;
        this.$footer = callback3;
        this.$shape = suspendFunction2;
        this.$prefix = callback4;
        this.$suffix = callback5;
        this.$trailing = callback6;
        this.$leadingIcon = callback7;
        this.$trailingIcon = callback8;
        this.$selected = mutableState2;
        this.$focused = mutableState3;
        this.$hovered = mutableState4;
        this.$pressed = mutableState5;
    }

    /**
     * Only the second argument is used, as the Composer. The first and third are ignored, and
     * three zero ints fill ConversationListBody's trailing parameters.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConversationListPartsKt.ConversationListBody(this.$width, this.$height, this.$hostState, this.$selected, this.$focused, this.$hovered, this.$pressed, this.$items, this.$expanded, this.$inputs, this.$theme, this.$onClick, this.$onLongClick, this.$leading, this.$header, this.$footer, this.$prefix, this.$suffix, this.$trailing, this.$leadingIcon, this.$trailingIcon, this.$shape, (AppPalette) this.$modifier, (Composer) obj2, 0, 0, 0);
        // Returns Unit.INSTANCE because the Kotlin Function3 contract requires an Object result
        // even though the call produces nothing.
        return Unit.INSTANCE;
    }
}
