package com.welrotra.domain.model

import kotlinx.serialization.Serializable

/** Kind of a media item. */
@Serializable
enum class MediaType { IMAGE, VIDEO, AUDIO }
