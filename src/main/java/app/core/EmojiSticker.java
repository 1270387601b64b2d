/*
 * Pairs an emoji string with a packed Compose Offset, with value equality over both fields.
 */
package app.core;

import androidx.compose.ui.geometry.Offset;

public final class EmojiSticker {
    public final String emoji;
    /**
     * Offset held in its packed long form. equals, hashCode and toString therefore go through the
     * Offset helpers instead of treating it as a plain number.
     */
    public final long position;

    public EmojiSticker(String str, long j) {
        this.emoji = str;
        this.position = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiSticker)) {
            return false;
        }
        EmojiSticker emojiSticker = (EmojiSticker) obj;
        return Objects2.areEqual(this.emoji, emojiSticker.emoji) && ComposeBridge.Offset_equals_impl0(this.position, emojiSticker.position);
    }

    @Override
    public final int hashCode() {
        // Emoji hash times 31, plus the offset hash, so both fields that equals compares feed the
        // result.
        return ComposeBridge.Offset_hashCode_impl(this.position) + (this.emoji.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("EmojiSticker(emoji=", this.emoji, ", position=", ComposeBridge.Offset_toString_impl(this.position), ")");
    }
}
