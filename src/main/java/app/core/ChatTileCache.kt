package app.core

/** Cache of rendered chat tiles. */
class ChatTileCache {
    companion object {
        /** Directory of the disk cache; set by WindowSecurityController.install, null before. */
        @JvmField
        var rootDir: String? = null
    }
}
