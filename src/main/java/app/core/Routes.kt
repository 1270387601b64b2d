package app.core

/** Route names used to navigate. */
object Routes {
    const val HOME = "home"

    /** Settings is a tab of the home screen. */
    const val SETTINGS = HOME

    /**
     * Start route of an onboarded install without a usable session: the organisation sign-in
     * ("org_verify", which shows the sign-in form directly when the build has a fixed org).
     */
    fun defaultStart(): String = "org_verify"

    fun contactDetail(userId: String): String = "contact/$userId"

    /**
     * The policy text [kind] ("privacy", "terms"): "policy/<kind>". The graph registers no
     * destination under it, so safeNavigate to it leaves the current screen in place.
     */
    fun policyRoute(kind: String): String = "policy/$kind"

    /**
     * The full-screen viewer of media [fileId]: "media_viewer/<id>". The graph registers no
     * destination under it, so safeNavigate to it leaves the current screen in place.
     */
    fun mediaViewer(fileId: String): String = "media_viewer/$fileId"

    /** The one-to-one call screen for [callId]: "video_call/<id>" or "call/<id>". */
    fun callRoute(callId: String, video: Boolean): String = (if (video) "video_call/" else "call/") + callId

    fun groupSettings(groupId: String): String = "group_settings/$groupId"

    fun addGroupMember(groupId: String): String = "add_group_member/$groupId"

    fun messageInfo(conversationId: String, messageId: String): String = "message_info/$conversationId/$messageId"

    fun groupVideoCall(groupId: String): String = "group_call/$groupId/VIDEO"

    fun groupAudioCall(groupId: String): String = "group_call/$groupId/VOICE"

    /** The direct chat with [userId]: "chat/dm~<a>~<b>", the two user ids in sorted order. */
    fun dmChat(userId: String): String {
        val (first, second) = listOf(AppSession.savedUserId ?: "", userId).sorted()
        return "chat/dm~$first~$second"
    }
}
