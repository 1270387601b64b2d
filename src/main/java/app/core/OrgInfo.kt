package app.core

import kotlinx.serialization.Serializable

/** An organisation as the app keeps it: id, name and join code. */
@Serializable
data class OrgInfo(val id: String, val name: String, val code: String = "")
