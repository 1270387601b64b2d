package z

/**
 * Navigator registered under the "navigation" name.
 */
@sj3("navigation")
class mt0 constructor(
    navigatorProvider: uj3,
) : wh3(navigatorProvider) {
    /**
     * Each call returns a new lt0 bound to this navigator.
     */
    override fun a(): qh3 {
        return lt0(this)
    }
}
