/*
 * Android Telecom connection for an app call. Answer, reject and disconnect read the call id from
 * the connection's extras, falling back to an empty string, and launch a coroutine on the default
 * dispatcher in AppSession.scope; reject and disconnect then mark the connection disconnected with
 * a cause and destroy it. Audio state changes are stored, may trigger a one-time route switch, and
 * report mute to AppSession.callManager; reaching the disconnected state clears the service's
 * active connection if it is this one.
 */
package app.core;

import kotlin.Result;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import android.os.BaseBundle;
import android.telecom.CallAudioState;
import android.telecom.Connection;
import android.telecom.DisconnectCause;

import com.welrotra.android.calls.SentrixConnectionService;

public final class TelecomCallConnection extends Connection {
   /**
    * Read by onCallAudioStateChanged to choose between the speaker switch for an answered call and
    * the Bluetooth switch for one not yet answered.
    */
   public volatile boolean answered;
   /**
    * Set after the answered-call speaker switch so that switch runs at most once.
    */
   public volatile boolean routeApplied;
   public CallAudioState audioState;
   /**
    * Set after the unanswered-call Bluetooth switch attempt, whether or not it succeeded, so it
    * runs at most once.
    */
   public boolean muteReported;

   // Speaker when requested, else Bluetooth if supported, else wired headset or earpiece.
   public final void applyAudioRoute(boolean speaker) {
      Object outcome;
      try {
         CallAudioState state = this.audioState;
         int hasBluetooth = 0;
         // With no audio state yet the mask is 0, so Bluetooth counts as unsupported.
         int supportedMask = state != null ? state.getSupportedRouteMask() : 0;
         int route = 2;
         // Bit 2 of the mask is CallAudioState.ROUTE_BLUETOOTH; route 8 is ROUTE_SPEAKER and route
         // 5 is ROUTE_WIRED_OR_EARPIECE.
         if ((supportedMask & 2) != 0) {
            hasBluetooth = 1;
         }

         if (speaker) {
            route = 8;
         } else if (hasBluetooth == 0) {
            route = 5;
         }

         this.setAudioRoute(route);
         outcome = Unit.INSTANCE;
      } catch (Throwable error) {
         outcome = new Result.Failure(error);
      }

      // Failures from setAudioRoute are caught and only their message read, so routing problems
      // never reach the caller.
      Throwable error = ResultBridge.exceptionOrNull(outcome);
      if (error != null) {
         error.getMessage();
      }
   }

   @Override
   public final void onAbort() {
      // Cause 4 is DisconnectCause.CANCELED.
      this.setDisconnected(new DisconnectCause(4));
      this.destroy();
   }

   @Override
   public final void onAnswer() {
      BaseBundle extras = this.getExtras();
      String callId;
      if (extras == null || (callId = extras.getString("callId")) == null) {
         callId = "";
      }

      CoroutineScope scope = AppSession.scope;
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      CoroutineLauncher.launch(scope, dispatcher, null, new CallActionCoroutine(callId, this, null, (byte)25), 2);
   }

   @Override
   public final void onAnswer(int videoState) {
      this.onAnswer();
   }

   @Override
   public final void onCallAudioStateChanged(CallAudioState state) {
      this.audioState = state;
      if (state != null) {
         state.getRoute();
      }

      if (state != null) {
         state.getSupportedRouteMask();
      }

      if (state != null) {
         state.isMuted();
      }

      // Only for an answered call whose route is not already the speaker, this forces the speaker
      // once.
      if (!this.routeApplied && this.answered && state != null && state.getRoute() != 8) {
         state.getRoute();
         this.applyAudioRoute(true);
         this.routeApplied = true;
      }

      // Prefer Bluetooth over the earpiece when it is available.
      if (!this.muteReported && !this.answered && state != null && (state.getSupportedRouteMask() & 2) != 0 && state.getRoute() == 1) {
         Object outcome;
         try {
            this.setAudioRoute(2);
            outcome = Unit.INSTANCE;
         } catch (Throwable error) {
            outcome = new Result.Failure(error);
         }

         Throwable error = ResultBridge.exceptionOrNull(outcome);
         if (error != null) {
            error.getMessage();
         }

         this.muteReported = true;
      }

      // Mute is forwarded on every change with a state, even when no route switch happens.
      if (state != null) {
         CallManager callManager = AppSession.callManager;
         if (callManager != null) {
            callManager.setMuted(state.isMuted());
         }
      }

   }

   @Override
   public final void onDisconnect() {
      BaseBundle extras = this.getExtras();
      String callId;
      if (extras == null || (callId = extras.getString("callId")) == null) {
         callId = "";
      }

      CoroutineScope scope = AppSession.scope;
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      CoroutineLauncher.launch(scope, dispatcher, null, new SessionRecoveryTask(callId, null, (byte)20), 2);
      // Cause 2 is DisconnectCause.LOCAL; the coroutine is launched before the connection is
      // destroyed.
      this.setDisconnected(new DisconnectCause(2));
      this.destroy();
   }

   @Override
   public final void onHold() {
      this.setOnHold();
   }

   @Override
   public final void onReject() {
      BaseBundle extras = this.getExtras();
      String callId;
      if (extras == null || (callId = extras.getString("callId")) == null) {
         callId = "";
      }

      CoroutineScope scope = AppSession.scope;
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      CoroutineLauncher.launch(scope, dispatcher, null, new SessionRecoveryTask(callId, null, (byte)21), 2);
      // Cause 6 is DisconnectCause.REJECTED.
      this.setDisconnected(new DisconnectCause(6));
      this.destroy();
   }

   @Override
   public final void onStateChanged(int state) {
      super.onStateChanged(state);
      // State 6 is Connection.STATE_DISCONNECTED; the identity check keeps a newer active
      // connection from being cleared by an older one.
      if (state == 6) {
         TelecomCallConnection current = SentrixConnectionService.activeConnection;
         if (SentrixConnectionService.activeConnection == this) {
            SentrixConnectionService.activeConnection = null;
            boolean enabled = Analytics.enabled;
            Analytics.log(1, "TELECOM_CONNECTION_CLEARED", null, "state=DISCONNECTED");
         }
      }

   }

   @Override
   public final void onUnhold() {
      this.setActive();
   }
}
