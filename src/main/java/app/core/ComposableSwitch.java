/*
 * Holds one ThemePalette and a byte code, and when invoked with a Composer and an Integer it
 * forwards all three to one of thirty static render functions picked by the code, returning that
 * function's result. Codes 0 through 28 each select a distinct function, and every other code
 * selects the caption placeholder. Both fields are final and set once, so each instance always
 * calls the same target.
 */
package app.core;

import androidx.compose.runtime.Composer;

/**
 * Implements ot1 through the two-argument invoke below, acting as a prebuilt callback bound to one
 * target.
 */
public final class ComposableSwitch implements ot1 {
    /**
     * Only 0 through 28 have their own branch; any other byte, negatives included, reaches the
     * default.
     */
    public final byte opCode;
    public final ThemePalette content;

    /**
     * Takes the palette first and the code second, the reverse of the field order, so callers must
     * pass them in this order.
     */
    public ComposableSwitch(ThemePalette content, byte opCode) {
        this.opCode = opCode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte opCode = this.opCode;
        ThemePalette content = this.content;
        // The first argument must be a Composer and the second a non-null Integer, or the cast or
        // unboxing throws before any target runs.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Each branch passes the three values unchanged; for example opCode 9 calls
        // DebugInfoScreenKt.copyIconContent with the stored palette and the given composer and
        // int.
        switch (opCode) {
            case 0:
                return ContactListScreenKt.renderSearchPlaceholder(content, composer, intValue);
            case 1:
                return ContactListScreenKt.renderSearchIcon(content, composer, intValue);
            case 2:
                return ConversationListContent.conversationListFooterLambda(content, composer, intValue);
            case 3:
                return ConversationListContent.chatsHeaderLambda(content, composer, intValue);
            case 4:
                return ConversationListContent.conversationListHeaderLambda(content, composer, intValue);
            case 5:
                return ConversationListContent.conversationListRootLambda(content, composer, intValue);
            case 6:
                return ConversationListContent.archivedRowAvatar(content, composer, intValue);
            case 7:
                return ConversationListContent.conversationListEmptyLambda(content, composer, intValue);
            case 8:
                return ConversationListContent.broadcastDetailHeaderLambda(content, composer, intValue);
            case 9:
                return DebugInfoScreenKt.copyIconContent(content, composer, intValue);
            case 10:
                return GroupChatScreenContent.composerEmojiButton(content, composer, intValue);
            case 11:
                return GroupChatScreenContent.groupChatAvatar(content, composer, intValue);
            case 12:
                return GroupChatScreenContent.groupChatEmptyState(content, composer, intValue);
            case 13:
                return GroupChatScreenContent.reactionPickerItem(content, composer, intValue);
            case 14:
                return GroupChatScreenContent.groupChatFooter(content, composer, intValue);
            case 15:
                return GroupChatScreenContent.cameraIcon(content, composer, intValue);
            case 16:
                return GroupChatScreenContent.attachmentMenu(content, composer, intValue);
            case 17:
                return GroupChatScreenContent.composerNavIcon(content, composer, intValue);
            case 18:
                return GroupChatScreenContent.groupChatDialog(content, composer, intValue);
            case 19:
                return GroupChatScreenContent.groupChatTitleBar(content, composer, intValue);
            case 20:
                return GroupChatScreenContent.groupChatStatusRow(content, composer, intValue);
            case 21:
                return GroupChatScreenContent.composerMicButton(content, composer, intValue);
            case 22:
                return GroupChatScreenContent.groupChatHeader(content, composer, intValue);
            case 23:
                return GroupChatScreenContent.composerSendButton(content, composer, intValue);
            case 24:
                return GroupSettingsScreenKt.groupIcon(content, composer, intValue);
            case 25:
                return GroupSettingsScreenKt.addIcon(content, composer, intValue);
            case 26:
                return GroupSettingsScreenKt.emptySearchText(content, composer, intValue);
            case 27:
                return GroupSettingsScreenKt.warningIcon(content, composer, intValue);
            case 28:
                return LinkSafetyUi.previewIcon(content, composer, intValue);
            // Handles 29 and every unlisted code, so an unexpected value still renders the caption
            // placeholder instead of failing.
            default:
                return MediaEditorScreenKt.captionPlaceholder(content, composer, intValue);
        }
    }
}
