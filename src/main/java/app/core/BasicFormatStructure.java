package app.core;

import kotlinx.datetime.internal.format.FieldFormatDirective;
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.formatter.FormatterStructure;
import kotlinx.datetime.internal.format.parser.ParserStructure;

/**
 * Wraps a FieldFormatDirective and forwards both queries to it. Equality and hash both follow the wrapped
 * structure, so two wrappers around equal structures are equal.
 */
public final class BasicFormatStructure implements NonConcatenatedFormatStructure {
    public final FieldFormatDirective structure;

    public BasicFormatStructure(FieldFormatDirective structure) {
        this.structure = structure;
    }

    @Override
    public final FormatterStructure formatter() {
        return this.structure.formatter();
    }

    @Override
    public final ParserStructure parser() {
        return this.structure.parser();
    }

    public final boolean equals(Object other) {
        if (other instanceof BasicFormatStructure) {
            return this.structure.equals(((BasicFormatStructure) other).structure);
        }
        return false;
    }

    public final int hashCode() {
        return this.structure.hashCode();
    }

    public final String toString() {
        return "BasicFormatStructure(" + this.structure + ")";
    }
}
