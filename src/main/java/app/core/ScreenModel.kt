package app.core

/** Model of a screen that lists values under a header. */
interface ScreenModel {
    /** Text of the header row. */
    val title: String
}
