package app.core

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.Continuation

/**
 * HttpSend interceptor of the REST client (StringProvider kind 14). A 401 on a request that
 * carried a bearer token is answered once: with the token [tokenProvider] now gives when it is
 * newer, else with the one [refresh] (ApiClient.isSessionActive) gets from the server. When no
 * token can be had, [onSuperseded] ends the session and the 401 goes back to the caller. Requests
 * without a token (sign-in) keep their 401.
 */
class AuthRetryInterceptor(
    private val onSuperseded: suspend () -> Unit,
    private val refresh: Any,
    private val tokenProvider: () -> Any?,
    completion: Continuation<Any?>?,
) : suspend (Sender, HttpRequestBuilder) -> HttpClientCall {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        val call = sender.execute(request)
        if (call.response.status != HttpStatusCode.Unauthorized) return call
        val sent = request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() } ?: return call
        val current = tokenProvider() as String?
        val token = if (!current.isNullOrBlank() && current != sent) current else (refresh as suspend (String) -> String?)(sent)
        if (token.isNullOrBlank()) {
            onSuperseded()
            return call
        }
        request.headers[HttpHeaders.Authorization] = "Bearer $token"
        return sender.execute(request)
    }
}

/** Run by [AuthRetryInterceptor] when the session can't be renewed: signed in elsewhere (SessionCleanupTask kind 1). */
class OnSessionSuperseded(arity: Int, completion: Continuation<Any?>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        val context = AppSession.context ?: return
        SessionCleanupTask(context, 1).invoke()
    }
}
