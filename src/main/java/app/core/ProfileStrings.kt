package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource

// Strings of the contact profile, read by name; each is the shared resource of its key (Res).
object ProfileStrings {
    val copied: StringResource get() = Res.string.profile_id_copied
    val copy: StringResource get() = Res.string.profile_copy_id
    val contactInfo: StringResource get() = Res.string.contact_info_title
    val userId: StringResource get() = Res.string.profile_user_id
    val position: StringResource get() = Res.string.profile_designation
    val department: StringResource get() = Res.string.profile_department
    val grade: StringResource get() = Res.string.profile_grade
}
