/*
 * A two-argument coroutine lambda that runs one of two bodies chosen by mode, using four untyped
 * captured values plus an id. Mode 0 handles a call failure: when the failure state holds a
 * reason, it reports the id, clears the repository's call state and runs a stored action. Mode 1
 * adds a group to the view model's tracker and saves it, unless the tracker already knows that id.
 * The coroutine machinery calls create to bind a continuation to a fresh copy, and then
 * invokeSuspend runs the body without suspending.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

import com.welrotra.domain.model.CallFailureReason;
import com.welrotra.domain.model.GroupInfo;

import java.util.List;

public final class GroupCreationTask extends ArityLambda implements Function2 {
   /**
    * 0 selects the call-failure body and any other value selects the group body; first to fourth
    * hold different types in each mode.
    */
   public final byte mode;
   public final Object first;
   public final String id;
   public final Object second;
   public final Object third;
   public final Object fourth;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte mode = this.mode;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
    switch (mode) {
      case 0:
        {
         Function1 callback = (Function1)first;
         CallViewModel viewModel = (CallViewModel)second;
         State failureState = (State)third;
         State actionState = (State)fourth;
         // Copies the captured values into a new instance bound to the given continuation and
         // keeps the mode, so the same body runs.
         return new GroupCreationTask(callback, this.id, viewModel, failureState, actionState, continuation, (byte)0);
        }
      default:
        {
         ChatViewModel2 viewModel = (ChatViewModel2)first;
         String firstText = (String)second;
         List items = (List)third;
         String secondText = (String)fourth;
         return new GroupCreationTask(viewModel, this.id, firstText, items, secondText, continuation, (byte)1);
        }
    }
   }

   @Override
   public final Object invoke(Object scope, Object continuationArg) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)continuationArg;
    switch (mode) {
      case 0:
         ((GroupCreationTask)this.create(coroutineScope, continuation)).invokeSuspend(unit);
         return unit;
      default:
         ((GroupCreationTask)this.create(coroutineScope, continuation)).invokeSuspend(unit);
         return unit;
    }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      GroupInfo info = null;
      Object first = this.first;
      String id = this.id;
    switch (mode) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Nothing happens while the failure state is null; the callback is optional and receives
         // the id.
         if ((CallFailureReason)((State)third).getValue() != null) {
            Function1 callback = (Function1)first;
            if (callback != null) {
               callback.invoke(id);
            }
            // The repository is cast to CallManager, so any other CallEngine type throws
            // ClassCastException here.
            CallEngine repository = ((CallViewModel)second).repository;
            if (repository != null) {
               ((CallManager)repository).callState.setValue(null);
            }
            ((Function0)((State)fourth).getValue()).invoke();
         }
         return unit;
      default:
        {
         ResultKt.throwOnFailure(result);
         ChatViewModel2 viewModel = (ChatViewModel2)first;
         GroupCache tracker = viewModel.tracker;
         GroupCache tracker1 = viewModel.tracker;
         // Stores the group only when the tracker does not know it yet.
         if ((tracker != null ? tracker.find(id) : info) == null) {
            // If tracker is null, find is skipped and the null info passes the test, but tracker1
            // is null too, so nothing is stored.
            if (tracker1 != null) {
               // Only the first three fields come from the captured values; the rest start as
               // empty strings, an empty list and 0L.
               tracker1.put(id, new GroupInfo((String)second, (List)third, (String)fourth, "", kotlin.collections.CollectionsKt.emptyList(), "", "", "", 0L));
            }
            if (tracker1 != null) {
               tracker1.save();
            }
         }
         return unit;
        }
    }
   }

   public GroupCreationTask(Object first, String id, Object second, Object third, Object fourth, Continuation continuation, byte mode) {
      super(2, continuation);
      this.mode = mode;
      this.first = first;
      this.id = id;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
