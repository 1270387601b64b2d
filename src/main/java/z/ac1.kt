/*
 * Passes each entry handed to d on to b().e; e calls b().d, then b().b on every back-stack entry
 * after the given one.
 */
package z

@sj3("dialog")
class ac1 : tj3() {

    override fun a(): qh3 = zb1(this, ds0.a)

    override fun d(
        entries: List<yg3>,
        navOptions: mi3?,
    ) {
        entries.forEach { entry -> b().e(entry) }
    }

    // Pops the entry, then marks every entry after it as complete.
    override fun e(entry: yg3, savedState: Boolean) {
        b().d(entry, savedState)
        val backStack = b().f.h.value as Iterable<yg3>
        // If the entry is absent, indexOf gives -1, so every element is passed to b().b.
        val poppedAt = backStack.indexOf(entry)
        var idx = 0
        backStack.forEach { iter ->
            if (idx > poppedAt) b().b(iter)
            idx += 1
        }
    }

}
