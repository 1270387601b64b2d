package app.core

/** An organisation broadcast as the detail overlay shows it. */
data class BroadcastDetail(
    val id: String,
    val title: String,
    val body: String,
)
