/*
 * Holds a string value and a kind byte that decides how toString renders it. As a PrefixedType, it
 * returns that string as its prefix and always reports a prefix size of 0. Eleven static instances
 * pair four names with kinds 0, 1 and 2, while the other constructors fix kind at 4, 5 or 7, and
 * parseVersion uses 3. joinInto uses the value as a separator between an iterator's items.
 * parseVersion reads header bytes into a dotted profile and level string.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class OutputPrefixType implements PrefixedType {

    public static final OutputPrefixType TINK = new OutputPrefixType("TINK", (byte) 0);

    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY", (byte) 0);

    public static final OutputPrefixType LEGACY = new OutputPrefixType("LEGACY", (byte) 0);

    public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX", (byte) 0);

    public static final OutputPrefixType TINK_V1 = new OutputPrefixType("TINK", (byte) 1);

    public static final OutputPrefixType CRUNCHY_V1 = new OutputPrefixType("CRUNCHY", (byte) 1);

    public static final OutputPrefixType NO_PREFIX_V1 = new OutputPrefixType("NO_PREFIX", (byte) 1);

    public static final OutputPrefixType TINK_V2 = new OutputPrefixType("TINK", (byte) 2);

    public static final OutputPrefixType CRUNCHY_V2 = new OutputPrefixType("CRUNCHY", (byte) 2);

    public static final OutputPrefixType LEGACY_V2 = new OutputPrefixType("LEGACY", (byte) 2);

    public static final OutputPrefixType NO_PREFIX_V2 = new OutputPrefixType("NO_PREFIX", (byte) 2);

    /**
     * Kinds 0, 1 and 2 make toString return value, and kind 8 wraps it in angle brackets. Every
     * other kind, including 3, 4, 5 and 7, falls back to Object.toString.
     */
    public final byte kind;

    public String value;

    /**
     * Leaves value null, so getPrefix returns null for this kind.
     */
    public OutputPrefixType() {
        this.kind = 7;
    }

    public OutputPrefixType(ErrorReporter errorReporter, String str, ErrorReporter errorReporter2) {
        this.kind = 5;
        this.value = str;
    }

    public OutputPrefixType(String str) {
        this.kind = 4;
        if (str != null) {
            this.value = str;
        } else {
            // Only this constructor rejects a null string; the others store whatever they are
            // given.
            throw new NullPointerException();
        }
    }

    @Override
    public final String getPrefix() {
        return this.value;
    }

    @Override
    public final int getPrefixSize() {
        return 0;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 8:
                return StringBuilderUtils.appendWithSuffix(new StringBuilder("<"), this.value, '>');
            default:
                return super.toString();
        }
    }

    @Override
    public final void writeTo(PrefixSink sink) {
    }

    public final void joinInto(StringBuilder sb, Iterator it) {
        try {
            // Appends the first item, then each later item preceded by value. For example, items
            // a, b and c with value ", " give "a, b, c". Items that are not CharSequences go
            // through toString, and a null item throws.
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.value);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder never throws IOException; the catch exists only because Appendable's
            // signature declares it.
            ErrorReporter2.assertionError(e);
        }
    }

    public OutputPrefixType(String str, byte kind) {
        this.kind = kind;
        this.value = str;
    }

    public static OutputPrefixType parseVersion(ByteArrayHolder kr) {
        // Skips two bytes, then takes the profile from the upper seven bits of the next byte. It
        // builds a six-bit level from that byte's low bit followed by the top five bits of the
        // byte after it.
        kr.skipBytes(2);
        int header = kr.readUnsignedByte();
        int profile = header >> 1;
        int level = ((header & 1) << 5) | ((kr.readUnsignedByte() >> 3) & 0x1f);
        String str = "";
        switch (profile) {
            case 4:
            case 5:
            case 7:
                break;
            case 8:
                break;
            case 9:
                str = "";
                break;
            // Any profile other than 4, 5, 7, 8 or 9 yields null.
            default:
                return null;
        }
        // Appends ".0", the profile, then "." or ".0" and the level. For example, header byte 8
        // followed by byte 0x28 gives profile 4 and level 5, so ".04.05" follows the prefix.
        return new OutputPrefixType(str + ".0" + profile + (level >= 10 ? "." : ".0") + level, (byte) 3);
    }
}
