package app.core

/** A granted screen-capture permission, cached by [MediaProjectionGrantHolder]. */
class MediaProjectionGrant
