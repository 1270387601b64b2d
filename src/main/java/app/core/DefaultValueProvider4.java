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
import com.welrotra.domain.model.MessageMention;
import com.welrotra.links.LinkSafetySafetyMatchSerializer;

import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.util.debug.IntellijIdeaDebugDetector;

/**
 * Each kind returns a fixed default value. Kinds 21, 23 and 27 give Unit, kind 20 gives
 * null, and kinds 16 and 18 throw. Any kind above 28 falls through to the default branch.
 */
public final class DefaultValueProvider4 implements Function0 {
    public final byte kind;

    public DefaultValueProvider4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return IndicationKt.a();
            case 1:
                return null;
            case 2:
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
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 8:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 9:
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(LinkSafetySafetyMatchSerializer.INSTANCE);
            case 13:
                {
                    // fields separated by '-'
                    DatePatternBuilder builder = new DatePatternBuilder(new FormatAccumulator((byte) 0));
                    DateFieldSteps.appendYear(builder);
                    PatternSteps.appendLiteral(builder, '-');
                    DateFieldSteps.appendMonth(builder);
                    PatternSteps.appendLiteral(builder, '-');
                    DayFieldSteps.appendDay(builder);
                    return new DatePattern(builder.build());
                }
            case 14:
                {
                    // same fields without separators
                    DatePatternBuilder builder = new DatePatternBuilder(new FormatAccumulator((byte) 0));
                    DateFieldSteps.appendYear(builder);
                    DateFieldSteps.appendMonth(builder);
                    DayFieldSteps.appendDay(builder);
                    return new DatePattern(builder.build());
                }
            case 15:
                {
                    // The date part is added only when the default date pattern is a DatePattern.
                    // Otherwise the result starts with the alternatives.
                    DateTimePatternBuilder builder = new DateTimePatternBuilder(new FormatAccumulator((byte) 0));
                    PatternBase value = (PatternBase) DatePatterns.isoDefault.getValue();
                    if (value instanceof DatePattern) {
                        builder.appendDateStructure(((DatePattern) value).structure);
                    }
                    PatternSteps.appendAlternatives(builder, new Function1[]{new PatternStep((byte) 21)}, new PatternStep((byte) 22));
                    // This cast throws ClassCastException if the default time pattern is not a
                    // TimePattern.
                    builder.appendStructure(((TimePattern) TimePatterns.isoDefault.getValue()).structure);
                    return new DateTimePattern(builder.build());
                }
            case 16:
                // Kinds 16 and 18 throw on purpose, so reading these composition locals without a
                // provided value fails right away.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
                return ForgetfulRetainedValuesStore.INSTANCE;
            case 18:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 19:
                {
                    TimePatternBuilder builder = new TimePatternBuilder(new FormatAccumulator((byte) 0));
                    // Hour and minute are each two digits wide, joined by ':', and followed by the
                    // same kind of alternatives used in case 15.
                    builder.appendStructure(new FieldStep(new HourField(2)));
                    PatternSteps.appendLiteral(builder, ':');
                    builder.appendStructure(new FieldStep(new MinuteField(2)));
                    PatternSteps.appendAlternatives(builder, new Function1[]{new PatternStep((byte) 23)}, new PatternStep((byte) 24));
                    return new TimePattern(builder.build());
                }
            case 20:
                // Kind 20 is the only kind that returns null instead of a value or Unit.
                return null;
            case 21:
                return result;
            case 22:
                return LoggerJvmKt.a();
            case 23:
                return result;
            case 24:
                return ManagedRetainedValuesStoreKt.a();
            case 25:
                return Boolean.FALSE;
            case 26:
                return MaterialThemeKt.c();
            case 27:
                return result;
            case 28:
                return MediaType.Companion.serializer();
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(MessageMention.$serializer.INSTANCE);
        }
    }
}
