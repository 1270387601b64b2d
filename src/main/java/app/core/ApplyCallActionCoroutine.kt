package app.core

suspend fun applyCallActionCoroutine(
    handler: CallSignaler?,
    action: UpdateInfo,
) {
    // With a null handler the action is skipped without error.
    handler?.apply(action)
}

suspend fun applyCallActionNonNull(
    handler: CallSignaler,
    action: UpdateInfo,
) {
    handler.apply(action)
}
