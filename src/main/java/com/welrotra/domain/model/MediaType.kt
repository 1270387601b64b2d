package com.welrotra.domain.model

import kotlinx.serialization.Serializable

/** Kind of a media item. */
@Serializable
internal enum class MediaType { IMAGE, VIDEO, AUDIO }
