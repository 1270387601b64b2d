/*
 * Tracks the device's active network state through ConnectivityManager. readValue reads the
 * current state on demand, while startTracking and stopTracking register and unregister this
 * monitor's own default network callback. IllegalArgumentException and SecurityException from
 * either call are swallowed, leaving the monitor without updates rather than failing the caller.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.utils.NetworkApi24;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkStateMonitor extends ListenableValueHolder {
   public final ConnectivityManager connectivityManager;
   public final NetworkChangeCallback networkCallback;

   public NetworkStateMonitor(Context context, TaskExecutor taskRunner) {
      super(context, taskRunner);
      Object service = this.context.getSystemService("connectivity");
      // getClass() throws NullPointerException if the connectivity service is missing, before the
      // cast.
      service.getClass();
      this.connectivityManager = (ConnectivityManager)service;
      // One callback instance is kept so stopTracking unregisters the same object that
      // startTracking registered.
      this.networkCallback = new NetworkChangeCallback(this, (byte)1);
   }

   @Override
   public final Object readValue() {
      return NetworkStateTrackerKt.getActiveNetworkState(this.connectivityManager, false);
   }

   @Override
   public final void startTracking() {
      try {
         Logger router = Logger.get();
         String tag = (String) LibraryLambdas.readStatic("androidx.work.impl.constraints.trackers.NetworkStateTrackerKt", "TAG");
         router.getClass();
         NetworkApi24.registerDefaultNetworkCallbackCompat(this.connectivityManager, this.networkCallback);
      } catch (IllegalArgumentException e) {
         Logger router = Logger.get();
         String tag = (String) LibraryLambdas.readStatic("androidx.work.impl.constraints.trackers.NetworkStateTrackerKt", "TAG");
         router.getClass();
      } catch (SecurityException e) {
         Logger router = Logger.get();
         String tag = (String) LibraryLambdas.readStatic("androidx.work.impl.constraints.trackers.NetworkStateTrackerKt", "TAG");
         router.getClass();
      }

   }

   @Override
   public final void stopTracking() {
      try {
         Logger router = Logger.get();
         String tag = (String) LibraryLambdas.readStatic("androidx.work.impl.constraints.trackers.NetworkStateTrackerKt", "TAG");
         router.getClass();
         NetworkUtils.unregisterCallback(this.connectivityManager, this.networkCallback);
      } catch (IllegalArgumentException e) {
         Logger router = Logger.get();
         String tag = (String) LibraryLambdas.readStatic("androidx.work.impl.constraints.trackers.NetworkStateTrackerKt", "TAG");
         router.getClass();
      } catch (SecurityException e) {
         Logger router = Logger.get();
         String tag = (String) LibraryLambdas.readStatic("androidx.work.impl.constraints.trackers.NetworkStateTrackerKt", "TAG");
         router.getClass();
      }

   }
}
