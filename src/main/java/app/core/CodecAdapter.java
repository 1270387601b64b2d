/*
 * Gathers several small callbacks behind one class, and the kind byte given at construction
 * chooses which body each interface method runs. Object mapping, native handle getters and decoder
 * ranking each switch on kind, while the frame id check and the handle consumer ignore it. The
 * static helpers build a message by plain concatenation with no separators and always throw, so
 * callers use them as one-line failure paths.
 */
package app.core;

import android.media.MediaCodecInfo;

import org.signal.libsignal.internal.FilterExceptions;
import org.signal.libsignal.internal.Native;
import org.signal.libsignal.messagebackup.OnlineBackupValidator;

public final class CodecAdapter implements CodecRanker, FrameIdPredicate, ValueMapper, FilterExceptions.ThrowingLongConsumer, FilterExceptions.ThrowingLongFunction {
    /**
     * Fixed per instance; a value that no case lists falls through to each switch's default.
     */
    public final byte kind;

    @Override
    public Object apply(Object value) {
        // Kinds 6 and 7 read a field of a ValueHolder; any other kind only casts, so a wrong
        // argument type fails with ClassCastException.
        switch (kind) {
            case 6:
                return ((ValueHolder) value).primary;
            case 7:
                return ((ValueHolder) value).secondary;
            default:
                return (MappedValue) value;
        }
    }

    public CodecAdapter(byte kind) {
        this.kind = kind;
    }

    /**
     * Unchecked cast: a value of another type throws ClassCastException.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object value) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) value;
    }

    /**
     * Example: index 2 and source x give the message Source subfield 2 is present but null: x.
     */
    public static void throwNullSubfield(int index, Object source) {
        String message = "Source subfield " + index + " is present but null: " + source;
        throw new IllegalStateException(message);
    }

    /**
     * Example: value 7 with prefix bad size gives bad size 7; the prefix comes last in the
     * parameter list but first in the message.
     */
    public static void failArgumentWithInt(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * A null argument appears as the text null, since string concatenation converts it.
     */
    public static void failArgumentPair(Object first, Object second) {
        String message = "" + first + second;
        throw new IllegalArgumentException(message.toString());
    }

    public static void failArgumentAppend(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failArgument2(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void failArgument3(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * The int is appended as one char, so 41 adds a closing parenthesis to the message.
     */
    public static void failArgument3Char(String prefix, Object first, Object second, Object third, int character) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) character).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failState4(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Appends to the caller's builder, and so changes it, before throwing.
     */
    public static void failArgumentBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failStateAppend(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void failArgumentJoin2(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failState3(String prefix, Object first, Object second, Object third) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void failArgumentPrefixed(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void failState2(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    @Override
    public void accept(long handle) {
        // Passes every handle straight to q, whatever the kind.
        OnlineBackupValidator.q(handle);
    }

    @Override
    public Object apply(long handle) {
        // Kinds 24 to 28 pick a specific getter; any other kind reads the signed pre-key id, and
        // the result is boxed to Object.
        switch (kind) {
            case 24:
                return Native.PlaintextContent_GetBody(handle);
            case 25:
                return Native.PlaintextContent_GetSerialized(handle);
            case 26:
                return Native.PreKeyBundle_GetPreKeyId(handle);
            case 27:
                return Native.PreKeyBundle_GetSignedPreKeySignature(handle);
            case 28:
                return Native.PreKeyBundle_GetIdentityKey(handle);
            default:
                return Native.PreKeyBundle_GetSignedPreKeyId(handle);
        }
    }

    /**
     * Scores a decoder higher when its name marks it as preferred; the kind picks which prefixes
     * count.
     */
    @Override
    public int rank(Object obj) {
        byte selector = this.kind;
        DecoderInfo codec = (DecoderInfo) obj;
        switch (selector) {
            // Kind 3: names starting with OMX.google or c2.android score 1, the raw MTK audio
            // decoder scores -1 only below SDK 26, and any other name scores 0.
            case 3:
                String name = codec.name;
                if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
                    return (AndroidVersion.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
                }
                return 1;
            // Every other kind scores only OMX.google names as 1 and all others 0, never negative.
            default:
                return codec.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    // Accepts the "COMM" and "MLLT" frame ids; the last character is not checked for version 2.
    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }
}
