/*
 * Holds emoji-matching state over a TextBuffer tree: the current node, the code point being
 * examined, the sequence length and the presentation. reset returns to the root node, and
 * hasEmojiPresentation checks the current node's metadata.
 */
package app.core;

import java.nio.ByteBuffer;

public final class EmojiTextCursor {
    public int codePoint;
    public final TextBuffer root;
    public byte presentation = 1;
    public TextBuffer current = null;
    public int sequenceLength = 0;
    public TextBuffer pending = null;

    public EmojiTextCursor(TextBuffer textBuffer) {
        this.root = textBuffer;
        this.current = textBuffer;
    }

    public final void reset() {
        this.presentation = (byte) 1;
        this.current = this.root;
        this.sequenceLength = 0;
    }

    public final boolean hasEmojiPresentation() {
        FlatBufferTable table = this.current.metadata.table();
        int offset = table.offset(6);
        // A zero offset means the field is absent, so only a present, nonzero byte returns true
        // early.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector
        return this.codePoint == 65039;
    }
}
