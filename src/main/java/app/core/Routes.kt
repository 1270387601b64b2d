package app.core

/** Route names used to navigate. */
object Routes {
    const val HOME = "home"

    /**
     * Start route of an onboarded install without a usable session: the organisation sign-in
     * ("org_verify", which shows the sign-in form directly when the build has a fixed org).
     */
    fun defaultStart(): String = "org_verify"
}
