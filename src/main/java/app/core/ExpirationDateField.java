/*
 * Decodes a buffer of size 84 into text: a numeric part, then the label in parentheses followed by
 * year, month and day, each zero-padded to at least two digits. The label and date are skipped
 * when the date slot holds its no-date value.
 */
package app.core;

public final class ExpirationDateField extends BaseField {
    public final String label;
    public final String prefix;

    public ExpirationDateField(BitBuffer information, String prefix, String label) {
        super(information);
        this.label = label;
        this.prefix = prefix;
    }

    @Override
    public final void appendCode(StringBuilder sb, int value) {
        sb.append('(');
        sb.append(this.prefix);
        // Integer division drops the last five digits, e.g. a value of 1234567 appends the prefix
        // followed by 12.
        sb.append(value / 100000);
        sb.append(')');
    }

    @Override
    public final String decode() throws DecodeException {
        if (((BitBuffer) this.information).size != 84) {
            throw DecodeException.INSTANCE;
        }
        StringBuilder sb = new StringBuilder();
        appendNumeric(sb, 8);
        appendNumericRange(sb, 48, 20);
        int encodedDate = CallSignaler.extractInt(68, 16, (BitBuffer) ((CallSignaler) this.decoder).bits);
        // 38400 means that no date is encoded
        if (encodedDate != 38400) {
            sb.append('(');
            sb.append(this.label);
            sb.append(')');
            // Day is the remainder mod 32 and the quotient counts months. For example, 1000 gives
            // day 8 and 31 months, so month 8 and year 2, written 020808.
            int day = encodedDate % 32;
            int months = encodedDate / 32;
            int month = (months % 12) + 1;
            int year = months / 12;
            if (year / 10 == 0) {
                sb.append('0');
            }
            sb.append(year);
            if (month / 10 == 0) {
                sb.append('0');
            }
            sb.append(month);
            if (day / 10 == 0) {
                sb.append('0');
            }
            sb.append(day);
        }
        return sb.toString();
    }
}
