/*
 * One class serving several unrelated factory and stub roles, with kind choosing behaviour where
 * it matters. It creates media3 subtitle parsers and reports their cue behaviour by MIME type, and
 * it builds framework SQLite open helpers. As a SampleStream it is always ready and at end of
 * stream. As an ExtractorOutput it refuses every call. It also creates JCA crypto services per
 * kind. Static helpers save and load a three-part key bundle in the pending store as Base64 text
 * joined by '|'.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Base64;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.dvb.DvbParser;
import androidx.media3.extractor.text.pgs.PgsParser;
import androidx.media3.extractor.text.ssa.SsaParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import androidx.media3.extractor.text.ttml.TtmlParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Signature;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public class CompositeFactory implements SubtitleParser.Factory, SupportSQLiteOpenHelper.Factory, ObjectProvider, SampleStream, ExtractorOutput {
    /**
     * Returns null when the store is missing, the key is absent, the entry does not split into
     * exactly three parts, or any part fails to decode. Each part is decoded with Base64 flag 2,
     * which is NO_WRAP.
     */
    public static FileKeyBundle loadEntry(String key) {
        FileKeyBundle fileKeyBundle;
        PendingStore pendingStore = AppGlobals.pendingStore;
        FileKeyBundle keySet = null;
        if (pendingStore != null) {
            String stored = pendingStore.getString(key, null);
            if (stored != null) {
                // the entry holds three Base64 parts joined by '|'
                List parts = StringUtils2.split(stored, new String[]{"|"}, 0, 6);
                if (parts.size() == 3) {
                    try {
                        fileKeyBundle = new FileKeyBundle(Base64.decode((String) parts.get(0), 2), Base64.decode((String) parts.get(1), 2), Base64.decode((String) parts.get(2), 2));
                    } catch (Exception e) {
                        fileKeyBundle = null;
                    }
                } else {
                    fileKeyBundle = null;
                }
            } else {
                fileKeyBundle = null;
            }
        } else {
            fileKeyBundle = null;
        }
        // The result is a second FileKeyBundle built from the same three decoded arrays.
        if (fileKeyBundle != null) {
            keySet = new FileKeyBundle(fileKeyBundle.key, fileKeyBundle.iv, fileKeyBundle.hash);
        }
        return keySet;
    }

    /**
     * Does nothing when there is no store. The parts are stored as given, so the caller passes
     * Base64 text. A part containing '|' would split into more than three parts, and loadEntry
     * would then return null.
     */
    public static void saveEntry(String key, String first, String second, String third) {
        PendingStore pendingStore = AppGlobals.pendingStore;
        if (pendingStore == null) {
            return;
        }
        PendingStoreEditor pendingStoreEditor = (PendingStoreEditor) pendingStore.edit();
        pendingStoreEditor.putString(key, StringUtils.concat(first, "|", second, "|", third));
        pendingStoreEditor.apply();
    }

    /**
     * Used only by createCryptoService, and the no-argument constructor sets it to 5.
     */
    public final byte kind;
    public CompositeFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * The SampleStream methods have no error to report and skip nothing.
     */
    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    /**
     * Maps a subtitle MIME type to its decoder. A null or unlisted type throws
     * IllegalArgumentException.
     */
    @Override
    public SubtitleParser create(Format format) {
        // Only the tx3g, SSA and DVB parsers receive the format's initialization data.
        String mimeType = format.sampleMimeType;
        List initializationData = format.initializationData;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-mp4-vtt":
                    return new Mp4WebvttParser();
                case "application/x-subrip":
                    return new SubripParser();
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(initializationData);
                case "text/vtt":
                    return new WebvttParser();
                case "text/x-ssa":
                    return new SsaParser(initializationData);
                case "application/ttml+xml":
                    return new TtmlParser();
                case "application/pgs":
                    return new PgsParser();
                case "application/dvbsubs":
                    return new DvbParser(initializationData);
            }
        }
        ErrorReporter2.throwIllegalArgument(StringUtils.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration spec) {
        return new FrameworkSQLiteOpenHelper(spec.context, spec.name, spec.callback, spec.useNoBackupDirectory, spec.allowDataLossOnRecovery);
    }

    @Override
    public boolean supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        // Lists the same eight MIME types that both create and getCueReplacementBehavior accept,
        // so all three must change together.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public int readData(FormatHolder holder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        decoderInputBuffer.setFlags(4);
        return -4;
    }

    @Override
    public Object get() {
        TrackDefaults defaults = new TrackDefaults();
        defaults.audioOptions = new LocalAudioTrackOptions();
        defaults.audioPublishDefaults = new AudioTrackPublishDefaults();
        defaults.videoOptions = new LocalVideoTrackOptions(false, null, 1, Resolution.H720.h);
        defaults.videoPublishDefaults = new VideoTrackPublishDefaults();
        return defaults;
    }

    /**
     * Returns 1 or 2 per type. An unlisted or null type throws IllegalArgumentException.
     */
    @Override
    public int getCueReplacementBehavior(Format format) {
        // In media3 terms, 1 is the merge behaviour and 2 is the replace behaviour.
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/x-mp4-vtt":
                case "application/pgs":
                case "application/dvbsubs":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
            }
        }
        ErrorReporter2.throwIllegalArgument(StringUtils.concat("Unsupported MIME type: ", mimeType));
        return 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void endTracks() {
        // The ExtractorOutput methods all throw, so this object must not be given to an extractor.
        throw new UnsupportedOperationException();
    }

    @Override
    public void seekMap(SeekMap timeSource) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    public android.content.pm.Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package has that name.
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    /**
     * Kinds 16 to 21 choose Cipher, KeyAgreement, KeyFactory, KeyPairGenerator, Mac and
     * MessageDigest in that order, and any other kind gives Signature. A null provider uses the
     * default provider lookup.
     */
    public Object createCryptoService(String algorithm, Provider provider) {
        try {
            switch (kind) {
                case 16:
                    if (provider == null) {
                        return Cipher.getInstance(algorithm);
                    }
                    return Cipher.getInstance(algorithm, provider);
                case 17:
                    if (provider == null) {
                        return KeyAgreement.getInstance(algorithm);
                    }
                    return KeyAgreement.getInstance(algorithm, provider);
                case 18:
                    if (provider == null) {
                        return KeyFactory.getInstance(algorithm);
                    }
                    return KeyFactory.getInstance(algorithm, provider);
                case 19:
                    if (provider == null) {
                        return KeyPairGenerator.getInstance(algorithm);
                    }
                    return KeyPairGenerator.getInstance(algorithm, provider);
                case 20:
                    if (provider == null) {
                        return Mac.getInstance(algorithm);
                    }
                    return Mac.getInstance(algorithm, provider);
                case 21:
                    if (provider == null) {
                        return MessageDigest.getInstance(algorithm);
                    }
                    return MessageDigest.getInstance(algorithm, provider);
                default:
                    if (provider == null) {
                        return Signature.getInstance(algorithm);
                    }
                    return Signature.getInstance(algorithm, provider);
            }
        } catch (Throwable thrown) {
            // Checked failures such as NoSuchAlgorithmException reach the caller unwrapped, even
            // though the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public CompositeFactory() {
        this.kind = (byte) 5;
        new AudioLogger();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
