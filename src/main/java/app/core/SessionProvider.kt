package app.core

/** Where a screen reads the signed-in account's session from. */
interface SessionProvider

/** The session of the account stored on this device. */
class DefaultSessionProvider : SessionProvider {
    /** The account's organisation; null when it belongs to none. */
    fun currentOrg(): ApiClient.OrgDefault? {
        val account = ServiceLocator.sessionHolder ?: return null
        if (account.orgId.isBlank()) return null
        return ApiClient.OrgDefault(account.orgId, account.orgName, account.orgCode)
    }
}
