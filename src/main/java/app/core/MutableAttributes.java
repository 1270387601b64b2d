package app.core;

import java.util.LinkedHashMap;

public final class MutableAttributes extends CoroutineScopeHolder {
   public MutableAttributes(int ignored) {
      // The int is ignored. The new instance starts with a copy of AttributeDefaults.EMPTY.
      this(AttributeDefaults.EMPTY);
   }

   public MutableAttributes(CoroutineScopeHolder other) {
      super();
      LinkedHashMap source = other.attributes;
      // Copies other's entries into this instance's map, keeping their insertion order.
      this.attributes.putAll(source);
   }

   @Override
   public final Object get(CallRouter key) {
      return this.attributes.get(key);
   }

   public final void putValue(CallRouter key, Object value) {
      this.attributes.put(key, value);
   }
}
