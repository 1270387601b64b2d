/*
 * A Function0 that packs six unrelated zero-argument UI actions into one class. invoke() switches
 * on variant, and each branch casts the shared first, second and third fields back to the types it
 * needs, with flag steering the choice inside it. The four-argument MutableState constructor
 * always builds variant 0, and the Media constructor always builds variant 3. The other two
 * constructors take the variant from the caller. Each constructor must store objects of the types
 * its variant's branch casts to, or invoke() throws ClassCastException when it runs.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import com.welrotra.domain.model.Message;
import com.welrotra.domain.model.MessageContent;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda4 implements Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final byte variant;

    /**
     * Meaning depends on variant: for variant 3 a true value skips all view-once bookkeeping, and
     * for the page action it chooses first's callback over launching a coroutine.
     */
    public final boolean flag;

    /**
     * Slots whose types change per variant; for example, first is a MutableState for variants 0 to
     * 3, a TextStyle for variant 4 and a Function0 for the page action.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda4(MutableState mutableState, String str, Function1 callback, boolean flag) {
        this.variant = 0;
        this.first = mutableState;
        this.second = str;
        this.third = callback;
        this.flag = flag;
    }

    /**
     * Runs for any variant above 4 or below 0. With flag set it calls first as a Function0;
     * otherwise it launches a coroutine in second's scope carrying third's PagerState and returns
     * at once without waiting for it.
     */
    private final Object invokePageAction() {
        CoroutineScope coroutineScope = (CoroutineScope) this.second;
        PagerState pagerState = (PagerState) this.third;
        if (this.flag) {
            ((Function0) this.first).invoke();
        } else {
            CoroutineLauncher.launch(coroutineScope, null, null, new Continuation9(pagerState, null, (byte) 18), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 4 has no logic of its own: it forwards flag and the three fields to a library lambda
     * looked up by class and method name, so the argument order must match that lambda.
     */
    private final Object invokeNavigationItemStyle() {
        return LibraryLambdas.invokeStatic(NavigationItemKt.class, "AnimatedNavigationItem_DQd_Gtc$lambda$26$lambda$18$lambda$17", this.flag, (TextStyle) this.first, (TextStyle) this.second, (State) this.third);
    }

    /**
     * Variant 3 always hides the viewer by setting first to false, even when nothing else runs.
     * Only for view-once media not yet opened, and only when flag is false, does it mark the
     * message viewed, drop the cached file and, if someone else sent it, launch a coroutine on the
     * app scope with both user ids and the message.
     */
    private final Object invokeViewOnceClosed() {
        MessageContent.Media media = (MessageContent.Media) this.second;
        boolean flag = this.flag;
        Message message = (Message) this.third;
        ((MutableState) this.first).setValue(Boolean.FALSE);
        if (media.isViewOnce() && !media.getViewOnceOpened() && !flag) {
            ChatRepository messageStore = ServiceLocator.getMessageStore();
            if (messageStore == null) {
                messageStore = null;
            }
            if (messageStore != null) {
                messageStore.markViewOnceViewed(message.getId());
            }
            // The cached file is removed only while a key holder is present.
            if (ServiceLocator.keyHolder != null) {
                EncryptedFileCache.remove(media.getFileId());
            }
            ApiClient apiClient = ApiClient.INSTANCE;
            String userId = ApiClient.getUserId();
            // Without a signed-in user id, the placeholder "self" keeps the sender comparison
            // below working.
            if (userId == null) {
                userId = "self";
            }
            String senderId = message.getSenderId();
            if (!StringUtils2.isBlank(senderId) && !senderId.equals(userId)) {
                CoroutineLauncher.launch(ServiceLocator.getAppScope(), null, null, new CallActionCoroutine(userId, senderId, message, null, (byte) 18), 3);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 2: with flag set and more than one list element it sets first through
     * GroupSettingsScreenKt.setState; otherwise, for example a one-element list or flag false, it
     * sets third to true.
     */
    private final Object invokeSelection() {
        boolean flag = this.flag;
        List list = (List) this.second;
        MutableState mutableState = (MutableState) this.first;
        MutableState mutableState2 = (MutableState) this.third;
        if (flag && list.size() > 1) {
            GroupSettingsScreenKt.setState(mutableState, true);
        } else {
            mutableState2.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1 clears first's flag before anything else, so that state is reset whether the
     * follow-up calls second or sets third to true.
     */
    private final Object invokeDismissThenAction() {
        Function0 actionCallback = (Function0) this.second;
        MutableState mutableState = (MutableState) this.first;
        boolean flag = this.flag;
        MutableState mutableState2 = (MutableState) this.third;
        GroupChatScreenContent.setFlagState(mutableState, false);
        if (flag) {
            actionCallback.invoke();
        } else {
            mutableState2.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 0 forwards the stored fields by name to the dropdown menu anchor lambda, in the
     * order the constructor at the top took them.
     */
    private final Object invokeDropdownScope() {
        return LibraryLambdas.invokeStatic("androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1", "menuAnchor_2Hz36ac$lambda$1", (MutableState) this.first, (String) this.second, (Function1) this.third, this.flag);
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return invokeDropdownScope();
            case 1:
                return invokeDismissThenAction();
            case 2:
                return invokeSelection();
            case 3:
                return invokeViewOnceClosed();
            case 4:
                return invokeNavigationItemStyle();
            default:
                return invokePageAction();
        }
    }

    /**
     * Puts the MutableStates in first and third and obj in second, which fits variants 1 and 2,
     * whose branches cast first and third to MutableState.
     */
    public ActionLambda4(boolean flag, Object obj, MutableState mutableState, MutableState mutableState2, byte variant) {
        this.variant = variant;
        this.flag = flag;
        this.second = obj;
        this.first = mutableState;
        this.third = mutableState2;
    }

    public ActionLambda4(MessageContent.Media media, boolean flag, Message message, MutableState mutableState) {
        this.variant = 3;
        this.second = media;
        this.flag = flag;
        this.third = message;
        this.first = mutableState;
    }

    /**
     * Stores the fields as given with no type check; the caller must match the types that the
     * chosen variant's branch casts to.
     */
    public ActionLambda4(byte variant, Object firstObj, Object secondObj, Object thirdObj, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.first = firstObj;
        this.second = secondObj;
        this.third = thirdObj;
    }
}
