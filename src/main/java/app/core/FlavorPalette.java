package app.core;

import androidx.compose.ui.graphics.Color;

/**
 * A flavor's colour palette; every value is a packed Compose {@link Color}.
 */
public final class FlavorPalette {

    // ── surface ramp ──
    public final long surface0;
    public final long surface1;
    public final long surface2;
    public final long surface3;
    public final long surface4;
    public final long surface5;

    public final long field;
    public final long ink;
    public final long ink2;
    public final long muted;

    // ── borders / chrome ──
    public final long line;
    public final long line2;
    public final long lineStrong;
    public final long focus;

    public final long toggleOff;
    public final long knob;
    public final long knobOn;
    public final long scrim;
    public final long dot;
    public final long appGround;

    // ── accent ramp + soft/line + the on-colour used inside solid accent fills ──
    public final long accent;
    public final long accentHover;
    public final long accentInk;
    public final long onAccent;
    public final long accentSoft;
    public final long accentLine;

    // ── bubbles + status + avatar pool ──
    public final long bubbleIn;
    public final long bubbleOut;
    public final long bubbleOutMeta;
    public final long danger;
    public final long onDanger;
    public final long dangerSoft;
    public final long dangerLine;
    public final long warning;
    public final long warningSoft;
    public final long warningLine;
    public final long info;
    public final long infoSoft;
    public final long infoLine;
    public final long success;
    public final long broadcast;
    public final long star;
    public final long brandDot;
    /**
     * The eight avatar slots are not contiguous in the constructor: avatar1 to avatar5 sit
     * mid-list and avatar6 to avatar8 are the last three parameters.
     */
    public final long avatar1, avatar2, avatar3, avatar4, avatar5, avatar6, avatar7, avatar8;

    public final long mark;
    public final long groundTop;
    public final long glow;
    public final long patternInk;
    public final long patternInk2;

    public final long appSurface;
    public final long onAvatar;

    /**
     * Takes all 58 colours as positional longs. The parameter order differs from the field
     * declarations, and every parameter has the same type. A swapped pair still compiles and only
     * shows up as a wrong colour on screen. Match each argument to its parameter name here, not to
     * the field list above.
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
        // Each argument is stored unchanged and nothing is validated, so any packed long is
        // accepted, including one in a colour space other than sRGB.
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
        // focus and the chrome colours after it are passed after avatar5, not next to the line
        // colours they are declared beside.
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
        // success, broadcast and star are passed after patternInk2, although they are declared
        // among the status colours.
        this.success = success;
        this.broadcast = broadcast;
        this.star = star;
        // avatar6 to avatar8 close the parameter list, apart from avatar1 to avatar5.
        this.avatar6 = avatar6;
        this.avatar7 = avatar7;
        this.avatar8 = avatar8;
    }

    /**
     * Value equality over all 58 colours, so two palettes built from the same arguments are equal
     * and can stand in for each other as map or set keys.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, and because the class is final no subclass can
        // make equality asymmetric.
        if (!(o instanceof FlavorPalette)) return false;
        FlavorPalette p = (FlavorPalette) o;
        // This compares the packed longs the way Color does, so the same shade packed in a
        // different colour space counts as unequal. A new colour field has to be added here, in
        // hashCode and in toString together, or equal palettes could hash differently or print
        // incompletely.
        return Color.equals_impl0(surface0, p.surface0)
                && Color.equals_impl0(surface1, p.surface1)
                && Color.equals_impl0(surface2, p.surface2)
                && Color.equals_impl0(surface3, p.surface3)
                && Color.equals_impl0(surface4, p.surface4)
                && Color.equals_impl0(surface5, p.surface5)
                && Color.equals_impl0(field, p.field)
                && Color.equals_impl0(ink, p.ink)
                && Color.equals_impl0(ink2, p.ink2)
                && Color.equals_impl0(muted, p.muted)
                && Color.equals_impl0(line, p.line)
                && Color.equals_impl0(line2, p.line2)
                && Color.equals_impl0(lineStrong, p.lineStrong)
                && Color.equals_impl0(accent, p.accent)
                && Color.equals_impl0(accentHover, p.accentHover)
                && Color.equals_impl0(accentInk, p.accentInk)
                && Color.equals_impl0(onAccent, p.onAccent)
                && Color.equals_impl0(accentSoft, p.accentSoft)
                && Color.equals_impl0(accentLine, p.accentLine)
                && Color.equals_impl0(bubbleIn, p.bubbleIn)
                && Color.equals_impl0(bubbleOut, p.bubbleOut)
                && Color.equals_impl0(bubbleOutMeta, p.bubbleOutMeta)
                && Color.equals_impl0(danger, p.danger)
                && Color.equals_impl0(onDanger, p.onDanger)
                && Color.equals_impl0(dangerSoft, p.dangerSoft)
                && Color.equals_impl0(dangerLine, p.dangerLine)
                && Color.equals_impl0(warning, p.warning)
                && Color.equals_impl0(warningSoft, p.warningSoft)
                && Color.equals_impl0(warningLine, p.warningLine)
                && Color.equals_impl0(info, p.info)
                && Color.equals_impl0(infoSoft, p.infoSoft)
                && Color.equals_impl0(infoLine, p.infoLine)
                && Color.equals_impl0(brandDot, p.brandDot)
                && Color.equals_impl0(avatar1, p.avatar1)
                && Color.equals_impl0(avatar2, p.avatar2)
                && Color.equals_impl0(avatar3, p.avatar3)
                && Color.equals_impl0(avatar4, p.avatar4)
                && Color.equals_impl0(avatar5, p.avatar5)
                && Color.equals_impl0(focus, p.focus)
                && Color.equals_impl0(toggleOff, p.toggleOff)
                && Color.equals_impl0(knob, p.knob)
                && Color.equals_impl0(knobOn, p.knobOn)
                && Color.equals_impl0(scrim, p.scrim)
                && Color.equals_impl0(dot, p.dot)
                && Color.equals_impl0(appGround, p.appGround)
                && Color.equals_impl0(appSurface, p.appSurface)
                && Color.equals_impl0(onAvatar, p.onAvatar)
                && Color.equals_impl0(mark, p.mark)
                && Color.equals_impl0(groundTop, p.groundTop)
                && Color.equals_impl0(glow, p.glow)
                && Color.equals_impl0(patternInk, p.patternInk)
                && Color.equals_impl0(patternInk2, p.patternInk2)
                && Color.equals_impl0(success, p.success)
                && Color.equals_impl0(broadcast, p.broadcast)
                && Color.equals_impl0(star, p.star)
                && Color.equals_impl0(avatar6, p.avatar6)
                && Color.equals_impl0(avatar7, p.avatar7)
                && Color.equals_impl0(avatar8, p.avatar8);
    }

    /**
     * This covers exactly the 58 fields compared in equals, which is what keeps equal palettes
     * hashing alike. The fields are visited in constructor parameter order.
     */
    @Override
    public int hashCode() {
        int result = Color.hashCode_impl(surface0);
        // Worked step: with h0 and h1 as the hashes of surface0 and surface1, result is 31 * h0 +
        // h1 after this line. Each later line multiplies by 31 again, and int overflow just wraps,
        // which is harmless for a hash.
        result = 31 * result + Color.hashCode_impl(surface1);
        result = 31 * result + Color.hashCode_impl(surface2);
        result = 31 * result + Color.hashCode_impl(surface3);
        result = 31 * result + Color.hashCode_impl(surface4);
        result = 31 * result + Color.hashCode_impl(surface5);
        result = 31 * result + Color.hashCode_impl(field);
        result = 31 * result + Color.hashCode_impl(ink);
        result = 31 * result + Color.hashCode_impl(ink2);
        result = 31 * result + Color.hashCode_impl(muted);
        result = 31 * result + Color.hashCode_impl(line);
        result = 31 * result + Color.hashCode_impl(line2);
        result = 31 * result + Color.hashCode_impl(lineStrong);
        result = 31 * result + Color.hashCode_impl(accent);
        result = 31 * result + Color.hashCode_impl(accentHover);
        result = 31 * result + Color.hashCode_impl(accentInk);
        result = 31 * result + Color.hashCode_impl(onAccent);
        result = 31 * result + Color.hashCode_impl(accentSoft);
        result = 31 * result + Color.hashCode_impl(accentLine);
        result = 31 * result + Color.hashCode_impl(bubbleIn);
        result = 31 * result + Color.hashCode_impl(bubbleOut);
        result = 31 * result + Color.hashCode_impl(bubbleOutMeta);
        result = 31 * result + Color.hashCode_impl(danger);
        result = 31 * result + Color.hashCode_impl(onDanger);
        result = 31 * result + Color.hashCode_impl(dangerSoft);
        result = 31 * result + Color.hashCode_impl(dangerLine);
        result = 31 * result + Color.hashCode_impl(warning);
        result = 31 * result + Color.hashCode_impl(warningSoft);
        result = 31 * result + Color.hashCode_impl(warningLine);
        result = 31 * result + Color.hashCode_impl(info);
        result = 31 * result + Color.hashCode_impl(infoSoft);
        result = 31 * result + Color.hashCode_impl(infoLine);
        result = 31 * result + Color.hashCode_impl(brandDot);
        result = 31 * result + Color.hashCode_impl(avatar1);
        result = 31 * result + Color.hashCode_impl(avatar2);
        result = 31 * result + Color.hashCode_impl(avatar3);
        result = 31 * result + Color.hashCode_impl(avatar4);
        result = 31 * result + Color.hashCode_impl(avatar5);
        result = 31 * result + Color.hashCode_impl(focus);
        result = 31 * result + Color.hashCode_impl(toggleOff);
        result = 31 * result + Color.hashCode_impl(knob);
        result = 31 * result + Color.hashCode_impl(knobOn);
        result = 31 * result + Color.hashCode_impl(scrim);
        result = 31 * result + Color.hashCode_impl(dot);
        result = 31 * result + Color.hashCode_impl(appGround);
        result = 31 * result + Color.hashCode_impl(appSurface);
        result = 31 * result + Color.hashCode_impl(onAvatar);
        result = 31 * result + Color.hashCode_impl(mark);
        result = 31 * result + Color.hashCode_impl(groundTop);
        result = 31 * result + Color.hashCode_impl(glow);
        result = 31 * result + Color.hashCode_impl(patternInk);
        result = 31 * result + Color.hashCode_impl(patternInk2);
        result = 31 * result + Color.hashCode_impl(success);
        result = 31 * result + Color.hashCode_impl(broadcast);
        result = 31 * result + Color.hashCode_impl(star);
        result = 31 * result + Color.hashCode_impl(avatar6);
        result = 31 * result + Color.hashCode_impl(avatar7);
        result = 31 * result + Color.hashCode_impl(avatar8);
        return result;
    }

    @Override
    public String toString() {
        // Every colour goes through Color.toString_impl, which gives the same text a boxed Color
        // prints. Fields appear in constructor parameter order, not declaration order.
        return "FlavorPalette(surface0=" + Color.toString_impl(surface0)
                + ", surface1=" + Color.toString_impl(surface1)
                + ", surface2=" + Color.toString_impl(surface2)
                + ", surface3=" + Color.toString_impl(surface3)
                + ", surface4=" + Color.toString_impl(surface4)
                + ", surface5=" + Color.toString_impl(surface5)
                + ", field=" + Color.toString_impl(field)
                + ", ink=" + Color.toString_impl(ink)
                + ", ink2=" + Color.toString_impl(ink2)
                + ", muted=" + Color.toString_impl(muted)
                + ", line=" + Color.toString_impl(line)
                + ", line2=" + Color.toString_impl(line2)
                + ", lineStrong=" + Color.toString_impl(lineStrong)
                + ", accent=" + Color.toString_impl(accent)
                + ", accentHover=" + Color.toString_impl(accentHover)
                + ", accentInk=" + Color.toString_impl(accentInk)
                + ", onAccent=" + Color.toString_impl(onAccent)
                + ", accentSoft=" + Color.toString_impl(accentSoft)
                + ", accentLine=" + Color.toString_impl(accentLine)
                + ", bubbleIn=" + Color.toString_impl(bubbleIn)
                + ", bubbleOut=" + Color.toString_impl(bubbleOut)
                + ", bubbleOutMeta=" + Color.toString_impl(bubbleOutMeta)
                + ", danger=" + Color.toString_impl(danger)
                + ", onDanger=" + Color.toString_impl(onDanger)
                + ", dangerSoft=" + Color.toString_impl(dangerSoft)
                + ", dangerLine=" + Color.toString_impl(dangerLine)
                + ", warning=" + Color.toString_impl(warning)
                + ", warningSoft=" + Color.toString_impl(warningSoft)
                + ", warningLine=" + Color.toString_impl(warningLine)
                + ", info=" + Color.toString_impl(info)
                + ", infoSoft=" + Color.toString_impl(infoSoft)
                + ", infoLine=" + Color.toString_impl(infoLine)
                + ", brandDot=" + Color.toString_impl(brandDot)
                + ", avatar1=" + Color.toString_impl(avatar1)
                + ", avatar2=" + Color.toString_impl(avatar2)
                + ", avatar3=" + Color.toString_impl(avatar3)
                + ", avatar4=" + Color.toString_impl(avatar4)
                + ", avatar5=" + Color.toString_impl(avatar5)
                + ", focus=" + Color.toString_impl(focus)
                + ", toggleOff=" + Color.toString_impl(toggleOff)
                + ", knob=" + Color.toString_impl(knob)
                + ", knobOn=" + Color.toString_impl(knobOn)
                + ", scrim=" + Color.toString_impl(scrim)
                + ", dot=" + Color.toString_impl(dot)
                + ", appGround=" + Color.toString_impl(appGround)
                + ", appSurface=" + Color.toString_impl(appSurface)
                + ", onAvatar=" + Color.toString_impl(onAvatar)
                + ", mark=" + Color.toString_impl(mark)
                + ", groundTop=" + Color.toString_impl(groundTop)
                + ", glow=" + Color.toString_impl(glow)
                + ", patternInk=" + Color.toString_impl(patternInk)
                + ", patternInk2=" + Color.toString_impl(patternInk2)
                + ", success=" + Color.toString_impl(success)
                + ", broadcast=" + Color.toString_impl(broadcast)
                + ", star=" + Color.toString_impl(star)
                + ", avatar6=" + Color.toString_impl(avatar6)
                + ", avatar7=" + Color.toString_impl(avatar7)
                + ", avatar8=" + Color.toString_impl(avatar8)
                + ")";
    }
}
