/*
 * Group description built from user ids; every field except name and memberIds defaults to empty,
 * or zero for epoch.
 */
package com.welrotra.domain.model

data class GroupInfo(
    val name: String,
    val memberIds: List<String>,
    val creatorId: String = "",
    val description: String = "",
    val adminIds: List<String> = emptyList(),
    val avatarFileId: String = "",
    val groupId: String = "",
    val adminId: String = "",
    val epoch: Long = 0L
)
