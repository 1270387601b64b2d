/*
 * Serves as a zero-argument factory whose kind byte, fixed at construction, selects one value per
 * call. The values include Compose local defaults and errors for absent locals,
 * kotlinx.serialization descriptors and list serializers, kotlinx-datetime formats, an Android
 * Ktor logger, a debugger check and plain constants. Format and list serializer kinds build new
 * objects on every call, while descriptor, logger and store kinds return what the library objects
 * hand back.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;

import com.welrotra.domain.model.MediaType;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateTimeFormat;
import kotlinx.datetime.format.LocalTimeFormat;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.internal.format.CachedFormatStructure;
import com.welrotra.domain.model.MessageMention;
import com.welrotra.links.LinkSafetySafetyMatchSerializer;

import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.util.debug.IntellijIdeaDebugDetector;

/**
 * Each kind returns a fixed default value. Kinds 21, 23 and 27 give Unit, kind 20 gives
 * null, and kinds 16 and 18 throw. Any kind above 28 falls through to the default branch.
 */
public final class DefaultValueProvider4 implements Function0 {
    /**
     * Values 0 to 28 each have a case; every other byte, negatives included, reaches the default
     * branch and gets a MessageMention list serializer.
     */
    public final byte kind;

    public DefaultValueProvider4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Shared Unit instance returned by kinds 21, 23 and 27; kind 10 returns Unit.INSTANCE
        // directly, which is the same object.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(IndicationKt.class, "LocalIndication$lambda$1");
            // Kind 1 returns null, as kind 20 does.
            case 1:
                return null;
            case 2:
                // Queried on each call rather than cached.
                return IntellijIdeaDebugDetector.INSTANCE.isDebuggerConnected();
            case 3:
                return Boolean.TRUE;
            case 4:
                return ComposeBridge.Dp_box_impl(48.0f);
            case 5:
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 6:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 7:
                // Describes a JSON literal as a primitive of kind STRING under the serial name
                // kotlinx.serialization.json.JsonLiteral; a new descriptor is made on each call.
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 8:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 9:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Kinds 11, 12 and the default each wrap an element serializer in a new
                // ArrayListSerializer, so each call returns a distinct serializer for lists of
                // that element type.
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(LinkSafetySafetyMatchSerializer.INSTANCE);
            case 13:
                {
                    // fields separated by '-'
                    LocalDateFormat.Builder builder = new LocalDateFormat.Builder(new AppendableFormatStructure());
                    // Padding.ZERO pads each numeric field with leading zeros, so month 3 and day
                    // 7 print as 03 and 07.
                    builder.year(Padding.ZERO);
                    builder.chars("-");
                    builder.monthNumber(Padding.ZERO);
                    builder.chars("-");
                    builder.dayOfMonth(Padding.ZERO);
                    return new LocalDateFormat(builder.build());
                }
            case 14:
                {
                    // same fields without separators
                    LocalDateFormat.Builder builder = new LocalDateFormat.Builder(new AppendableFormatStructure());
                    builder.year(Padding.ZERO);
                    builder.monthNumber(Padding.ZERO);
                    builder.dayOfMonth(Padding.ZERO);
                    return new LocalDateFormat(builder.build());
                }
            case 15:
                {
                    // The date part is added only when the default date format is a LocalDateFormat.
                    // Otherwise the result starts with the alternatives.
                    LocalDateTimeFormat.Builder builder = new LocalDateTimeFormat.Builder(new AppendableFormatStructure());
                    DateTimeFormat value = LocalDate.Formats.INSTANCE.getISO();
                    if (value instanceof LocalDateFormat) {
                        builder.addFormatStructureForDate(((LocalDateFormat) value).getActualFormat());
                    }
                    // In alternativeParsing the last argument, PatternStep 22, is the primary
                    // format used for both formatting and parsing, while PatternStep 21 is only
                    // tried when parsing; the result sits between the date and time parts.
                    DateTimeFormatBuilderKt.alternativeParsing(builder, new Function1[]{new PatternStep((byte) 21)}, new PatternStep((byte) 22));
                    // This cast throws ClassCastException if the default time format is not a
                    // LocalTimeFormat.
                    builder.addFormatStructureForTime(((LocalTimeFormat) LocalTime.Formats.INSTANCE.getISO()).getActualFormat());
                    return new LocalDateTimeFormat(builder.build());
                }
            case 16:
                // Kinds 16 and 18 throw IllegalStateException on every call, so any caller that
                // reaches them fails at once.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
                // Returns the shared ForgetfulRetainedValuesStore object rather than a new store.
                return ForgetfulRetainedValuesStore.INSTANCE;
            case 18:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 19:
                {
                    // Builds hour and minute only, zero padded and joined by a colon, so 9 and 5
                    // give 09:05; the builder is a LocalDateTimeFormat.Builder, but its result is
                    // cast to CachedFormatStructure and wrapped in a LocalTimeFormat.
                    LocalDateTimeFormat.Builder builder = new LocalDateTimeFormat.Builder(new AppendableFormatStructure());
                    builder.hour(Padding.ZERO);
                    builder.chars(":");
                    builder.minute(Padding.ZERO);
                    // PatternStep 24 is the primary format after the minutes, and PatternStep 23
                    // is an extra parse-only alternative.
                    DateTimeFormatBuilderKt.alternativeParsing(builder, new Function1[]{new PatternStep((byte) 23)}, new PatternStep((byte) 24));
                    return new LocalTimeFormat((CachedFormatStructure) builder.build());
                }
            case 20:
                // Kind 20 is the only kind that returns null instead of a value or Unit.
                return null;
            case 21:
                return result;
            case 22:
                // Ktor's Android logger, looked up from the Logger companion on each call.
                return LoggerJvmKt.getANDROID(Logger.Companion);
            case 23:
                return result;
            case 24:
                return LibraryLambdas.invokeStatic(ManagedRetainedValuesStoreKt.class, "retainManagedRetainedValuesStore$lambda$0$0");
            case 25:
                return Boolean.FALSE;
            case 26:
                return LibraryLambdas.invokeStatic(MaterialThemeKt.class, "_localMotionScheme$lambda$5");
            case 27:
                return result;
            case 28:
                return MediaType.Companion.serializer();
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(MessageMention.Companion.serializer());
        }
    }
}
