/*
 * Base for collection deserializers. decodeCollection creates an accumulator, opens the structure
 * and hands each decoded element index to the subclass's readElement. When the decoder signals the
 * end, it closes the structure and converts the accumulator into the result. builderSize and
 * buildCollection cast the accumulator to CollectionBuilder, so an override of newAccumulator must
 * return a type those two methods accept.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;

public abstract class CollectionDeserializerBase implements KSerializer {
   public Object newAccumulator() {
      return new ArrayList();
   }

   public int builderSize(Object builder) {
      return ((CollectionBuilder)builder).size();
   }

   public Iterator iteratorOf(Object collection) {
      return ((Collection)collection).iterator();
   }

   public int collectionSize(Object collection) {
      return ((Collection)collection).size();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      return this.decodeCollection(decoder);
   }

   public final Object decodeCollection(Decoder source) {
      Object builder = this.newAccumulator();
      // Element indices are shifted by the accumulator's starting size. A builder that already
      // holds 3 items receives the first decoded element at index 3, and an empty builder receives
      // it at index 0.
      int startIndex = this.builderSize(builder);
      StructureDecoder decoder = source.beginStructure(this.getDescriptor());

      while(true) {
         int index = decoder.decodeElementIndex(this.getDescriptor());
         // -1 is the decoder's end-of-structure value. endStructure runs before the accumulator is
         // built, so the decoder is closed even when no element was read.
         if (index == -1) {
            decoder.endStructure(this.getDescriptor());
            return this.buildCollection(builder);
         }

         this.readElement(decoder, index + startIndex, builder);
      }
   }

   public abstract void readElement(StructureDecoder decoder, int index, Object builder);

   /**
    * The given array becomes the builder's storage and its full length becomes the current size,
    * so every value already in it counts as added before ensureCapacity(10) is called.
    */
   public Object toBooleanBuilder(Object source) {
      boolean[] values = (boolean[])source;
      BooleanArrayBuilder builder = new BooleanArrayBuilder();
      builder.array = values;
      builder.size = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   public Object buildCollection(Object builder) {
      return ((CollectionBuilder)builder).build();
   }
}
