package app.core

/**
 * The chat screen's icon bodies (ChatScreenSingletonsKt), chosen by [kind]: each kind runs the body
 * keyed like the composable lambda that ChatScreenSingletonsKt builds with it.
 */
class ChatIconFactory(private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = p2 as Int
        return when (kind.toInt()) {
            0 -> ChatScreenSingletonsKt.sendIconContent(composer, changed) // key 2083389390: back
            1 -> ChatScreenSingletonsKt.forwardIconContent(composer, changed) // key -1702255332: reply
            2 -> ChatScreenSingletonsKt.arrowForwardIconContent(composer, changed) // key 775494740: forward
            3 -> ChatScreenSingletonsKt.mediaIconContent(composer, changed) // key -986770617: close
            4 -> ChatScreenSingletonsKt.deleteIconContent(composer, changed) // key -6917819: delete
            5 -> ChatScreenSingletonsKt.backIconContent(composer, changed) // key 1402020142: info
            6 -> ChatScreenSingletonsKt.replyIconContent(composer, changed) // key 1504692707: edit
            7 -> ChatScreenSingletonsKt.editIconContent(composer, changed) // key 1150869112: send
            8 -> ChatScreenSingletonsKt.arrowDownIconContent(composer, changed) // key 1203540461: arrow down
            else -> throw IllegalStateException("ChatIconFactory kind $kind")
        }
    }
}
