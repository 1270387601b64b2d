package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/** The organisation's user directory: the users the server lists, which fill the contacts. */
object DirectoryService {
    /** The last directory fetched; empty until the first sync succeeds. */
    val directory = MutableStateFlow<List<ServerUser>>(emptyList())

    suspend fun fetchDirectory(): Result<List<ServerUser>> = ApiClient.listUsers()
}
