package app.core

import androidx.navigation.NavController

/**
 * Home-screen callbacks that take two values. Kind 1 opens a search hit or a starred message: the
 * conversation (a group opens its group chat) scrolled to the message.
 */
class NavigateActions(private val nav: NavController, private val kind: Int) : (String, String) -> Unit {
    override fun invoke(conversationId: String, messageId: String) {
        if (conversationId.startsWith("grp~")) {
            nav.navigate("group_chat/$conversationId")
        } else {
            nav.navigate("chat/$conversationId?highlightMessageId=$messageId")
        }
    }
}
