/*
 * CreationExtras whose entries can be added after construction. The constructor copies another
 * instance's entries into this one's map, putValue adds or replaces entries in that map, and get
 * reads from it.
 */
package app.core;

import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class MutableAttributes extends CreationExtras {
   public MutableAttributes(int ignored) {
      // The int is ignored. The new instance starts with a copy of CreationExtras.Empty.
      this(CreationExtras.Empty.INSTANCE);
   }

   public MutableAttributes(CreationExtras other) {
      super();
      Map source = other.getExtras$lifecycle_viewmodel_release();
      this.getExtras$lifecycle_viewmodel_release().putAll(source);
   }

   @Override
   public final Object get(CreationExtras.Key key) {
      return this.getExtras$lifecycle_viewmodel_release().get(key);
   }

   public final void putValue(CreationExtras.Key key, Object value) {
      this.getExtras$lifecycle_viewmodel_release().put(key, value);
   }
}
