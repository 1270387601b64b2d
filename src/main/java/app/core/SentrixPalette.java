/*
 * A value type pairing a light/dark flag with a FlavorPalette. It exposes role colors as packed
 * long values read straight from the palette, and equals and hashCode cover both fields.
 */
package app.core;

public class SentrixPalette {
    public final boolean isLight;
    public final FlavorPalette tokens;

    public SentrixPalette(boolean isLight, FlavorPalette flavorPalette) {
        this.isLight = isLight;
        this.tokens = flavorPalette;
    }

    /**
     * Role names do not match token names: background reads field, error reads muted, surface
     * reads ink, and on-primary reads bubbleIn.
     */
    public final long getBackgroundColor() {
        return this.tokens.field;
    }

    public final long getErrorColor() {
        return this.tokens.muted;
    }

    public final long getOnPrimaryColor() {
        return this.tokens.bubbleIn;
    }

    public final long getOnSecondaryColor() {
        return this.tokens.bubbleOutMeta;
    }

    public final long getPrimaryColor() {
        return this.tokens.accentInk;
    }

    public final long getSecondaryColor() {
        return this.tokens.bubbleOut;
    }

    public final long getSurfaceColor() {
        return this.tokens.ink;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a light palette adds 1231 *
        // 31 = 38161 to the tokens' hash.
        return this.tokens.hashCode() + (Boolean.hashCode(this.isLight) * 31);
    }

    @Override
    public final String toString() {
        return "SentrixPalette(isLight=" + this.isLight + ", tokens=" + this.tokens + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentrixPalette)) {
            return false;
        }
        SentrixPalette sentrixPalette = (SentrixPalette) obj;
        if (this.isLight != sentrixPalette.isLight || !Objects2.areEqual(this.tokens, sentrixPalette.tokens)) {
            return false;
        }
        return true;
    }
}
