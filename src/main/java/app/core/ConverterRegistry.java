/*
 * Builds, once during class initialization, a map from Kotlin class references to
 * kotlinx.serialization serializers. It covers String, the primitives with their arrays, the
 * unsigned types, Unit and Void, and publishes the built result as CONVERTERS. Entries whose class
 * may be absent at runtime each sit in their own try block. A NoClassDefFoundError then skips only
 * that entry, and the later entries still register. Nothing here changes the map after build, so
 * what it holds depends only on which optional classes load.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ShortArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.UnitSerializer;
import kotlinx.serialization.internal.NothingSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.ULongArraySerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UuidSerializer;

public abstract class ConverterRegistry {
    /**
     * Set once in the static initializer below; any error other than a NoClassDefFoundError from
     * an optional entry makes class initialization fail.
     */
    public static final SerializerMapBuilder CONVERTERS;

    static {
        SerializerMapBuilder converters = new SerializerMapBuilder();
        // Key and serializer must describe the same type, since a lookup by class returns exactly
        // the serializer stored here.
        converters.put(Reflection.classOf(String.class), StringSerializer.instance);
        converters.put(Reflection.classOf(char.class), CharSerializer.INSTANCE);
        converters.put(Reflection.classOf(char[].class), CharArraySerializer.INSTANCE);
        // Primitive entries are keyed by the TYPE classes (double, float, long and so on), not the
        // boxed classes, and each is followed by the matching array serializer.
        converters.put(Reflection.classOf(Double.TYPE), DoubleSerializer.INSTANCE);
        converters.put(Reflection.classOf(double[].class), DoubleArraySerializer.INSTANCE);
        converters.put(Reflection.classOf(Float.TYPE), FloatSerializer.INSTANCE);
        converters.put(Reflection.classOf(float[].class), FloatArraySerializer.INSTANCE);
        converters.put(Reflection.classOf(Long.TYPE), LongSerializer.INSTANCE);
        converters.put(Reflection.classOf(long[].class), LongArraySerializer.DEFAULT);
        // The unsigned types follow the signed type of the same width, each keyed by its own
        // class.
        converters.put(Reflection.classOf(UnsignedLong.class), ULongSerializer.INSTANCE);
        converters.put(Reflection.classOf(Integer.TYPE), IntSerializer.INSTANCE);
        converters.put(Reflection.classOf(int[].class), IntArraySerializer.INSTANCE);
        converters.put(Reflection.classOf(UnsignedInt.class), UIntSerializer.INSTANCE);
        converters.put(Reflection.classOf(Short.TYPE), ShortSerializer.INSTANCE);
        converters.put(Reflection.classOf(short[].class), ShortArraySerializer.INSTANCE);
        converters.put(Reflection.classOf(UnsignedShort.class), UShortSerializer.INSTANCE);
        converters.put(Reflection.classOf(Byte.TYPE), ByteSerializer.INSTANCE);
        converters.put(Reflection.classOf(byte[].class), ByteArraySerializer.INSTANCE);
        converters.put(Reflection.classOf(UnsignedByte.class), UByteSerializer.INSTANCE);
        converters.put(Reflection.classOf(Boolean.TYPE), BooleanSerializer.INSTANCE);
        converters.put(Reflection.classOf(boolean[].class), BooleanArraySerializer.INSTANCE);
        converters.put(Reflection.classOf(Unit.class), UnitSerializer.INSTANCE);
        // Void is paired with the Nothing serializer.
        converters.put(Reflection.classOf(Void.class), NothingSerializer.INSTANCE);
        // The following types may be absent at runtime; missing ones are skipped.
        try {
            // The class reference is built inside the try, so if TimeSpan cannot be loaded the put
            // never runs and only this entry is missing.
            converters.put(Reflection.classOf(TimeSpan.class), DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            // The four unsigned array types each get their own try, so one missing class does not
            // drop the others.
            converters.put(Reflection.classOf(UnsignedLongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(UnsignedIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(UnsignedShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.classOf(UnsignedByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            // Same pattern for UniqueId and the UUID serializer.
            converters.put(Reflection.classOf(UniqueId.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            // Uses kotlin.time.Instant by its full name and takes the same skip-on-missing path as
            // the entries above.
            converters.put(Reflection.classOf(kotlin.time.Instant.class), kotlinx.serialization.internal.InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // Built only after every optional put has been tried, so the result holds whichever of
        // them succeeded.
        CONVERTERS = converters.build();
    }
}
