/*
 * Builds the add-contact screen: a Scaffold whose top bar navigates back and whose scrollable body
 * lets the user scan a QR code or type a user ID, look that ID up, and then act on the user that
 * was found. AddContactScreen remembers eight MutableState holders and the lookup and scan
 * callbacks in the composer's slots. It then passes them to Scaffold slot lambdas whose keys match
 * the trace keys of the private functions below. The body column draws a hint, a scan button, a
 * labelled divider, the ID field, a lookup button, an optional error line and, once a user is set,
 * a card. The card's status area takes the first matching case of added, request sent, or already
 * friends, and otherwise shows an add button. Every composable here reads slots, groups and nodes
 * in a fixed order, so a conditional or reordered read would misalign what the composer stored.
 */
@file:JvmName("AddContactScreenKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Updater
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import org.jetbrains.compose.resources.StringResource

/**
 * Entry composable for the screen. The three callbacks are tracked for change. Composer and
 * changed are supplied by the calling composable, and changed carries the caller's per-argument
 * change bits, which are merged with the composer's own checks into dirty.
 */
fun AddContactScreen(
	onAdded: () -> Unit,
	onSendRequest: (String) -> Unit,
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
) {
	// Opens a restart group so that this call can be re-run alone when state it reads changes.
	// Both the execute branch and the skip branch fall through to endRestartGroup below, which
	// must pair with this call.
	val restartComposer = composer.startRestartGroup(1219577561)
	// When the caller left onAdded's bits (mask 6) at zero, the composer is asked instead: 4 if
	// the instance differs from the last pass, 2 if it is the same. Nonzero bits are taken as
	// given.
	var dirty =
		if ((changed and 6) == 0) (if (restartComposer.changedInstance(onAdded)) 4 else 2) or changed else changed
	// The same check for onSendRequest in the next bit field: 32 when the instance changed, 16
	// when it did not.
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (restartComposer.changedInstance(onSendRequest)) 32 else 16)
	}
	// The same again for onBack: 256 when the instance changed, 128 when it did not.
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (restartComposer.changedInstance(onBack)) 256 else 128)
	}
	// Skipping is allowed only when all three callbacks report unchanged and bit 1 is clear.
	// Example: dirty = 2|16|128 = 146, and 146 and 0x93 = 146, so the first argument is false. If
	// onBack changed, dirty = 2|16|256 = 274, and 274 and 147 = 18, which is not 146, so the body
	// runs.
	if (restartComposer.shouldExecute((dirty and 0x93) != 146, (dirty and 1))) {
		if (isTraceInProgress()) {
			traceEventStart(
				1219577561,
				dirty,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen (AddContactScreen.kt:64)"
			)
		}
		// Reading the palette from the ThemeLocals composition local makes this group depend on
		// it. A palette change therefore recomposes the screen and refreshes every colour token
		// taken from it below.
		val palette =
			restartComposer.consume(
				ThemeLocals.palette
			) as AppPalette
		// The coroutine scope is created on the first pass and stored in a slot, so later passes
		// reuse the same scope. The lookup, card and confirm lambdas key on this instance.
		var rememberedScope = restartComposer.rememberedValue()
		if (rememberedScope == Composer.Empty) {
			rememberedScope = createCompositionCoroutineScope(
				EmptyCoroutineContext,
				restartComposer
			)
			restartComposer.updateRememberedValue(rememberedScope)
		}
		val coroutineScope = rememberedScope as CoroutineScope
		// The store is fetched again on every pass. It is a key of the lookup lambda, so a
		// different instance from ServiceLocator makes that lambda be rebuilt.
		val contactStore = ServiceLocator.getContactsRepository()
		// Each remembered state occupies the next slot, read in this fixed order. Empty marks the
		// first composition, when the state is created and stored; later passes get the same
		// MutableState back.
		var rememberedUserId = restartComposer.rememberedValue()
		if (rememberedUserId == Composer.Empty) {
			// The ID text starts empty, which keeps the lookup button disabled until something
			// non-blank is typed.
			rememberedUserId = mutableStateOf("")
			restartComposer.updateRememberedValue(rememberedUserId)
		}
		val userIdState = rememberedUserId as MutableState<String>
		var rememberedSearching = restartComposer.rememberedValue()
		if (rememberedSearching == Composer.Empty) {
			rememberedSearching = mutableStateOf(false)
			restartComposer.updateRememberedValue(rememberedSearching)
		}
		val searchingState = rememberedSearching as MutableState<Boolean>
		var rememberedFoundUser = restartComposer.rememberedValue()
		if (rememberedFoundUser == Composer.Empty) {
			// Null means no user has been found yet. The content only draws the result card when
			// this holds a ServerUser.
			rememberedFoundUser = mutableStateOf(null)
			restartComposer.updateRememberedValue(rememberedFoundUser)
		}
		val foundUserState = rememberedFoundUser as MutableState<ServerUser?>
		var rememberedError = restartComposer.rememberedValue()
		if (rememberedError == Composer.Empty) {
			// Null means no error is shown. The content adds the error line only for a non-null
			// message.
			rememberedError = mutableStateOf(null)
			restartComposer.updateRememberedValue(rememberedError)
		}
		val errorState = rememberedError as MutableState<String?>
		var rememberedAdding = restartComposer.rememberedValue()
		if (rememberedAdding == Composer.Empty) {
			// Tracks the add operation. The card passes it on as the flag that swaps the add
			// button's label for a spinner and disables the button.
			rememberedAdding = mutableStateOf(false)
			restartComposer.updateRememberedValue(rememberedAdding)
		}
		val addingState = rememberedAdding as MutableState<Boolean>
		var rememberedAdded = restartComposer.rememberedValue()
		if (rememberedAdded == Composer.Empty) {
			rememberedAdded = mutableStateOf(false)
			restartComposer.updateRememberedValue(rememberedAdded)
		}
		val addedState = rememberedAdded as MutableState<Boolean>
		var rememberedAlreadyFriends = restartComposer.rememberedValue()
		if (rememberedAlreadyFriends == Composer.Empty) {
			rememberedAlreadyFriends = mutableStateOf(false)
			restartComposer.updateRememberedValue(rememberedAlreadyFriends)
		}
		val alreadyFriendsState = rememberedAlreadyFriends as MutableState<Boolean>
		var rememberedRequestSent = restartComposer.rememberedValue()
		if (rememberedRequestSent == Composer.Empty) {
			rememberedRequestSent = mutableStateOf(false)
			restartComposer.updateRememberedValue(rememberedRequestSent)
		}
		val requestSentState = rememberedRequestSent as MutableState<Boolean>
		// Resource strings are resolved here, during composition, because the lambdas built below
		// capture the resolved text rather than the resource. A locale change yields new strings
		// and, through the change keys, new lambdas.
		val invalidIdMessage = LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
			UiStrings2.qrInvalidId.value as StringResource,
			restartComposer,
			0
		) as String
		val enterIdMessage = LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
			UiStrings.errorEnterUserId.value as StringResource,
			restartComposer,
			0
		) as String
		val notFoundMessage = LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
			UiStrings.errorUserNotFound.value as StringResource,
			restartComposer,
			0
		) as String
		val addDescription = LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
			SettingsRegistry.getAddContactButtonCd() as StringResource,
			restartComposer,
			0
		) as String
		// Uses non-short-circuit or so that every changed call runs on every pass. Each such call
		// consumes a slot, and stopping early with || would shift all later slot reads.
		val lookupChanged =
			restartComposer.changed(enterIdMessage) or restartComposer.changedInstance(
				coroutineScope
			) or restartComposer.changedInstance(
				contactStore
			) or restartComposer.changed(notFoundMessage)
		var rememberedLookup = restartComposer.rememberedValue()
		// The lookup is rebuilt on the first pass, or when either message string, the scope
		// instance or the store instance differs. Otherwise the stored lambda is reused, so
		// consumers keyed on it stay stable.
		if (lookupChanged || rememberedLookup == Composer.Empty) {
			// The lookup receives both error messages, the scope and the store, plus the error,
			// searching, found-user, added, request-sent and already-friends states. It does not
			// receive the ID text state or addingState.
			rememberedLookup = ValidatedSubmitAction(
				enterIdMessage,
				coroutineScope,
				errorState,
				searchingState,
				foundUserState,
				addedState,
				requestSentState,
				alreadyFriendsState,
				contactStore,
				notFoundMessage,
				0
			)
			restartComposer.updateRememberedValue(rememberedLookup)
		}
		// This lookup is a key of the QR handler below, and it is also passed into the content
		// lambda, which gives it to the lookup button's click handler.
		val lookup = rememberedLookup as (String) -> Unit
		val scanPrompt =
			LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
				UiStrings2.qrScannerPrompt.value as StringResource,
				restartComposer,
				0
			) as String
		val cameraUnavailable =
			LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
				UiStrings2.qrCameraUnavailable.value as StringResource,
				restartComposer,
				0
			) as String
		val scannerLabel =
			LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
				Res.string.scan_qr_code as StringResource,
				restartComposer,
				0
			) as String
		// The QR handler is rebuilt when the invalid-ID message or the lookup lambda changes. A
		// rebuilt lookup therefore always reaches the scanner callback too.
		val scanHandlerChanged = restartComposer.changed(invalidIdMessage) or restartComposer.changed(
			lookup
		)
		var rememberedScanHandler = restartComposer.rememberedValue()
		if (scanHandlerChanged || rememberedScanHandler == Composer.Empty) {
			// The scan handler gets the invalid-ID message, the lookup, and the error, found-user,
			// ID text and added states.
			rememberedScanHandler = QrScanHandler(
				invalidIdMessage,
				lookup,
				errorState,
				foundUserState,
				userIdState,
				addedState,
				0
			)
			restartComposer.updateRememberedValue(rememberedScanHandler)
		}
		// The scanner is given the three prompt strings and the remembered scan handler. The
		// QrScannerState it returns is what the scan button's callback is keyed on in the content.
		val qrScanner =
			QrCodeUtils.rememberQrScanner(
				scanPrompt,
				cameraUnavailable,
				scannerLabel,
				rememberedScanHandler as (String) -> Unit,
				null,
				restartComposer,
				0,
				0x10
			)
		// These insets are passed to Scaffold as its content window insets, and Scaffold turns
		// them into the PaddingValues the content lambda receives.
		val insets =
			LibraryLambdas.invokeStatic("app.core.ScaffoldInsetsKt", "stableScaffoldInsets",
				restartComposer,
				0
			)
		// Color.value is a packed ULong. toLong reinterprets the same bits, so the colour passes
		// unchanged into the Long colour parameter.
		val background =
			palette.tokens.appGround.value.toLong()
		// Arguments in Scaffold's order: the top-bar lambda, keyed like addContactTopBarLambda's
		// trace; the background as container colour; the insets; and the content lambda, keyed
		// like addContactContentLambda's trace. The content lambda's arguments follow
		// addContactContent's parameter order, so userIdState lands in nameState, errorState in
		// resultState, addedState in readyState, searchingState in loadingState, requestSentState
		// in busyState and alreadyFriendsState in enabledState.
		LibraryLambdas.invokeStatic("androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ",
			null,
			LibraryLambdas.invokeStatic("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda",
				(-213802595),
				true,
				ComposeDispatchLambda(
					onBack,
					3
				),
				restartComposer,
				0x36
			),
			null,
			null,
			null,
			0,
			background,
			0L,
			insets,
			LibraryLambdas.invokeStatic("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda",
				(-765191960),
				true,
				DualModeLambda(
					palette,
					qrScanner,
					lookup,
					userIdState,
					errorState,
					foundUserState,
					addedState,
					searchingState,
					addDescription,
					coroutineScope,
					contactStore,
					onAdded,
					requestSentState,
					alreadyFriendsState,
					onSendRequest,
					addingState
				),
				restartComposer,
				0x36
			),
			restartComposer,
			805306416,
			0xbd
		)
		// Closes the trace section opened above, and only when tracing is active, so start and end
		// calls stay paired.
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	} else {
		// Taken when nothing tracked changed. The composer keeps the previous output of this
		// group, and none of the remember or state reads above run.
		restartComposer.skipToGroupEnd()
	}
	// The returned scope is non-null when this group can be invalidated. It is given a ScopeUpdate
	// holding the same three callbacks and the original changed flags, so a later recomposition
	// can re-enter the screen with them.
	val endRestartGroup = restartComposer.endRestartGroup()
	if (endRestartGroup != null) {
		endRestartGroup.updateScope(
			ScopeUpdate(
				onAdded,
				onSendRequest,
				onBack,
				changed
			)
		)
	}
}

/**
 * Top-bar slot content. The only input is onBack, which goes to the navigation icon.
 */
private fun addContactTopBarLambda(
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
) {
	// Bits 1 and 2 of changed decide skipping. Example: changed = 2 gives 2 and 3 = 2, so the bar
	// may be skipped. changed = 3 gives 3, so it is drawn again.
	if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
		if (isTraceInProgress()) {
			traceEventStart(
				(-213802595),
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous> (AddContactScreen.kt:128)"
			)
		}
		// TopAppBar takes ComposableIcons.topBarTitle as its title, a navigation lambda keyed like
		// navigationIconLambda's trace, and the toolbar colours that AppBars.appToolbarColors
		// returns.
		LibraryLambdas.invokeStatic("androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U",
			ComposableIcons.topBarTitle,
			null,
			LibraryLambdas.invokeStatic("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda",
				856976663,
				true,
				ComposeDispatchLambda(
					onBack,
					2
				),
				composer,
				0x36
			),
			null,
			0f,
			null,
			LibraryLambdas.invokeStatic(AppBars::class.java, "appToolbarColors",
				composer,
				0
			),
			null,
			composer,
			0x186,
			0xba
		)
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

/**
 * Navigation-icon slot. It draws one icon button that calls onBack.
 */
private fun navigationIconLambda(
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
) {
	if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
		if (isTraceInProgress()) {
			traceEventStart(
				856976663,
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous> (AddContactScreen.kt:131)"
			)
		}
		// onBack is passed directly as the click handler, with ComposableIcons.backIcon as the
		// button content.
		LibraryLambdas.invokeStatic("androidx.compose.material3.IconButtonKt", "IconButton",
			onBack,
			null,
			false,
			null,
			null,
			null,
			ComposableIcons.backIcon,
			composer,
			0x180000,
			0x3e
		)
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

/**
 * Scaffold content. nameState holds the typed ID, resultState the error text, foundContactState
 * the found user, readyState the added flag, loadingState the searching flag, busyState the
 * request-sent flag and enabledState the already-friends flag. values is the padding Scaffold
 * provides.
 */
private fun addContactContentLambda(
	palette: AppPalette,
	qrScanner: QrScannerState,
	onScanResult: (String) -> Unit,
	nameState: MutableState<String>,
	resultState: MutableState<String?>,
	foundContactState: MutableState<ServerUser?>,
	readyState: MutableState<Boolean>,
	loadingState: MutableState<Boolean>,
	submitDescription: String,
	scope: CoroutineScope,
	contactStore: ContactStore,
	onAdded: () -> Unit,
	busyState: MutableState<Boolean>,
	enabledState: MutableState<Boolean>,
	onSendRequest: (String) -> Unit,
	addingState: MutableState<Boolean>,
	values: PaddingValues,
	composer: Composer,
	changed: Int
) {
	// Only values is checked for change, giving 4 when it changed and 2 when it did not. All other
	// parameters are captured state holders and instances, read fresh inside the body.
	val dirty = if ((changed and 6) == 0) (changed or (if (composer.changed(values)) 4 else 2)) else changed
	// Skipping needs bits 2 and 16 set and bit 1 clear, that is dirty and 19 equal to 18. Example:
	// dirty = 18 may skip. dirty = 4, meaning values changed, runs the body.
	if (composer.shouldExecute((dirty and 19) != 18, (dirty and 1))) {
		if (isTraceInProgress()) {
			traceEventStart(
				-765191960,
				dirty,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous> (AddContactScreen.kt:139)"
			)
		}
		// The order matters. The Scaffold padding comes before the scroll, so bars never scroll
		// under the content. imePadding sits inside the scroll, so the field can be scrolled above
		// the keyboard. The final 16dp is inner margin.
		val contentModifier = Modifier.Companion
			.fillMaxSize()
			.padding(values)
			.verticalScroll(
				LibraryLambdas.invokeStatic("androidx.compose.foundation.ScrollKt", "rememberScrollState",
					0,
					composer,
					0,
					1
				) as ScrollState
			)
			.imePadding()
			.padding(Dp(16f))
		// The column stacks children from the top and centres each one horizontally. The
		// full-width children still span the whole width.
		val column = LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy",
			Arrangement.Top,
			Alignment.CenterHorizontally,
			composer,
			0x30
		) as MeasurePolicy
		// The key hash, composition locals and materialized modifier are gathered before the node
		// opens because they are written into it right after. The same sequence repeats for every
		// node in this file.
		val keyHash =
			LibraryLambdas.invokeStatic("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHashCode",
				composer,
				0
			).hashCode()
		val localMap =
			composer.currentCompositionLocalMap
		val modifierMaterialize = LibraryLambdas.invokeStatic("androidx.compose.ui.ComposedModifierKt", "materializeModifier",
			composer,
			contentModifier
		) as Modifier
		val factory =
			ComposeUiNode.Companion.Constructor
		// A missing applier means no node tree can receive layout nodes, so this path stops there.
		if (composer.applier == null) {
			invalidApplier()
		}
		// Opens the content column node. On the first pass a new layout node is created, and on
		// later passes the existing one is reused. The node stays open until the endNode after the
		// card section, and every child below is added to it.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(
				factory
			)
		} else {
			composer.useNode()
		}
		val columnUpdater =
			(
				composer
			)
		// Gives the node its column measure policy and the current composition locals.
		PathShapesKt.setLayoutNodeProps(
			ComposeUiNode.Companion,
			columnUpdater,
			column,
			columnUpdater,
			localMap
		)
		// Sets the materialized modifier and the key hash on the node. The hash ties saved state
		// to this position.
		Updater<ComposeUiNode>(columnUpdater).set(
			modifierMaterialize,
			NodeUpdates.setCompositeKeyHash(
				ComposeUiNode.Companion,
				columnUpdater,
				keyHash,
				columnUpdater
			)
		)
		val columnScope =
			ColumnScopeInstance
		// Centred hint text in the ink2 token with bodyMedium typography, placed above the scan
		// button.
		val hint =
			LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
				UiStrings2.qrHint.value as StringResource,
				composer,
				0
			)
		val theme = MaterialTheme
		// The stable flag of MaterialTheme is passed as the changed bits on every typography read
		// in this function.
		val themeStable = LibraryLambdas.readStatic("androidx.compose.material3.MaterialTheme", "\$stable") as Int
		val bodyMedium = theme.getTypography(
			composer,
			themeStable
		).bodyMedium
		val tokens = palette.tokens
		LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
			hint,
			null,
			tokens.ink2.value.toLong(),
			null,
			0L,
			null,
			null,
			null,
			0L,
			null,
			TextAlign.Center,
			0L,
			0,
			false,
			0,
			0,
			null,
			bodyMedium,
			composer,
			0,
			0,
			130042
		)
		LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.SpacerKt", "Spacer",
			Modifier.Companion.height(
				Dp(20f)
			),
			composer,
			6
		)
		// The scan callback is rebuilt only when the scanner state instance changes. Otherwise the
		// stored callback is reused.
		val scannerChanged = composer.changedInstance(
			qrScanner
		)
		var rememberedScanClick =
			composer.rememberedValue()
		if (scannerChanged || rememberedScanClick == Composer.Empty) {
			rememberedScanClick = QrScanCallback(
				qrScanner,
				0
			)
			composer.updateRememberedValue(rememberedScanClick)
		}
		val onScanClick =
			rememberedScanClick as () -> Unit
		val scanButtonModifier =
			Modifier.Companion.fillMaxWidth().height(
				Dp(52f)
			)
		val rounded =
			AppTheme.cornerShape
		val outlined =
			ButtonDefaults
		val accentInk =
			tokens.accentInk.value.toLong()
		val buttonStable = (LibraryLambdas.readStatic("androidx.compose.material3.ButtonDefaults", "\$stable") as Int) shl 12
		// Full-width, 52dp outlined button drawn in the accent-ink colour, with a 1dp border in
		// accent ink at half alpha. Its content comes from ComposableIcons.scanButtonContent, and
		// a press calls the remembered scan callback.
		LibraryLambdas.invokeStatic("androidx.compose.material3.ButtonKt", "OutlinedButton",
			onScanClick,
			scanButtonModifier,
			false,
			rounded,
			LibraryLambdas.invokeDeclared(ButtonDefaults::class.java, "outlinedButtonColors-ro_MJ88", outlined,
				0L,
				accentInk,
				0L,
				0L,
				composer,
				buttonStable,
				13
			),
			null,
			BorderStroke(
				Dp(
					1f
				),
				tokens.accentInk.copy(
					alpha = 0.5f
				)
			),
			null,
			null,
			ComposableIcons.scanButtonContent,
			composer,
			0x30000c30,
			0x1a4
		)
		LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.SpacerKt", "Spacer",
			Modifier.Companion.height(
				Dp(20f)
			),
			composer,
			6
		)
		// A full-width row with vertically centred children forms the divider between scanning and
		// manual entry.
		val rowModifier = Modifier.Companion.fillMaxWidth(
		)
		val row = LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy",
			Arrangement.Start,
			Alignment.CenterVertically,
			composer,
			0x30
		) as MeasurePolicy
		val keyHash2 =
			LibraryLambdas.invokeStatic("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHashCode",
				composer,
				0
			).hashCode()
		val localMap2 =
			composer.currentCompositionLocalMap
		val modifierMaterialize2 = LibraryLambdas.invokeStatic("androidx.compose.ui.ComposedModifierKt", "materializeModifier",
			composer,
			rowModifier
		) as Modifier
		val factory2 =
			ComposeUiNode.Companion.Constructor
		if (composer.applier == null) {
			invalidApplier()
		}
		// Opens the divider row node inside the column. It is closed by the helper after the
		// second divider.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(
				factory2
			)
		} else {
			composer.useNode()
		}
		val rowUpdater =
			(
				composer
			)
		PathShapesKt.setLayoutNodeProps(
			ComposeUiNode.Companion,
			rowUpdater,
			row,
			rowUpdater,
			localMap2
		)
		Updater<ComposeUiNode>(rowUpdater).set(
			modifierMaterialize2,
			NodeUpdates.setCompositeKeyHash(
				ComposeUiNode.Companion,
				rowUpdater,
				keyHash2,
				rowUpdater
			)
		)
		val rowScope =
			RowScopeInstance
		LibraryLambdas.invokeStatic("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo",
			with(rowScope) { Modifier.Companion.weight(1f) },
			0f,
			tokens.line.value.toLong(),
			composer,
			0,
			2
		)
		val dividerLabel =
			LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
				Res.string.or_enter_manually as StringResource,
				composer,
				0
			)
		val labelSmall = theme.getTypography(
			composer,
			themeStable
		).labelSmall
		val muted =
			tokens.muted.value.toLong()
		// The divider label uses the muted colour, labelSmall typography and 8dp horizontal
		// padding.
		LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
			dividerLabel,
			Modifier.Companion.padding(
				horizontal = Dp(8f)
			),
			muted,
			null,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			labelSmall,
			composer,
			0x30,
			0,
			0x1fff8
		)
		LibraryLambdas.invokeStatic("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo",
			with(rowScope) { Modifier.Companion.weight(1f) },
			0f,
			tokens.line.value.toLong(),
			composer,
			0,
			2
		)
		// Closes the divider row and adds the gap below it.
		SpacerHelper.endNodeThenHeightSpacer(
			composer,
			12f,
			Modifier.Companion,
			composer,
			6
		)
		// Reading the ID state here makes this content recompose on every keystroke, which also
		// refreshes the lookup button's enabled flag further down.
		val text = nameState.value
		// A TextStyle whose colour is the ink token, used as the field's text style.
		val fieldStyle = LibraryLambdas.construct(TextStyle::class.java,
			tokens.ink.value.toLong(),
			0L,
			null,
			null,
			null,
			null,
			null,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			null,
			0,
			0,
			0L,
			null,
			null,
			null,
			0,
			0,
			null,
			16777214,
			null
		)
		// Two transparent values go to the focused and unfocused indicator colours, so the field
		// shows no underline.
		val field = tokens.field.value.toLong()
		val transparent = Color.Transparent.value.toLong()
		val transparent2 = Color.Transparent.value.toLong()
		val accent =
			tokens.accent.value.toLong()
		val ink =
			tokens.ink.value.toLong()
		// Text colour is ink and the container is the field token in both focused and unfocused
		// states, with the cursor in accent. The accent-ink and muted tokens fill two later
		// positions. Arguments left as 0L or null take the library defaults.
		val textFieldColors = LibraryLambdas.invokeDeclared(TextFieldDefaults::class.java, "colors-0hiis_0", TextFieldDefaults,
			ink,
			ink,
			0L,
			0L,
			field,
			field,
			0L,
			0L,
			accent,
			0L,
			null,
			transparent,
			transparent2,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			tokens.accentInk.value.toLong(),
			tokens.muted.value.toLong(),
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			0L,
			composer,
			0,
			0x1b0,
			0,
			0,
			0xc00,
			0x7e8c4e8c,
			0xfff
		)
		val fieldModifier =
			Modifier.Companion.fillMaxWidth(
			)
		// Remembered with no keys, on the first pass only. This is enough because the four states
		// it captures are the same remembered instances on every pass.
		var rememberedFieldChange =
			composer.rememberedValue()
		if (rememberedFieldChange == Composer.Empty) {
			// The field-change handler receives the ID text, error, found-user and added states.
			val fieldChange = ScanFieldChangeAction(
				nameState,
				resultState,
				foundContactState,
				readyState,
				0
			)
			composer.updateRememberedValue(fieldChange)
			rememberedFieldChange = fieldChange
		}
		// The field shows the ID state and reports edits to the remembered handler. It also gets a
		// text lambda keyed like placeholderLambda, a lambda keyed like loadingIndicatorLambda
		// that can show a spinner while a lookup runs, and the rounded theme shape.
		LibraryLambdas.invokeStaticMatching("androidx.compose.material3.TextFieldKt", "TextField",
			text,
			rememberedFieldChange as (String) -> Unit,
			fieldModifier,
			false,
			false,
			fieldStyle,
			LibraryLambdas.invokeStatic("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda",
				1363825750,
				true,
				ChatLambda(
					palette,
					2
				),
				composer,
				0x36
			),
			null,
			null,
			LibraryLambdas.invokeStatic("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda",
				(-1382917543),
				true,
				TrailingIconLambda(
					palette,
					loadingState,
					1
				),
				composer,
				0x36
			),
			null,
			null,
			null,
			false,
			null,
			null,
			null,
			true,
			0,
			0,
			null,
			rounded,
			textFieldColors,
			composer,
			806879664,
			12582912,
			48,
			1965464
		)
		// Adds a 12dp vertical gap between the field and the lookup button.
		PathShapesKt.spacerLayout(
			12f,
			6,
			composer,
			Modifier.Companion
		)
		val lookupButtonModifier =
			Modifier.Companion.fillMaxWidth().height(
				Dp(52f)
			)
		val buttonColors =
			LibraryLambdas.invokeDeclared(ButtonDefaults::class.java, "buttonColors-ro_MJ88", outlined,
				tokens.accent.value.toLong(),
				tokens.onAccent.value.toLong(),
				0L,
				0L,
				composer,
				buttonStable,
				12
			)
		// The button is enabled only while no lookup is running and the ID passes
		// StringUtils2.isBlank as non-blank. Example: the text "  " disables it, and "u42" with
		// loadingState false enables it.
		val enabled = !loadingState.value && !StringUtils2.isBlank(nameState.value)
		// The click handler is keyed only on the lookup lambda. nameState needs no key because it
		// is the same remembered instance on every pass.
		val lookupChanged =
			composer.changed(
				onScanResult
			)
		var rememberedLookupClick =
			composer.rememberedValue()
		if (lookupChanged || rememberedLookupClick == Composer.Empty) {
			// The lookup button's handler receives the lookup lambda and the ID text state.
			rememberedLookupClick = SendRequestHandler(
				onScanResult,
				nameState,
				0
			)
			composer.updateRememberedValue(rememberedLookupClick)
		}
		// Filled, full-width, 52dp button in the accent and onAccent tokens, using
		// ComposableIcons.lookupButtonContent as its content.
		LibraryLambdas.invokeStatic("androidx.compose.material3.ButtonKt", "Button",
			rememberedLookupClick as () -> Unit,
			lookupButtonModifier,
			enabled,
			rounded,
			buttonColors,
			null,
			null,
			null,
			null,
			ComposableIcons.lookupButtonContent,
			composer,
			0x30000c30,
			0x1e0
		)
		val errorText =
			resultState.value
		// The empty replace group keeps the group structure the same whether or not an error is
		// shown. The composer can then tell the two branches apart by key.
		if (errorText == null) {
			composer.startReplaceGroup(1750248212)
			composer.endReplaceGroup()
		} else {
			// A non-null error adds a 12dp gap and then the message in the danger colour with
			// bodySmall typography.
			LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.SpacerKt", "Spacer",
				PathShapesKt.heightModifier(
					12f,
					1750248213,
					composer,
					Modifier.Companion
				),
				composer,
				6
			)
			LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
				errorText,
				null,
				tokens.danger.value.toLong(),
				null,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				theme.getTypography(
					composer,
					themeStable
				).bodySmall,
				composer,
				0,
				0,
				0x1fffa
			)
			composer.endReplaceGroup()
		}
		val foundContact = foundContactState.value
		// With no user found, only an empty group is written, so the card's slots are dropped.
		if (foundContact == null) {
			composer.startReplaceGroup(1750784667)
			composer.endReplaceGroup()
		} else {
			LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.SpacerKt", "Spacer",
				PathShapesKt.heightModifier(
					24f,
					1750784668,
					composer,
					Modifier.Companion
				),
				composer,
				6
			)
			// Card with the surface3 container, a 1dp border in line2 and the rounded shape. Its
			// content lambda is keyed like contactCardLambda's trace, and its arguments follow
			// contactCard's order, so readyState becomes added, busyState requestSent,
			// enabledState alreadyFriends and addingState details.
			LibraryLambdas.invokeStatic("androidx.compose.material3.CardKt", "Card",
				Modifier.Companion.fillMaxWidth(
				),
				rounded,
				LibraryLambdas.invokeDeclared(CardDefaults::class.java, "cardColors-ro_MJ88", CardDefaults,
					tokens.surface3.value.toLong(),
					0L,
					0L,
					0L,
					composer,
					(LibraryLambdas.readStatic("androidx.compose.material3.CardDefaults", "\$stable") as Int) shl 12,
					14
				),
				null,
				BorderStroke(
					Dp(
						1f
					),
					tokens.line2
				),
				LibraryLambdas.invokeStatic("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda",
					897759438,
					true,
					ActionLambda(
						palette,
						foundContact,
						submitDescription,
						scope,
						contactStore,
						onAdded,
						readyState,
						busyState,
						enabledState,
						onSendRequest,
						addingState
					),
					composer,
					0x36
				),
				composer,
				196662,
				8
			)
			composer.endReplaceGroup()
		}
		// Closes the content column node, after every child including the optional card has been
		// emitted.
		composer.endNode()
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

/**
 * Text-field slot content: one line of muted text from the LazyRegistry.getUnlockUserId resource.
 */
private fun placeholderLambda(
	palette: AppPalette,
	composer: Composer,
	changed: Int
) {
	// The same two-bit skip rule as the top bar: changed = 2 with bit 1 clear skips.
	if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
		if (isTraceInProgress()) {
			traceEventStart(
				1363825750,
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous>.<anonymous> (AddContactScreen.kt:195)"
			)
		}
		LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
			LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
				LazyRegistry.getUnlockUserId() as StringResource,
				composer,
				0
			),
			null,
			palette.tokens.muted.value.toLong(),
			null,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			null,
			composer,
			0,
			0,
			0x3fffa
		)
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

/**
 * Trailing content for the ID field. It draws a spinner while scanning is true and nothing
 * otherwise.
 */
private fun loadingIndicatorLambda(
	palette: AppPalette,
	scanning: MutableState<Boolean>,
	composer: Composer,
	changed: Int
) {
	if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
		if (isTraceInProgress()) {
			traceEventStart(
				(-1382917543),
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous>.<anonymous> (AddContactScreen.kt:212)"
			)
		}
		// Reading scanning.value makes this lambda recompose whenever the flag flips.
		if (scanning.value) {
			composer.startReplaceGroup(-1170149599)
			val indicatorModifier = Modifier.Companion.size(
				Dp(20f)
			)
			val strokeWidth = Dp(
				2f
			).value
			// 20dp spinner in the accent-ink colour with a 2dp stroke.
			LibraryLambdas.invokeStatic("androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-4lLiAd8",
				indicatorModifier,
				palette.tokens.accentInk.value.toLong(),
				strokeWidth,
				0L,
				0,
				0f,
				composer,
				0x186,
				0x38
			)
		} else {
			// The empty branch still opens a group with its own key, so the single endReplaceGroup
			// below closes whichever group was opened.
			composer.startReplaceGroup(-1179028247)
		}
		composer.endReplaceGroup()
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

/**
 * Card body for a found user: avatar, name, subtitle, then one status area chosen by added,
 * requestSent, alreadyFriends and details. columnScope is received but no layout call reads it.
 */
private fun contactCardLambda(
	palette: AppPalette,
	contact: ServerUser,
	submitDescription: String,
	scope: CoroutineScope,
	contactStore: ContactStore,
	onAdded: () -> Unit,
	added: MutableState<Boolean>,
	requestSent: MutableState<Boolean>,
	alreadyFriends: MutableState<Boolean>,
	onSendRequest: (String) -> Unit,
	details: MutableState<Boolean>,
	columnScope: ColumnScope,
	composer: Composer,
	changed: Int
) {
	// Uses masks 17 and 16, so the bit field of the column-scope argument is the one that decides
	// skipping. dirty = 16 with bit 1 clear may skip.
	if (composer.shouldExecute((changed and 17) != 16, (changed and 1))) {
		if (isTraceInProgress()) {
			traceEventStart(
				897759438,
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddContactScreen.kt:254)"
			)
		}
		// Full-width inner column with 20dp padding on every side, children centred horizontally.
		val modifierPadding = Modifier.Companion.fillMaxWidth().padding(
			Dp(20f)
		)
		val column = LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy",
			Arrangement.Top,
			Alignment.CenterHorizontally,
			composer,
			0x30
		) as MeasurePolicy
		val keyHash =
			LibraryLambdas.invokeStatic("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHashCode",
				composer,
				0
			).hashCode()
		val localMap =
			composer.currentCompositionLocalMap
		val modifierMaterialize =
			LibraryLambdas.invokeStatic("androidx.compose.ui.ComposedModifierKt", "materializeModifier",
				composer,
				modifierPadding
			) as Modifier
		val factory =
			ComposeUiNode.Companion.Constructor
		if (composer.applier == null) {
			invalidApplier()
		}
		// Opens the card column node, which stays open through the whole status section.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(
				factory
			)
		} else {
			composer.useNode()
		}
		val columnUpdater =
			(
				composer
			)
		PathShapesKt.setLayoutNodeProps(
			ComposeUiNode.Companion,
			columnUpdater,
			column,
			columnUpdater,
			localMap
		)
		Updater<ComposeUiNode>(columnUpdater).set(
			modifierMaterialize,
			NodeUpdates.setCompositeKeyHash(
				ComposeUiNode.Companion,
				columnUpdater,
				keyHash,
				columnUpdater
			)
		)
		val columnScopeInstance =
			ColumnScopeInstance
		val avatarSize = Modifier.Companion.size(
			Dp(64f)
		)
		val tokens = palette.tokens
		val accentSoft =
			tokens.accentSoft
		val rounded =
			AppTheme.cornerShape
		// The avatar is a 64dp box filled with the accentSoft token and clipped to the rounded
		// theme shape.
		val avatarBackground =
			avatarSize.background(
				accentSoft,
				rounded
			)
		// The box centres its only child, a 36dp person icon in accent ink.
		val boxMeasurePolicy =
			maybeCachedBoxMeasurePolicy(
				Alignment.Center,
				false
			)
		val keyHash2 =
			LibraryLambdas.invokeStatic("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHashCode",
				composer,
				0
			).hashCode()
		val localMap2 =
			composer.currentCompositionLocalMap
		val modifierMaterialize2 =
			LibraryLambdas.invokeStatic("androidx.compose.ui.ComposedModifierKt", "materializeModifier",
				composer,
				avatarBackground
			) as Modifier
		val factory2 =
			ComposeUiNode.Companion.Constructor
		if (composer.applier == null) {
			invalidApplier()
		}
		// Opens the avatar box node, closed by the helper right after the icon.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(
				factory2
			)
		} else {
			composer.useNode()
		}
		val boxUpdater =
			(
				composer
			)
		PathShapesKt.setLayoutNodeProps(
			ComposeUiNode.Companion,
			boxUpdater,
			boxMeasurePolicy,
			boxUpdater,
			localMap2
		)
		Updater<ComposeUiNode>(boxUpdater).set(
			modifierMaterialize2,
			NodeUpdates.setCompositeKeyHash(
				ComposeUiNode.Companion,
				boxUpdater,
				keyHash2,
				boxUpdater
			)
		)
		val boxScope =
			BoxScopeInstance
		LibraryLambdas.invokeStaticMatching("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
			Icons.Outlined.Person,
			null,
			Modifier.Companion.size(
				Dp(36f)
			),
			tokens.accentInk.value.toLong(),
			composer,
			0x1b0,
			0
		)
		// Closes the avatar box and adds the gap below it.
		SpacerHelper.endNodeThenHeightSpacer(
			composer,
			12f,
			Modifier.Companion,
			composer,
			6
		)
		val legalName = contact.fullLegalName
		// The legal name wins when it is non-null, and otherwise the display name is shown.
		val text = legalName ?: contact.displayName
		// 15sp is packed into its Long form for the font-size argument and drawn SemiBold in the
		// ink colour.
		val nameSize =
			(
				15
			).sp.packedValue
		LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
			text,
			null,
			tokens.ink.value.toLong(),
			null,
			nameSize,
			null,
			FontWeight.SemiBold,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			null,
			composer,
			1597440,
			0,
			262058
		)
		// The designation and department are null-filtered and joined with " · ". Example: a
		// designation of "Engineer" and a null department give "Engineer", and the two values
		// together give "Engineer · Sales".
		val joined = CollectionUtils.joinToString(
			ArrayUtils.filterNotNull(
				arrayOf(
					contact.designation,
					contact.department
				)
			),
			" · ",
			null,
			null,
			null,
			62
		)
		// When neither designation nor department yields text, the subtitle falls back to the user
		// ID.
		val subtitle = if (StringUtils2.isBlank(joined)) contact.userId else joined
		val theme = MaterialTheme
		val themeStable = LibraryLambdas.readStatic("androidx.compose.material3.MaterialTheme", "\$stable") as Int
		val bodyMedium = theme.getTypography(
			composer,
			themeStable
		).bodyMedium
		LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
			subtitle,
			null,
			tokens.muted.value.toLong(),
			null,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			bodyMedium,
			composer,
			0,
			0,
			0x1fffa
		)
		// Adds the gap above the status area, then reads whether the contact was added.
		if (PathShapesKt.spacerWithState(16f, Modifier.Companion, composer, 6, added) as Boolean) {
			// The branch order sets the priority: added wins over request sent, which wins over
			// already friends. Each branch uses its own replace group key so the composer does not
			// reuse one branch's slots for another.
			composer.startReplaceGroup(-1819159815)
			// The status row spaces its children 8dp apart and centres them vertically.
			val rowMeasurePolicy = LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy",
				Arrangement.spacedBy(
					Dp(8f)
				),
				Alignment.CenterVertically,
				composer,
				0x36
			) as MeasurePolicy
			val keyHash3 =
				LibraryLambdas.invokeStatic("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHashCode",
					composer,
					0
				).hashCode()
			val localMap3 =
				composer.currentCompositionLocalMap
			val modifierMaterialize3 = LibraryLambdas.invokeStatic("androidx.compose.ui.ComposedModifierKt", "materializeModifier",
				composer,
				Modifier.Companion
			) as Modifier
			val factory3 =
				ComposeUiNode.Companion.Constructor
			if (composer.applier == null) {
				invalidApplier()
			}
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(
					factory3
				)
			} else {
				composer.useNode()
			}
			val rowUpdater =
				(
					composer
				)
			PathShapesKt.setLayoutNodeProps(
				ComposeUiNode.Companion,
				rowUpdater,
				rowMeasurePolicy,
				rowUpdater,
				localMap3
			)
			Updater<ComposeUiNode>(rowUpdater).set(
				modifierMaterialize3,
				NodeUpdates.setCompositeKeyHash(
					ComposeUiNode.Companion,
					rowUpdater,
					keyHash3,
					rowUpdater
				)
			)
			val rowScope =
				RowScopeInstance
			val iconSet =
				AppIcons.iconSet
			val successIcon =
				AppIcons.successIcon()
			val success =
				tokens.success.value.toLong()
			// 20dp success icon in the success token, followed by the contactAdded label in Medium
			// weight.
			LibraryLambdas.invokeStaticMatching("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
				successIcon,
				null,
				Modifier.Companion.size(
					Dp(20f)
				),
				success,
				composer,
				0x1b0,
				0
			)
			val addedLabel =
				LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
					ChatStrings.contactAdded.value as StringResource,
					composer,
					0
				)
			val success2 =
				tokens.success.value.toLong()
			val bodyMedium2 = theme.getTypography(
				composer,
				themeStable
			).bodyMedium
			LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
				addedLabel,
				null,
				success2,
				null,
				0L,
				null,
				FontWeight.Medium,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				bodyMedium2,
				composer,
				0x180000,
				0,
				131002
			)
			// The row node is closed before its replace group, because the node was opened inside
			// that group.
			composer.endNode()
			composer.endReplaceGroup()
		} else if (requestSent.value) {
			// The request-sent status uses the same row, icon and colour layout as the added
			// status.
			composer.startReplaceGroup(-1818409739)
			val row2 = LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy",
				Arrangement.spacedBy(
					Dp(8f)
				),
				Alignment.CenterVertically,
				composer,
				0x36
			) as MeasurePolicy
			val keyHash4 =
				LibraryLambdas.invokeStatic("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHashCode",
					composer,
					0
				).hashCode()
			val localMap4 =
				composer.currentCompositionLocalMap
			val modifierMaterialize4 = LibraryLambdas.invokeStatic("androidx.compose.ui.ComposedModifierKt", "materializeModifier",
				composer,
				Modifier.Companion
			) as Modifier
			val factory4 =
				ComposeUiNode.Companion.Constructor
			if (composer.applier == null) {
				invalidApplier()
			}
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(
					factory4
				)
			} else {
				composer.useNode()
			}
			val rowUpdater2 =
				(
					composer
				)
			PathShapesKt.setLayoutNodeProps(
				ComposeUiNode.Companion,
				rowUpdater2,
				row2,
				rowUpdater2,
				localMap4
			)
			Updater<ComposeUiNode>(rowUpdater2).set(
				modifierMaterialize4,
				NodeUpdates.setCompositeKeyHash(
					ComposeUiNode.Companion,
					rowUpdater2,
					keyHash4,
					rowUpdater2
				)
			)
			val rowScope2 =
				RowScopeInstance
			val iconSet2 =
				AppIcons.iconSet
			val successIcon2 =
				AppIcons.successIcon()
			val success3 =
				tokens.success.value.toLong()
			LibraryLambdas.invokeStaticMatching("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
				successIcon2,
				null,
				Modifier.Companion.size(
					Dp(20f)
				),
				success3,
				composer,
				0x1b0,
				0
			)
			val requestSentLabel =
				LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
					ChatStrings.contactAdded() as StringResource,
					composer,
					0
				)
			val success4 =
				tokens.success.value.toLong()
			val bodyMedium3 = theme.getTypography(
				composer,
				themeStable
			).bodyMedium
			LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
				requestSentLabel,
				null,
				success4,
				null,
				0L,
				null,
				FontWeight.Medium,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				bodyMedium3,
				composer,
				0x180000,
				0,
				131002
			)
			// Closes the row node, then the branch group, in that order.
			composer.endNode()
			composer.endReplaceGroup()
		} else if (alreadyFriends.value) {
			// Already friends: a muted bodySmall hint, a 12dp gap, then a row of two buttons 12dp
			// apart, aligned to the top.
			composer.startReplaceGroup(-1817597198)
			val requestHint =
				LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
					SettingsRegistry.getAlreadyInContacts() as StringResource,
					composer,
					0
				)
			val bodySmall = theme.getTypography(
				composer,
				themeStable
			).bodySmall
			LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
				requestHint,
				null,
				tokens.muted.value.toLong(),
				null,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				bodySmall,
				composer,
				0,
				0,
				0x1fffa
			)
			LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.SpacerKt", "Spacer",
				Modifier.Companion.height(
					Dp(12f)
				),
				composer,
				6
			)
			val row3 = LibraryLambdas.invokeStatic("androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy",
				Arrangement.spacedBy(
					Dp(12f)
				),
				Alignment.Top,
				composer,
				6
			) as MeasurePolicy
			val keyHash5 =
				LibraryLambdas.invokeStatic("androidx.compose.runtime.ComposablesKt", "getCurrentCompositeKeyHashCode",
					composer,
					0
				).hashCode()
			val localMap5 =
				composer.currentCompositionLocalMap
			val modifierMaterialize5 = LibraryLambdas.invokeStatic("androidx.compose.ui.ComposedModifierKt", "materializeModifier",
				composer,
				Modifier.Companion
			) as Modifier
			val factory5 =
				ComposeUiNode.Companion.Constructor
			if (composer.applier == null) {
				invalidApplier()
			}
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(
					factory5
				)
			} else {
				composer.useNode()
			}
			val rowUpdater3 =
				(
					composer
				)
			PathShapesKt.setLayoutNodeProps(
				ComposeUiNode.Companion,
				rowUpdater3,
				row3,
				rowUpdater3,
				localMap5
			)
			Updater<ComposeUiNode>(rowUpdater3).set(
				modifierMaterialize5,
				NodeUpdates.setCompositeKeyHash(
					ComposeUiNode.Companion,
					rowUpdater3,
					keyHash5,
					rowUpdater3
				)
			)
			val rowScope3 =
				RowScopeInstance
			val buttonDefaults = ButtonDefaults
			val accentInk = tokens.accentInk.value.toLong()
			val buttonStable = (LibraryLambdas.readStatic("androidx.compose.material3.ButtonDefaults", "\$stable") as Int) shl 12
			val outlinedColors = LibraryLambdas.invokeDeclared(ButtonDefaults::class.java, "outlinedButtonColors-ro_MJ88", buttonDefaults,
				0L,
				accentInk,
				0L,
				0L,
				composer,
				buttonStable,
				13
			)
			val stroke =
				BorderStroke(
					Dp(
						1f
					),
					tokens.accentInk.copy(
						alpha = 0.5f
					)
				)
			// The outlined button's handler is rebuilt when the scope, the contact or the store
			// instance changes. Non-short-circuit or keeps all three slot reads running.
			val outlinedChanged = composer.changedInstance(
				scope
			) or composer.changedInstance(contact) or composer.changedInstance(
				contactStore
			)
			var rememberedOutlinedClick = composer.rememberedValue()
			if (outlinedChanged || rememberedOutlinedClick == Composer.Empty) {
				// The outlined handler receives the scope, contact, store and requestSent state.
				rememberedOutlinedClick = AddContactClick(
					scope,
					contact,
					contactStore,
					requestSent,
					0
				)
				composer.updateRememberedValue(rememberedOutlinedClick)
			}
			// Outlined button in the accent-ink colour with a half-alpha border, content from
			// ComposableIcons.outlinedActionContent.
			LibraryLambdas.invokeStatic("androidx.compose.material3.ButtonKt", "OutlinedButton",
				rememberedOutlinedClick as () -> Unit,
				null,
				false,
				rounded,
				outlinedColors,
				null,
				stroke,
				null,
				null,
				ComposableIcons.outlinedActionContent,
				composer,
				0x30000c00,
				0x1a6
			)
			// The filled button's handler is rebuilt when the onSendRequest instance or the
			// contact changes.
			val sendChanged = composer.changed(
				onSendRequest
			) or composer.changedInstance(
				contact
			)
			var rememberedSendClick = composer.rememberedValue()
			if (sendChanged || rememberedSendClick == Composer.Empty) {
				rememberedSendClick = SendClick(
					onSendRequest,
					contact,
					0
				)
				composer.updateRememberedValue(rememberedSendClick)
			}
			// Filled button in the accent and onAccent tokens, content from
			// ComposableIcons.filledActionContent.
			LibraryLambdas.invokeStatic("androidx.compose.material3.ButtonKt", "Button",
				rememberedSendClick as () -> Unit,
				null,
				false,
				rounded,
				LibraryLambdas.invokeDeclared(ButtonDefaults::class.java, "buttonColors-ro_MJ88", buttonDefaults,
					tokens.accent.value.toLong(),
					tokens.onAccent.value.toLong(),
					0L,
					0L,
					composer,
					buttonStable,
					12
				),
				null,
				null,
				null,
				null,
				ComposableIcons.filledActionContent,
				composer,
				0x30000c00,
				0x1e6
			)
			// Closes the two-button row node, then the branch group.
			composer.endNode()
			composer.endReplaceGroup()
		} else {
			// The default branch opens no node of its own, so only its group is closed. The shared
			// endNode that follows closes the card column.
			composer.startReplaceGroup(-1813934858)
			val addButtonModifier = Modifier.Companion.fillMaxWidth().height(
				Dp(52f)
			)
			// The semantics block is rebuilt only when the accessibility description string
			// changes.
			val descriptionChanged = composer.changed(
				submitDescription
			)
			var rememberedDescription = composer.rememberedValue()
			if (descriptionChanged || rememberedDescription == Composer.Empty) {
				rememberedDescription = SemanticsAction(
					submitDescription,
					0
				)
				composer.updateRememberedValue(rememberedDescription)
			}
			// Adds the description semantics on top of the full-width, 52dp size.
			val semantics =
				addButtonModifier.semantics(
					properties = rememberedDescription as (SemanticsPropertyReceiver) -> Unit
				)
			val addColors =
				LibraryLambdas.invokeDeclared(ButtonDefaults::class.java, "buttonColors-ro_MJ88", ButtonDefaults,
					tokens.accent.value.toLong(),
					tokens.onAccent.value.toLong(),
					0L,
					0L,
					composer,
					(LibraryLambdas.readStatic("androidx.compose.material3.ButtonDefaults", "\$stable") as Int) shl 12,
					12
				)
			// The add button stays disabled while details is true.
			val addEnabled = !details.value
			// The confirm handler is rebuilt when the scope, contact, store or onAdded changes.
			// details and added need no key because they are stable remembered holders.
			val confirmChanged = composer.changedInstance(
				scope
			) or composer.changedInstance(contact) or composer.changedInstance(
				contactStore
			) or composer.changed(onAdded)
			var rememberedConfirm = composer.rememberedValue()
			if (confirmChanged || rememberedConfirm == Composer.Empty) {
				// The confirm handler receives the scope, details, contact, store, the added state
				// and onAdded.
				val confirm = ComposeActionLambda(
					scope,
					details,
					contact,
					contactStore,
					added,
					onAdded
				)
				composer.updateRememberedValue(confirm)
				rememberedConfirm = confirm
			}
			// The button content lambda is keyed like addButtonLambda's trace and receives
			// details, which arrives there as scanning.
			LibraryLambdas.invokeStatic("androidx.compose.material3.ButtonKt", "Button",
				rememberedConfirm as () -> Unit,
				semantics,
				addEnabled,
				rounded,
				addColors,
				null,
				null,
				null,
				null,
				LibraryLambdas.invokeStatic("androidx.compose.runtime.internal.ComposableLambdaKt", "rememberComposableLambda",
					1071676213,
					true,
					AddButtonContentLambda(
						palette,
						details,
						0
					),
					composer,
					0x36
				),
				composer,
				0x30000c00,
				0x1e0
			)
			composer.endReplaceGroup()
		}
		// Closes the card column node after the chosen status branch.
		composer.endNode()
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

/**
 * Add-button content. While scanning is true it shows an 18dp spinner in onAccent; otherwise it
 * shows an icon, a gap and a label.
 */
private fun addButtonLambda(
	palette: AppPalette,
	scanning: MutableState<Boolean>,
	scope: RowScope,
	composer: Composer,
	changed: Int
) {
	// The RowScope argument's bit field decides skipping: dirty = 16 with bit 1 clear may skip.
	if (composer.shouldExecute((changed and 17) != 16, (changed and 1))) {
		if (isTraceInProgress()) {
			traceEventStart(
				1071676213,
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddContactScreen.kt:403)"
			)
		}
		if (scanning.value) {
			composer.startReplaceGroup(1814246324)
			val indicatorModifier = Modifier.Companion.size(
				Dp(18f)
			)
			val strokeWidth = Dp(
				2f
			).value
			LibraryLambdas.invokeStatic("androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-4lLiAd8",
				indicatorModifier,
				palette.tokens.onAccent.value.toLong(),
				strokeWidth,
				0L,
				0,
				0f,
				composer,
				0x186,
				0x38
			)
			composer.endReplaceGroup()
		} else {
			composer.startReplaceGroup(1814385421)
			// 18dp Add icon. The label that follows uses the add-contact resource in SemiBold.
			LibraryLambdas.invokeStaticMatching("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
				Icons.Outlined.Add,
				null,
				Modifier.Companion.size(
					Dp(18f)
				),
				0L,
				composer,
				0x1b0,
				8
			)
			// Adds an 8dp horizontal gap between the icon and the label.
			SpacerHelper.widthSpacer(
				8f,
				6,
				composer,
				Modifier.Companion
			)
			LibraryLambdas.invokeStatic("androidx.compose.material3.TextKt", "Text-Nvy7gAk",
				LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.StringResourcesKt", "stringResource",
					SettingsRegistry.getAddContact() as StringResource,
					composer,
					0
				),
				null,
				0L,
				null,
				0L,
				null,
				FontWeight.SemiBold,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				0x180000,
				0,
				262078
			)
			composer.endReplaceGroup()
		}
		if (isTraceInProgress()) {
			traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

/**
 * Public entry point for the top-bar slot. The private body returns Unit, so the Any result is
 * always Unit.
 */
fun addContactTopBar(
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
): Any = addContactTopBarLambda(onBack, composer, changed)

/**
 * Public pass-through to the content body. Parameters keep the body's order, and the result is
 * Unit typed as Any.
 */
fun addContactContent(
	palette: AppPalette,
	qrScanner: QrScannerState,
	onScanResult: (String) -> Unit,
	nameState: MutableState<String>,
	resultState: MutableState<String?>,
	foundContactState: MutableState<ServerUser?>,
	readyState: MutableState<Boolean>,
	loadingState: MutableState<Boolean>,
	submitDescription: String,
	scope: CoroutineScope,
	contactStore: ContactStore,
	onAdded: () -> Unit,
	busyState: MutableState<Boolean>,
	enabledState: MutableState<Boolean>,
	onSendRequest: (String) -> Unit,
	addingState: MutableState<Boolean>,
	values: PaddingValues,
	composer: Composer,
	changed: Int
): Any = addContactContentLambda(
	palette,
	qrScanner,
	onScanResult,
	nameState,
	resultState,
	foundContactState,
	readyState,
	loadingState,
	submitDescription,
	scope,
	contactStore,
	onAdded,
	busyState,
	enabledState,
	onSendRequest,
	addingState,
	values,
	composer,
	changed
)

/**
 * Takes scanning before palette and swaps them for the private body, which expects palette first.
 */
fun AddButtonContent(
	scanning: MutableState<Boolean>,
	palette: AppPalette,
	scope: RowScope,
	composer: Composer,
	changed: Int
) = addButtonLambda(palette, scanning, scope, composer, changed)

/**
 * Public pass-through to the field's text-slot content. It returns Unit as Any.
 */
fun placeholderText(
	palette: AppPalette,
	composer: Composer,
	changed: Int
): Any = placeholderLambda(palette, composer, changed)

/**
 * Takes scanning first and swaps the order for loadingIndicatorLambda.
 */
fun LoadingIndicator(
	scanning: MutableState<Boolean>,
	palette: AppPalette,
	composer: Composer,
	changed: Int
) = loadingIndicatorLambda(palette, scanning, composer, changed)

/**
 * Public pass-through to the back-navigation icon content.
 */
fun navigationIcon(
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
): Any = navigationIconLambda(onBack, composer, changed)

/**
 * Public pass-through to the card body. The argument order is unchanged, and the Unit result is
 * typed as Any.
 */
fun contactCard(
	palette: AppPalette,
	contact: ServerUser,
	submitDescription: String,
	scope: CoroutineScope,
	contactStore: ContactStore,
	onAdded: () -> Unit,
	added: MutableState<Boolean>,
	requestSent: MutableState<Boolean>,
	alreadyFriends: MutableState<Boolean>,
	onSendRequest: (String) -> Unit,
	details: MutableState<Boolean>,
	columnScope: ColumnScope,
	composer: Composer,
	changed: Int
): Any = contactCardLambda(
	palette,
	contact,
	submitDescription,
	scope,
	contactStore,
	onAdded,
	added,
	requestSent,
	alreadyFriends,
	onSendRequest,
	details,
	columnScope,
	composer,
	changed
)
