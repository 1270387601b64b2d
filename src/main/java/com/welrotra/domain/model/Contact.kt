package com.welrotra.domain.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * A user in the organisation directory.
 *
 * Treat `displayName` as the always-present baseline; every other
 * directory field is optional so records without them still render.
 */
@Serializable
data class Contact(
    val userId:            String,
    val displayName:       String,
    /** Full legal name as it appears on HR/service records. `displayName` is
     * still the canonical identifier. */
    val fullLegalName:     String?  = null,
    /** Org unit / department, e.g. "Information Technology". */
    val department:        String?  = null,
    /** Post / job title, e.g. "Engineer(E-5)". */
    val position:          String?  = null,
    /** Grade / level banding, e.g. "E5". */
    val grade:             String?  = null,
    val fatherOrHusbandName: String? = null,
    val officialEmail:     String?  = null,
    val officialPhone:     String?  = null,
    val officeLocation:    String?  = null,
    val serviceNumber:     String?  = null,
    val dateOfJoining:     String?  = null,
    val bloodGroup:        String?  = null,
    /** Whether the contact is shown in the favorites/pinned section. */
    val isFavorite:        Boolean  = false,
    /** A blocked contact cannot be communicated with. */
    val isBlocked:         Boolean  = false,
    /**
     * Whether this contact's device identity key has been verified.
     */
    val isVerified:        Boolean  = false,
    val safetyNumber:      String?  = null,
    val verifiedAt:        Instant?  = null,
    val addedAt:           Instant,
    val profilePhotoFileId: String? = null,
) {
    /** Messages can only be exchanged with contacts that are not blocked. */
    fun canCommunicate(): Boolean = !isBlocked

    /** One-line subtitle: "Post · Department", falling back to
     * whichever of the two is present, or plain userId if neither is. */
    val directorySubtitle: String get() = listOfNotNull(
        position?.takeIf { it.isNotBlank() },
        department?.takeIf { it.isNotBlank() },
    ).joinToString(" \u00B7 ").ifEmpty { userId }
}
