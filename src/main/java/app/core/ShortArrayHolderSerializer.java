/*
 * A kotlinx.serialization serializer for ShortArrayHolder, which wraps a short array, built on a
 * generic array serializer base. Decoding goes through a growable builder: each element is decoded
 * as a short and appended at the builder's position. Encoding writes the first size shorts in
 * order.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ShortArrayHolderSerializer extends ArraySerializerBase {
   public static final ShortArrayHolderSerializer INSTANCE = new ShortArrayHolderSerializer(ShortValueSerializer.INSTANCE);

   @Override
   public final int collectionSize(Object holder) {
      return ((ShortArrayHolder)holder).storage.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      ShortArrayHolderBuilder arrayBuilder = (ShortArrayHolderBuilder)builder;
      short value = decoder.decodeInlineElement(this.descriptor, index).decodeShort();
      ArrayBuilderBase.ensureRoom(arrayBuilder);
      // ensureRoom must run first so that position is a valid index before the write.
      arrayBuilder.array[arrayBuilder.position++] = value;
   }

   @Override
   public final Object toBuilder(Object holder) {
      short[] storage = ((ShortArrayHolder)holder).storage;
      ShortArrayHolderBuilder builder = new ShortArrayHolderBuilder();
      builder.array = storage;
      // The builder starts at the end of the existing array, so with 3 stored shorts the next
      // decoded element lands at index 3.
      builder.position = storage.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      short[] storage = new short[0];
      return new ShortArrayHolder(storage);
   }

   @Override
   public final void writeContent(SerialElementEncoder encoder, Object holder, int size) {
      short[] storage = ((ShortArrayHolder)holder).storage;
      int index = 0;

      while (true) {
         // size must not exceed storage.length, or the array read below fails.
         if (index >= size) {
            return;
         }

         ArrayDescriptor descriptor = this.descriptor;
         ((ClassNameHelper)encoder).encodeInlineElement(descriptor, index).encodeShort(storage[index]);
         ++index;
      }
   }

   public ShortArrayHolderSerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }
}
