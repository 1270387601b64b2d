package app.core

/** The request queue shared by the whole process. */
class RequestQueues private constructor() {
    companion object {
        @JvmField
        val shared = RequestQueues()
    }
}
