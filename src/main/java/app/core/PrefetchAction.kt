/*
 * Holds a suspend lambda that fetches ICE servers through ApiClient and returns the result.
 */
package app.core

internal val prefetch: suspend () -> Any? = {
    IceServerProvider.fetchIceServers(ApiClient)
}
