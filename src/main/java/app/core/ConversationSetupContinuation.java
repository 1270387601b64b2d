/*
 * Holds the suspended state of the submitLogin coroutine. Its fields keep values from before a
 * suspension, and result holds the outcome passed back on resume. On resume, invokeSuspend saves
 * the outcome, flags label and calls submitLogin again, with this continuation last and null for
 * every other argument.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationSetupContinuation extends ContinuationImpl {
    public PaddingValuesHolder repository;
        public Navigator session;
        public Function0 onSuccess;
        public String email;
        public String password;
        public MutableState isLoading;
        public String token;
        public MutableState avatar;
        public MutableState errorState;
        public MutableState statusState;
        public MutableState dialogState;
        public String deviceName;
        public String displayName;
        public MutableIntState attemptCount;
        public MutableState sessionState;
        public MutableState navigationState;
        public String message;
        public Object pendingValue;
        public int pendingIndex;
        public Object result;
        /**
         * Position counter for the resumed function. Only its sign bit is changed here; the other
         * bits are kept.
         */
        public int label;

    public ConversationSetupContinuation(Continuation continuation) {
            super(continuation);
    }

    @Override
        public final Object invokeSuspend(Object obj) {
            // The outcome must be stored before submitLogin is re-entered.
            this.result = obj;
                // marks the state machine as being resumed
                this.label |= Integer.MIN_VALUE;
                return LoginWithIdScreenKt.submitLogin(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
