/*
 * One-argument callback holding two ints whose action is chosen by $id. Id 0 ignores its argument
 * and packs the ints into a boxed IntOffset. Id 1 and every other id pass both ints with the
 * TextFieldBuffer to ImeEditCommand_androidKt.e and f respectively.
 */
package app.core;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.unit.IntOffset;

public final class TextEditCommand implements Callback {
    public final byte $id;
    public final int start;
    public final int length;

    public TextEditCommand(int i, int i2, byte b) {
        this.$id = b;
        this.start = i;
        this.length = i2;
    }

    @Override // Callback
    public final Object invoke(Object obj) {
        byte b = this.$id;
        int i = this.start;
        int i2 = this.length;
        switch (b) {
            // Masking the second value stops a negative one from sign-extending over the first.
            // Start 3 and length 5 give 0x0000000300000005.
            case 0:
                // Packs the two values into an IntOffset: first in the high 32 bits, second in the low 32 bits.
                return IntOffset.box_impl(IntOffset.constructor_impl((i2 & 4294967295L) | ((long) i << 32)));
            case 1:
                return ImeEditCommand_androidKt.e(i, i2, (TextFieldBuffer) obj);
            default:
                return ImeEditCommand_androidKt.f(i, i2, (TextFieldBuffer) obj);
        }
    }
}
