package app.core;

import android.media.metrics.LogSessionId;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;

import java.io.IOException;

import livekit.org.webrtc.EglThread;

/**
 * mode selects the behavior of apply and invoke; any mode without its own case takes the default
 * branch.
 */
public final class TypeCheckHelper implements EglThread.ReleaseMonitor, ValueMapper, IterationDoneCallback, Invoker {
   public final byte mode;

   /**
    * The first argument is ignored.
    */
   public TypeCheckHelper(Object arg, byte mode) {
      this.mode = mode;
   }

   public TypeCheckHelper(byte mode) {
      this.mode = mode;
   }

   /**
    * LogSessionId exists only from API 31.
    */
   public static LogSessionId defaultLogSessionId() {
      return LogSessionId.LOG_SESSION_ID_NONE;
   }

   /**
    * The gesture classes exist only from API 34, so callers must check the SDK first. Each cast
    * throws ClassCastException on any other type.
    */
   public static DeleteRangeGesture asDeleteRangeGesture(Object value) {
      return (DeleteRangeGesture)value;
   }

   public static InsertGesture asInsertGesture(Object value) {
      return (InsertGesture)value;
   }

   public static JoinOrSplitGesture asJoinOrSplitGesture(Object value) {
      return (JoinOrSplitGesture)value;
   }

   public static RemoveSpaceGesture asRemoveSpaceGesture(Object value) {
      return (RemoveSpaceGesture)value;
   }

   public static SelectGesture asSelectGesture(Object value) {
      return (SelectGesture)value;
   }

   public static void throwFragmentError(Object fragment, Object message) {
      throw new StateException("Fragment " + fragment + message);
   }

   /**
    * Throws a checked IOException with no throws clause; its message is the message followed by
    * the value.
    */
   public static void throwIoError(Object value, String message) {
      try {
         throw new IOException(new StringBuilder(message).append(value).toString());
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   public static void throwRuntime(String message) {
      throw new RuntimeException(message);
   }

   /**
    * The parts are joined with no separator.
    */
   public static void throwIllegalState(String message, Object first, Object second) {
      throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
   }

   public static void throwSecurity(String message, Object value, Throwable cause) {
      String text = new StringBuilder(message).append(value).toString();
      throw new SecurityException(text, cause);
   }

   /**
    * Uses the default locale. A bad format throws IllegalFormatException instead of
    * IllegalArgumentException.
    */
   public static void throwIllegalArgumentFormatted(String format, Object[] args) {
      String text = String.format(format, args);
      throw new IllegalArgumentException(text);
   }

   public static boolean isSelectGesture(Object value) {
      return value instanceof SelectGesture;
   }

   public static void throwIllegalStateWithPrefix(Object value, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
   }

   public static void throwIoException(String message) {
      try {
         throw new IOException(message);
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   public static boolean isDeleteRangeGesture(Object value) {
      return value instanceof DeleteRangeGesture;
   }

   public static boolean isJoinOrSplitGesture(Object value) {
      return value instanceof JoinOrSplitGesture;
   }

   public static boolean isInsertGesture(Object value) {
      return value instanceof InsertGesture;
   }

   public static boolean isRemoveSpaceGesture(Object value) {
      return value instanceof RemoveSpaceGesture;
   }

   @Override
   public void onIterationFinished(Object listener, EventFlags flags) {
      ((PlayerListener)listener).onPositionInfoUpdated(new PlayerEvents(flags));
   }

   @Override
   public Object apply(Object value) {
      // Mode 6 wraps the event; any other mode only casts, throwing ClassCastException on any
      // other type.
      switch (this.mode) {
         case 6:
            return new AnalyticsEventRelay((RelayedEvent)value);
         default:
            return (MappedValue)value;
      }
   }

   @Override
   public void invoke(Object value) {
      PlayerListener listener = (PlayerListener)value;
      // Mode 8 reports a release timeout as a player error; any other mode signals that a seek
      // completed.
      switch (this.mode) {
         case 8:
            PlayerTimeoutException timeout = new PlayerTimeoutException("Player release timed out.");
            listener.onPlayerErrorUpdated(new PlaybackError(2, timeout, 1003));
            return;
         default:
            listener.onSeekCompletedSignal();
            return;
      }
   }

   @Override
   public boolean onRelease(EglThread thread) {
      return EglThread.a(thread);
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The erased cast never checks the type, so any throwable escapes unchanged. The
      // RuntimeException return type only lets callers write throw.
      throw (T)thrown;
   }
}
