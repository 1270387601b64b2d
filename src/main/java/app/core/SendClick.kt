package app.core

/** Click on the message button of a found user: hands the user's id to [onSendRequest]. */
class SendClick(
    private val onSendRequest: (String) -> Unit,
    private val user: ServerUser,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSendRequest(user.userId)
    }
}
