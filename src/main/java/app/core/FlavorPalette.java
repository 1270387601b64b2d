/*
 * Holds one immutable set of 58 colour values as final long fields, all set by a single
 * 58-argument constructor. equals, hashCode and toString are written out by hand. The constructor
 * and the three overrides all walk the fields in constructor-parameter order, which differs from
 * the declaration order below. Each per-colour step goes through a ComposeBridge Color_*_impl
 * helper. Adding, removing or reordering a colour therefore means editing the constructor, equals,
 * hashCode and toString together.
 */
package app.core;

import androidx.compose.ui.graphics.Color;

/**
 * A flavor's colour palette; every value is a packed Compose {@link Color}.
 */
public final class FlavorPalette {

    // ── surface ramp ──
    public final long surface0;
    /**
     * surface0 to surface5 are constructor arguments 1 to 6. They are the first six values
     * compared, hashed and printed, and surface0 alone seeds the hash.
     */
    public final long surface1;
    public final long surface2;
    public final long surface3;
    public final long surface4;
    public final long surface5;

    /**
     * field, ink, ink2 and muted are constructor arguments 7 to 10, directly after the surface
     * ramp.
     */
    public final long field;
    public final long ink;
    public final long ink2;
    public final long muted;

    // ── borders / chrome ──
    public final long line;
    /**
     * line, line2 and lineStrong are arguments 11 to 13. focus, declared with them, is passed much
     * later as argument 39, just before toggleOff.
     */
    public final long line2;
    public final long lineStrong;
    public final long focus;

    /**
     * toggleOff, knob, knobOn, scrim and dot are arguments 40 to 44. appGround follows at 45 and
     * is grouped there with appSurface and onAvatar, which are declared much further down.
     */
    public final long toggleOff;
    public final long knob;
    public final long knobOn;
    public final long scrim;
    public final long dot;
    public final long appGround;

    // ── accent ramp + soft/line + the on-colour used inside solid accent fills ──
    public final long accent;
    /**
     * The accent group takes arguments 14 to 19 in its declaration order, accent through
     * accentLine. In every override it sits between lineStrong and bubbleIn.
     */
    public final long accentHover;
    public final long accentInk;
    public final long onAccent;
    public final long accentSoft;
    public final long accentLine;

    // ── bubbles + status + avatar pool ──
    public final long bubbleIn;
    /**
     * bubbleIn, bubbleOut and bubbleOutMeta are arguments 20 to 22. danger, onDanger, dangerSoft
     * and dangerLine follow as 23 to 26.
     */
    public final long bubbleOut;
    public final long bubbleOutMeta;
    public final long danger;
    public final long onDanger;
    public final long dangerSoft;
    public final long dangerLine;
    /**
     * The warning triple is arguments 27 to 29 and the info triple is 30 to 32.
     */
    public final long warning;
    public final long warningSoft;
    public final long warningLine;
    public final long info;
    public final long infoSoft;
    public final long infoLine;
    /**
     * success, broadcast and star are declared here beside the status colours, but they are passed
     * near the end as arguments 53 to 55.
     */
    public final long success;
    public final long broadcast;
    public final long star;
    /**
     * brandDot is argument 33, between infoLine and avatar1, though it is declared after star.
     */
    public final long brandDot;
    /**
     * The constructor splits the eight avatars: avatar1 to avatar5 are arguments 34 to 38, while
     * avatar6 to avatar8 are the last three, 56 to 58. All 58 parameters are long, so a swapped or
     * shifted argument compiles without error and shows up only as a wrong colour.
     */
    public final long avatar1, avatar2, avatar3, avatar4, avatar5, avatar6, avatar7, avatar8;

    /**
     * mark, groundTop, glow, patternInk and patternInk2 are arguments 48 to 52, following
     * onAvatar.
     */
    public final long mark;
    public final long groundTop;
    public final long glow;
    public final long patternInk;
    public final long patternInk2;

    /**
     * appSurface and onAvatar are arguments 46 and 47, right after appGround, though appGround is
     * declared up among the chrome colours.
     */
    public final long appSurface;
    public final long onAvatar;

    /**
     * Copies each argument into the field of the same name with no checks, so any long is
     * accepted, including 0. Callers must follow this parameter order, not the field order.
     */
    public FlavorPalette(
            long surface0, long surface1, long surface2, long surface3, long surface4,
            long surface5, long field, long ink, long ink2, long muted,
            long line, long line2, long lineStrong, long accent,
            long accentHover, long accentInk, long onAccent, long accentSoft,
            long accentLine, long bubbleIn, long bubbleOut, long bubbleOutMeta,
            long danger, long onDanger, long dangerSoft, long dangerLine,
            long warning, long warningSoft, long warningLine,
            long info, long infoSoft, long infoLine,
            long brandDot,
            long avatar1, long avatar2, long avatar3, long avatar4, long avatar5,
            long focus, long toggleOff, long knob, long knobOn,
            long scrim, long dot,
            long appGround, long appSurface, long onAvatar,
            long mark, long groundTop, long glow, long patternInk, long patternInk2,
            long success, long broadcast, long star,
            long avatar6, long avatar7, long avatar8) {
        // Each of the 58 final fields must be assigned exactly once here. Leaving one out fails to
        // compile, so a newly declared colour cannot skip this constructor.
        this.surface0 = surface0;
        this.surface1 = surface1;
        this.surface2 = surface2;
        this.surface3 = surface3;
        this.surface4 = surface4;
        this.surface5 = surface5;
        this.field = field;
        this.ink = ink;
        this.ink2 = ink2;
        this.muted = muted;
        this.line = line;
        this.line2 = line2;
        this.lineStrong = lineStrong;
        this.accent = accent;
        this.accentHover = accentHover;
        this.accentInk = accentInk;
        this.onAccent = onAccent;
        this.accentSoft = accentSoft;
        this.accentLine = accentLine;
        this.bubbleIn = bubbleIn;
        this.bubbleOut = bubbleOut;
        this.bubbleOutMeta = bubbleOutMeta;
        this.danger = danger;
        this.onDanger = onDanger;
        this.dangerSoft = dangerSoft;
        this.dangerLine = dangerLine;
        this.warning = warning;
        this.warningSoft = warningSoft;
        this.warningLine = warningLine;
        this.info = info;
        this.infoSoft = infoSoft;
        this.infoLine = infoLine;
        this.brandDot = brandDot;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.avatar5 = avatar5;
        this.focus = focus;
        this.toggleOff = toggleOff;
        this.knob = knob;
        this.knobOn = knobOn;
        this.scrim = scrim;
        this.dot = dot;
        this.appGround = appGround;
        this.appSurface = appSurface;
        this.onAvatar = onAvatar;
        this.mark = mark;
        this.groundTop = groundTop;
        this.glow = glow;
        this.patternInk = patternInk;
        this.patternInk2 = patternInk2;
        this.success = success;
        this.broadcast = broadcast;
        this.star = star;
        this.avatar6 = avatar6;
        this.avatar7 = avatar7;
        this.avatar8 = avatar8;
    }

    /**
     * Two palettes are equal only when all 58 colour pairs match under
     * ComposeBridge.Color_equals_impl0. The && chain stops at the first pair that does not match.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check skips all 58 comparisons when a palette is compared with itself.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make this check one-sided.
        if (!(o instanceof FlavorPalette)) return false;
        FlavorPalette p = (FlavorPalette) o;
        // Pairs are checked in constructor order, surface0 first and avatar8 last. A colour
        // compared here but left out of hashCode only weakens hashing. A colour hashed there but
        // not compared here lets equal palettes get different hashes.
        return ComposeBridge.Color_equals_impl0(surface0, p.surface0)
                && ComposeBridge.Color_equals_impl0(surface1, p.surface1)
                && ComposeBridge.Color_equals_impl0(surface2, p.surface2)
                && ComposeBridge.Color_equals_impl0(surface3, p.surface3)
                && ComposeBridge.Color_equals_impl0(surface4, p.surface4)
                && ComposeBridge.Color_equals_impl0(surface5, p.surface5)
                && ComposeBridge.Color_equals_impl0(field, p.field)
                && ComposeBridge.Color_equals_impl0(ink, p.ink)
                && ComposeBridge.Color_equals_impl0(ink2, p.ink2)
                && ComposeBridge.Color_equals_impl0(muted, p.muted)
                && ComposeBridge.Color_equals_impl0(line, p.line)
                && ComposeBridge.Color_equals_impl0(line2, p.line2)
                && ComposeBridge.Color_equals_impl0(lineStrong, p.lineStrong)
                && ComposeBridge.Color_equals_impl0(accent, p.accent)
                && ComposeBridge.Color_equals_impl0(accentHover, p.accentHover)
                && ComposeBridge.Color_equals_impl0(accentInk, p.accentInk)
                && ComposeBridge.Color_equals_impl0(onAccent, p.onAccent)
                && ComposeBridge.Color_equals_impl0(accentSoft, p.accentSoft)
                && ComposeBridge.Color_equals_impl0(accentLine, p.accentLine)
                && ComposeBridge.Color_equals_impl0(bubbleIn, p.bubbleIn)
                && ComposeBridge.Color_equals_impl0(bubbleOut, p.bubbleOut)
                && ComposeBridge.Color_equals_impl0(bubbleOutMeta, p.bubbleOutMeta)
                && ComposeBridge.Color_equals_impl0(danger, p.danger)
                && ComposeBridge.Color_equals_impl0(onDanger, p.onDanger)
                && ComposeBridge.Color_equals_impl0(dangerSoft, p.dangerSoft)
                && ComposeBridge.Color_equals_impl0(dangerLine, p.dangerLine)
                && ComposeBridge.Color_equals_impl0(warning, p.warning)
                && ComposeBridge.Color_equals_impl0(warningSoft, p.warningSoft)
                && ComposeBridge.Color_equals_impl0(warningLine, p.warningLine)
                && ComposeBridge.Color_equals_impl0(info, p.info)
                && ComposeBridge.Color_equals_impl0(infoSoft, p.infoSoft)
                && ComposeBridge.Color_equals_impl0(infoLine, p.infoLine)
                && ComposeBridge.Color_equals_impl0(brandDot, p.brandDot)
                && ComposeBridge.Color_equals_impl0(avatar1, p.avatar1)
                && ComposeBridge.Color_equals_impl0(avatar2, p.avatar2)
                && ComposeBridge.Color_equals_impl0(avatar3, p.avatar3)
                && ComposeBridge.Color_equals_impl0(avatar4, p.avatar4)
                && ComposeBridge.Color_equals_impl0(avatar5, p.avatar5)
                && ComposeBridge.Color_equals_impl0(focus, p.focus)
                && ComposeBridge.Color_equals_impl0(toggleOff, p.toggleOff)
                && ComposeBridge.Color_equals_impl0(knob, p.knob)
                && ComposeBridge.Color_equals_impl0(knobOn, p.knobOn)
                && ComposeBridge.Color_equals_impl0(scrim, p.scrim)
                && ComposeBridge.Color_equals_impl0(dot, p.dot)
                && ComposeBridge.Color_equals_impl0(appGround, p.appGround)
                && ComposeBridge.Color_equals_impl0(appSurface, p.appSurface)
                && ComposeBridge.Color_equals_impl0(onAvatar, p.onAvatar)
                && ComposeBridge.Color_equals_impl0(mark, p.mark)
                && ComposeBridge.Color_equals_impl0(groundTop, p.groundTop)
                && ComposeBridge.Color_equals_impl0(glow, p.glow)
                && ComposeBridge.Color_equals_impl0(patternInk, p.patternInk)
                && ComposeBridge.Color_equals_impl0(patternInk2, p.patternInk2)
                && ComposeBridge.Color_equals_impl0(success, p.success)
                && ComposeBridge.Color_equals_impl0(broadcast, p.broadcast)
                && ComposeBridge.Color_equals_impl0(star, p.star)
                && ComposeBridge.Color_equals_impl0(avatar6, p.avatar6)
                && ComposeBridge.Color_equals_impl0(avatar7, p.avatar7)
                && ComposeBridge.Color_equals_impl0(avatar8, p.avatar8);
    }

    /**
     * Folds the 58 colour hashes from ComposeBridge.Color_hashCode_impl with a
     * multiply-by-31-and-add step, in the same order as equals. Palettes that are equal field by
     * field then get the same hash, as long as that helper agrees with Color_equals_impl0.
     */
    @Override
    public int hashCode() {
        // surface0's hash is the start value rather than a constant. If the first two hashes were
        // 2 and 5, the running result would be 2, then 31*2+5 = 67.
        int result = ComposeBridge.Color_hashCode_impl(surface0);
        // Each step may overflow int. Java arithmetic wraps silently, so results keep no
        // meaningful size order and are only fit for equality and bucketing.
        result = 31 * result + ComposeBridge.Color_hashCode_impl(surface1);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(surface2);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(surface3);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(surface4);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(surface5);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(field);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(ink);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(ink2);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(muted);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(line);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(line2);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(lineStrong);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(accent);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(accentHover);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(accentInk);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(onAccent);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(accentSoft);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(accentLine);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(bubbleIn);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(bubbleOut);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(bubbleOutMeta);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(danger);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(onDanger);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(dangerSoft);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(dangerLine);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(warning);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(warningSoft);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(warningLine);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(info);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(infoSoft);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(infoLine);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(brandDot);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(avatar1);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(avatar2);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(avatar3);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(avatar4);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(avatar5);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(focus);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(toggleOff);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(knob);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(knobOn);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(scrim);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(dot);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(appGround);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(appSurface);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(onAvatar);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(mark);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(groundTop);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(glow);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(patternInk);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(patternInk2);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(success);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(broadcast);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(star);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(avatar6);
        result = 31 * result + ComposeBridge.Color_hashCode_impl(avatar7);
        // avatar8 is folded in last, matching its place as the final constructor argument.
        result = 31 * result + ComposeBridge.Color_hashCode_impl(avatar8);
        return result;
    }

    /**
     * Builds one line of the form FlavorPalette(surface0=…, surface1=…, …, avatar8=…), with 58
     * name=value pairs separated by a comma and a space.
     */
    @Override
    public String toString() {
        // Every colour goes through Color_toString_impl, which gives the same text a boxed Color
        // prints. Fields appear in constructor parameter order, not declaration order.
        return "FlavorPalette(surface0=" + ComposeBridge.Color_toString_impl(surface0)
                + ", surface1=" + ComposeBridge.Color_toString_impl(surface1)
                + ", surface2=" + ComposeBridge.Color_toString_impl(surface2)
                + ", surface3=" + ComposeBridge.Color_toString_impl(surface3)
                + ", surface4=" + ComposeBridge.Color_toString_impl(surface4)
                + ", surface5=" + ComposeBridge.Color_toString_impl(surface5)
                + ", field=" + ComposeBridge.Color_toString_impl(field)
                + ", ink=" + ComposeBridge.Color_toString_impl(ink)
                + ", ink2=" + ComposeBridge.Color_toString_impl(ink2)
                + ", muted=" + ComposeBridge.Color_toString_impl(muted)
                + ", line=" + ComposeBridge.Color_toString_impl(line)
                + ", line2=" + ComposeBridge.Color_toString_impl(line2)
                + ", lineStrong=" + ComposeBridge.Color_toString_impl(lineStrong)
                + ", accent=" + ComposeBridge.Color_toString_impl(accent)
                + ", accentHover=" + ComposeBridge.Color_toString_impl(accentHover)
                + ", accentInk=" + ComposeBridge.Color_toString_impl(accentInk)
                + ", onAccent=" + ComposeBridge.Color_toString_impl(onAccent)
                + ", accentSoft=" + ComposeBridge.Color_toString_impl(accentSoft)
                + ", accentLine=" + ComposeBridge.Color_toString_impl(accentLine)
                + ", bubbleIn=" + ComposeBridge.Color_toString_impl(bubbleIn)
                + ", bubbleOut=" + ComposeBridge.Color_toString_impl(bubbleOut)
                + ", bubbleOutMeta=" + ComposeBridge.Color_toString_impl(bubbleOutMeta)
                + ", danger=" + ComposeBridge.Color_toString_impl(danger)
                + ", onDanger=" + ComposeBridge.Color_toString_impl(onDanger)
                + ", dangerSoft=" + ComposeBridge.Color_toString_impl(dangerSoft)
                + ", dangerLine=" + ComposeBridge.Color_toString_impl(dangerLine)
                + ", warning=" + ComposeBridge.Color_toString_impl(warning)
                + ", warningSoft=" + ComposeBridge.Color_toString_impl(warningSoft)
                + ", warningLine=" + ComposeBridge.Color_toString_impl(warningLine)
                + ", info=" + ComposeBridge.Color_toString_impl(info)
                + ", infoSoft=" + ComposeBridge.Color_toString_impl(infoSoft)
                + ", infoLine=" + ComposeBridge.Color_toString_impl(infoLine)
                + ", brandDot=" + ComposeBridge.Color_toString_impl(brandDot)
                + ", avatar1=" + ComposeBridge.Color_toString_impl(avatar1)
                + ", avatar2=" + ComposeBridge.Color_toString_impl(avatar2)
                + ", avatar3=" + ComposeBridge.Color_toString_impl(avatar3)
                + ", avatar4=" + ComposeBridge.Color_toString_impl(avatar4)
                + ", avatar5=" + ComposeBridge.Color_toString_impl(avatar5)
                + ", focus=" + ComposeBridge.Color_toString_impl(focus)
                + ", toggleOff=" + ComposeBridge.Color_toString_impl(toggleOff)
                + ", knob=" + ComposeBridge.Color_toString_impl(knob)
                + ", knobOn=" + ComposeBridge.Color_toString_impl(knobOn)
                + ", scrim=" + ComposeBridge.Color_toString_impl(scrim)
                + ", dot=" + ComposeBridge.Color_toString_impl(dot)
                + ", appGround=" + ComposeBridge.Color_toString_impl(appGround)
                + ", appSurface=" + ComposeBridge.Color_toString_impl(appSurface)
                + ", onAvatar=" + ComposeBridge.Color_toString_impl(onAvatar)
                + ", mark=" + ComposeBridge.Color_toString_impl(mark)
                + ", groundTop=" + ComposeBridge.Color_toString_impl(groundTop)
                + ", glow=" + ComposeBridge.Color_toString_impl(glow)
                + ", patternInk=" + ComposeBridge.Color_toString_impl(patternInk)
                + ", patternInk2=" + ComposeBridge.Color_toString_impl(patternInk2)
                + ", success=" + ComposeBridge.Color_toString_impl(success)
                + ", broadcast=" + ComposeBridge.Color_toString_impl(broadcast)
                + ", star=" + ComposeBridge.Color_toString_impl(star)
                + ", avatar6=" + ComposeBridge.Color_toString_impl(avatar6)
                + ", avatar7=" + ComposeBridge.Color_toString_impl(avatar7)
                + ", avatar8=" + ComposeBridge.Color_toString_impl(avatar8)
                + ")";
    }
}
