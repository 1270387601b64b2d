/*
 * Immutable pair of capture and render bypass flags, with a masked copy that keeps or clears each
 * flag, and equality, hashing and text built from both fields.
 */
package app.core;

public final class AudioProcessorOptions {
    public final boolean capturePostBypass;
    public final boolean renderPreBypass;

    public AudioProcessorOptions(boolean capturePostBypass, boolean renderPreBypass) {
        this.capturePostBypass = capturePostBypass;
        this.renderPreBypass = renderPreBypass;
    }

    /**
     * Copies the options; a set bit in {@code mask} keeps the original value of the
     * matching field, a cleared bit resets it to {@code false}.
     */
    public static AudioProcessorOptions copy(AudioProcessorOptions options, int mask) {
        // Bits 1 and 4 only add null checks; the later unconditional check makes a null options
        // throw NullPointerException whatever the mask.
        if ((mask & 1) != 0) {
            options.getClass();
        }
        boolean defaultValue = false;
        // Bit 2 keeps capturePostBypass and bit 8 keeps renderPreBypass: mask 10 keeps both, while
        // mask 2 keeps capture and clears render.
        boolean capturePostBypass = (mask & 2) != 0 ? options.capturePostBypass : false;
        if ((mask & 4) != 0) {
            options.getClass();
        }
        boolean renderPreBypass = (mask & 8) != 0 ? options.renderPreBypass : defaultValue;
        options.getClass();
        return new AudioProcessorOptions(capturePostBypass, renderPreBypass);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioProcessorOptions)) {
            return false;
        }
        AudioProcessorOptions other = (AudioProcessorOptions) o;
        if (capturePostBypass != other.capturePostBypass) {
            return false;
        }
        return renderPreBypass == other.renderPreBypass;
    }

    @Override
    public final int hashCode() {
        // Capture weighs 961 and render 1, so (true, false) hashes to 961 and (true, true) to 962.
        int result = (capturePostBypass ? 1 : 0) * 961;
        return result + (renderPreBypass ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Both processor fields print as the literal text null.
        return StringHelpers.appendAndClose(new StringBuilder("AudioProcessorOptions(capturePostProcessor=null, capturePostBypass=").append(capturePostBypass)
                .append(", renderPreProcessor=null, renderPreBypass="), renderPreBypass, ')');
    }
}
