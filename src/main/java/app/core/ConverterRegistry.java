package app.core;

/**
 * The class-to-serializer table is built once, when the class initializes.
 */
public abstract class ConverterRegistry {
    public static final SerializerMapBuilder CONVERTERS;

    static {
        SerializerMapBuilder converters = new SerializerMapBuilder();
        converters.put(Reflection.classOf(String.class), StringSerializer.instance);
        // Scalar entries are keyed by primitive classes such as char.class and Double.TYPE, while
        // array entries use the primitive array classes.
        converters.put(Reflection.classOf(char.class), CharValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(char[].class), CharArrayValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Double.TYPE), DoubleSerializer.INSTANCE);
        converters.put(Reflection.classOf(double[].class), DoubleArrayValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Float.TYPE), FloatValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(float[].class), FloatArrayValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Long.TYPE), LongSerializer.INSTANCE);
        converters.put(Reflection.classOf(long[].class), LongArraySerializer.DEFAULT);
        converters.put(Reflection.classOf(UnsignedLong.class), UnsignedLongValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Integer.TYPE), IntSerializer.INSTANCE);
        converters.put(Reflection.classOf(int[].class), IntArrayValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(UnsignedInt.class), UnsignedIntValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Short.TYPE), ShortValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(short[].class), ShortArrayValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(UnsignedShort.class), UnsignedShortValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Byte.TYPE), ByteValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(byte[].class), ByteArrayValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(UnsignedByte.class), UnsignedByteValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Boolean.TYPE), BooleanSerializer.INSTANCE);
        converters.put(Reflection.classOf(boolean[].class), BooleanArrayValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Unit.class), UnitValueSerializer.INSTANCE);
        converters.put(Reflection.classOf(Void.class), VoidValueSerializer.INSTANCE);
        // The following types may be absent at runtime; missing ones are skipped.
        try {
            converters.put(Reflection.classOf(TimeSpan.class), TimeSpanSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(UnsignedLongArray.class), UnsignedLongArrayValueSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(UnsignedIntArray.class), UnsignedIntArrayValueSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(UnsignedShortArray.class), ShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(UnsignedByteArray.class), ByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(UniqueId.class), UniqueIdSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(Instant2.class), Instant2Serializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // The table is built only after every put, including the optional ones, has run.
        CONVERTERS = converters.build();
    }
}
