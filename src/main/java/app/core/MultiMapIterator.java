/*
 * Flattens a multimap into a single value iterator by walking the backing map's entries and,
 * inside each, that key's collection. The current entry's collection is kept so remove can drop
 * emptied keys and keep the multimap's size count in step.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Walks every value of every key in the backing map.
public final class MultiMapIterator implements Iterator {
   public final Iterator entryIterator;
   public Object currentKey = null;
   public Collection currentValues = null;
   public final AbstractMap multimap;
   public Iterator valueIterator;

   public MultiMapIterator(AbstractMap multimap) {
      super();
      this.multimap = multimap;
      this.entryIterator = this.multimap.backingMap.entrySet().iterator();
      // Starting with an empty value iterator makes the first next() pull the first map entry.
      this.valueIterator = EmptyIterator.INSTANCE;
   }

   @Override
   public final boolean hasNext() {
      // Any remaining map entry counts as more values, so this treats every stored collection as
      // holding at least one value.
      return this.entryIterator.hasNext() || this.valueIterator.hasNext();
   }

   @Override
   public final Object next() {
      // Moves to the next key only once the current key's values are used up.
      if(!this.valueIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)this.entryIterator.next();
         this.currentKey = entry.getKey();
         this.currentValues = (Collection)entry.getValue();
         this.valueIterator = this.currentValues.iterator();
      }

      return this.valueIterator.next();
   }

   @Override
   public final void remove() {
      this.valueIterator.remove();
      // Throws NullPointerException if remove is called before any next().
      Objects.requireNonNull(this.currentValues);
      // Removing a key's last value also removes its map entry, so no key is left with an empty
      // collection.
      if(this.currentValues.isEmpty()) {
         this.entryIterator.remove();
      }

      AbstractMap owner = this.multimap;
      // One value was removed, so the multimap's total count drops by one.
      --owner.size;
   }
}
