package app.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.core.generated.resources.Res
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.welrotra.android.service.MessagingJobsTest
import org.junit.Assert.assertArrayEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.jetbrains.compose.resources.StringResource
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
import stubserver.Group
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.LinkPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import androidx.compose.runtime.collectAsState
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowChoreographer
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
        val root = composeRoot(activity.window.decorView)!!
        return { root.semanticsOwner.rootSemanticsNode }
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun SemanticsNode.find(match: (SemanticsNode) -> Boolean): SemanticsNode? =
        takeIf(match) ?: children.firstNotNullOfOrNull { it.find(match) }

    /** Opens [path] (chat/<id>, optionally ?highlightMessageId=<id>, or group_chat/<id>) through the app's chat or group route, with [calls] and its call starter when given; the group call and message info screens are stand-ins naming their arguments. */
    private fun openChat(path: String, calls: CallScreens? = null, startCall: (Any?, Any?) -> Any? = { _, _ -> null }): () -> SemanticsNode {
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable("chat/{conversationId}?highlightMessageId={highlightMessageId}") {
                    chatRoute(ServiceLocator.contactsRepository(), AndroidNavigationPlatform(RuntimeEnvironment.getApplication()), nav, calls, startCall, this, it)
                }
                composable("group_chat/{groupId}") { groupInfoRoute(nav, calls, AndroidNavigationPlatform(RuntimeEnvironment.getApplication()), this, it) }
                composable("group_call/{groupId}/{callType}") { androidx.compose.material3.Text("group call ${it.arguments?.getString("groupId")} ${it.arguments?.getString("callType")}") }
                composable("message_info/{conversationId}/{messageId}") { androidx.compose.material3.Text("info of ${it.arguments?.getString("conversationId")} ${it.arguments?.getString("messageId")}") }
            }
        }
        nav.navigate(path)
        return root
    }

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
        home.muteConversation(dm, Long.MAX_VALUE)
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
    fun aChatDeletedFromItsRowMenuIsGoneOnceConfirmed() {
        val chat = "dm~alice~hal"
        store.save(chat, message("del-1", chat, "hal", "hi", 1_000))
        val home = HomeUiState()
        await { home.conversations.value.any { it.id == chat } }
        show { SentrixTheme(true) { ConversationListScreen({}, items = home.conversations.collectAsState().value.filter { it.id == chat }, onDelete = home::deleteConversation) } }
        fun tagged(tag: String) = windowRoots().firstNotNullOfOrNull { r -> r.find { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        ShadowChoreographer.setPaused(true) // an open sheet asks for every frame: frames come only as the clock advances
        await { tagged("conversation_row") != null }
        tagged("conversation_row")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        await { tagged("conv_menu_delete") != null }
        tagged("conv_menu_delete")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet's Delete asks first; the dialog's Delete removes the chat.
        val (delete, cancel) = runBlocking { getString(AboutStrings.confirmLabel.value) to getString(AboutStrings.dismissLabel.value) }
        fun dialog() = windowRoots().firstOrNull { it.clickableWith(delete) != null && it.clickableWith(cancel) != null }
        await { dialog() != null }
        dialog()!!.clickableWith(delete)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { home.conversations.value.none { it.id == chat } && store.conversations.value[chat].isNullOrEmpty() }
    }

    @Test
    fun archivedAndPinnedChatsStaySoInANewHomeState() {
        val archived = "dm~alice~erin"
        val pinned = "dm~alice~fred"
        store.save(archived, message("keep-1", archived, "erin", "hi", 1_000))
        store.save(pinned, message("keep-2", pinned, "fred", "hi", 2_000))
        val home = HomeUiState()
        await { home.conversations.value.count { it.id == archived || it.id == pinned } == 2 }
        home.pinConversation(pinned)
        home.archiveConversation(archived)
        await { home.archived.value.any { it.id == archived } }
        // A new view model, as after a restart, loads the marks saved by the first.
        val again = HomeUiState()
        // The two lists update apart, so the archived row's leaving the main list is awaited too.
        await { again.archived.value.any { it.id == archived } && again.conversations.value.let { rows -> rows.any { it.id == pinned && it.isPinned } && rows.none { it.id == archived } } }
    }

    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun aChatOpenedFromTheHomeListIsReadAndItsSenderHearsSo() {
        val (peer, chat) = peerChat()
        store.save(chat, message("hm-rd-1", chat, peer.id, "back at six", 1_000, MessageStatus.DELIVERED))
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "home") {
                // The home route's chat opener: the row's id to its chat.
                composable("home") { HomeScreen(onBack = TypedLambda(AndroidNavigationPlatform(RuntimeEnvironment.getApplication()), nav, 4) as (String) -> Unit) }
                composable("chat/{conversationId}?highlightMessageId={highlightMessageId}") {
                    chatRoute(ServiceLocator.contactsRepository(), AndroidNavigationPlatform(RuntimeEnvironment.getApplication()), nav, null, { _, _ -> null }, this, it)
                }
            }
        }
        await { composeRoot(shown!!.get().window.decorView)!!.measureAndLayoutForTest(); root().clickableWith("back at six") != null }
        root().clickableWith("back at six")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { nav.currentBackStackEntry?.arguments?.getString("conversationId") == chat && store.findMessage("hm-rd-1")?.status == MessageStatus.READ }
        // The sender hears it was read, as when the chat is opened any other way.
        await { "__READ__:hm-rd-1" in peer.poll() }
    }

    @Test
    fun homeSyncsTheContactsFromTheDirectory() {
        TestServer.server.addAccount("dana", "4321", "Dana").profile = mapOf("grade" to "B-2", "blood_group" to "O+")
        val home = HomeUiState()
        await { home.contacts.value.any { it.userId == "dana" && it.displayName == "Dana" } }
        // The directory's details reach the contact (its page shows them).
        assertEquals("B-2" to "O+", ServiceLocator.contactsRepository().getContactById("dana")!!.let { it.grade to it.bloodGroup })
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
    fun newChatGivesWayToTheChatOrGroupItStartsSoBackGoesHome() {
        ServiceLocator.contactsRepository().addContact(Contact(userId = "bob", displayName = "Bob", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "home") {
                composable("home") {}
                composable("new_chat") { newChatRoute(nav, this, it) }
                composable("chat/{conversationId}") {}
                composable("create_group") {}
            }
        }
        fun tagged(tag: String) = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun routes() = nav.currentBackStack.value.mapNotNull { it.destination.route }
        nav.navigate("new_chat")
        await { tagged("new_chat_contact_row_bob") != null }
        tagged("new_chat_contact_row_bob")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("chat/{conversationId}", nav.currentDestination?.route)
        assertEquals("home", nav.previousBackStackEntry?.destination?.route)
        assertTrue(routes().none { it == "new_chat" })
        nav.popBackStack()
        nav.navigate("new_chat")
        await { tagged("new_chat_new_group") != null }
        tagged("new_chat_new_group")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("create_group", nav.currentDestination?.route)
        assertEquals("home", nav.previousBackStackEntry?.destination?.route)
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
        // A message this user sends is found once, not once more for its sending.
        val sent = store.createOutgoingMessage(MessageContent.Text("harbour ferry at noon"), chat, "")
        @Suppress("UNCHECKED_CAST")
        val own = MessageSearchIndex.search(store.messageStore, "ferry", 0) as List<SearchResult>
        assertEquals(listOf(sent.id), own.filter { it.conversationId == chat }.map { it.messageId })
    }

    @Test
    fun searchOpensTheChatAtTheMessageFound() {
        val chat = "dm~alice~ivy"
        store.save(chat, message("seek-1", chat, "ivy", "the quarterly numbers", 1_000))
        // A letter that lowercases longer (İ) before the match still shows its hit.
        store.save(chat, message("seek-2", chat, "ivy", "İİ quarterly", 500))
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
        await { hit() != null && root().find { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "İİ quarterly" } == true } != null }
        hit()!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        val args = nav.currentBackStackEntry?.arguments
        assertEquals(chat to "seek-1", args?.getString("conversationId") to args?.getString("highlightMessageId"))
    }

    @Test
    fun chatListSearchFindsTheChatOfAMatchingContact() {
        ServiceLocator.contactsRepository().addContact(Contact(userId = "erin", displayName = "Erin", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        val opened = mutableListOf<String>()
        val root = show {
            ConversationListScreen(onConversationClick = {}, items = listOf(ConversationSummary("dm~alice~erin", "Erin")), onSearchResultClick = { id, _ -> opened += id })
        }
        root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "conversations_search_open" }!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().find { it.config.getOrNull(SemanticsActions.SetText) != null } != null }
        root().find { it.config.getOrNull(SemanticsActions.SetText) != null }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("eri"))
        ShadowLooper.idleMainLooper()
        // A device lays the list out at its next frame; the test asks for that pass itself.
        await { composeRoot(shown!!.get().window.decorView)!!.measureAndLayoutForTest(); root().clickableWith("Erin") != null }
        root().clickableWith("Erin")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("dm~alice~erin"), opened)
    }

    @Test
    fun aTappedGroupMessageNotificationOpensTheGroupChat() {
        // MainActivity hands the notification's conversation id to AppNavigation, which runs this task.
        val nav = navigator("home", "chat/{conversationId}", "group_chat/{groupId}")
        var consumed = false
        runBlocking { PendingLinkTask("grp~team", { consumed = true }, nav, null).invoke(this) }
        assertEquals("group_chat/{groupId}" to "grp~team", nav.currentDestination?.route to nav.currentBackStackEntry?.arguments?.getString("groupId"))
        assertTrue(consumed)
    }

    @Test
    fun contactScreenFavouritesAndVerifiesAContact() {
        val contacts = ServiceLocator.contactsRepository()
        // The page finds its chat with the contact by the saved session's user id.
        AppSession.prefs!!.getPrefs().edit().putString("user_id", "alice").commit()
        contacts.addContact(Contact(userId = "fay", displayName = "Fay", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        lateinit var nav: NavHostController
        var started: Pair<String, Boolean>? = null
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable("contact/{userId}") { contactDetailLambda(contacts, null, nav, { user, video -> started = user to video }, it) }
                composable("media_gallery/{conversationId}") {}
            }
        }
        nav.navigate("contact/fay")
        val label = runBlocking { getString(ButtonStrings.favorite) }
        fun star() = root().find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
        await { star() != null }
        star()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(contacts.getContactById("fay")!!.isFavorite)
        // The call tile starts a voice call with the contact.
        root().clickableWith(runBlocking { getString(ButtonStrings.call) })!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("fay" to false, started)
        // A long press on the safety number (shown once both identity keys are known) verifies.
        ContactUpdater(contacts, "fay", 0).invoke()
        assertTrue(contacts.getContactById("fay")!!.isVerified)
        // The media strip, shown once the chat with the contact holds a file, opens that chat's media.
        val chat = "dm~alice~fay"
        store.save(chat, Message("cm-1", chat, "fay", MessageContent.File("f-cm", "plan.pdf", 2048, "application/pdf"), Instant.fromEpochMilliseconds(1_000), MessageStatus.SENT))
        val media = runBlocking { getString(ContactStrings.media) }.uppercase(java.util.Locale.ROOT)
        await { root().clickableWith(media) != null }
        root().clickableWith(media)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { nav.currentDestination?.route == "media_gallery/{conversationId}" }
        assertEquals(chat, nav.currentBackStackEntry?.arguments?.getString("conversationId"))
    }

    @Test
    fun markingAContactVerifiedOnItsPageShowsItVerified() {
        val peer = MessagingJobsTest.Peer().apply { publishKeys() }
        val contacts = ServiceLocator.contactsRepository()
        contacts.addContact(Contact(userId = peer.id, displayName = "Gil", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        // A session gives both identity keys, so the page shows the safety number.
        await { AppSession.libsignalManager != null }
        runBlocking { E2EHelper.encrypt(peer.id, "hi") }
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable("contact/{userId}") { contactDetailLambda(contacts, null, nav, { _, _ -> }, it) }
            }
        }
        nav.navigate("contact/${peer.id}")
        val (mark, verified) = runBlocking { getString(Res.string.safety_number_mark_verified) to getString(Res.string.safety_number_verified) }
        await { root().clickableWith(mark) != null }
        root().clickableWith(mark)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().shows(verified) }
        assertTrue(contacts.getContactById(peer.id)!!.isVerified)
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
        ServiceLocator.contactsRepository().addContact(Contact(userId = "gil", displayName = "Gil Ames", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        // The group info screen's Add members opens the add-member screen: gil is picked there and confirmed.
        val root = groupSettings(groupId)
        fun tagged(tag: String) = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        await { tagged("group_add_members") != null }
        tagged("group_add_members")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { tagged("add_group_member_row_gil") != null }
        // The top bar's confirm is the button disabled while nothing is picked.
        val confirm = root().find { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button && SemanticsProperties.Disabled in it.config }!!.id
        tagged("add_group_member_row_gil")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().find { it.id == confirm }?.let { SemanticsProperties.Disabled !in it.config } == true }
        root().find { it.id == confirm }!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The group's chat says who was added, by their contact name; back on the group info screen gil is listed.
        val added = runBlocking { getString(StringResources.groupMembersAddedMessage.value as StringResource, "Gil Ames") }
        assertTrue(added, "Gil Ames" in added)
        await { "gil" in members(groupId) && store.conversations.value[groupId].orEmpty().any { it.senderId == "system" && it.content == MessageContent.Text(added) } && root().shows("Gil Ames") }
        assertTrue("gil" in AppSession.groupCache[groupId]!!.memberIds)
    }

    /** Opens the group info screen of [groupId] as this account (alice), with its add-member route. */
    private fun groupSettings(groupId: String): () -> SemanticsNode {
        AppSession.prefs!!.getPrefs().edit().putString("user_id", "alice").commit()
        lateinit var settings: NavHostController
        val root = show {
            settings = rememberNavController()
            NavHost(settings, "start") {
                composable("start") {}
                composable("group_settings/{groupId}") { groupSettingsLambda(settings, ServiceLocator.contactsRepository(), it) }
                composable("add_group_member/{groupId}") { addGroupMemberLambda(settings, ServiceLocator.contactsRepository(), it) }
            }
        }
        settings.navigate("group_settings/$groupId")
        return root
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGroupCreatedOnTheScreenWithAPickedPhotoHasThatPhotoOnTheServer() {
        ServiceLocator.contactsRepository().addContact(Contact(userId = "bob", displayName = "Bob", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "create_group") {
                composable("create_group") { createGroupRoute(nav, this, it) }
                composable("group_chat/{groupId}") {}
            }
        }
        val addPhoto = runBlocking { getString(Res.string.add_group_photo) }
        await { root().find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(addPhoto) == true } != null }
        root().find { it.config.getOrNull(SemanticsActions.OnClick) != null && it.find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(addPhoto) == true } != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // The system's picker answers with the image picked.
        val photo = cacheFile("group.png") { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = shadowOf(shown!!.get())
        val request = activity.nextStartedActivityForResult
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo))
        val nameLabel = runBlocking { getString(Res.string.group_name_label) }
        await { root().find { it.config.getOrNull(SemanticsActions.SetText) != null && it.shows(nameLabel) } != null }
        root().find { it.config.getOrNull(SemanticsActions.SetText) != null && it.shows(nameLabel) }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Darkroom"))
        await { root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "create_group_contact_row_bob" } != null }
        root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "create_group_contact_row_bob" }!!.config[SemanticsActions.OnClick].action!!.invoke()
        val create = runBlocking { getString(Res.string.create_group_action) }
        fun confirm() = root().find { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(create) == true }
        await { confirm() != null && confirm()!!.config.getOrNull(SemanticsProperties.Disabled) == null }
        confirm()!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { nav.currentDestination?.route == "group_chat/{groupId}" }
        val groupId = nav.currentBackStackEntry?.arguments?.getString("groupId")!!
        assertTrue(synchronized(TestServer.server.state) { TestServer.server.state.groups[groupId]!!.avatarFileId } != null)
    }

    @Test
    fun theServersGroupUpdateRemovingThisUserDropsTheGroupHere() {
        AppSession.groupCache["grp~gone"] = GroupInfo("Gone", listOf("alice", "bob"), "bob")
        store.save("grp~gone", message("gone-1", "grp~gone", "bob", "bye", 1_000))
        val frame = """{"type":"GROUP_UPDATE","groupId":"grp~gone","event":"REMOVED","actor":"bob","target":"alice"}"""
        runBlocking { GroupSystemEvents.dispatchGroupUpdate(GroupSystemEvents.parseGroupUpdate(frame)!!) }
        assertNull(AppSession.groupCache["grp~gone"])
        assertTrue(store.conversations.value["grp~gone"].isNullOrEmpty())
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
        val root = show { StarredMessagesScreen({ _, _ -> }, {}) }
        await { root().find { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { "remember the milk" in it.text } == true } != null }
        starred.toggleStarred("star-1")
        assertFalse("star-1" in starred.starredIds.value as Set<*>)
    }

    @Test
    fun groupChatOpensAndItsHeaderGoesBackOrToTheGroupSettings() {
        val hits = mutableListOf<String>()
        val root = show {
            GroupChatScreen("grp~hdr", "Crew", 2, null, { hits += "settings" }, { hits += "add" }, {}, { hits += "video" }, { hits += "audio" },
                true, {}, { hits += "back" }, onOpenLink = { hits += "contact $it" })
        }
        fun clickables(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else emptyList()) + n.children.flatMap { clickables(it) }
        // The header row starts with back, then the group's avatar and title.
        clickables(root()).take(2).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("back", "settings"), hits)
        // Another member's message is shown as theirs, under their name.
        ServiceLocator.contactsRepository().addContact(Contact(userId = "bob", displayName = "Bobby", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        store.save("grp~hdr", message("g-1", "grp~hdr", "bob", "hello crew", 1_000))
        await { composeRoot(shown!!.get().window.decorView)!!.measureAndLayoutForTest(); root().shows("Bobby") }
        // A tap on their avatar (their initial) opens their contact page.
        root().find { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.shows("B") && !node.shows("Bobby") }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("contact bob", hits.last())
        // The relay's connection state is followed: the warning banner goes once it connects.
        val warning = runBlocking { getString(Res.string.chat_sender_key_unavailable) }
        val was = ApiClient.connectedState.value
        ApiClient.connectedState.value = false
        await { root().shows(warning) }
        ApiClient.connectedState.value = true
        // Once connected, the header names the group's member count.
        val count = runBlocking { org.jetbrains.compose.resources.getPluralString(Res.plurals.member_count, 2, 2) }
        await { !root().shows(warning) && root().shows(count) }
        ApiClient.connectedState.value = was
    }

    @Test
    fun theGroupChatsVoiceCallButtonStartsAVoiceCall() {
        synchronized(TestServer.server.state) { TestServer.server.state.policyValues["featureGroupCalls"] = "true" }
        runBlocking { ApiClient.refreshPolicy() }
        synchronized(TestServer.server.state) { TestServer.server.state.policyValues.remove("featureGroupCalls") }
        val root = openChat("group_chat/grp~call", AndroidCallNavigation(RuntimeEnvironment.getApplication()))
        fun clickables(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else emptyList()) + n.children.flatMap { clickables(it) }
        fun buttons() = clickables(root()).filter { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button }
        // The header's buttons: back, then the voice and video call buttons.
        await { buttons().size > 2 }
        buttons()[1].config[SemanticsActions.OnClick].action!!.invoke()
        await { root().shows("group call grp~call VOICE") }
        runBlocking { ApiClient.refreshPolicy() }
    }

    @Test
    fun linkSafetyBlocksABlockedDomainWithTheWorstFindingFirst() {
        val policy = SafetyPolicy(true, false, emptyList(), listOf("evil.example"), emptyList(), emptySet())
        val result = UrlSafetyChecker.inspect(ExtractedLink("mailto:ann@evil.example", null, 0, 0), policy, NotChecked)
        assertEquals(ThreatVerdict.BLOCKED, result.verdict)
        assertEquals(UrlRiskCategory.BLOCKED_DOMAIN, result.reasons.first().risk)
        assertTrue(result.reasons.any { it.risk == UrlRiskCategory.EMAIL_ADDRESS })
        assertFalse(result.canOpenAnyway)
        // A Cyrillic i in a popular domain folds as a plain i does.
        assertEquals(UrlSafetyChecker.foldHomoglyphs("gmail.com"), UrlSafetyChecker.foldHomoglyphs("gma\u0456l.com"))
    }

    @Test
    fun tappingALinkPreviewShowsTheLinkSafetyCheckBeforeTheLinkOpens() {
        val chat = "dm~alice~nell"
        val url = "http://prize.example/claim" // plain http: a suspicious link
        // The preview's page description and its thumbnail (a 1x1 PNG) came with the preview frame.
        val thumbnail = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        val preview = LinkPreview(url, "Claim your prize", "Only today", image = thumbnail, imageMime = "image/png")
        store.save(chat, Message("lk-1", chat, "nell", MessageContent.Text("look $url", preview), Instant.fromEpochMilliseconds(1_000), MessageStatus.SENT))
        val root = openChat("chat/$chat")
        await { root().clickableWith("Claim your prize") != null }
        // The bubble's card shows them under the title.
        await { root().shows("Only today") && root().find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Claim your prize") == true } != null }
        ShadowChoreographer.setPaused(true) // the dialog asks for every frame: frames come only as the clock advances
        root().clickableWith("Claim your prize")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val (title, warning) = runBlocking { getString(UiStringTable.linkTitle.value as StringResource) to getString(UiStringTable.linkVerdictSuspiciousDesc.value as StringResource) }
        await { windowRoots().any { it.shows(title) && it.shows(warning) } }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) // nothing opens before the user taps Open
    }

    /** Finds a node with a click action whose (merged) text contains [text]. */
    private fun SemanticsNode.clickableWith(text: String): SemanticsNode? = find { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true
    }

    private fun SemanticsNode.shows(text: String): Boolean =
        find { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true } != null

    private fun members(groupId: String) = synchronized(TestServer.server.state) { TestServer.server.state.groups[groupId]!!.memberIds.toSet() }

    @Test
    fun groupSettingsRenameAndDescribeTheGroupOnTheServerAndInTheCache() {
        val nav = navigator("create_group", "group_chat/{groupId}")
        runBlocking { createGroupChat("Book club", listOf("bob"), null, "alice", listOf("bob"), nav) }
        val groupId = nav.currentBackStackEntry?.arguments?.getString("groupId")!!
        await { AppSession.groupCache[groupId] != null }
        // The screen knows this account (an admin here, as the creator) by the saved session's user id.
        val root = groupSettings(groupId)
        await { root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "group_edit" } != null }
        // The creator, while the group's only admin, is not offered Leave; with bob an admin too, it is.
        fun leave() = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "group_leave" }
        assertNull(leave())
        CryptoManager.promoteToAdmin(groupId, "alice", "bob", null)
        await { composeRoot(shown!!.get().window.decorView)!!.measureAndLayoutForTest(); leave() != null }
        root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "group_edit" }!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // The edit dialog is a window of its own.
        val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode
        fun tagged(tag: String) = dialog.find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }!!
        tagged("group_edit_name").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Reading circle"))
        tagged("group_edit_description").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("One book a month"))
        ShadowLooper.idleMainLooper()
        tagged("group_edit_save").config[SemanticsActions.OnClick].action!!.invoke()
        await { AppSession.groupCache[groupId]?.let { it.name == "Reading circle" && it.description == "One book a month" } == true }
        val group = TestServer.server.state.groups[groupId]!!
        assertEquals("Reading circle" to "One book a month", synchronized(TestServer.server.state) { group.name to group.description })
    }

    @Test
    fun membersHearOfARenameADescriptionAndAnAddedMemberOverTheRelay() {
        val peer = MessagingJobsTest.Peer().apply { publishKeys() }
        val groupId = runBlocking { ApiClient.createGroup("Choir", listOf(peer.id)).getOrThrow()["groupId"] as String }
        val info = GroupInfo("Choir", listOf("alice", peer.id))
        CryptoManager.renameGroup(groupId, "Chamber choir", info)
        await { "__GROUP_RENAME__:$groupId:Chamber choir" in peer.poll() }
        CryptoManager.describeGroup(groupId, "Tuesdays", info)
        await { "__GROUP_DESC__:$groupId:Tuesdays" in peer.poll() }
        // A member already there is sent the new member list when one is added.
        TestServer.server.addAccount("ivy", "1111", "Ivy")
        CryptoManager.addMembers(groupId, setOf("ivy"), info, ServiceLocator.contactsRepository())
        await { peer.poll().any { it.startsWith("__GROUP_INVITE__:$groupId:") && it.contains(",ivy:") } }
    }

    @Test
    fun aRenameOrDescriptionTheServerRefusesChangesNothingHere() {
        // Only a group's admins may change it; bob is this group's only admin.
        val groupId = "grp~bobs"
        synchronized(TestServer.server.state) {
            TestServer.server.state.groups[groupId] = Group(groupId, "Bob's", "bob").apply { memberIds += listOf("bob", "alice"); admins += "bob" }
        }
        val cached = GroupInfo("Bob's", listOf("bob", "alice"), "bob")
        AppSession.groupCache[groupId] = cached
        runBlocking {
            CryptoManager.renameGroup(groupId, "Alice's", null).join()
            CryptoManager.describeGroup(groupId, "mine now", null).join()
        }
        assertEquals(cached, AppSession.groupCache[groupId])
        assertEquals("Bob's" to "", TestServer.server.state.groups[groupId]!!.let { it.name to it.description })
    }

    @Test
    fun groupAdminPromotesAndRemovesMembersSetsTheAvatarAndLeaves() {
        TestServer.server.addAccount("hana", "1111", "Hana")
        val nav = navigator("create_group", "group_chat/{groupId}")
        val avatar = byteArrayOf(9, 8, 7, 6)
        runBlocking { createGroupChat("Crew", listOf("bob", "hana"), avatar, "alice", listOf("bob", "hana"), nav) }
        val groupId = nav.currentBackStackEntry?.arguments?.getString("groupId")!!
        val group = TestServer.server.state.groups[groupId]!!
        assertArrayEquals(avatar, TestServer.server.state.media[group.avatarFileId])
        await { AppSession.groupCache[groupId]?.avatarFileId == group.avatarFileId }
        CryptoManager.promoteToAdmin(groupId, "alice", "bob", null)
        // The promotion's system line ("… made … admin") is stored in the group's chat.
        await { AppSession.groupCache[groupId]?.adminIds?.contains("bob") == true && store.conversations.value[groupId].orEmpty().any { it.id.startsWith("sys_promote_") && it.senderId == "system" } }
        assertTrue("bob" in synchronized(TestServer.server.state) { group.admins.toSet() })
        CryptoManager.removeMember(groupId, "alice", "hana", AppSession.groupCache[groupId])
        // The removal's system line ("… was removed by …") is stored before the group is left.
        await { "hana" !in members(groupId) && store.conversations.value[groupId].orEmpty().any { it.id.startsWith("sys_removed_") && it.senderId == "system" } }
        store.save(groupId, message("crew-1", groupId, "bob", "crew meets at the quay", 3_000))
        CryptoManager.leaveGroup(groupId, "alice", AppSession.groupCache[groupId])
        await { "alice" !in members(groupId) && AppSession.groupCache[groupId] == null && store.conversations.value[groupId].isNullOrEmpty() }
        assertEquals(setOf("bob"), members(groupId))
        // The left group's messages are no longer found by search.
        @Suppress("UNCHECKED_CAST")
        val found = MessageSearchIndex.search(store.messageStore, "quay", 0) as List<SearchResult>
        assertTrue(found.none { it.conversationId == groupId })
    }

    @Test
    fun theGroupsOnlyAdminLeavingFromTheGroupChatHandsTheGroupToThePickedMember() {
        val nav = navigator("create_group", "group_chat/{groupId}")
        runBlocking { createGroupChat("Relay team", listOf("bob"), null, "alice", listOf("bob"), nav) }
        val groupId = nav.currentBackStackEntry?.arguments?.getString("groupId")!!
        await { AppSession.groupCache[groupId]?.adminIds?.contains("alice") == true }
        val root = openChat("group_chat/$groupId")
        val (more, leave, confirm) = runBlocking { Triple(getString(Res.string.cd_more), getString(Res.string.group_leave), getString(Res.string.leave_group_confirm)) }
        await { root().find { it.config.getOrNull(SemanticsActions.OnClick) != null && it.find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(more) == true } != null } != null }
        ShadowChoreographer.setPaused(true) // the menu and dialogs ask for every frame: frames come only as the clock advances
        root().find { it.config.getOrNull(SemanticsActions.OnClick) != null && it.find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(more) == true } != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        await { windowRoots().any { it.clickableWith(leave) != null } }
        windowRoots().firstNotNullOf { it.clickableWith(leave) }.config[SemanticsActions.OnClick].action!!.invoke()
        val title = runBlocking { getString(Res.string.leave_group_title) }
        await { windowRoots().any { it.shows(title) && it.clickableWith(confirm) != null } }
        windowRoots().first { it.shows(title) }.clickableWith(confirm)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The only admin picks who takes the group over (bob, by id or, once a contact, by name); then leaves.
        fun bob(r: SemanticsNode) = r.find { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> "bob" in t.text.lowercase() } == true }
        await { windowRoots().any { bob(it) != null } }
        windowRoots().firstNotNullOf { bob(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        await { "alice" !in members(groupId) }
        assertTrue("bob" in synchronized(TestServer.server.state) { TestServer.server.state.groups[groupId]!!.admins.toSet() })
    }

    @Test
    fun aLeaveTheServerRefusesKeepsTheGroupAndSaysWhyOnTheGroupChat() {
        // The server knows no such group, so it refuses the leave.
        AppSession.groupCache["grp~stay"] = GroupInfo("Stay", listOf("bob", "alice"), "bob")
        store.save("grp~stay", message("stay-1", "grp~stay", "bob", "still here?", 1_000))
        val refusal = runBlocking { ApiClient.removeMember("grp~stay", "alice") }.exceptionOrNull()!!.message!!
        val root = openChat("group_chat/grp~stay")
        val (more, leave, confirm, title) = runBlocking {
            listOf(Res.string.cd_more, Res.string.group_leave, Res.string.leave_group_confirm, Res.string.leave_group_title).map { getString(it) }
        }
        fun menuButton() = root().find { it.config.getOrNull(SemanticsActions.OnClick) != null && it.find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(more) == true } != null }
        await { menuButton() != null }
        ShadowChoreographer.setPaused(true) // the menu and dialog ask for every frame: frames come only as the clock advances
        menuButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { windowRoots().any { it.clickableWith(leave) != null } }
        windowRoots().firstNotNullOf { it.clickableWith(leave) }.config[SemanticsActions.OnClick].action!!.invoke()
        await { windowRoots().any { it.shows(title) && it.clickableWith(confirm) != null } }
        windowRoots().first { it.shows(title) }.clickableWith(confirm)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().shows(refusal) }
        assertTrue(AppSession.groupCache["grp~stay"] != null && store.conversations.value["grp~stay"].orEmpty().any { it.id == "stay-1" })
    }

    @Test
    fun aMemberRemovedOnTheGroupInfoScreenLeavesItsListAndAPromotedAdminStaysAdmin() {
        TestServer.server.addAccount("ines", "1111", "Ines")
        val nav = navigator("create_group", "group_chat/{groupId}")
        runBlocking { createGroupChat("Crew", listOf("bob", "ines"), null, "alice", listOf("bob", "ines"), nav) }
        val groupId = nav.currentBackStackEntry?.arguments?.getString("groupId")!!
        await { AppSession.groupCache[groupId] != null }
        val root = groupSettings(groupId)
        await { root().shows("ines") }
        val (makeAdmin, remove, admin) = runBlocking {
            listOf(StringResources.groupMenuMakeAdmin, StringResources.groupMenuRemoveMember, StringResources.groupRoleAdmin).map { getString(it.value as StringResource) }
        }
        fun row(name: String) = root().find { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { name in it.text.lowercase() } == true }
        // A long press on a member offers Make admin and Remove in the action sheet.
        fun pick(name: String, action: String) {
            row(name)!!.config[SemanticsActions.OnLongClick].action!!.invoke()
            await { windowRoots().any { it.clickableWith(action) != null } }
            windowRoots().firstNotNullOf { it.clickableWith(action) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        ShadowChoreographer.setPaused(true) // the sheet asks for every frame: frames come only as the clock advances
        pick("bob", makeAdmin)
        await { "bob" in synchronized(TestServer.server.state) { TestServer.server.state.groups[groupId]!!.admins.toSet() } && row("bob")?.config?.getOrNull(SemanticsProperties.Text)?.any { it.text == admin } == true }
        pick("ines", remove)
        await { "ines" !in members(groupId) && !root().shows("ines") }
        assertTrue("bob" in AppSession.groupCache[groupId]!!.adminIds)
    }

    @Test
    fun aMemberMadeAdminOnTheServerIsOfferedTheAdminActionsAfterARefresh() {
        val groupId = "grp~rota"
        synchronized(TestServer.server.state) {
            TestServer.server.state.groups[groupId] = Group(groupId, "Rota", "bob").apply { memberIds += listOf("bob", "alice"); admins += listOf("bob", "alice") }
        }
        AppSession.groupCache[groupId] = GroupInfo("Rota", listOf("bob", "alice"), "bob", avatarFileId = "av-rota")
        assertTrue(runBlocking { GroupSync.refreshGroup(groupId) })
        assertTrue("alice" in AppSession.groupCache[groupId]!!.adminIds)
        // The group's photo, as loaded before.
        CacheRegistry.entries["av-rota"] = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).asImageBitmap()
        val root = groupSettings(groupId)
        await { root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "group_add_members" } != null }
        val photo = runBlocking { getString(AboutStrings.photoDescription.value) }
        val header = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "group_edit" }!!
        assertTrue(header.find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(photo) == true } != null)
        CacheRegistry.entries.remove("av-rota")
    }

    @Test
    fun aScannedQrCodeOfAnotherUserFindsThemAndSavesThemAsAContactButNotOnesOwn() {
        TestServer.server.addAccount("kim", "2468", "Kim").profile = mapOf("grade" to "B-2")
        // The QR contact screen draws an account's id with QrCodeUtils.renderQrCode; zxing reads it back.
        fun qrOf(userId: String): String {
            val code = QrCodeUtils.renderQrCode(512, userId)!!.asAndroidBitmap()
            val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
            return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text
        }
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "add_contact") {
                composable("add_contact") { addContactRoute(nav, this, it) }
                composable("chat/{conversationId}") {}
            }
        }
        val scan = runBlocking { getString(Res.string.scan_qr_code) }
        val activity = shadowOf(shown!!.get())
        fun scanBack(text: String) {
            await { root().clickableWith(scan) != null }
            root().clickableWith(scan)!!.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
            // The camera's scan screen answers with the code it read.
            val request = activity.nextStartedActivityForResult
            activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        }
        scanBack(qrOf("alice"))
        val invalid = runBlocking { getString(UiStrings2.qrInvalidId.value as StringResource) }
        await { root().shows(invalid) }
        scanBack(qrOf("kim"))
        val add = runBlocking { getString(SettingsRegistry.getAddContactButtonCd() as StringResource) }
        await { root().shows("Kim") && root().clickableWith(add) != null }
        root().clickableWith(add)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { ServiceLocator.contactsRepository().getContactById("kim")?.displayName == "Kim" }
        // The contact keeps the directory's details, also when found again and saved.
        assertEquals("B-2", ServiceLocator.contactsRepository().getContactById("kim")!!.grade)
        scanBack(qrOf("kim"))
        val save = runBlocking { getString(Res.string.action_save) }
        await { root().clickableWith(save) != null }
        assertTrue(root().shows(runBlocking { getString(SettingsRegistry.getAlreadyInContacts()) }))
        root().clickableWith(save)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().clickableWith(save) == null }
        assertEquals("B-2", ServiceLocator.contactsRepository().getContactById("kim")!!.grade)
    }

    @Test
    fun aContactIsAddedByTheIdTypedOnTheAddContactScreen() {
        TestServer.server.addAccount("lena", "2468", "Lena Ortiz")
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "add_contact") {
                composable("add_contact") { addContactRoute(nav, this, it) }
                composable("chat/{conversationId}") {}
            }
        }
        val (search, prompt) = runBlocking { getString(Res.string.action_search) to getString(LazyRegistry.getUnlockUserId() as StringResource) }
        fun field() = root().find { it.config.getOrNull(SemanticsActions.SetText) != null }
        fun lookUp() = root().clickableWith(search)
        // An empty field shows its prompt, and its search stays off.
        await { field() != null && lookUp() != null }
        assertTrue(field()!!.shows(prompt) && lookUp()!!.config.getOrNull(SemanticsProperties.Disabled) != null)
        fun search(id: String) {
            field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(id))
            await { lookUp()?.config?.getOrNull(SemanticsProperties.Disabled) == null }
            lookUp()!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // An id the directory doesn't know gives the screen's not-found message.
        val notFound = runBlocking { getString(UiStrings.errorUserNotFound.value as StringResource) }
        search("nobody")
        await { root().shows(notFound) }
        search(" lena ")
        // The directory's user is shown on a card with its Add button.
        val add = runBlocking { getString(SettingsRegistry.getAddContactButtonCd() as StringResource) }
        await { root().shows("Lena Ortiz") && root().clickableWith(add) != null }
        root().clickableWith(add)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { ServiceLocator.contactsRepository().getContactById("lena")?.displayName == "Lena Ortiz" }
    }

    @Test
    fun messageInfoShowsWhenAMessageWasDeliveredAndRead() {
        val chat = "dm~alice~jon"
        store.save(chat, message("info-1", chat, "alice", "see you at six", 1_000))
        // As the recipient's read ack does (MessageService).
        AppSession.chatStore.updateStatus("info-1", MessageStatus.READ)
        AppSession.chatStore.onMessageRead("info-1")
        val readAt = TimeFormatter.format(store.findMessage("info-1")!!.readAt!!.toEpochMilliseconds())
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable("message_info/{conversationId}/{messageId}") { messageInfoContent(nav, this, it) }
            }
        }
        nav.navigate("message_info/$chat/info-1")
        val (delivered, read) = runBlocking {
            getString(LocalizedStrings.messageInfoStatusDelivered.value as StringResource) to getString(LocalizedStrings.messageInfoStatusRead.value as StringResource)
        }
        await { root().shows("see you at six") }
        assertTrue(root().shows(delivered) && root().shows(read) && root().shows(readAt))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mediaGalleryListsAChatsFilesAndLinks() {
        val chat = "dm~alice~kay"
        store.save(chat, Message("gal-1", chat, "kay", MessageContent.File("f-gal", "minutes.pdf", 2048, "application/pdf"), Instant.fromEpochMilliseconds(1_000), MessageStatus.SENT))
        store.save(chat, message("gal-2", chat, "kay", "slides at https://example.org/deck", 2_000))
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "start") {
                composable("start") {}
                composable("media_gallery/{conversationId}") { mediaGalleryContent(nav, this, it) }
            }
        }
        nav.navigate("media_gallery/$chat")
        val (files, links) = runBlocking { getString(UiStrings.galleryTabFiles.value as StringResource) to getString(UiStrings.galleryTabLinks.value as StringResource) }
        await { root().clickableWith(files) != null }
        root().clickableWith(files)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().shows("minutes.pdf") }
        root().clickableWith(links)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().shows("https://example.org/deck") }
        // A received voice note is fetched from the server and opened with its key; its card shows the length.
        val voice = ServiceLocator.mediaEncryptor().encryptFile(ByteArray(128_044) { 7 })
        TestServer.server.state.media["v-gal"] = voice.ciphertext
        fun b64(b: ByteArray) = java.util.Base64.getEncoder().encodeToString(b)
        CompositeFactory.saveEntry("v-gal", b64(voice.key), b64(voice.iv), b64(voice.mac))
        store.save(chat, Message("gal-3", chat, "kay", MessageContent.Media(MediaType.AUDIO, "v-gal", "voice.m4a", 128_044, "audio/mp4"), Instant.fromEpochMilliseconds(3_000), MessageStatus.SENT))
        root().clickableWith(runBlocking { getString(UiStrings.galleryTabVoice.value as StringResource) })!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().shows("0:01") }
        // A received photo is fetched and opened the same way, and the media tab's grid draws it.
        val green = android.graphics.Color.rgb(12, 200, 34)
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(green) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val photo = ServiceLocator.mediaEncryptor().encryptFile(png)
        TestServer.server.state.media["p-gal"] = photo.ciphertext
        CompositeFactory.saveEntry("p-gal", b64(photo.key), b64(photo.iv), b64(photo.mac))
        store.save(chat, Message("gal-4", chat, "kay", MessageContent.Media(MediaType.IMAGE, "p-gal", "photo.png", png.size.toLong(), "image/png"), Instant.fromEpochMilliseconds(4_000), MessageStatus.SENT))
        root().clickableWith(runBlocking { getString(UiStrings.galleryTabMedia.value as StringResource) })!!.config[SemanticsActions.OnClick].action!!.invoke()
        val screen = shown!!.get().window.decorView
        fun drawn() = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(android.graphics.Canvas(it)) }
        await { drawn().let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }.count { it == green } > 100 }
    }

    @Test
    fun aVideoTappedInAChatPlaysItsDownloadedClipInTheViewer() {
        val chat = "dm~alice~wren"
        // A second of silence (WAV) stands in for the clip: the player has to read the bytes the viewer fetched and decrypted.
        val clip = java.nio.ByteBuffer.allocate(44 + 16_000).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + 16_000); put("WAVEfmt ".toByteArray()); putInt(16)
            putShort(1); putShort(1); putInt(8_000); putInt(16_000); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(16_000)
        }.array()
        val sealed = ServiceLocator.mediaEncryptor().encryptFile(clip)
        TestServer.server.state.media["v-vp"] = sealed.ciphertext
        fun b64(b: ByteArray) = java.util.Base64.getEncoder().encodeToString(b)
        CompositeFactory.saveEntry("v-vp", b64(sealed.key), b64(sealed.iv), b64(sealed.mac))
        store.save(chat, Message("vp-1", chat, "wren", MessageContent.Media(MediaType.VIDEO, "v-vp", "clip.mp4", clip.size.toLong(), "video/mp4"), Instant.fromEpochMilliseconds(1_000), MessageStatus.SENT))
        val root = openChat("chat/$chat")
        await { root().clickableWith("clip.mp4") != null }
        ShadowChoreographer.setPaused(true) // the viewer's dialog asks for every frame: frames come only as the clock advances
        root().clickableWith("clip.mp4")!!.config[SemanticsActions.OnClick].action!!.invoke()
        fun playerIn(view: View): androidx.media3.common.Player? = (view as? androidx.media3.ui.PlayerView)?.player
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerIn(group.getChildAt(it)) } }
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        await { views.any { playerIn(it as View) != null } }
        val player = views.firstNotNullOf { playerIn(it as View) }
        await { player.playbackState != androidx.media3.common.Player.STATE_BUFFERING && player.playbackState != androidx.media3.common.Player.STATE_IDLE || player.playerError != null }
        assertNull(player.playerError)
        assertEquals(1_000L, player.duration)
        player.release()
    }

    @Test
    fun tappingAStarredMessageOpensItsChat() {
        val chat = "dm~alice~lea"
        val group = "grp~starred"
        store.save(chat, message("star-2", chat, "lea", "the door code", 1_000))
        store.save(group, message("star-3", group, "lea", "bring the banner", 1_000))
        val starred = StarredMessageStore(null)
        starred.toggleStarred("star-2")
        starred.toggleStarred("star-3")
        lateinit var nav: NavHostController
        val root = show {
            nav = rememberNavController()
            NavHost(nav, "starred_messages") {
                composable("starred_messages") { starredMessagesContent(nav, this, it) }
                composable("chat/{conversationId}?highlightMessageId={highlightMessageId}") {}
                composable("group_chat/{groupId}") {}
            }
        }
        await { root().clickableWith("the door code") != null }
        root().clickableWith("the door code")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // The chat opens at the starred message.
        val args = nav.currentBackStackEntry?.arguments
        assertEquals(chat to "star-2", args?.getString("conversationId") to args?.getString("highlightMessageId"))
        // A starred group message opens its group chat.
        nav.popBackStack()
        ShadowLooper.idleMainLooper()
        await { root().clickableWith("bring the banner") != null }
        root().clickableWith("bring the banner")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("group_chat/{groupId}" to group, nav.currentDestination?.route to nav.currentBackStackEntry?.arguments?.getString("groupId"))
        starred.toggleStarred("star-2")
        starred.toggleStarred("star-3")
    }

    /** Opens [source] in the editor the platform hands the chat, taps send and returns what the chat receives. */
    private fun editAndSend(source: Uri, caption: String = ""): Pair<Uri, String> {
        var sent: Pair<Uri, String>? = null
        val root = show {
            val platform = remember { AndroidNavigationPlatform(RuntimeEnvironment.getApplication()) }
            platform.mediaEditorHost()(source, {}, { uri: Uri, text: String, _: Boolean -> sent = uri to text }, currentComposer, 0)
        }
        if (caption.isNotEmpty()) root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "media_editor_caption" }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(caption))
        ShadowLooper.idleMainLooper()
        root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "media_editor_send" }!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { sent != null }
        return sent!!
    }

    private fun cacheFile(name: String, write: (java.io.OutputStream) -> Unit): Uri =
        Uri.fromFile(java.io.File(RuntimeEnvironment.getApplication().cacheDir, name).apply { outputStream().use(write) })

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aChatWithAnOnlineContactShowsTheOnlineDot() {
        val online = mutableStateOf(emptySet<String>())
        show { ConversationListScreen(onConversationClick = {}, badges = online.value, items = listOf(ConversationSummary("dm~alice~gina", "Gina"))) }
        val screen = shown!!.get().window.decorView
        fun picture(): Bitmap { repeat(5) { ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200)) }
            return Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(android.graphics.Canvas(it)) } }
        val offline = picture()
        ApiClient.onPresence(PresenceUpdate("gina", true, 0))
        await { "gina" in PresenceRepository.onlineUserIds.value }
        online.value = PresenceRepository.onlineUserIds.value
        assertFalse(offline.sameAs(picture()))
    }

    @Test
    fun theHomeListsOnlineDotsGoOutWhenTheRelayConnectionIsLost() {
        val socket = CoroutineScope(Dispatchers.IO).launch { runCatching { ApiClient.connect {} } }
        await { ApiClient.socketReadyRef.value }
        // Made with the socket up, so the home starts connected.
        val home = HomeUiState()
        ApiClient.onPresence(PresenceUpdate("hana", true, 0))
        await { "hana" in home.onlineIds.value }
        // With the socket down nobody can be known to be online, so the rows' dots go out.
        ApiClient.disconnect()
        await { "hana" !in home.onlineIds.value }
        socket.cancel()
    }

    @Test
    fun aUserWhoseRelaySocketOpenedBeforeTheHomesDirectorySyncShowsOnline() {
        val peer = MessagingJobsTest.Peer()
        val relay = peer.openRelay()
        await { TestServer.server.state.isOnline(peer.id) }
        // Its presence frame went out before this app listened, so only the directory sync can tell of it.
        val home = HomeUiState()
        await { peer.id in home.onlineIds.value }
        relay.close(1000, null)
    }

    @Test
    fun aChatsHeaderShowsWhenThePeerWasLastSeen() {
        TestServer.server.addAccount("sol", "1111", "Sol").lastSeen = System.currentTimeMillis() - 330_000
        val root = openChat("chat/dm~alice~sol")
        val lastSeen = runBlocking { getString(StringResources3.statusLastSeenMinutes.value as StringResource, 5L) }
        await { root().shows(lastSeen) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mediaEditorSavesTheImageScaledToFitAndHandsItToTheChat() {
        val source = cacheFile("photo.png") { Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val (uri, caption) = editAndSend(source, "  holiday ")
        assertEquals("com.welrotra.android.kp.fileprovider", uri.authority)
        assertEquals("holiday", caption)
        // What the chat sends: the attachment read back through the app's own reader.
        val saved = ChatPlatformFactory.readUriAttachment(RuntimeEnvironment.getApplication(), uri)!!
        assertEquals("image/jpeg", saved.mimeType)
        val bitmap = BitmapFactory.decodeByteArray(saved.bytes, 0, saved.bytes.size)
        assertEquals(1500 to 1000, bitmap.width to bitmap.height)
    }

    @Test
    fun aPhotoPickedInAChatOpensInTheEditorWhoseViewOnceSendReachesThePeer() {
        val peer = MessagingJobsTest.Peer().apply { publishKeys() }
        // A PNG the editor cannot decode, so it hands back the picked file (a decoded one is saved through the
        // FileProvider, whose cache root stays that of the first test to use it).
        val picked = AttachmentInfo("picked.png", "image/png", "not an image".toByteArray())
        val root = show {
            val platform = remember { AndroidNavigationPlatform(RuntimeEnvironment.getApplication()) }
            val host = ChatPlatformFactory.rememberAndroidChatPlatformHost() as AndroidChatPlatformHost
            remember { host.pickedAttachment.value = picked }
            ChatScreen("dm~alice~${peer.id}", peer.id, peer.id, null, {}, {}, {}, {}, {}, false, {}, {}, null, {}, null, host, platform.mediaEditorHost())
        }
        fun tagged(tag: String) = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        await { tagged("media_editor_view_once") != null }
        tagged("media_editor_view_once")!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        tagged("media_editor_send")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { peer.poll().any { it.startsWith("__FILE__:") && it.endsWith(":viewonce") } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mediaEditorSendsAnImageItCannotDecodeUnchanged() {
        val source = cacheFile("broken.png") { it.write("not an image".toByteArray()) }
        assertEquals(source, editAndSend(source).first)
    }

    // A tall screen, so that every message row is composed at once.
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun chatScreenSendsAndShowsMessagesWithTheirStates() {
        val (peer, chat) = peerChat()
        fun from(id: String, who: String, content: MessageContent, status: MessageStatus = MessageStatus.SENT) =
            Message(id, chat, who, content, Instant.fromEpochMilliseconds(1_000L * id.last().digitToInt()), status)
        store.save(chat, from("cs1", peer.id, MessageContent.Text("which day?")).copy(reactions = mapOf("👍" to listOf("alice"))))
        store.save(chat, from("cs2", "alice", MessageContent.Text("Friday"), MessageStatus.DELIVERED).copy(replyToMessageId = "cs1", isEdited = true))
        store.save(chat, from("cs3", peer.id, MessageContent.Deleted))
        store.save(chat, from("cs4", peer.id, MessageContent.Text("door code 42")).copy(isPinned = true, isForwarded = true))
        store.save(chat, from("cs5", peer.id, MessageContent.File("f-cs", "agenda.pdf", 2048, "application/pdf")))
        store.save(chat, from("cs6", peer.id, MessageContent.Media(MediaType.AUDIO, "v-cs", "voice-cs.m4a", 4000, "audio/mp4")))
        store.save(chat, from("cs7", peer.id, MessageContent.Text("see https://example.org/x", LinkPreview("https://example.org/x", title = "Example page"))))
        val starred = StarredMessageStore(null).apply { toggleStarred("cs4") }
        val root = openChat("chat/$chat")
        fun tagged(tag: String) = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        await { tagged("chat_input") != null }
        assertEquals(chat, ActiveChat.openConversationId) // so its messages alert in the app rather than notify
        tagged("chat_input")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("see you then"))
        ShadowLooper.idleMainLooper()
        tagged("chat_send")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { "see you then" in peer.poll() }
        val sent = store.conversations.value[chat]!!.first { (it.content as? MessageContent.Text)?.body == "see you then" }.id
        fun described(text: String) = root().find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { text in it } == true } != null
        fun str(resource: Any?) = runBlocking { getString(resource as StringResource) }
        await { root().shows("see you then") && described(str(LazyRegistry2.getBubbleStatusSent())) }
        AppSession.chatStore.updateStatus(sent, MessageStatus.READ)
        await { described(str(LazyRegistry2.getBubbleStatusRead())) }
        assertTrue(described(str(LazyRegistry2.getBubbleStatusDelivered())))
        // The quoted message, a reaction, the edited mark, the deleted placeholder, pinned, forwarded and starred marks.
        assertTrue(root().clickableWith("which day?") != null && root().shows("👍 1") && root().shows(str(LazyRegistry2.bubbleEdited.value)))
        assertTrue(root().shows(str(LazyRegistry2.getBubbleDeleted())) && root().shows(str(LazyRegistry2.bubbleForwarded.value)))
        assertTrue(root().find { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.containsAll(listOf("door code 42", "📌", "★")) == true } != null)
        // A file, a voice note and a link preview.
        assertTrue(root().shows("agenda.pdf") && root().shows("voice-cs.m4a") && root().shows("Example page"))
        starred.toggleStarred("cs4")
    }

    @Test
    fun aFileThatFailedToSendIsSentAgainFromItsBubblesRetry() {
        val (peer, chat) = peerChat()
        val server = ApiClient.baseUrl
        ApiClient.baseUrl = "https://127.0.0.1:9" // the upload fails
        try {
            runBlocking { SendFileCoroutine(AttachmentInfo("rota.txt", "text/plain", "week rota".toByteArray()), false, "", chat, ChatViewModel(), peer.id).invoke() }
        } finally { ApiClient.baseUrl = server }
        val failed = store.conversations.value[chat]!!.single()
        assertEquals(MessageStatus.FAILED, failed.status)
        val root = openChat("chat/$chat")
        val retry = runBlocking { getString(LazyRegistry2.getBubbleRetrySending()) }
        await { root().clickableWith(retry) != null }
        root().clickableWith(retry)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { peer.poll().any { it.startsWith("__FILE__:") && ":rota.txt:text/plain:9:" in it } }
        await { store.findMessage(failed.id)?.status == MessageStatus.SENT && root().clickableWith(retry) == null }
    }

    /** A peer with published keys (libsignal must load here) and its 1:1 chat with alice. */
    private fun peerChat(): Pair<MessagingJobsTest.Peer, String> {
        val peer = MessagingJobsTest.Peer().apply { publishKeys() }
        return peer to "dm~alice~${peer.id}"
    }

    /** The semantics roots of the app's windows: the activity's and each open Popup's. */
    private fun windowRoots(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.mapNotNull { composeRoot(it as View)?.semanticsOwner?.rootSemanticsNode }
    }

    @Test
    fun tappingAChatMessageOffersItsActionsReplyWithALinkPreviewAndDelete() {
        val (peer, chat) = peerChat()
        store.save(chat, message("ma1", chat, peer.id, "lunch?", 1_000))
        (1..20).forEach { store.save(chat, message("mf$it", chat, peer.id, "line $it", 1_000L + it)) }
        store.save(chat, message("ma2", chat, "alice", "oops", 2_000))
        val root = openChat("chat/$chat?highlightMessageId=ma1") // opened at a search hit
        fun tagged(tag: String) = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun action(tag: String) = windowRoots().firstNotNullOfOrNull { r -> r.find { it.config.getOrNull(SemanticsProperties.TestTag) == "msg_action_$tag" } }
        fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().clickableWith("lunch?") != null }
        ShadowChoreographer.setPaused(true) // an open Popup asks for every frame: frames come only as the clock advances
        tap(root().clickableWith("lunch?")!!)
        await { action("reply") != null }
        tap(action("reply")!!)
        await { action("reply") == null }
        await { tagged("chat_cancel_reply") != null } // the reply waits above the field
        // With the org's link previews on, the composer reads the link's page and sends its preview along.
        val page = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/menu") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("<title>Lunch menu</title>".toByteArray()) } }
            start()
        }
        synchronized(TestServer.server.state) { TestServer.server.state.policyValues["linkPreviews"] = "true" }
        runBlocking { ApiClient.refreshPolicy() }
        synchronized(TestServer.server.state) { TestServer.server.state.policyValues.remove("linkPreviews") }
        val text = "at noon http://127.0.0.1:${page.address.port}/menu"
        tagged("chat_input")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        await { root().shows("Lunch menu") }
        tap(tagged("chat_send")!!)
        await { text in peer.poll() }
        await { root().shows(text) } // the list goes to the newest message, not back to the search hit
        page.stop(0)
        val sent = store.conversations.value[chat]!!.first { (it.content as? MessageContent.Text)?.body == text }
        assertEquals("ma1" to "Lunch menu", sent.replyToMessageId to (sent.content as MessageContent.Text).linkPreview?.title)
        // An edit shows above the field, and its close leaves the message as it was and the field empty.
        tap(root().clickableWith("oops")!!)
        await { action("edit") != null }
        tap(action("edit")!!)
        await { tagged("chat_cancel_edit") != null }
        tap(tagged("chat_cancel_edit")!!)
        await { tagged("chat_cancel_edit") == null && tagged("chat_input")!!.config[SemanticsProperties.EditableText].text.isEmpty() }
        // An edit sent changes the message where it stands, and the list stays at the newest messages.
        tap(root().clickableWith("oops")!!)
        await { action("edit") != null }
        tap(action("edit")!!)
        await { tagged("chat_cancel_edit") != null }
        tagged("chat_input")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("oops, fixed"))
        await { tagged("chat_send")?.config?.getOrNull(SemanticsActions.OnClick) != null }
        tap(tagged("chat_send")!!)
        await { (store.findMessage("ma2")?.content as? MessageContent.Text)?.body == "oops, fixed" && tagged("chat_cancel_edit") == null }
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2)) // the list's scroll after the send runs out
        assertTrue(root().clickableWith("oops, fixed") != null && root().shows(text))
        tap(root().clickableWith("oops")!!)
        await { action("delete") != null }
        tap(action("delete")!!)
        await { store.conversations.value[chat]!!.first { it.id == "ma2" }.content == MessageContent.Deleted }
    }

    @Test
    fun tappingAQuoteInAChatGoesToTheQuotedMessage() {
        val chat = "dm~alice~uma"
        store.save(chat, message("qt-1", chat, "uma", "which train?", 1_000).copy(isPinned = true))
        (1..20).forEach { store.save(chat, message("qt-f$it", chat, "uma", "filler $it", 1_000L + it)) }
        store.save(chat, message("qt-2", chat, "alice", "the 8:15", 2_000).copy(replyToMessageId = "qt-1"))
        val root = openChat("chat/$chat")
        // The quoted message's own bubble, with its pin mark; the list opens at the newest, far below it.
        fun quoted() = root().find { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.containsAll(listOf("which train?", "📌")) == true }
        await { root().clickableWith("the 8:15") != null }
        assertNull(quoted())
        root().clickableWith("which train?")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { quoted() != null }
    }

    @Test
    fun aLongChatMessageShowsInFullOnceItsMoreMarkIsTapped() {
        val chat = "dm~alice~vic"
        store.save(chat, message("lg-1", chat, "vic", "minutes: " + "x".repeat(800) + " the end", 1_000))
        val root = openChat("chat/$chat")
        fun more() = root().find { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("…") }
        await { more() != null }
        assertFalse(root().shows("the end"))
        more()!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().shows("the end") }
    }

    @Test
    fun aTimerChosenInAChatsHeaderMakesTheNextMessageSelfDestructForBothSides() {
        val (peer, chat) = peerChat()
        val root = openChat("chat/$chat")
        fun tagged(tag: String) = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        await { tagged("chat_self_destruct") != null }
        ShadowChoreographer.setPaused(true) // the dialog asks for every frame
        tagged("chat_self_destruct")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { windowRoots().any { it.clickableWith("5 seconds") != null } }
        windowRoots().firstNotNullOf { it.clickableWith("5 seconds") }.config[SemanticsActions.OnClick].action!!.invoke()
        await { windowRoots().none { it.clickableWith("5 seconds") != null } }
        tagged("chat_input")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("gone soon"))
        await { tagged("chat_send")?.config?.getOrNull(SemanticsActions.OnClick) != null }
        tagged("chat_send")!!.config[SemanticsActions.OnClick].action!!.invoke()
        fun sent() = store.conversations.value[chat]?.firstOrNull { (it.content as? MessageContent.Text)?.body == "gone soon" }
        await { sent()?.expiresAt != null } // it expires here, and the peer is told its timer
        val id = sent()!!.id
        await { "__SELF_DESTRUCT_TIMER__:$id:5000" in peer.poll() }
    }

    @Test
    fun aSelfDestructingMessageShowsItsCountdownInItsBubble() {
        val chat = "dm~alice~ticks"
        val expiry = kotlin.time.Clock.System.now() + kotlin.time.Duration.parse("1h")
        store.save(chat, message("sd-1", chat, "ticks", "this goes in an hour", 1_000).copy(expiresAt = expiry))
        val root = openChat("chat/$chat")
        await { root().shows("this goes in an hour") }
        // The hour left counts down beside the message: 59:59, 59:58...
        await { root().shows("59:5") }
    }

    @Test
    fun aMissedCallInAChatShowsItsTitleAndATapCallsBack() {
        val chat = "dm~alice~mo"
        store.save(chat, Message("ce-1", chat, "mo", MessageContent.CallEvent("call-ce", isVideo = true, isOutgoing = false, outcome = "MISSED"), Instant.fromEpochMilliseconds(1_000), MessageStatus.SENT))
        var called: Pair<Any?, Any?>? = null
        val root = openChat("chat/$chat", AndroidCallNavigation(RuntimeEnvironment.getApplication())) { peer, type -> called = peer to type }
        val title = runBlocking { getString(Res.string.call_label_missed_video_call) }
        await { root().clickableWith(title) != null }
        root().clickableWith(title)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("mo" to "VIDEO", called)
    }

    @Test
    fun aMessageArrivingInTheOpenChatIsReadAndItsSenderHearsSo() {
        val (peer, chat) = peerChat()
        val root = openChat("chat/$chat")
        await { root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "chat_input" } != null }
        store.save(chat, message("rd-1", chat, peer.id, "still there?", 1_000, MessageStatus.DELIVERED))
        await { root().shows("still there?") && store.findMessage("rd-1")?.status == MessageStatus.READ }
        await { "__READ__:rd-1" in peer.poll() }
    }

    @Test
    fun aFileTappedInAChatOpensInTheViewer() {
        val chat = "dm~alice~quill"
        store.save(chat, Message("vw-1", chat, "quill", MessageContent.File("f-vw", "budget.pdf", 2048, "application/pdf"), Instant.fromEpochMilliseconds(1_000), MessageStatus.SENT))
        val root = openChat("chat/$chat")
        await { root().clickableWith("budget.pdf") != null }
        ShadowChoreographer.setPaused(true) // the viewer's dialog asks for every frame: frames come only as the clock advances
        root().clickableWith("budget.pdf")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { windowRoots().any { it.shows("quill") } } // the viewer's header names the sender
    }

    @Test
    fun aVoiceNoteTappedInAChatPlaysInsteadOfOpeningTheViewer() {
        val chat = "dm~alice~rhea"
        val voice = ServiceLocator.mediaEncryptor().encryptFile(ByteArray(4_044) { 7 })
        TestServer.server.state.media["v-pl"] = voice.ciphertext
        fun b64(b: ByteArray) = java.util.Base64.getEncoder().encodeToString(b)
        CompositeFactory.saveEntry("v-pl", b64(voice.key), b64(voice.iv), b64(voice.mac))
        store.save(chat, Message("pl-1", chat, "rhea", MessageContent.Media(MediaType.AUDIO, "v-pl", "voice-pl.m4a", 4_044, "audio/mp4"), Instant.fromEpochMilliseconds(1_000), MessageStatus.SENT))
        val root = openChat("chat/$chat")
        await { root().clickableWith("voice-pl.m4a") != null }
        ShadowChoreographer.setPaused(true) // a viewer's dialog would ask for every frame
        root().clickableWith("voice-pl.m4a")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { ServiceLocator.audioCache!!.playbackState.value.isPlaying }
        assertEquals(1, windowRoots().size)
        ServiceLocator.audioCache!!.stop()
    }

    @Test @Config(shadows = [Microphone::class])
    fun theMicInAChatRecordsAVoiceNoteOnceTheMicrophoneIsAllowed() {
        val (peer, chat) = peerChat()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val root = openChat("chat/$chat")
        fun tagged(tag: String) = root().find { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun tap(tag: String) = tagged(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { tagged("chat_voice_record") != null }
        tap("chat_voice_record")
        await { tagged("chat_voice_recording_bar") != null }
        tap("chat_voice_cancel")
        await { tagged("chat_voice_recording_bar") == null }
        // Recorded again, the note is stopped by a second tap, waits in its preview and is sent to the peer.
        tap("chat_voice_record")
        await { tagged("chat_voice_recording_bar") != null }
        Thread.sleep(700) // a note shorter than half a second is dropped
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1))
        tap("chat_voice_record")
        await { tagged("chat_voice_preview") != null }
        tap("chat_send")
        await { peer.poll().any { it.startsWith("__FILE__:") && ":audio/mp4:2048:" in it } }
        await { store.conversations.value[chat]?.singleOrNull()?.status == MessageStatus.SENT && tagged("chat_voice_preview") == null }
    }

    /** The recorder's microphone: a stopped recording has 2,048 bytes in its file (the framework's shadow writes none). */
    @org.robolectric.annotation.Implements(android.media.MediaRecorder::class)
    class Microphone : org.robolectric.shadows.ShadowMediaRecorder() {
        @org.robolectric.annotation.Implementation
        override fun stop() { super.stop(); java.io.File(outputPath).writeBytes(ByteArray(2_048) { 5 }) }
    }

    @Test
    fun openingAChatClearsItsNotification() {
        val chat = "dm~alice~carl"
        val context = RuntimeEnvironment.getApplication()
        NotificationHelper(context).showMessageNotification("carl", chat, "hi")
        val notifications = shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        assertTrue(notifications.getNotification(chat.hashCode()) != null && chat in NotificationHelper.recentMessages)
        val root = openChat("chat/$chat")
        await { root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "chat_input" } != null }
        assertTrue(notifications.getNotification(chat.hashCode()) == null && chat !in NotificationHelper.recentMessages)
    }

    @Test
    fun aFileTappedInAGroupChatOpensInTheViewer() {
        val group = "grp~viewer"
        store.save(group, Message("gv-1", group, "quill", MessageContent.File("f-gv", "minutes.pdf", 2048, "application/pdf"), Instant.fromEpochMilliseconds(1_000), MessageStatus.SENT))
        val root = openChat("group_chat/$group")
        await { root().clickableWith("minutes.pdf") != null }
        ShadowChoreographer.setPaused(true) // the viewer's dialog asks for every frame: frames come only as the clock advances
        root().clickableWith("minutes.pdf")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { windowRoots().count { it.shows("quill") } == 2 } // the viewer's header names the sender, as the row does
    }

    @Test
    fun aFilePickedFromTheGroupChatsAttachmentSheetGoesToTheGroup() {
        val group = "grp~attach"
        val root = openChat("group_chat/$group")
        await { root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "group_attach" } != null }
        ShadowChoreographer.setPaused(true) // the sheet's dialog asks for every frame: frames come only as the clock advances
        root().find { it.config.getOrNull(SemanticsProperties.TestTag) == "group_attach" }!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet's document tile starts the system file picker, which hands back a.txt.
        val document = runBlocking { getString(AttachmentStrings.documentLabel) }
        await { windowRoots().any { it.clickableWith(document) != null } }
        windowRoots().firstNotNullOf { it.clickableWith(document) }.config[SemanticsActions.OnClick].action!!.invoke()
        val activity = shadowOf(shown!!.get())
        await { activity.peekNextStartedActivityForResult() != null }
        val app = RuntimeEnvironment.getApplication()
        val file = java.io.File(app.cacheDir, "a.txt").apply { writeText("the minutes") }
        val picked = androidx.core.content.FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        await { store.conversations.value[group]?.any { it.status == MessageStatus.SENT && (it.content as? MessageContent.File)?.fileName == "a.txt" } == true }
        val sent = store.conversations.value[group]!!.first { (it.content as? MessageContent.File)?.fileName == "a.txt" }.content as MessageContent.File
        assertEquals("text/plain", sent.mimeType)
        assertTrue(synchronized(TestServer.server.state) { TestServer.server.state.media.containsKey(sent.fileId) })
    }

    @Test
    fun aMemberPickedFromTheGroupComposersSuggestionsIsSentAsAMention() {
        val peer = MessagingJobsTest.Peer().apply { publishKeys() }
        ServiceLocator.contactsRepository().addContact(Contact(userId = peer.id, displayName = "Wren", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        val nav = navigator("create_group", "group_chat/{groupId}")
        runBlocking { createGroupChat("Porch", listOf(peer.id), null, "alice", listOf(peer.id), nav) }
        val group = nav.currentBackStackEntry?.arguments?.getString("groupId")!!
        await { AppServices.groupRepository?.getGroup(group)?.memberIds?.contains(peer.id) == true }
        val root = openChat("group_chat/$group")
        fun field() = root().find { it.config.getOrNull(SemanticsActions.SetText) != null }
        await { field() != null }
        // An "@" word lists the members whose name starts with it; the pick puts the name in the text.
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("thanks @Wr"))
        await { root().clickableWith("@Wren") != null }
        root().clickableWith("@Wren")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { field()!!.config.getOrNull(SemanticsProperties.EditableText)?.text == "thanks @Wren " }
        // The send button: the rightmost button on the field's row.
        val row = field()!!.boundsInRoot
        fun send() = root().let { r -> generateSequence(listOf(r)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten() }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in row.top..row.bottom && it.boundsInRoot.left >= row.right }
            .maxByOrNull { it.boundsInRoot.right }
        send()!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { store.conversations.value[group]?.any { (it.content as? MessageContent.Text)?.body == "thanks @Wren" && it.status == MessageStatus.SENT } == true }
        val sent = store.conversations.value[group]!!.first { (it.content as? MessageContent.Text)?.body == "thanks @Wren" }
        assertEquals(listOf(com.welrotra.domain.model.MessageMention(peer.id, 7, 5)), (sent.content as MessageContent.Text).mentions)
        // The member gets the mentions frame for it.
        await { synchronized(TestServer.server.state) { TestServer.server.state.pending[peer.id].orEmpty().any { "\"mn_${sent.id}\"" in it } } }
    }

    @Test
    fun aMessageArrivingInTheOpenGroupChatIsRead() {
        val group = "grp~open"
        store.save(group, message("gr-1", group, "bob", "hello", 1_000, MessageStatus.DELIVERED))
        val root = openChat("group_chat/$group")
        await { root().shows("hello") }
        store.save(group, message("gr-2", group, "bob", "anyone?", 2_000, MessageStatus.DELIVERED))
        await { store.findMessage("gr-2")?.status == MessageStatus.READ }
        val home = HomeUiState()
        await { home.conversations.value.any { it.id == group && it.unreadCount == 0 } }
    }

    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun aGroupChatListsItsMessagesOldestAtTheTopAndTheNewestAtTheBottom() {
        val group = "grp~order"
        store.save(group, message("go-1", group, "bob", "first of three", 1_000))
        store.save(group, message("go-2", group, "bob", "second of three", 2_000))
        store.save(group, message("go-3", group, "bob", "third of three", 3_000))
        val root = openChat("group_chat/$group")
        fun tops() = listOf("first of three", "second of three", "third of three").map { root().clickableWith(it)?.boundsInRoot?.top }
        // Read downwards as they were sent: each message below the one before it.
        await { tops().let { (a, b, c) -> a != null && b != null && c != null && a < b && b < c } }
    }

    @Test
    fun aMembersMessageInTheGroupChatOpensItsInfo() {
        val group = "grp~info"
        store.save(group, message("gi-1", group, "bob", "who saw this?", 1_000))
        val root = openChat("group_chat/$group")
        fun action(tag: String) = windowRoots().firstNotNullOfOrNull { r -> r.find { it.config.getOrNull(SemanticsProperties.TestTag) == "msg_action_$tag" } }
        await { root().clickableWith("who saw this?") != null }
        ShadowChoreographer.setPaused(true) // an open Popup asks for every frame: frames come only as the clock advances
        root().clickableWith("who saw this?")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { action("info") != null }
        assertNull(action("edit")) // only one's own messages can be edited
        action("info")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().shows("info of $group gi-1") }
    }

    @Test
    fun aMembersMessageForwardedFromTheGroupChatReachesThePickedContact() {
        val peer = MessagingJobsTest.Peer().apply { publishKeys() }
        ServiceLocator.contactsRepository().addContact(Contact(userId = peer.id, displayName = "Fenna", addedAt = kotlinx.datetime.Instant.fromEpochMilliseconds(0)))
        val group = "grp~fwd"
        store.save(group, message("gf-1", group, "bob", "the gate code is 1979", 1_000))
        val root = openChat("group_chat/$group")
        fun action(tag: String) = windowRoots().firstNotNullOfOrNull { r -> r.find { it.config.getOrNull(SemanticsProperties.TestTag) == "msg_action_$tag" } }
        fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()
        await { root().clickableWith("the gate code is 1979") != null }
        ShadowChoreographer.setPaused(true) // an open Popup or dialog asks for every frame: frames come only as the clock advances
        tap(root().clickableWith("the gate code is 1979")!!)
        await { action("forward") != null }
        tap(action("forward")!!)
        // The forward picker lists the contact; pick them, then send.
        fun picker() = windowRoots().firstOrNull { it.clickableWith("Fenna") != null }
        await { picker() != null }
        tap(picker()!!.clickableWith("Fenna")!!)
        fun send() = picker()?.find { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button && it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null && it.config.getOrNull(SemanticsProperties.Text) == null }
        await { send() != null }
        tap(send()!!)
        await { "the gate code is 1979" in peer.poll() }
    }

    @Test
    fun pinningAMessageFromTheGroupChatsSelectionMenuPinsIt() {
        val group = "grp~pin"
        store.save(group, message("gp-1", group, "bob", "meet at the north door", 1_000))
        val root = openChat("group_chat/$group")
        fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()
        fun clickables(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else emptyList()) + n.children.flatMap { clickables(it) }
        await { root().clickableWith("meet at the north door") != null }
        // A long press selects the message; the selection bar's last button, after Forward, opens its menu.
        root().clickableWith("meet at the north door")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        val forward = runBlocking { getString(Res.string.forward_selected) }
        fun more() = clickables(root()).let { all -> all.getOrNull(all.indexOfFirst { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(forward) == true } + 1) }
        await { root().find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(forward) == true } != null }
        ShadowChoreographer.setPaused(true) // an open Popup asks for every frame: frames come only as the clock advances
        tap(more()!!)
        val pin = runBlocking { getString(Res.string.pin_message) }
        await { windowRoots().any { it.clickableWith(pin) != null } }
        tap(windowRoots().firstNotNullOf { it.clickableWith(pin) })
        await { store.findMessage("gp-1")?.isPinned == true }
    }

    @Test
    fun aMembersMessageStarredFromTheGroupChatsSelectionBarShowsItsStar() {
        val group = "grp~star"
        store.save(group, message("gs-1", group, "bob", "bring the blue folder", 1_000))
        val root = openChat("group_chat/$group")
        await { root().clickableWith("bring the blue folder") != null }
        // A long press selects the message; the selection bar's star button stars it and ends the selection.
        root().clickableWith("bring the blue folder")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        val star = runBlocking { getString(Res.string.star_selected) }
        fun starButton() = root().find { it.config.getOrNull(SemanticsActions.OnClick) != null && it.find { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(star) == true } != null }
        await { starButton() != null }
        starButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { starButton() == null && root().clickableWith("bring the blue folder")?.shows("★") == true }
    }
}
