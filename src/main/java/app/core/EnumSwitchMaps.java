/*
 * Builds lookup tables that turn MediaType and MessageStatus ordinals into small case numbers,
 * filled once in the static initializer. A switch over either enum indexes the table with
 * value.ordinal() and branches on the stored number: 1 to 2 for the media types, 1 to 5 for the
 * statuses, and 0 for any constant that is not listed.
 */
package app.core;

import com.welrotra.domain.model.MediaType;
import com.welrotra.domain.model.MessageStatus;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$welrotra$domain$model$MediaType;
    public static final int[] $SwitchMap$com$welrotra$domain$model$MessageStatus;

    static {
        // Sized from values() so every constant has a slot; unlisted constants keep the default 0.
        int[] iArr = new int[MediaType.values().length];
        try {
            // Each assignment catches NoSuchFieldError, so a missing enum constant leaves its slot
            // at 0 instead of failing class initialization.
            iArr[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welrotra$domain$model$MediaType = iArr;
        int[] iArr2 = new int[MessageStatus.values().length];
        try {
            iArr2[MessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.DELIVERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.READ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welrotra$domain$model$MessageStatus = iArr2;
    }
}
