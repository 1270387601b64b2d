package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkStateMonitor extends ListenableValueHolder {
   public final ConnectivityManager connectivityManager;
   public final NetworkChangeCallback networkCallback;

   public NetworkStateMonitor(Context context, TaskRunner taskRunner) {
      super(context, taskRunner);
      // The cast below needs the connectivity service; getClass() throws NullPointerException if
      // it is absent.
      Object service = this.appContext.getSystemService("connectivity");
      service.getClass();
      this.connectivityManager = (ConnectivityManager)service;
      // The callback is created once here, so the same instance is registered and later
      // unregistered.
      this.networkCallback = new NetworkChangeCallback(this, (byte)1);
   }

   @Override
   public final Object fetchValue() {
      return NetworkStateReader.read(this.connectivityManager);
   }

   @Override
   public final void startListening() {
      // An IllegalArgumentException or SecurityException from registering is swallowed; the
      // monitor then gets no change updates but does not crash.
      try {
         FeatureRouter router = FeatureRouter.getInstance();
         int tag = NetworkStateReader.tag;
         router.getClass();
         NetworkCallbackRegistrar.register(this.connectivityManager, this.networkCallback);
      } catch (IllegalArgumentException e) {
         FeatureRouter router = FeatureRouter.getInstance();
         int tag = NetworkStateReader.tag;
         router.getClass();
      } catch (SecurityException e) {
         FeatureRouter router = FeatureRouter.getInstance();
         int tag = NetworkStateReader.tag;
         router.getClass();
      }

   }

   @Override
   public final void stopListening() {
      // Unregister failures of the same two kinds are swallowed too, so stopping never throws for
      // them.
      try {
         FeatureRouter router = FeatureRouter.getInstance();
         int tag = NetworkStateReader.tag;
         router.getClass();
         NetworkUtils.unregisterCallback(this.connectivityManager, this.networkCallback);
      } catch (IllegalArgumentException e) {
         FeatureRouter router = FeatureRouter.getInstance();
         int tag = NetworkStateReader.tag;
         router.getClass();
      } catch (SecurityException e) {
         FeatureRouter router = FeatureRouter.getInstance();
         int tag = NetworkStateReader.tag;
         router.getClass();
      }

   }
}
