/*
 * Lets a navigation argument hold an enum constant. The constructor accepts only enum classes,
 * getName reports the enum class's name as the type name, and parseValue turns text back into a
 * constant by scanning the class's constants and comparing each name with NumberParser.equals.
 */
package app.core;

import androidx.navigation.NavType;

public final class EnumValueDescriptor extends NavType.SerializableType {
    public final Class enumClass;

    public EnumValueDescriptor(Class cls) {
        super(false, cls);
        if (!cls.isEnum()) {
            Errors.illegalArgument(cls, " is not an Enum type.");
            throw null;
        }
        this.enumClass = cls;
    }

    @Override
    public final String getName() {
        return this.enumClass.getName();
    }

    @Override
    public final Enum parseValue(String text) {
        Object obj;
        Class cls = this.enumClass;
        Object[] enumConstants = cls.getEnumConstants();
        int length = enumConstants.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            obj = enumConstants[i];
            if (NumberParser.equals(((Enum) obj).name(), text, true)) {
                break;
            }
            i++;
        }
        Enum value = (Enum) obj;
        if (value != null) {
            return value;
        }
        // No constant name matched, including when the enum has no constants, so both the text and
        // the class name go into the exception message.
        throw new IllegalArgumentException("Enum value " + text + " not found for type " + cls.getName() + '.');
    }
}
