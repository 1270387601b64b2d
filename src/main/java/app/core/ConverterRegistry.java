/*
 * Builds one static map from Kotlin classes to kotlinx serialization serializers for the built-in
 * types. These are String, the primitives and their arrays, the unsigned numbers, Unit and Void,
 * followed by optional types such as Duration, the unsigned arrays, Uuid and Instant. The map is
 * filled by the static initialiser when the class is first loaded and is read through CONVERTERS.
 * Nothing in the class writes to it after that.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.collections.builders.MapBuilder;
import kotlin.time.Duration;
import kotlin.uuid.Uuid;
import java.util.Map;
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
     * Keys are the KClass values from Reflection.getOrCreateKotlinClass. A type with no entry
     * returns null from get, so callers must handle types that are absent.
     */
    public static final Map CONVERTERS;

    static {
        // Entries are collected in a MapBuilder, and the finished map is produced in one step by
        // build() at the end of the block.
        MapBuilder converters = new MapBuilder();
        // String and long[] use StringSerializer and LongArraySerializer from this package. Every
        // other entry comes from kotlinx.serialization.internal.
        converters.put(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.instance);
        converters.put(Reflection.getOrCreateKotlinClass(char.class), CharSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        // Primitive keys use the TYPE class objects. These are the same objects as the literals
        // such as char.class used on the neighbouring lines, so both spellings produce the same
        // key.
        converters.put(Reflection.getOrCreateKotlinClass(Double.TYPE), DoubleSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(Float.TYPE), FloatSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.DEFAULT);
        converters.put(Reflection.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(Integer.TYPE), IntSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(Short.TYPE), ShortSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(Byte.TYPE), ByteSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        converters.put(Reflection.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
        // Void.class is the key paired with NothingSerializer.
        converters.put(Reflection.getOrCreateKotlinClass(Void.class), NothingSerializer.INSTANCE);
        // The following types may be absent at runtime; missing ones are skipped.
        try {
            // Each optional type gets its own try. A NoClassDefFoundError for one class skips only
            // that entry, and the remaining optional types are still registered.
            converters.put(Reflection.getOrCreateKotlinClass(Duration.class), DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            converters.put(Reflection.getOrCreateKotlinClass(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            // Last optional entry. If kotlin.time.Instant cannot be loaded, lookups for it return
            // null.
            converters.put(Reflection.getOrCreateKotlinClass(kotlin.time.Instant.class), kotlinx.serialization.internal.InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // build() runs after every put has been tried, so CONVERTERS holds all the fixed entries
        // plus whichever optional entries loaded, possibly none.
        CONVERTERS = converters.build();
    }
}
