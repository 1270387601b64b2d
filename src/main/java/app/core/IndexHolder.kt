package app.core

/** A mutable int shared between a flow operator and its collector (the count of values seen). */
class IndexHolder {
    @JvmField var value: Int = 0
}
