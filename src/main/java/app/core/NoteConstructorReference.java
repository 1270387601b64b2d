/*
 * Function reference to a NoteEntity constructor, described by the given JVM descriptor, that can
 * be used as a three-argument function. invoke casts the first two arguments to String, takes the
 * third as a Number's long value, and builds NoteEntity with that long first.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class NoteConstructorReference extends ReflectiveFunctionRef implements Function3 {

    public static final NoteConstructorReference NOTE_CONSTRUCTOR;

    static {
        NOTE_CONSTRUCTOR = new NoteConstructorReference(3, NoteEntity.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;J)V", 0);
    }

    public NoteConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        long jLongValue = ((Number) obj3).longValue();
        return new NoteEntity(jLongValue, str, str2);
    }
}
