@file:JvmName("AddContactScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlinx.coroutines.CoroutineScope

/**
 * Screen for finding a user by id, typed or scanned from a QR code, and then adding them or
 * sending a request. changed carries the caller's per-parameter flags, which are decoded below.
 */
fun AddContactScreen(
	onAdded: () -> Unit,
	onSendRequest: (String) -> Unit,
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
) {
	val restartComposer = composer.startRestartGroup(1219577561)
	// If the caller already filled a slot ((changed and 6) non-zero), that value is used as is.
	// Only an empty slot is filled, by comparing onAdded with the instance stored on the previous
	// pass.
	var dirty =
		if ((changed and 6) == 0) (if (restartComposer.changedInstance(onAdded)) 4 else 2) or changed else changed
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (restartComposer.changedInstance(onSendRequest)) 32 else 16)
	}
	if ((changed and 0x180) == 0) {
		dirty = dirty or (if (restartComposer.changedInstance(onBack)) 256 else 128)
	}
	// Each parameter has a three-bit slot in the flags: 2/4 for onAdded, 16/32 for onSendRequest
	// and 128/256 for onBack, where the lower value means unchanged. The mask 0x93 keeps those
	// three "unchanged" bits plus bit 0. The body is skipped only when the result is exactly 146
	// (2 + 16 + 128), meaning all three callbacks are unchanged and no forced run is requested.
	if (restartComposer.shouldExecute((dirty and 0x93) != 146, (dirty and 1))) {
		// Trace start and end are guarded by the same check, so they always stay paired.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				1219577561,
				dirty,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen (AddContactScreen.kt:64)"
			)
		}
		val palette =
			restartComposer.consume(
				ThemeLocals.palette
			) as AppPalette
		// Remembered values are read back by position, so these rememberedValue calls must happen
		// in the same order on every pass. Inserting one in the middle would hand every later read
		// the wrong object.
		var rememberedScope = restartComposer.rememberedValue()
		if (rememberedScope == Composer.Empty) {
			// The scope is created only on the first pass and reused afterwards, so work launched
			// from the click handlers keeps the same scope across recompositions.
			rememberedScope = EffectsKt.createCompositionCoroutineScope(
				CoroutineContexts.compositionContext,
				restartComposer
			)
			restartComposer.updateRememberedValue(rememberedScope)
		}
		val coroutineScope = rememberedScope as CoroutineScope
		// The store is fetched on every pass. A different instance is caught by the
		// changedInstance check below, which rebuilds lookup.
		val contactStore = ServiceLocator.getContactsRepository()
		var rememberedUserId = restartComposer.rememberedValue()
		if (rememberedUserId == Composer.Empty) {
			// The trailing 2 is the defaults mask for the policy argument (bit 1), so the default
			// snapshot policy is used. The id field starts empty.
			rememberedUserId = SnapshotStateKt.`mutableStateOf$default`("", null, 2, null)
			restartComposer.updateRememberedValue(rememberedUserId)
		}
		val userIdState = rememberedUserId as MutableState<String>
		var rememberedSearching = restartComposer.rememberedValue()
		if (rememberedSearching == Composer.Empty) {
			rememberedSearching = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
			restartComposer.updateRememberedValue(rememberedSearching)
		}
		val searchingState = rememberedSearching as MutableState<Boolean>
		var rememberedFoundUser = restartComposer.rememberedValue()
		if (rememberedFoundUser == Composer.Empty) {
			rememberedFoundUser = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
			restartComposer.updateRememberedValue(rememberedFoundUser)
		}
		val foundUserState = rememberedFoundUser as MutableState<ServerUser?>
		var rememberedError = restartComposer.rememberedValue()
		if (rememberedError == Composer.Empty) {
			rememberedError = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
			restartComposer.updateRememberedValue(rememberedError)
		}
		val errorState = rememberedError as MutableState<String?>
		var rememberedAdding = restartComposer.rememberedValue()
		if (rememberedAdding == Composer.Empty) {
			rememberedAdding = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
			restartComposer.updateRememberedValue(rememberedAdding)
		}
		val addingState = rememberedAdding as MutableState<Boolean>
		var rememberedAdded = restartComposer.rememberedValue()
		if (rememberedAdded == Composer.Empty) {
			rememberedAdded = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
			restartComposer.updateRememberedValue(rememberedAdded)
		}
		val addedState = rememberedAdded as MutableState<Boolean>
		var rememberedAlreadyFriends = restartComposer.rememberedValue()
		if (rememberedAlreadyFriends == Composer.Empty) {
			rememberedAlreadyFriends = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
			restartComposer.updateRememberedValue(rememberedAlreadyFriends)
		}
		val alreadyFriendsState = rememberedAlreadyFriends as MutableState<Boolean>
		var rememberedRequestSent = restartComposer.rememberedValue()
		if (rememberedRequestSent == Composer.Empty) {
			rememberedRequestSent = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
			restartComposer.updateRememberedValue(rememberedRequestSent)
		}
		val requestSentState = rememberedRequestSent as MutableState<Boolean>
		val invalidIdMessage = StringResources2.stringResource(
			UiStrings2.qrInvalidId.value as StringResource,
			restartComposer,
			0
		)
		val enterIdMessage = StringResources2.stringResource(
			UiStrings.errorEnterUserId.value as StringResource,
			restartComposer,
			0
		)
		val notFoundMessage = StringResources2.stringResource(
			UiStrings.errorUserNotFound.value as StringResource,
			restartComposer,
			0
		)
		val addDescription = StringResources2.stringResource(
			SettingsRegistry.getAddContactButtonCd() as StringResource,
			restartComposer,
			0
		)
		// These use the non-short-circuit or, so every changed call runs on each pass. Each call
		// reads its own slot, and skipping one would shift every remembered value read after it.
		val lookupChanged =
			restartComposer.changed(enterIdMessage) or restartComposer.changedInstance(
				coroutineScope
			) or restartComposer.changedInstance(
				contactStore
			) or restartComposer.changed(notFoundMessage)
		var rememberedLookup = restartComposer.rememberedValue()
		// The lookup callback captures both messages, the scope and the store. It must be rebuilt
		// when any of them changes, or it would keep showing an old message or using an old store.
		if (lookupChanged || rememberedLookup == Composer.Empty) {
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
		val lookup = rememberedLookup as (String) -> Unit
		val scanPrompt =
			StringResources2.stringResource(
				UiStrings2.qrScannerPrompt.value as StringResource,
				restartComposer,
				0
			)
		val cameraUnavailable =
			StringResources2.stringResource(
				UiStrings2.qrCameraUnavailable.value as StringResource,
				restartComposer,
				0
			)
		val scannerLabel =
			StringResources2.stringResource(
				Res.string.scan_qr_code as StringResource,
				restartComposer,
				0
			)
		val scanHandlerChanged = restartComposer.changed(invalidIdMessage) or restartComposer.changed(
			lookup
		)
		var rememberedScanHandler = restartComposer.rememberedValue()
		// The scan handler forwards to lookup, so it is rebuilt whenever lookup is replaced.
		// Otherwise a scan would call a lookup with stale captures.
		if (scanHandlerChanged || rememberedScanHandler == Composer.Empty) {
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
		// The mask 0x10 sets bit 4, so the fifth argument, passed as null, takes its default.
		val qrScanner =
			QrScannerKt.rememberQrScanner(
				scanPrompt,
				cameraUnavailable,
				scannerLabel,
				rememberedScanHandler as (String) -> Unit,
				null,
				restartComposer,
				0,
				0x10
			)
		val insets =
			stableScaffoldInsets(
				restartComposer,
				0
			)
		val background =
			palette.tokens.appGround
		// In the last mask, 0xbd (1011 1101), a set bit n means argument n takes its default. Only
		// positions 1, 6, 8 and 9 are supplied: the top bar, the background colour, the insets and
		// the content.
		ScaffoldKt.`Scaffold-TvnljyQ`(
			null,
			ComposableLambdaKt.rememberComposableLambda(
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
			ComposableLambdaKt.rememberComposableLambda(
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
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	} else {
		// Skipping leaves the previous output and every slot of this group untouched.
		restartComposer.skipToGroupEnd()
	}
	// endRestartGroup returns null when nothing in the body read observable state. Otherwise the
	// scope is told how to re-run this function with the same arguments when that state changes.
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

private fun addContactTopBarLambda(
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
) {
	// This lambda has no parameters of its own, so it skips only when the flags read exactly 2
	// (unchanged and not forced).
	if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				(-213802595),
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous> (AddContactScreen.kt:128)"
			)
		}
		AppBarKt.`TopAppBar-GHTll3U`(
			ComposableIcons.topBarTitle,
			null,
			ComposableLambdaKt.rememberComposableLambda(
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
			AppBars.appToolbarColors(
				composer,
				0
			),
			null,
			composer,
			0x186,
			0xba
		)
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

private fun navigationIconLambda(
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
) {
	if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				856976663,
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous> (AddContactScreen.kt:131)"
			)
		}
		IconButtonKt.IconButton(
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
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

private fun addContactContentLambda(
	palette: AppPalette,
	qrScanner: QrScanner,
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
	val dirty = if ((changed and 6) == 0) (changed or (if (composer.changed(values)) 4 else 2)) else changed
	// The mask 19 keeps bits 0, 1 and 4. The body is skipped only when they read 18 (2 + 16),
	// meaning the padding is unchanged and no forced run is requested.
	if (composer.shouldExecute((dirty and 19) != 18, (dirty and 1))) {
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				-765191960,
				dirty,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous> (AddContactScreen.kt:139)"
			)
		}
		// Modifier order matters here. The scaffold padding sits outside the scroll, so the
		// viewport stays clear of the bars. imePadding and the 16 dp inner padding sit inside it,
		// so the content can scroll above the keyboard and the padding scrolls with it.
		val contentModifier = PaddingKt.`padding-3ABfNKs`(
			WindowInsetsPadding_androidKt.imePadding(
				ScrollKt.`verticalScroll$default`(
					PaddingKt.padding(
						SizeKt.`fillMaxSize$default`(
							Modifier.Companion,
							0f,
							1,
							null
						),
						values
					),
					ScrollKt.rememberScrollState(
						0,
						composer,
						0,
						1
					),
					false,
					null,
					false,
					14,
					null
				)
			),
			Dp.`constructor-impl`(16f)
		)
		val column = ColumnKt.columnMeasurePolicy(
			Arrangement.Top,
			Alignment.CenterHorizontally,
			composer,
			0x30
		)
		val keyHash =
			ComposablesKt.getCurrentCompositeKeyHashCode(
				composer,
				0
			).hashCode()
		val localMap =
			composer.currentCompositionLocalMap
		val modifierMaterialize = ComposedModifierKt.materializeModifier(
			composer,
			contentModifier
		)
		val factory =
			ComposeUiNode.Companion.Constructor
		// invalidApplier throws, because a layout node can only be emitted when the composer has
		// an applier.
		if (composer.applier == null) {
			ComposablesKt.invalidApplier()
		}
		// On the first pass the node is created; later passes reuse the node already in the tree.
		// Every startReusableNode in this function must be closed by exactly one endNode; this
		// column is closed at the end.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(
				factory
			)
		} else {
			composer.useNode()
		}
		val columnUpdater =
			Updater.`constructor-impl`(
				composer
			)
		// The measure policy and locals are set before the modifier, so the node is fully
		// configured by the time its modifier is applied.
		LayoutHelpers.setMeasurePolicyAndLocals(
			ComposeUiNode.Companion,
			columnUpdater,
			column,
			columnUpdater,
			localMap
		)
		Updater.`set-impl`(
			columnUpdater,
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
		val hint =
			StringResources2.stringResource(
				UiStrings2.qrHint.value as StringResource,
				composer,
				0
			)
		val theme = MaterialTheme
		val themeStable = MaterialTheme.`$stable`
		val bodyMedium = theme.getTypography(
			composer,
			themeStable
		).bodyMedium
		val tokens = palette.tokens
		TextKt.`Text-Nvy7gAk`(
			hint,
			null,
			tokens.ink2,
			null,
			0L,
			null,
			null,
			null,
			0L,
			null,
			TextAlign.`box-impl`(TextAlign.Companion.`getCenter-e0LSkKk`()),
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
		SpacerKt.Spacer(
			SizeKt.`height-3ABfNKs`(
				Modifier.Companion,
				Dp.`constructor-impl`(20f)
			),
			composer,
			6
		)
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
			SizeKt.`height-3ABfNKs`(
				SizeKt.`fillMaxWidth$default`(
					Modifier.Companion,
					0f,
					1,
					null
				),
				Dp.`constructor-impl`(52f)
			)
		val rounded =
			AppTheme.cornerShape
		val outlined =
			ButtonDefaults
		val accentInk =
			tokens.accentInk
		val buttonStable = ButtonDefaults.`$stable` shl 12
		// The colours mask 13 (1101) leaves only the content colour supplied, so text and icon use
		// accentInk with default container and disabled colours. The border copy supplies only
		// alpha (mask 14), giving accentInk at half opacity.
		ButtonKt.OutlinedButton(
			onScanClick,
			scanButtonModifier,
			false,
			rounded,
			outlined.`outlinedButtonColors-ro_MJ88`(
				0L,
				accentInk,
				0L,
				0L,
				composer,
				buttonStable,
				13
			),
			null,
			BorderStrokeKt.`BorderStroke-cXLIe8U`(
				Dp.`constructor-impl`(
					1f
				),
				Color.`copy-wmQWz5c$default`(
					tokens.accentInk,
					0.5f,
					0f,
					0f,
					0f,
					14,
					null
				)
			),
			null,
			null,
			ComposableIcons.scanButtonContent,
			composer,
			0x30000c30,
			0x1a4
		)
		SpacerKt.Spacer(
			SizeKt.`height-3ABfNKs`(
				Modifier.Companion,
				Dp.`constructor-impl`(20f)
			),
			composer,
			6
		)
		val rowModifier = SizeKt.`fillMaxWidth$default`(
			Modifier.Companion,
			0f,
			1,
			null
		)
		val row = RowKt.rowMeasurePolicy(
			Arrangement.Start,
			Alignment.CenterVertically,
			composer,
			0x30
		)
		val keyHash2 =
			ComposablesKt.getCurrentCompositeKeyHashCode(
				composer,
				0
			).hashCode()
		val localMap2 =
			composer.currentCompositionLocalMap
		val modifierMaterialize2 = ComposedModifierKt.materializeModifier(
			composer,
			rowModifier
		)
		val factory2 =
			ComposeUiNode.Companion.Constructor
		if (composer.applier == null) {
			ComposablesKt.invalidApplier()
		}
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(
				factory2
			)
		} else {
			composer.useNode()
		}
		val rowUpdater =
			Updater.`constructor-impl`(
				composer
			)
		LayoutHelpers.setMeasurePolicyAndLocals(
			ComposeUiNode.Companion,
			rowUpdater,
			row,
			rowUpdater,
			localMap2
		)
		Updater.`set-impl`(
			rowUpdater,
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
		// Both dividers take weight 1, so they split equally the width left over after the label.
		DividerKt.`HorizontalDivider-9IZ8Weo`(
			RowScope.`weight$default`(
				rowScope,
				Modifier.Companion,
				1f,
				false,
				2,
				null
			),
			0f,
			tokens.line,
			composer,
			0,
			2
		)
		val dividerLabel =
			StringResources2.stringResource(
				Res.string.or_enter_manually as StringResource,
				composer,
				0
			)
		val labelSmall = theme.getTypography(
			composer,
			themeStable
		).labelSmall
		val muted =
			tokens.muted
		TextKt.`Text-Nvy7gAk`(
			dividerLabel,
			PaddingKt.`padding-VpY3zN4$default`(
				Modifier.Companion,
				Dp.`constructor-impl`(8f),
				0f,
				2,
				null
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
		DividerKt.`HorizontalDivider-9IZ8Weo`(
			RowScope.`weight$default`(
				rowScope,
				Modifier.Companion,
				1f,
				false,
				2,
				null
			),
			0f,
			tokens.line,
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
		val text = nameState.value
		val fieldStyle = TextStyle(
			tokens.ink,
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
		val field = tokens.field
		// These two transparent values fill the focused and unfocused indicator slots, so the
		// field shows no underline.
		val transparent = Color.Companion.`getTransparent-0d7_KjU`()
		val transparent2 = Color.Companion.`getTransparent-0d7_KjU`()
		val accent =
			tokens.accent
		val ink =
			tokens.ink
		val textFieldColors = TextFieldDefaults.`colors-0hiis_0`(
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
			tokens.accentInk,
			tokens.muted,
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
			SizeKt.`fillMaxWidth$default`(
				Modifier.Companion,
				0f,
				1,
				null
			)
		// This handler has no key: it captures only state holders that live as long as this
		// composition, so building it once is enough.
		var rememberedFieldChange =
			composer.rememberedValue()
		if (rememberedFieldChange == Composer.Empty) {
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
		TextFieldKt.TextField(
			text,
			rememberedFieldChange as (String) -> Unit,
			fieldModifier,
			false,
			false,
			fieldStyle,
			ComposableLambdaKt.rememberComposableLambda(
				1363825750,
				true,
				PlaceholderLambda(
					palette,
					2
				),
				composer,
				0x36
			),
			null,
			null,
			ComposableLambdaKt.rememberComposableLambda(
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
		LayoutHelpers.heightSpacer(
			12f,
			6,
			composer,
			Modifier.Companion
		)
		val lookupButtonModifier =
			SizeKt.`height-3ABfNKs`(
				SizeKt.`fillMaxWidth$default`(
					Modifier.Companion,
					0f,
					1,
					null
				),
				Dp.`constructor-impl`(52f)
			)
		val buttonColors =
			outlined.`buttonColors-ro_MJ88`(
				tokens.accent,
				tokens.onAccent,
				0L,
				0L,
				composer,
				buttonStable,
				12
			)
		// The lookup button stays disabled while a search is running and while the id is empty or
		// only whitespace.
		val enabled = !loadingState.value && !StringUtils2.isBlank(nameState.value)
		val lookupChanged =
			composer.changed(
				onScanResult
			)
		var rememberedLookupClick =
			composer.rememberedValue()
		// Rebuilt when onScanResult changes. nameState is a holder, so its current value is read
		// at click time rather than captured.
		if (lookupChanged || rememberedLookupClick == Composer.Empty) {
			rememberedLookupClick = SendRequestHandler(
				onScanResult,
				nameState,
				0
			)
			composer.updateRememberedValue(rememberedLookupClick)
		}
		ButtonKt.Button(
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
		// Both branches open a group with its own key. Toggling the error between null and a
		// message therefore replaces the content instead of reusing slots meant for the other
		// branch.
		if (errorText == null) {
			composer.startReplaceGroup(1750248212)
			composer.endReplaceGroup()
		} else {
			// startGroupWithHeight opens group 1750248213, which is closed after the text, and
			// returns the 12 dp spacer modifier shown above the error.
			SpacerKt.Spacer(
				LayoutHelpers.startGroupWithHeight(
					12f,
					1750248213,
					composer,
					Modifier.Companion
				),
				composer,
				6
			)
			TextKt.`Text-Nvy7gAk`(
				errorText,
				null,
				tokens.danger,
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
		// Same pattern as the error, with a distinct key per branch. The card appears only once a
		// user has been found.
		if (foundContact == null) {
			composer.startReplaceGroup(1750784667)
			composer.endReplaceGroup()
		} else {
			SpacerKt.Spacer(
				LayoutHelpers.startGroupWithHeight(
					24f,
					1750784668,
					composer,
					Modifier.Companion
				),
				composer,
				6
			)
			// The card's mask 8 sets bit 3, so only the elevation argument (passed as null) takes
			// its default. The colours mask 14 supplies only the container colour, surface3.
			CardKt.Card(
				SizeKt.`fillMaxWidth$default`(
					Modifier.Companion,
					0f,
					1,
					null
				),
				rounded,
				CardDefaults.`cardColors-ro_MJ88`(
					tokens.surface3,
					0L,
					0L,
					0L,
					composer,
					CardDefaults.`$stable` shl 12,
					14
				),
				null,
				BorderStrokeKt.`BorderStroke-cXLIe8U`(
					Dp.`constructor-impl`(
						1f
					),
					tokens.line2
				),
				ComposableLambdaKt.rememberComposableLambda(
					897759438,
					true,
					ContactCardLambda(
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
		composer.endNode()
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

private fun placeholderLambda(
	palette: AppPalette,
	composer: Composer,
	changed: Int
) {
	if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				1363825750,
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous>.<anonymous> (AddContactScreen.kt:195)"
			)
		}
		TextKt.`Text-Nvy7gAk`(
			StringResources2.stringResource(
				LazyRegistry.getUnlockUserId() as StringResource,
				composer,
				0
			),
			null,
			palette.tokens.muted,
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
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

private fun loadingIndicatorLambda(
	palette: AppPalette,
	scanning: MutableState<Boolean>,
	composer: Composer,
	changed: Int
) {
	if (composer.shouldExecute((changed and 3) != 2, (changed and 1))) {
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				(-1382917543),
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous>.<anonymous> (AddContactScreen.kt:212)"
			)
		}
		// Both branches open a group with a distinct key and share the close below. The indicator
		// can come and go without disturbing the field's other slots.
		if (scanning.value) {
			composer.startReplaceGroup(-1170149599)
			val indicatorModifier = SizeKt.`size-3ABfNKs`(
				Modifier.Companion,
				Dp.`constructor-impl`(20f)
			)
			val strokeWidth = Dp.`constructor-impl`(
				2f
			)
			ProgressIndicatorKt.`CircularProgressIndicator-4lLiAd8`(
				indicatorModifier,
				palette.tokens.accentInk,
				strokeWidth,
				0L,
				0,
				0f,
				composer,
				0x186,
				0x38
			)
		} else {
			composer.startReplaceGroup(-1179028247)
		}
		composer.endReplaceGroup()
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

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
	// The mask 17 keeps bits 0 and 4 and ignores the ColumnScope slot (bits 1 to 3). The body is
	// skipped only when they read 16.
	if (composer.shouldExecute((changed and 17) != 16, (changed and 1))) {
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				897759438,
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddContactScreen.kt:254)"
			)
		}
		val modifierPadding = PaddingKt.`padding-3ABfNKs`(
			SizeKt.`fillMaxWidth$default`(
				Modifier.Companion,
				0f,
				1,
				null
			),
			Dp.`constructor-impl`(20f)
		)
		val column = ColumnKt.columnMeasurePolicy(
			Arrangement.Top,
			Alignment.CenterHorizontally,
			composer,
			0x30
		)
		val keyHash =
			ComposablesKt.getCurrentCompositeKeyHashCode(
				composer,
				0
			).hashCode()
		val localMap =
			composer.currentCompositionLocalMap
		val modifierMaterialize =
			ComposedModifierKt.materializeModifier(
				composer,
				modifierPadding
			)
		val factory =
			ComposeUiNode.Companion.Constructor
		if (composer.applier == null) {
			ComposablesKt.invalidApplier()
		}
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(
				factory
			)
		} else {
			composer.useNode()
		}
		val columnUpdater =
			Updater.`constructor-impl`(
				composer
			)
		LayoutHelpers.setMeasurePolicyAndLocals(
			ComposeUiNode.Companion,
			columnUpdater,
			column,
			columnUpdater,
			localMap
		)
		Updater.`set-impl`(
			columnUpdater,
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
		val avatarSize = SizeKt.`size-3ABfNKs`(
			Modifier.Companion,
			Dp.`constructor-impl`(64f)
		)
		val tokens = palette.tokens
		val accentSoft =
			tokens.accentSoft
		val rounded =
			AppTheme.cornerShape
		val avatarBackground =
			BackgroundKt.`background-bw27NRU`(
				avatarSize,
				accentSoft,
				rounded
			)
		val boxMeasurePolicy =
			BoxKt.maybeCachedBoxMeasurePolicy(
				Alignment.Center,
				false
			)
		val keyHash2 =
			ComposablesKt.getCurrentCompositeKeyHashCode(
				composer,
				0
			).hashCode()
		val localMap2 =
			composer.currentCompositionLocalMap
		val modifierMaterialize2 =
			ComposedModifierKt.materializeModifier(
				composer,
				avatarBackground
			)
		val factory2 =
			ComposeUiNode.Companion.Constructor
		if (composer.applier == null) {
			ComposablesKt.invalidApplier()
		}
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(
				factory2
			)
		} else {
			composer.useNode()
		}
		val boxUpdater =
			Updater.`constructor-impl`(
				composer
			)
		LayoutHelpers.setMeasurePolicyAndLocals(
			ComposeUiNode.Companion,
			boxUpdater,
			boxMeasurePolicy,
			boxUpdater,
			localMap2
		)
		Updater.`set-impl`(
			boxUpdater,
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
		IconKt.`Icon-ww6aTOc`(
			Icons.Outlined.Person,
			null,
			SizeKt.`size-3ABfNKs`(
				Modifier.Companion,
				Dp.`constructor-impl`(36f)
			),
			tokens.accentInk,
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
		// Falls back to displayName only when fullLegalName is null; an empty legal name is shown
		// as is.
		val text = legalName ?: contact.displayName
		val nameSize =
			TextUnitKt.getSp(
				15
			)
		TextKt.`Text-Nvy7gAk`(
			text,
			null,
			tokens.ink,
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
		// Null fields are dropped before joining, so no stray separator appears. For example,
		// designation "Analyst" with no department gives "Analyst", and both null give "", which
		// falls back to the user id below.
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
		// A blank join (both fields null, or only whitespace) shows the user id instead.
		val subtitle = if (StringUtils2.isBlank(joined)) contact.userId else joined
		val theme = MaterialTheme
		val themeStable = MaterialTheme.`$stable`
		val bodyMedium = theme.getTypography(
			composer,
			themeStable
		).bodyMedium
		TextKt.`Text-Nvy7gAk`(
			subtitle,
			null,
			tokens.muted,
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
		if (LayoutHelpers.spacerThenValue(16f, Modifier.Companion, composer, 6, added) as Boolean) {
			// This is the first of four status branches, tested in order: added, then request
			// sent, then already friends, then the add button. A later flag is ignored while an
			// earlier one is true.
			composer.startReplaceGroup(-1819159815)
			val rowMeasurePolicy = RowKt.rowMeasurePolicy(
				Arrangement.`spacedBy-0680j_4`(
					Dp.`constructor-impl`(8f)
				),
				Alignment.CenterVertically,
				composer,
				0x36
			)
			val keyHash3 =
				ComposablesKt.getCurrentCompositeKeyHashCode(
					composer,
					0
				).hashCode()
			val localMap3 =
				composer.currentCompositionLocalMap
			val modifierMaterialize3 = ComposedModifierKt.materializeModifier(
				composer,
				Modifier.Companion
			)
			val factory3 =
				ComposeUiNode.Companion.Constructor
			if (composer.applier == null) {
				ComposablesKt.invalidApplier()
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
				Updater.`constructor-impl`(
					composer
				)
			LayoutHelpers.setMeasurePolicyAndLocals(
				ComposeUiNode.Companion,
				rowUpdater,
				rowMeasurePolicy,
				rowUpdater,
				localMap3
			)
			Updater.`set-impl`(
				rowUpdater,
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
				tokens.success
			IconKt.`Icon-ww6aTOc`(
				successIcon,
				null,
				SizeKt.`size-3ABfNKs`(
					Modifier.Companion,
					Dp.`constructor-impl`(20f)
				),
				success,
				composer,
				0x1b0,
				0
			)
			val addedLabel =
				StringResources2.stringResource(
					ChatStrings.contactAdded.value as StringResource,
					composer,
					0
				)
			val success2 =
				tokens.success
			val bodyMedium2 = theme.getTypography(
				composer,
				themeStable
			).bodyMedium
			TextKt.`Text-Nvy7gAk`(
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
			// The status row is closed before its group, the reverse of the order in which they
			// were opened.
			composer.endNode()
			composer.endReplaceGroup()
		} else if (requestSent.value) {
			composer.startReplaceGroup(-1818409739)
			val row2 = RowKt.rowMeasurePolicy(
				Arrangement.`spacedBy-0680j_4`(
					Dp.`constructor-impl`(8f)
				),
				Alignment.CenterVertically,
				composer,
				0x36
			)
			val keyHash4 =
				ComposablesKt.getCurrentCompositeKeyHashCode(
					composer,
					0
				).hashCode()
			val localMap4 =
				composer.currentCompositionLocalMap
			val modifierMaterialize4 = ComposedModifierKt.materializeModifier(
				composer,
				Modifier.Companion
			)
			val factory4 =
				ComposeUiNode.Companion.Constructor
			if (composer.applier == null) {
				ComposablesKt.invalidApplier()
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
				Updater.`constructor-impl`(
					composer
				)
			LayoutHelpers.setMeasurePolicyAndLocals(
				ComposeUiNode.Companion,
				rowUpdater2,
				row2,
				rowUpdater2,
				localMap4
			)
			Updater.`set-impl`(
				rowUpdater2,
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
				tokens.success
			IconKt.`Icon-ww6aTOc`(
				successIcon2,
				null,
				SizeKt.`size-3ABfNKs`(
					Modifier.Companion,
					Dp.`constructor-impl`(20f)
				),
				success3,
				composer,
				0x1b0,
				0
			)
			val requestSentLabel =
				StringResources2.stringResource(
					ChatStrings.contactAdded() as StringResource,
					composer,
					0
				)
			val success4 =
				tokens.success
			val bodyMedium3 = theme.getTypography(
				composer,
				themeStable
			).bodyMedium
			TextKt.`Text-Nvy7gAk`(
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
			composer.endNode()
			composer.endReplaceGroup()
		} else if (alreadyFriends.value) {
			composer.startReplaceGroup(-1817597198)
			val requestHint =
				StringResources2.stringResource(
					Res.string.error_enter_user_id as StringResource,
					composer,
					0
				)
			val bodySmall = theme.getTypography(
				composer,
				themeStable
			).bodySmall
			TextKt.`Text-Nvy7gAk`(
				requestHint,
				null,
				tokens.muted,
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
			SpacerKt.Spacer(
				SizeKt.`height-3ABfNKs`(
					Modifier.Companion,
					Dp.`constructor-impl`(12f)
				),
				composer,
				6
			)
			// The two action buttons are top-aligned with a 12 dp gap between them.
			val row3 = RowKt.rowMeasurePolicy(
				Arrangement.`spacedBy-0680j_4`(
					Dp.`constructor-impl`(12f)
				),
				Alignment.Top,
				composer,
				6
			)
			val keyHash5 =
				ComposablesKt.getCurrentCompositeKeyHashCode(
					composer,
					0
				).hashCode()
			val localMap5 =
				composer.currentCompositionLocalMap
			val modifierMaterialize5 = ComposedModifierKt.materializeModifier(
				composer,
				Modifier.Companion
			)
			val factory5 =
				ComposeUiNode.Companion.Constructor
			if (composer.applier == null) {
				ComposablesKt.invalidApplier()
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
				Updater.`constructor-impl`(
					composer
				)
			LayoutHelpers.setMeasurePolicyAndLocals(
				ComposeUiNode.Companion,
				rowUpdater3,
				row3,
				rowUpdater3,
				localMap5
			)
			Updater.`set-impl`(
				rowUpdater3,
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
			val accentInk = tokens.accentInk
			val buttonStable = ButtonDefaults.`$stable` shl 12
			val outlinedColors = buttonDefaults.`outlinedButtonColors-ro_MJ88`(
				0L,
				accentInk,
				0L,
				0L,
				composer,
				buttonStable,
				13
			)
			val stroke =
				BorderStrokeKt.`BorderStroke-cXLIe8U`(
					Dp.`constructor-impl`(
						1f
					),
					Color.`copy-wmQWz5c$default`(
						tokens.accentInk,
						0.5f,
						0f,
						0f,
						0f,
						14,
						null
					)
				)
			// scope, contact and store are the captured values that can be replaced. requestSent
			// is a remembered holder and needs no key.
			val outlinedChanged = composer.changedInstance(
				scope
			) or composer.changedInstance(contact) or composer.changedInstance(
				contactStore
			)
			var rememberedOutlinedClick = composer.rememberedValue()
			if (outlinedChanged || rememberedOutlinedClick == Composer.Empty) {
				rememberedOutlinedClick = AddContactClick(
					scope,
					contact,
					contactStore,
					requestSent,
					0
				)
				composer.updateRememberedValue(rememberedOutlinedClick)
			}
			ButtonKt.OutlinedButton(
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
			// Rebuilt when onSendRequest or the contact changes, so a click always targets the
			// contact currently shown.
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
			ButtonKt.Button(
				rememberedSendClick as () -> Unit,
				null,
				false,
				rounded,
				buttonDefaults.`buttonColors-ro_MJ88`(
					tokens.accent,
					tokens.onAccent,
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
			composer.endNode()
			composer.endReplaceGroup()
		} else {
			composer.startReplaceGroup(-1813934858)
			val addButtonModifier = SizeKt.`height-3ABfNKs`(
				SizeKt.`fillMaxWidth$default`(
					Modifier.Companion,
					0f,
					1,
					null
				),
				Dp.`constructor-impl`(52f)
			)
			// The semantics block is keyed on the description text, so a new string updates what
			// accessibility services read.
			val descriptionChanged = composer.changed(
				submitDescription
			)
			var rememberedDescription = composer.rememberedValue()
			if (descriptionChanged || rememberedDescription == Composer.Empty) {
				rememberedDescription = SubmitDescription(
					submitDescription,
					0
				)
				composer.updateRememberedValue(rememberedDescription)
			}
			val semantics =
				SemanticsModifierKt.`semantics$default`(
					addButtonModifier,
					false,
					rememberedDescription as (SemanticsPropertyReceiver) -> Unit,
					1,
					null
				)
			val addColors =
				ButtonDefaults.`buttonColors-ro_MJ88`(
					tokens.accent,
					tokens.onAccent,
					0L,
					0L,
					composer,
					ButtonDefaults.`$stable` shl 12,
					12
				)
			// The same flag that disables this button also swaps its label for a progress
			// indicator (see addButtonLambda), so the two always agree.
			val addEnabled = !details.value
			val confirmChanged = composer.changedInstance(
				scope
			) or composer.changedInstance(contact) or composer.changedInstance(
				contactStore
			) or composer.changed(onAdded)
			// Rebuilt when any captured value that can be replaced changes. details and added are
			// remembered holders and need no key.
			var rememberedConfirm = composer.rememberedValue()
			if (confirmChanged || rememberedConfirm == Composer.Empty) {
				val confirm = ConfirmClickAction(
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
			ButtonKt.Button(
				rememberedConfirm as () -> Unit,
				semantics,
				addEnabled,
				rounded,
				addColors,
				null,
				null,
				null,
				null,
				ComposableLambdaKt.rememberComposableLambda(
					1071676213,
					true,
					ButtonContentLambda(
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
		// Closes the card's column. The avatar box and any status row were closed earlier, each in
		// its own place.
		composer.endNode()
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

private fun addButtonLambda(
	palette: AppPalette,
	scanning: MutableState<Boolean>,
	scope: RowScope,
	composer: Composer,
	changed: Int
) {
	// The mask 17 ignores the RowScope slot, as in the card lambda.
	if (composer.shouldExecute((changed and 17) != 16, (changed and 1))) {
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				1071676213,
				changed,
				(-1),
				"com.welrotra.ui.screens.contacts.AddContactScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddContactScreen.kt:403)"
			)
		}
		// The spinner is 18 dp in onAccent, so it stays visible on the filled button and matches
		// the icon size it replaces.
		if (scanning.value) {
			composer.startReplaceGroup(1814246324)
			val indicatorModifier = SizeKt.`size-3ABfNKs`(
				Modifier.Companion,
				Dp.`constructor-impl`(18f)
			)
			val strokeWidth = Dp.`constructor-impl`(
				2f
			)
			ProgressIndicatorKt.`CircularProgressIndicator-4lLiAd8`(
				indicatorModifier,
				palette.tokens.onAccent,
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
			IconKt.`Icon-ww6aTOc`(
				Icons.Outlined.Add,
				null,
				SizeKt.`size-3ABfNKs`(
					Modifier.Companion,
					Dp.`constructor-impl`(18f)
				),
				0L,
				composer,
				0x1b0,
				8
			)
			SpacerHelper.widthSpacer(
				8f,
				6,
				composer,
				Modifier.Companion
			)
			TextKt.`Text-Nvy7gAk`(
				StringResources2.stringResource(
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
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	} else {
		composer.skipToGroupEnd()
	}
}

fun TopBar(
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
) = addContactTopBarLambda(onBack, composer, changed)

fun AddContactContent(
	palette: AppPalette,
	qrScanner: QrScanner,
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
) = addContactContentLambda(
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
 * The public order is scanning, then palette. The private function takes palette first, so the
 * forwarding swaps them.
 */
fun AddButtonContent(
	scanning: MutableState<Boolean>,
	palette: AppPalette,
	scope: RowScope,
	composer: Composer,
	changed: Int
) = addButtonLambda(palette, scanning, scope, composer, changed)

fun PlaceholderIcon(
	palette: AppPalette,
	composer: Composer,
	changed: Int
) = placeholderLambda(palette, composer, changed)

/**
 * The arguments are swapped here in the same way as in AddButtonContent.
 */
fun LoadingIndicator(
	scanning: MutableState<Boolean>,
	palette: AppPalette,
	composer: Composer,
	changed: Int
) = loadingIndicatorLambda(palette, scanning, composer, changed)

fun NavigationIcon(
	onBack: () -> Unit,
	composer: Composer,
	changed: Int
) = navigationIconLambda(onBack, composer, changed)

fun ContactCard(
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
) = contactCardLambda(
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
