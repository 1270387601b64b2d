/*
 * Describes a four-wide number field whose formatting and parsing depend on a padding mode. The
 * constructor derives minDigits and spacePadding from padding once, and field is always
 * FieldSpecs.NUMBER. formatter checks that minDigits lies in 0..9, and parser builds three
 * alternatives. equals and hashCode look only at padding, since every other field follows from it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A padded integer field directive: padding mode 2 requires at least four digits,
 * mode 3 pads with spaces to a width of four.
 */
public final class PaddedIntFormat implements FormatDirective {
    public final FieldSpec field;
    public final Integer minDigits;
    public final Integer spacePadding;
    public final int padding;

    public PaddedIntFormat(int padding) {
        NumericFieldSpec spec = FieldSpecs.NUMBER;
        Integer width = 4;
        // Mode 2 gives 4 and any other mode gives 1. For example, padding 3 gives minDigits 1 and
        // spacePadding 4.
        Integer minDigits = padding != 2 ? 1 : 4;
        Integer spacePadding = padding != 3 ? null : width;
        this.field = spec;
        this.minDigits = minDigits;
        this.spacePadding = spacePadding;
        this.padding = padding;
    }

    @Override
    public final FormatterStructure formatter() {
        int intValue = minDigits;
        IntFormatter formatter = new IntFormatter();
        // The constructor only ever sets minDigits to 1 or 4, so neither exception below is
        // reached from it. Both remaining paths return a fresh IntFormatter.
        if (intValue >= 0) {
            if (intValue <= 9) {
                if (spacePadding != null) {
                    return new IntFormatter();
                }
                return formatter;
            }
            throw new IllegalArgumentException("The minimum number of digits (" + intValue + ") exceeds the length of an Int");
        }
        throw new IllegalArgumentException("The minimum number of digits (" + intValue + ") is negative");
    }

    @Override
    public final ParserStructure parser() {
        ParserStructure[] structures = new ParserStructure[1];
        FieldSpec field = this.field;
        FieldAccessor accessor = field.accessor();
        String name = field.name();
        Integer width = 4;
        Integer minDigits = this.minDigits;
        Integer spacePadding = this.spacePadding;
        // The first alternative passes no maximum width and true as its last flag. The second caps
        // the width at 4 and passes false.
        structures[0] = Parsers.signedIntParser(minDigits, null, spacePadding, accessor, name, true);
        ArrayList list = new ArrayList(Arrays.asList(structures));
        list.add(Parsers.signedIntParser(minDigits, width, spacePadding, accessor, name, false));
        // The third alternative is a literal "+" followed by one number span, whose single digit
        // consumer is given 5 and no second bound.
        LiteralOperation plus = new LiteralOperation("+");
        Integer digits = 5;
        List consumers = Collections.singletonList(new DigitsConsumer(digits, null, accessor, name, false));
        List operations = Arrays.asList(new ParserOperation[]{plus, new NumberSpanOperation(consumers)});
        List empty = Collections.emptyList();
        list.add(new ParserStructure(operations, empty));
        return new ParserStructure(empty, list);
    }

    @Override
    public final FieldSpec field() {
        return field;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PaddedIntFormat) {
            int padding = ((PaddedIntFormat) o).padding;
            if (this.padding == padding) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so the hash is Paddings.hashOf(padding) * 31 + 1237.
        int i = Paddings.hashOf(padding) * 31;
        return Boolean.hashCode(false) + i;
    }
}
