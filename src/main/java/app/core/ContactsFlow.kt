package app.core

/**
 * The repository session SecureCommApp puts in ServiceLocator.repositoryCache. StarredMessageStore
 * reads the starred ids through its adapter and reloads when another session takes its place.
 */
class ContactsFlow {
    private val adapter: PlatformAdapter by lazy { PlatformAdapter(ClassNameHelper.appContext, 7) }

    fun adapter(): PlatformAdapter? = adapter
}
