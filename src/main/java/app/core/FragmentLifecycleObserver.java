/*
 * Makes a registered data observer's active state follow a fragment's lifecycle: it is active only
 * while the fragment is STARTED or later. On every lifecycle event it recomputes that state. Once
 * the fragment is DESTROYED, it removes the observer's entry from the registry, detaches it and
 * deactivates it.
 */
package app.core;

public final class FragmentLifecycleObserver extends ObserverWrapper implements LifecycleEventObserver {
   public final ObservableData registry;
   public final AppFragment fragment;

   public FragmentLifecycleObserver(ObservableData registry, AppFragment fragment, DataObserver observer) {
      super(registry, observer);
      this.registry = registry;
      this.fragment = fragment;
   }

   @Override
   public final void detach() {
      // Stops further lifecycle events from reaching this wrapper.
      this.fragment.lifecycleRegistry.removeObserver(this);
   }

   @Override
   public final boolean isAttachedTo(AppFragment owner) {
      return this.fragment == owner;
   }

   @Override
   public final boolean shouldBeActive() {
      return this.fragment.lifecycleRegistry.state.isAtLeast(LifecycleState.STARTED);
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      AppFragment fragment = this.fragment;
      LifecycleState state = fragment.lifecycleRegistry.state;
      if (state == LifecycleState.DESTROYED) {
         ObservableData.assertMainThread("removeObserver");
         // The registry is keyed by the wrapped observer, so the entry removed is whichever
         // wrapper was registered for it.
         ObserverWrapper removed = (ObserverWrapper)this.registry.observers.remove(this.observer);
         if (removed != null) {
            removed.detach();
            removed.activeStateChanged(false);
         }
      } else {
         // Repeat until the lifecycle state stops changing during the callback.
         LifecycleState previous = null;

         // Because previous starts as null, the loop always runs at least once.
         while (previous != state) {
            this.activeStateChanged(this.shouldBeActive());
            previous = state;
            state = fragment.lifecycleRegistry.state;
         }

      }
   }
}
