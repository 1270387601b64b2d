package app.core

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.welrotra.android.StubServerApp
import com.welrotra.android.TestServer
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StubServerApp::class)
class ChatsJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun start() { TestServer.start() }
    }

    private val store get() = ServiceLocator.messageStore

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.welrotra.android.kp.resources.AndroidContextProvider")
        val response = runBlocking { ApiClient.login("alice", "1234") }.getOrThrow()
        ApiClient.authToken = response.accessToken
        ApiClient.userId = response.userId
    }

    private fun message(id: String, conversationId: String, senderId: String, text: String, at: Long, status: MessageStatus = MessageStatus.SENT) =
        Message(id, conversationId, senderId, MessageContent.Text(text), Instant.fromEpochMilliseconds(at), status)

    /** Runs the main looper until [done] holds (view model flows run there), for at most 10 s. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private var shown: ActivityController<ComponentActivity>? = null

    /** Lets a composed screen's last frames run: a frame still pending when a test ends never comes in the next. */
    @After
    fun close() {
        shown?.pause()?.stop()?.destroy()
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2))
    }

    /** Composes [content] in an activity; the result reads its current semantics root (merged). */
    private fun show(content: @Composable () -> Unit): () -> SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown = it }.get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
        val root = composeRoot(activity.window.decorView)!!
        return { root.semanticsOwner.rootSemanticsNode }
    }

    private fun SemanticsNode.find(match: (SemanticsNode) -> Boolean): SemanticsNode? =
        takeIf(match) ?: children.firstNotNullOfOrNull { it.find(match) }

    private fun navigator(vararg routes: String) = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(routes.first()) { routes.forEach { composable(it) {} } }
    }

    @Test
    fun homeListsConversationsPinnedMutedFilteredAndArchived() {
        val dm = "dm~alice~bob"
        val group = "grp~home"
        store.save(dm, message("home-1", dm, "bob", "hi", 1_000, MessageStatus.DELIVERED))
        store.save(group, message("home-2", group, "self", "hello all", 2_000))
        val home = HomeUiState()
        fun rows() = home.conversations.value.filter { it.id == dm || it.id == group }
        await { rows().size == 2 }
        assertEquals(listOf(group, dm), rows().map { it.id })
        assertEquals(1, rows()[1].unreadCount)
        home.pinConversation(dm)
        home.muteConversation(dm)
        await { rows().first().let { it.id == dm && it.isPinned && it.isMuted } }
        home.setFilter(ChatFilter.GROUPS)
        await { rows().map { it.id } == listOf(group) }
        home.setFilter(ChatFilter.ALL)
        await { rows().size == 2 }
        home.archiveConversation(dm)
        await { rows().map { it.id } == listOf(group) && home.archived.value.any { it.id == dm } }
        assertEquals(1, home.archived.value.first { it.id == dm }.unreadCount)
    }

    @Test
    fun homeSyncsTheContactsFromTheDirectory() {
        TestServer.server.addAccount("dana", "4321", "Dana")
        val home = HomeUiState()
        await { home.contacts.value.any { it.userId == "dana" && it.displayName == "Dana" } }
        assertTrue(home.contacts.value.none { it.userId == "alice" })
    }

    @Test
    fun newChatOpensTheDirectConversationWithThePickedContact() {
        ServiceLocator.contactsRepository().addContact(Contact(userId = "bob", displayName = "Bob", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "new_chat") {
                composable("new_chat") { newChatRoute(nav, this, it) }
                composable("chat/{conversationId}") {}
            }
        }
        fun row() = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "new_chat_contact_row_bob" }
        await { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("dm~alice~bob", nav.currentBackStackEntry?.arguments?.getString("conversationId"))
    }

    @Test
    fun openingAChatShowsItsMessagesAndMarksThemRead() {
        val chat = "dm~alice~carl"
        store.save(chat, message("open-1", chat, "carl", "are you there?", 1_000, MessageStatus.DELIVERED))
        store.save(chat, message("ack_open-1", chat, "carl", "ack", 1_001))
        val shown = ChatViewModel().observeMessages(chat)
        val watcher = CoroutineScope(Dispatchers.Default).launch { shown.collect {} }
        await { shown.value.isNotEmpty() }
        watcher.cancel()
        assertEquals(listOf("open-1"), shown.value.map { it.id })
        assertEquals(MessageStatus.READ, store.findMessage("open-1")?.status)
    }

    @Test
    fun pinningAMessageMarksItPinnedAndUnpinningClearsIt() {
        val chat = "dm~alice~pia"
        store.save(chat, message("pin-1", chat, "pia", "keep this", 1_000))
        store.markFlagged("pin-1")
        assertTrue(store.findMessage("pin-1")!!.isPinned)
        store.resetMessage("pin-1")
        assertFalse(store.findMessage("pin-1")!!.isPinned)
    }

    @Test
    fun messageSearchFindsWordsInsideMessages() {
        val chat = "dm~alice~erin"
        store.save(chat, message("find-1", chat, "self", "lunch at the harbour", 1_000))
        store.save(chat, message("find-2", chat, "erin", "harbour tour later", 2_000))
        store.save(chat, message("find-3", chat, "erin", "no match here", 3_000))
        @Suppress("UNCHECKED_CAST")
        val hits = MessageSearchIndex.search(store.messageStore, "Harbour", 0) as List<SearchResult>
        // A text that starts with the word ranks first.
        assertEquals(listOf("find-2", "find-1"), hits.filter { it.conversationId == chat }.map { it.messageId })
        // Every word of the query must occur.
        @Suppress("UNCHECKED_CAST")
        val both = MessageSearchIndex.search(store.messageStore, "harbour lunch", 0) as List<SearchResult>
        assertEquals(listOf("find-1"), both.filter { it.conversationId == chat }.map { it.messageId })
    }

    @Test
    fun searchOpensTheChatAtTheMessageFound() {
        val chat = "dm~alice~ivy"
        store.save(chat, message("seek-1", chat, "ivy", "the quarterly numbers", 1_000))
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "search") {
                composable("search") { searchRoute(nav, this, it) }
                composable("chat/{conversationId}?highlightMessageId={highlightMessageId}") {}
            }
        }
        root().find { it.config.getOrNull(SemanticsActions.SetText) != null }!!
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("quarterly"))
        fun hit() = root().find { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { "quarterly numbers" in it.text } == true
        }
        await { hit() != null }
        hit()!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        val args = nav.currentBackStackEntry?.arguments
        assertEquals(chat to "seek-1", args?.getString("conversationId") to args?.getString("highlightMessageId"))
    }

    @Test
    fun contactScreenFavouritesAndVerifiesAContact() {
        val contacts = ServiceLocator.contactsRepository()
        contacts.addContact(Contact(userId = "fay", displayName = "Fay", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable("contact/{userId}") { contactDetailLambda(contacts, null, nav, { _, _ -> }, it) }
            }
        }
        nav.navigate("contact/fay")
        val label = runBlocking { getString(ButtonStrings.favorite) }
        fun star() = root().find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
        await { star() != null }
        star()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(contacts.getContactById("fay")!!.isFavorite)
        // A long press on the safety number (shown once both identity keys are known) verifies.
        ContactUpdater(contacts, "fay", 0).invoke()
        assertTrue(contacts.getContactById("fay")!!.isVerified)
    }

    @Test
    fun createGroupThenAddAMember() {
        TestServer.server.addAccount("gil", "1111", "Gil")
        val nav = navigator("create_group", "group_chat/{groupId}")
        runBlocking { createGroupChat("Team", listOf("bob"), null, "alice", listOf("bob"), nav) }
        val groupId = nav.currentBackStackEntry?.arguments?.getString("groupId")!!
        assertTrue(groupId, groupId.startsWith("grp~"))
        val group = TestServer.server.state.groups[groupId]!!
        assertEquals(setOf("alice", "bob"), group.memberIds)
        assertTrue(store.conversations.value[groupId].orEmpty().any { it.senderId == "alice" })
        // The new group is fetched into the group cache the chat list names it from.
        await { AppSession.groupCache[groupId]?.name == "Team" }
        CryptoManager.addMembers(groupId, setOf("gil"), null, ServiceLocator.contactsRepository())
        await { "gil" in AppSession.groupCache[groupId]!!.memberIds }
        assertTrue("gil" in synchronized(TestServer.server.state) { group.memberIds.toSet() })
    }

    @Test
    fun aGroupTheServerRefusesIsNeitherStoredNorOpened() {
        val nav = navigator("create_group", "group_chat/{groupId}")
        val before = store.conversations.value.keys
        runBlocking { createGroupChat(" ", listOf("bob"), null, "alice", listOf("bob"), nav) }
        assertEquals("create_group", nav.currentDestination?.route)
        assertEquals(before, store.conversations.value.keys)
    }

    @Test
    fun starredMessagesScreenShowsAStarredMessage() {
        val chat = "dm~alice~hal"
        store.save(chat, message("star-1", chat, "hal", "remember the milk", 1_000))
        val starred = StarredMessageStore(null)
        starred.toggleStarred("star-1")
        // The screen's own store loads the ids kept in the preferences.
        val root = show { StarredMessagesScreen({}, {}) }
        await { root().find { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { "remember the milk" in it.text } == true } != null }
        starred.toggleStarred("star-1")
        assertFalse("star-1" in starred.starredIds.value as Set<*>)
    }

    @Test
    fun linkSafetyBlocksABlockedDomainWithTheWorstFindingFirst() {
        val policy = SafetyPolicy(true, false, emptyList(), listOf("evil.example"), emptyList(), emptySet())
        val result = UrlSafetyChecker.inspect(ExtractedLink("mailto:ann@evil.example", null, 0, 0), policy, NotChecked)
        assertEquals(ThreatVerdict.BLOCKED, result.verdict)
        assertEquals(UrlRiskCategory.BLOCKED_DOMAIN, result.reasons.first().risk)
        assertTrue(result.reasons.any { it.risk == UrlRiskCategory.EMAIL_ADDRESS })
        assertFalse(result.canOpenAnyway)
    }
}
