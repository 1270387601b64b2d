/*
 * requireField throws FieldMissingException, naming the field twice in its text, when the value is
 * null. The static block builds a shared IntPair of nulls and a LazyValue backed by a
 * ValueFactory.
 */
package app.core;

public abstract class FieldValidator {

    public static final IntPair emptyPair;
    public static final LazyValue lazyValue;
    
    public static final void requireField(Object value, String fieldName) {
        if (value == null) {
            throw new FieldMissingException(StringUtils.concat("Can not create a ", fieldName, " from the given input: the field ", fieldName, " is missing"));
        }
    }

    static {
        emptyPair = new IntPair(null, null);
        ValueFactory factory = new ValueFactory((byte) 1);
        lazyValue = new LazyValue(factory);
    }
}
