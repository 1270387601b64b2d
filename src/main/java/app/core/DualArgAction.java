/*
 * Two-argument function-reference adapter whose behaviour is chosen by the variant byte. Variant 0
 * forwards a string and a continuation to isSessionActive on the bound ApiClient receiver. Any
 * other variant inspects one element of a serial descriptor and records the outcome on an
 * AbsentReadChecker.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DualArgAction extends ReflectiveFunctionRef implements Function2 {
    public final byte variant;

    public DualArgAction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((ApiClient) this.receiver).isSessionActive((String) obj, (Continuation) obj2);
            default:
                SerialDescriptor descriptor = (SerialDescriptor) obj;
                int iIntValue = ((Number) obj2).intValue();
                AbsentReadChecker absentReadChecker = (AbsentReadChecker) this.receiver;
                boolean z = false;
                // True only for an element that is required yet nullable. For example, a
                // non-optional nullable field yields true, while an optional field yields false
                // whatever its nullability. The flag is both stored on the checker and returned
                // boxed.
                if (!descriptor.isElementOptional(iIntValue) && descriptor.getElementDescriptor(iIntValue).isNullable()) {
                    z = true;
                }
                absentReadChecker.absentFlag = z;
                return Boolean.valueOf(z);
        }
    }
}
