/*
 * Supplies the Bundle written when saved state is saved, in one of two roles. For an activity, it
 * returns an empty bundle after running FragmentActivity's init$0 step on it through
 * LibraryLambdas. For a registry, it registers itself under the Restarter key when constructed and
 * saves its LinkedHashSet as a "classes_to_restore" string list, so names keep their first
 * insertion order and appear only once.
 */
package app.core;

import kotlin.Pair;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateWriterKt;

import com.welrotra.android.MainActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
   public final byte kind;
   public final Object source;

   public SavedStateSaver(MainActivity activity) {
      this.kind = 0;
      this.source = activity;
   }

   public SavedStateSaver(SavedStateRegistry registry) {
      this.kind = 1;
      this.source = new LinkedHashSet();
      // SavedStateRegistry rejects a second provider under the same key, so only one such saver
      // can be built per registry.
      registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      byte kind = this.kind;
      Object source = this.source;
      Bundle bundle;
      switch (kind) {
         case 0:
            bundle = new Bundle();
            // FragmentActivity's own provider step: its fragments are marked created and stopped.
            LibraryLambdas.invokeDeclared(FragmentActivity.class, "lambda$init$0", source);
            return bundle;
         default:
            // An empty Pair array gives an empty bundle, and the class list is the only entry
            // added.
            bundle = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
            bundle.putStringArrayList("classes_to_restore", SavedStateWriterKt.toArrayListUnsafe(CollectionUtils.toList((LinkedHashSet)source)));
            return bundle;
      }
   }
}
