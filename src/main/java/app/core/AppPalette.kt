/*
 * Wraps one flavour token set as Compose colours and adds role names over them, on top of the
 * light flag the SentrixPalette base receives. No state is kept here besides the flavour
 * reference: each token getter rewraps its flavour value on every read, and each role getter
 * returns one of those token getters, so a role always follows its token.
 */
package app.core

import androidx.compose.ui.graphics.Color

/**
 * The palette screens read from the theme: the light flag and one flavour token set, with every
 * token as a Compose [Color]. Kotlin code reads the tokens here; Java code reads the packed longs
 * of [SentrixPalette.tokens]. [tokens], [colors] and [palette] all name this same palette, and
 * the role names below (primary, textSecondary, border, ...) map onto the flavour tokens.
 */
class AppPalette(isLight: Boolean, flavorPalette: FlavorPalette) : SentrixPalette(isLight, flavorPalette) {
    /**
     * The same object passed to the base constructor; every token getter below reads its fields
     * through this reference.
     */
    private val raw: FlavorPalette = flavorPalette

    /**
     * isLight comes from the base class; isDark is its negation, worked out on each read.
     */
    val isDark: Boolean get() = !isLight

    val tokens: AppPalette get() = this
    val colors: AppPalette get() = this
    val palette: AppPalette get() = this
    val appColors: AppPalette get() = this

    /**
     * toULong keeps the 64 bits of the packed flavour value, and Color takes them as its packed
     * representation rather than as separate ARGB channels; a fresh Color is built on every read
     * and none is cached.
     */
    val surface0: Color get() = Color(raw.surface0.toULong())
    val surface1: Color get() = Color(raw.surface1.toULong())
    val surface2: Color get() = Color(raw.surface2.toULong())
    val surface3: Color get() = Color(raw.surface3.toULong())
    val surface4: Color get() = Color(raw.surface4.toULong())
    val surface5: Color get() = Color(raw.surface5.toULong())
    /**
     * Because this token is named field, code inside this class must write this.field to reach it,
     * as the input roles further down do.
     */
    val field: Color get() = Color(raw.field.toULong())
    val ink: Color get() = Color(raw.ink.toULong())
    val ink2: Color get() = Color(raw.ink2.toULong())
    val muted: Color get() = Color(raw.muted.toULong())
    val line: Color get() = Color(raw.line.toULong())
    val line2: Color get() = Color(raw.line2.toULong())
    val lineStrong: Color get() = Color(raw.lineStrong.toULong())
    val focus: Color get() = Color(raw.focus.toULong())
    val toggleOff: Color get() = Color(raw.toggleOff.toULong())
    val knob: Color get() = Color(raw.knob.toULong())
    val knobOn: Color get() = Color(raw.knobOn.toULong())
    val scrim: Color get() = Color(raw.scrim.toULong())
    val dot: Color get() = Color(raw.dot.toULong())
    val appGround: Color get() = Color(raw.appGround.toULong())
    val accent: Color get() = Color(raw.accent.toULong())
    val accentHover: Color get() = Color(raw.accentHover.toULong())
    val accentInk: Color get() = Color(raw.accentInk.toULong())
    val onAccent: Color get() = Color(raw.onAccent.toULong())
    val accentSoft: Color get() = Color(raw.accentSoft.toULong())
    val accentLine: Color get() = Color(raw.accentLine.toULong())
    val bubbleIn: Color get() = Color(raw.bubbleIn.toULong())
    val bubbleOut: Color get() = Color(raw.bubbleOut.toULong())
    val bubbleOutMeta: Color get() = Color(raw.bubbleOutMeta.toULong())
    val danger: Color get() = Color(raw.danger.toULong())
    val onDanger: Color get() = Color(raw.onDanger.toULong())
    val dangerSoft: Color get() = Color(raw.dangerSoft.toULong())
    val dangerLine: Color get() = Color(raw.dangerLine.toULong())
    val warning: Color get() = Color(raw.warning.toULong())
    val warningSoft: Color get() = Color(raw.warningSoft.toULong())
    val warningLine: Color get() = Color(raw.warningLine.toULong())
    val info: Color get() = Color(raw.info.toULong())
    val infoSoft: Color get() = Color(raw.infoSoft.toULong())
    val infoLine: Color get() = Color(raw.infoLine.toULong())
    val success: Color get() = Color(raw.success.toULong())
    val broadcast: Color get() = Color(raw.broadcast.toULong())
    val star: Color get() = Color(raw.star.toULong())
    val brandDot: Color get() = Color(raw.brandDot.toULong())
    val avatar1: Color get() = Color(raw.avatar1.toULong())
    val avatar2: Color get() = Color(raw.avatar2.toULong())
    val avatar3: Color get() = Color(raw.avatar3.toULong())
    val avatar4: Color get() = Color(raw.avatar4.toULong())
    val avatar5: Color get() = Color(raw.avatar5.toULong())
    val avatar6: Color get() = Color(raw.avatar6.toULong())
    val avatar7: Color get() = Color(raw.avatar7.toULong())
    val avatar8: Color get() = Color(raw.avatar8.toULong())
    val mark: Color get() = Color(raw.mark.toULong())
    val groundTop: Color get() = Color(raw.groundTop.toULong())
    val glow: Color get() = Color(raw.glow.toULong())
    val patternInk: Color get() = Color(raw.patternInk.toULong())
    val patternInk2: Color get() = Color(raw.patternInk2.toULong())
    val appSurface: Color get() = Color(raw.appSurface.toULong())
    val onAvatar: Color get() = Color(raw.onAvatar.toULong())

    // Role names used by the screens, mapped onto the flavour tokens.
    val primary: Color get() = accent
    /**
     * Each role returns another getter of this class, so onPrimary reads onAccent, which wraps
     * raw.onAccent; cursor, caret, sendButton and badgeBackground below likewise all follow
     * accent.
     */
    val onPrimary: Color get() = onAccent
    val brand: Color get() = brandDot
    val accentColor: Color get() = accent
    val cursor: Color get() = accent
    val caret: Color get() = accent
    val sendButton: Color get() = accent
    val badgeBackground: Color get() = accent
    val accentContainer: Color get() = accentSoft
    val highlight: Color get() = accentSoft
    val iconTileColor: Color get() = accentSoft
    val onHighlight: Color get() = accentInk
    /**
     * The nine roles from here through onBackground all resolve to ink.
     */
    val textPrimary: Color get() = ink
    val primaryText: Color get() = ink
    val textStrong: Color get() = ink
    val inkStrong: Color get() = ink
    val heading: Color get() = ink
    val inputText: Color get() = ink
    val textColor: Color get() = ink
    val onSurface: Color get() = ink
    val onBackground: Color get() = ink
    /**
     * The eight roles from here through badgeIconTint all resolve to ink2.
     */
    val textSecondary: Color get() = ink2
    val secondaryText: Color get() = ink2
    val inkSecondary: Color get() = ink2
    val onSurfaceVariant: Color get() = ink2
    val iconTint: Color get() = ink2
    val iconColor: Color get() = ink2
    val actionIcon: Color get() = ink2
    val badgeIconTint: Color get() = ink2
    val textMuted: Color get() = muted
    val textTertiary: Color get() = muted
    val subtle: Color get() = muted
    val inkMuted: Color get() = muted
    val hintColor: Color get() = muted
    val iconMuted: Color get() = muted
    val pendingColor: Color get() = muted
    /**
     * outline and outlineColor use the stronger line token, while border, divider and appLine
     * below use the plain line; line2 has no role name.
     */
    val outline: Color get() = lineStrong
    val outlineColor: Color get() = lineStrong
    val border: Color get() = line
    val divider: Color get() = line
    val appLine: Color get() = line
    /**
     * These three roles read appSurface, not any numbered surface token; surface3 is the only
     * numbered surface with role names, the two just below.
     */
    val surface: Color get() = appSurface
    val rowBackground: Color get() = appSurface
    val headerBackground: Color get() = appSurface
    val bannerContainer: Color get() = surface3
    val snackbar: Color get() = surface3
    /**
     * The two background ends differ: backgroundTop reads groundTop, while background and
     * backgroundBottom share appGround.
     */
    val background: Color get() = appGround
    val backgroundBottom: Color get() = appGround
    val backgroundTop: Color get() = groundTop
    val error: Color get() = danger
    val errorText: Color get() = danger
    /**
     * this.field is required: inside a property getter a bare field would mean that property's
     * backing field, not the field token.
     */
    val inputBackground: Color get() = this.field
    val fieldBackground: Color get() = this.field
    val fieldSurface: Color get() = this.field
    val searchBarBackground: Color get() = this.field
    val starred: Color get() = star
    /**
     * grantedColor is the only role over success; the warning, info and broadcast tokens have no
     * role alias here.
     */
    val grantedColor: Color get() = success
}
