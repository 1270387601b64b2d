package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;

/**
 * One step of an ISO date-time format, applied to a format builder. Kinds 21 and 22: the lower- and
 * upper-case 'T' between date and time; 23: nothing (seconds left out); 24: ':' seconds and an
 * optional '.' fraction of 1 to 9 digits.
 */
public final class PatternStep implements Function1<Object, Unit> {
    public final byte kind;

    public PatternStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj) {
        switch (this.kind) {
            case 21:
                ((DateTimeFormatBuilder) obj).chars("t");
                break;
            case 22:
                ((DateTimeFormatBuilder) obj).chars("T");
                break;
            case 23:
                break;
            case 24:
                DateTimeFormatBuilder.WithTime builder = (DateTimeFormatBuilder.WithTime) obj;
                builder.chars(":");
                builder.second(Padding.ZERO);
                DateTimeFormatBuilderKt.optional(builder, "", new PatternStep((byte) 25));
                break;
            default:
                DateTimeFormatBuilder.WithTime fraction = (DateTimeFormatBuilder.WithTime) obj;
                fraction.chars(".");
                fraction.secondFraction(1, 9);
                break;
        }
        return Unit.INSTANCE;
    }
}
