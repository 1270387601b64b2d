package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.biometric.BiometricViewModel;
import androidx.biometric.FingerprintDialogFragment;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.work.Data;

import com.google.common.collect.ImmutableList;
import com.google.crypto.tink.KeysetManager;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.journeyapps.barcodescanner.DecoderThread;

import com.welrotra.android.kp.R;
import com.welrotra.crypto.signal.SignalKeyAccess;
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager;

import java.io.File;
import kotlin.coroutines.Continuation;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.signal.libsignal.protocol.InvalidKeyException;
import org.slf4j.helpers.BasicMDCAdapter;
import org.slf4j.helpers.ThreadLocalMapOfStacks;

import kotlin.jvm.functions.Function1;

public final class AudioCodec implements MenuCallback, EventMarker, SignalKeyAccess, ContextMapAccess, MessageListener, MapStore, MenuItemListener, Resolver, StateObserver {
    public static AudioCodec instance;

    public static final ImeOptions emptyState = (ImeOptions) LibraryLambdas.construct(ImeOptions.class, false, 0, false, 0, 0);

    public static final Object lock = new Object();

    public static final String[] upperAlphabet = {
            "CTRL_PS", " ", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "CTRL_LL", "CTRL_ML", "CTRL_DL", "CTRL_BS"
    };

    public static final String[] lowerAlphabet = {
            "CTRL_PS", " ", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "CTRL_US", "CTRL_ML", "CTRL_DL", "CTRL_BS"
    };

    public static final String[] symbolTable = {
            "CTRL_PS", " ", "\u0001", "\u0002", "\u0003", "\u0004", "\u0005", "\u0006", "\u0007", "\u0008", "\u0009", "\n", "\u000b",
            "\u000c", "\r", "\u001b", "\u001c", "\u001d", "\u001e", "\u001f", "@", "\\", "^", "_", "`", "|", "~", "\u007f",
            "CTRL_LL", "CTRL_UL", "CTRL_PL", "CTRL_BS"
    };

    public static final String[] punctuationTable = {
            "", "\r", "\r\n", ". ", ", ", ": ", "!", "\"", "#", "$", "%", "&", "'", "(", ")", "*",
            "+", ",", "-", ".", "/", ":", ";", "<", "=", ">", "?", "[", "]", "{", "}", "CTRL_UL"
    };

    public static final String[] digitTable = {
            "CTRL_PS", " ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ",", ".", "CTRL_UL", "CTRL_US"
    };

    public static final Object fallbackFactory = LibraryLambdas.readStatic("com.google.protobuf.ManifestSchemaFactory", "EMPTY_FACTORY");

    public static final ValueKind defaultKind = new ValueKind((byte) 24);

    public Object target;

    public AudioCodec(BundleSource source, BundleSink sink, BundleOptions options) {
        ServiceBundle bundle = new ServiceBundle(source, sink, options);
        target = bundle;
    }

    public AudioCodec(Object initialTarget) {
        this.target = initialTarget;
    }

    public AudioCodec(AndroidKeysetManager.Builder config) {
        Context context = (Context) LibraryLambdas.readField(AndroidKeysetManager.Builder.class, "context", config);
        String keysetName = (String) LibraryLambdas.readField(AndroidKeysetManager.Builder.class, "keysetName", config);
        String prefFileName = (String) LibraryLambdas.readField(AndroidKeysetManager.Builder.class, "prefFileName", config);
        if (keysetName == null) {
            ErrorReporter2.throwIllegalArgument("keysetName cannot be null");
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
        this.target = (KeysetManager) LibraryLambdas.readField(AndroidKeysetManager.Builder.class, "keysetManager", config);
    }

    /**
     * Creates the target object selected by {@code kind}.
     */
    public AudioCodec(byte kind) {
        switch (kind) {
            case 8:
                target = new long[128];
                return;
            case 11:
                target = LibraryLambdas.readField(BasicMDCAdapter.class, "inheritableThreadLocalMap", new BasicMDCAdapter());
                return;
            case 12:
                target = new ThreadLocalMapOfStacks();
                return;
            case 17:
                target = new HashMap<>();
                return;
            case 18:
                target = new PlatformAdapter(GenericGF.MAXICODE_FIELD_64);
                return;
            case 20:
                target = MainThreadHandlers.createAsyncHandler(Looper.getMainLooper());
                return;
            case 22:
                target = new ConcurrentHashMap<>(16);
                return;
            case 27:
                target = ImmutableList.of();
                return;
            case 29:
                target = new ParsableByteArray(10);
                return;
            default:
                {
                    target = LibraryLambdas.invokeStatic("com.google.protobuf.ManifestSchemaFactory", "getDefaultMessageInfoFactory");
                    return;
                }
        }
    }

    public AudioCodec() {}

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static synchronized AudioCodec getInstance() {
        AudioCodec reference = instance;
        if (reference == null) {
            reference = new AudioCodec();
            instance = reference;
        }
        return reference;
    }

    /**
     * Get signed prekey
     */
    @Override
    public Object currentSignedPreKeyPrivate(Continuation continuation) {
        return ((LibsignalProtocolManager) this.target).currentSignedPreKeyPrivate(continuation);
    }

    /**
     * Gets local public identity key
     */
    @Override
    public Object localIdentityPublicKey(Continuation continuation) {
        return ((LibsignalProtocolManager) this.target).localIdentityPublicKey();
    }

    /**
     * Gets a session fingerprint
     */
    @Override
    public Object sessionFingerprint(String name, Continuation continuation) {
        return ((LibsignalProtocolManager) this.target).getSessionFingerprint(name, continuation);
    }

    @Override
    public Object resolve(String key) {
        return ((CompositeFactory) target).createCryptoService(key, null);
    }

    /**
     * Copies the entries into the target map, boxing primitive arrays.
     */
    public void copyToBundle(HashMap<String, ?> hashMap) {
        for (Map.Entry<String, ?> entry : hashMap.entrySet()) {
            String str = entry.getKey();
            Object value = entry.getValue();
            HashMap hashMap2 = (HashMap) target;
            if (value == null) {
                hashMap2.put(str, null);
            } else {
                Class<?> clazz = value.getClass();
                if (clazz == Boolean.class || clazz == Byte.class || clazz == Integer.class
                        || clazz == Long.class || clazz == Float.class || clazz == Double.class
                        || clazz == String.class || clazz == Boolean[].class
                        || clazz == Byte[].class || clazz == Integer[].class
                        || clazz == Long[].class || clazz == Float[].class
                        || clazz == Double[].class || clazz == String[].class) {
                    hashMap2.put(str, value);
                } else if (clazz == boolean[].class) {
                    boolean[] zArr = (boolean[]) value;
                    Data.Companion outputData = Data.Companion;
                    int length = zArr.length;
                    Boolean[] boolArr = new Boolean[length];
                    for (int i = 0; i < zArr.length; i++) {
                        boolArr[i] = zArr[i];
                    }
                    hashMap2.put(str, boolArr);
                } else if (clazz == byte[].class) {
                    byte[] bArr = (byte[]) value;
                    Data.Companion outputData2 = Data.Companion;
                    int length2 = bArr.length;
                    Byte[] bArr2 = new Byte[length2];
                    for (int i2 = 0; i2 < bArr.length; i2++) {
                        bArr2[i2] = bArr[i2];
                    }
                    hashMap2.put(str, bArr2);
                } else if (clazz == int[].class) {
                    int[] iArr = (int[]) value;
                    Data.Companion outputData3 = Data.Companion;
                    int length3 = iArr.length;
                    Integer[] intArr = new Integer[length3];
                    for (int i3 = 0; i3 < iArr.length; i3++) {
                        intArr[i3] = iArr[i3];
                    }
                    hashMap2.put(str, intArr);
                } else if (clazz == long[].class) {
                    long[] jArr = (long[]) value;
                    Data.Companion outputData4 = Data.Companion;
                    int length4 = jArr.length;
                    Long[] lArr = new Long[length4];
                    for (int i4 = 0; i4 < jArr.length; i4++) {
                        lArr[i4] = jArr[i4];
                    }
                    hashMap2.put(str, lArr);
                } else if (clazz == float[].class) {
                    float[] fArr = (float[]) value;
                    Data.Companion outputData5 = Data.Companion;
                    int length5 = fArr.length;
                    Float[] fArr2 = new Float[length5];
                    for (int i5 = 0; i5 < fArr.length; i5++) {
                        fArr2[i5] = fArr[i5];
                    }
                    hashMap2.put(str, fArr2);
                } else if (clazz == double[].class) {
                    double[] dArr = (double[]) value;
                    Data.Companion outputData6 = Data.Companion;
                    int length6 = dArr.length;
                    Double[] dArr2 = new Double[length6];
                    for (int i6 = 0; i6 < dArr.length; i6++) {
                        dArr2[i6] = dArr[i6];
                    }
                    hashMap2.put(str, dArr2);
                } else {
                    ErrorReporter2.throwIllegalArgumentAppended("Key " + str + " has invalid type ", clazz);
                    return;
                }
            }
        }
    }

    /**
     * Updates the fingerprint icon and help text color for the new state.
     */
    @Override
    public void updateState(Object obj) {
        Integer num = (Integer) obj;
        FingerprintDialogFragment dialog = (FingerprintDialogFragment) target;
        Handler handler = (Handler) LibraryLambdas.readField(FingerprintDialogFragment.class, "mHandler", dialog);
        Runnable resetTask = (Runnable) LibraryLambdas.readField(FingerprintDialogFragment.class, "mResetDialogRunnable", dialog);
        handler.removeCallbacks(resetTask);
        int newState = num;
        if (LibraryLambdas.readField(FingerprintDialogFragment.class, "mFingerprintIcon", dialog) != null) {
            int previousState = (int) LibraryLambdas.invokeDeclared(BiometricViewModel.class, "getFingerprintDialogPreviousState", LibraryLambdas.readField(FingerprintDialogFragment.class, "mViewModel", dialog));
            Context context = dialog.getContext();
            Drawable drawable = null;
            if (context != null) {
                int iconRes = R.drawable.fingerprint_dialog_fp_icon;
                if (previousState != 0 || newState != 1) {
                    if (previousState == 1 && newState == 2) {
                        iconRes = R.drawable.fingerprint_dialog_error;
                        drawable = context.getDrawable(iconRes);
                    } else if (previousState == 2 && newState == 1 || previousState == 1 && newState == 3) {
                        drawable = context.getDrawable(iconRes);
                    }
                } else {
                    drawable = context.getDrawable(iconRes);
                }
            }
            if (drawable != null) {
                ((ImageView) LibraryLambdas.readField(FingerprintDialogFragment.class, "mFingerprintIcon", dialog)).setImageDrawable(drawable);
                if ((previousState != 0 || newState != 1)
                        && (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)) {
                    LibraryLambdas.invokeStatic("androidx.biometric.FingerprintDialogFragment$Api21Impl", "startAnimation", drawable);
                }
                LibraryLambdas.invokeDeclared(BiometricViewModel.class, "setFingerprintDialogPreviousState", LibraryLambdas.readField(FingerprintDialogFragment.class, "mViewModel", dialog), newState);
            }
        }
        int colorState = num;
        TextView helpView = (TextView) LibraryLambdas.readField(FingerprintDialogFragment.class, "mHelpMessageView", dialog);
        if (helpView != null) {
            helpView.setTextColor((int) LibraryLambdas.readField(FingerprintDialogFragment.class, colorState == 2 ? "mErrorTextColor" : "mNormalTextColor", dialog));
        }
        handler.postDelayed(resetTask, 2000L);
    }

    public static int readBits(boolean[] rawbits, int startIndex, int length) {
        int res = 0;
        for (int i = startIndex; i < startIndex + length; i++) {
            res <<= 1;
            if (rawbits[i]) {
                res |= 0x01;
            }
        }
        return res;
    }

    /**
     * Runs error correction over the codewords starting at {@code start}; a non-zero {@code mode}
     * selects every second codeword.
     */
    public void decodeBits(
            byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {

        int numCodewords = dataCodewords + ecCodewords;
        int step = mode == 0 ? 1 : 2;
        int[] codewordsInts = new int[numCodewords / step];

        for (int i = 0; i < numCodewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordsInts[i / step] = codewordBytes[i + start] & 0xFF;
            }
        }

        try {
            ((PlatformAdapter) target).correctErrors(codewordsInts, ecCodewords / step);
        } catch (ReedSolomonException rse) {
            throw ChecksumException.getChecksumInstance();
        }

        for (int i = 0; i < dataCodewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                codewordBytes[i + start] = (byte) codewordsInts[i / step];
            }
        }
    }

    public void notifyPreviewFailed() {
        synchronized (LibraryLambdas.readField(DecoderThread.class, "LOCK", target)) {
            DecoderThread state = (DecoderThread) target;
            if ((boolean) LibraryLambdas.readField(DecoderThread.class, "running", state)) {
                ((Handler) LibraryLambdas.readField(DecoderThread.class, "handler", state)).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Reads the bits of every layer, corrects the codewords and decodes the text they carry.
     */
    public EncodedPayload decodeMatrix(OggPageReader2 detection) {
        try {
            this.target = detection;
            BitMatrix grid = (BitMatrix) detection.primary;
            boolean isCompact = detection.packetContinues;
            int layers = detection.lacingOffset;

            int baseMatrixSize = (isCompact ? 11 : 14) + (layers << 2);
            int[] alignmentMap = new int[baseMatrixSize];
            int length = ((isCompact ? 88 : 112) + (layers << 4)) * layers;
            boolean[] rawbits = new boolean[length];
            if (isCompact) {

                for (int i = 0; i < alignmentMap.length; i++) {
                    alignmentMap[i] = i;
                }
            } else {
                int half = baseMatrixSize / 2;
                int orig_center = ((half - 1) / 15 * 2 + (baseMatrixSize + 1)) / 2;

                for (int i = 0; i < half; i++) {
                    int newOffset = i / 15 + i;
                    alignmentMap[half - i - 1] = orig_center - newOffset - 1;
                    alignmentMap[half + i] = orig_center + newOffset + 1;
                }
            }
            int rowOffset = 0;
            for (int layer = 0; layer < layers; layer++) {

                int rowSize = ((layers - layer) << 2) + (isCompact ? 9 : 12);
                int low = layer << 1;
                int high = (baseMatrixSize - 1) - low;

                for (int j = 0; j < rowSize; j++) {
                    int columnOffset = j << 1;
                    int k = 0;
                    while (k < 2) {
                        rawbits[rowOffset + columnOffset + k] = grid.get(alignmentMap[low + k], alignmentMap[low + j]);
                        rawbits[(rowSize * 2) + rowOffset + columnOffset + k] = grid.get(alignmentMap[low + j], alignmentMap[high - k]);
                        rawbits[(rowSize * 4) + rowOffset + columnOffset + k] = grid.get(alignmentMap[high - k], alignmentMap[high - j]);
                        rawbits[(rowSize * 6) + rowOffset + columnOffset + k] = grid.get(alignmentMap[high - j], alignmentMap[low + k]);
                        k++;
                    }
                }
                rowOffset += rowSize << 3;
            }
            OggPageReader2 stored = (OggPageReader2) this.target;
            GenericGF field;
            int codewordSize;
            int storedLayers = stored.lacingOffset;
            if (storedLayers <= 2) {
                codewordSize = 6;
                field = GenericGF.AZTEC_DATA_6;
            } else if (storedLayers <= 8) {
                codewordSize = 8;
                field = GenericGF.AZTEC_DATA_8;
            } else if (storedLayers <= 22) {
                codewordSize = 10;
                field = GenericGF.AZTEC_DATA_10;
            } else {
                codewordSize = 12;
                field = GenericGF.AZTEC_DATA_12;
            }
            int numDataCodewords = stored.segmentIndex;
            int numCodewords = length / codewordSize;
            if (numCodewords < numDataCodewords) {
                throw FormatException.getFormatInstance();
            }
            int offset = length % codewordSize;
            int[] dataWords = new int[numCodewords];
            for (int i = 0; i < numCodewords; i++) {
                dataWords[i] = readBits(rawbits, offset, codewordSize);
                offset += codewordSize;
            }
            try {
                new PlatformAdapter(field).correctErrors(dataWords, numCodewords - numDataCodewords);
            } catch (ReedSolomonException rse) {
                throw FormatException.getFormatInstance(rse);
            }
            int fullMask = 1 << codewordSize;
            int mask = fullMask - 1;
            int stuffedBits = 0;
            for (int i = 0; i < numDataCodewords; i++) {
                int dataWord = dataWords[i];
                if (dataWord == 0 || dataWord == mask) {
                    throw FormatException.getFormatInstance();
                } else if (dataWord == 1 || dataWord == fullMask - 2) {
                    stuffedBits++;
                }
            }
            int correctedLength = numDataCodewords * codewordSize - stuffedBits;
            boolean[] correctedBits = new boolean[correctedLength];
            int index = 0;
            for (int i = 0; i < numDataCodewords; i++) {
                int dataWord = dataWords[i];
                if (dataWord == 1 || dataWord == fullMask - 2) {
                    Arrays.fill(correctedBits, index, (index + codewordSize) - 1, dataWord > 1);
                    index += codewordSize - 1;
                } else {
                    int bit = codewordSize - 1;
                    while (bit >= 0) {
                        correctedBits[index] = ((1 << bit) & dataWord) != 0;
                        bit--;
                        index++;
                    }
                }
            }
            byte[] bArr = new byte[((correctedLength + 7) / 8)];

            for (int i = 0; i < bArr.length; i++) {
                int bitStart = i * 8;
                int remaining = correctedLength - bitStart;
                bArr[i] = (byte) (remaining >= 8 ? readBits(correctedBits, bitStart, 8) : (readBits(correctedBits, bitStart, remaining) << (8 - remaining)));
            }

            StringBuilder sb = new StringBuilder(20);
            // latchTable is the table to return to, currentTable the one the next code is read from
            int latchTable = 1;
            int position = 0;
            int currentTable = 1;

            while (position < correctedLength) {
                if (currentTable == 6) {
                    if (correctedLength - position >= 5) {
                        int count = readBits(correctedBits, position, 5);
                        int next = position + 5;
                        if (count == 0) {
                            if (correctedLength - next < 11) {
                                break;
                            }
                            count = readBits(correctedBits, next, 11) + 31;
                            next = position + 16;
                        }
                        int charIndex = 0;
                        while (true) {
                            if (charIndex >= count) {
                                position = next;
                                break;
                            } else if (correctedLength - next < 8) {
                                position = correctedLength;
                                break;
                            } else {
                                sb.append((char) readBits(correctedBits, next, 8));
                                next += 8;
                                charIndex++;
                            }
                        }
                        currentTable = latchTable;
                        continue;
                    }
                } else {
                    int size = currentTable == 4 ? 4 : 5;
                    if (correctedLength - position >= size) {
                        int code = readBits(correctedBits, position, size);
                        position += size;
                        String str;
                        switch (VectorPathFactory.zeroBasedIndex(currentTable)) {
                            case 0:
                                str = upperAlphabet[code];
                                break;
                            case 1:
                                str = lowerAlphabet[code];
                                break;
                            case 2:
                                str = symbolTable[code];
                                break;
                            case 3:
                                str = digitTable[code];
                                break;
                            case 4:
                                str = punctuationTable[code];
                                break;
                            default:
                                ErrorReporter2.report("Bad table");
                                return null;
                        }
                        if (str.startsWith("CTRL_")) {
                            char charAt = str.charAt(5);
                            if (charAt != 'B') {
                                if (charAt != 'D') {
                                    if (charAt != 'P') {
                                        if (charAt != 'L') {
                                            if (charAt != 'M') {
                                                latchTable = 1;
                                            } else {
                                                latchTable = 3;
                                            }
                                        } else {
                                            latchTable = 2;
                                        }
                                    } else {
                                        latchTable = 5;
                                    }
                                } else {
                                    latchTable = 4;
                                }
                            } else {
                                latchTable = 6;
                            }
                            if (str.charAt(6) != 'L') {
                                int previousTable = currentTable;
                                currentTable = latchTable;
                                latchTable = previousTable;
                                continue;
                            }
                        } else {
                            sb.append(str);
                        }
                        currentTable = latchTable;
                        continue;
                    }
                }
                break;
            }
            return new EncodedPayload(bArr, sb.toString(), null, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMessage(SourceBuffer event) {
        boolean succeeded = event.status == 0;
        ConnectionClient client = (ConnectionClient) target;
        if (succeeded) {
            client.dispatch(null, client.state);
            return;
        }
        PlatformAdapter adapter = client.adapter;
        if (adapter != null) {
            ((EventHandler) adapter.target).handle(event);
        }
    }

    /**
     * Returns a copy of the stored map, or null if none is stored.
     */
    @Override
    public Map getMap() {
        HashMap hashMap;
        Map map = (Map) ((ThreadLocal) this.target).get();
        if (map != null) {
            hashMap = new HashMap(map);
        } else {
            hashMap = null;
        }
        return hashMap;
    }

    @Override
    public void onItemChanged(MenuBuilder menu, boolean closeAll) {
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((BaseMenuPresenter) target).getCallback();
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    /**
     * Stops recording and discards the recorded file.
     */
    public void stopRecording() {
        VoiceRecorder recorder = (VoiceRecorder) target;
        synchronized (recorder.lock) {
            MediaRecorder mediaRecorder = recorder.recorder;
            if (mediaRecorder != null) {
                long elapsed = System.currentTimeMillis() - recorder.startTime;
                try {
                    if (elapsed >= 300L) {
                        mediaRecorder.stop();
                    } else {
                        mediaRecorder.reset();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    try {
                        mediaRecorder.reset();
                    } catch (Exception ignored) {}
                }
                mediaRecorder.release();
                recorder.recorder = null;
                File file = recorder.outputFile;
                if (file != null) {
                    file.delete();
                }
                recorder.outputFile = null;
            }
        }
    }

    /**
     * Stops recording and hands the recorded note to the callback; recordings shorter than
     * 500 ms are discarded.
     */
    public void finishRecording(Function1 callback) {
        VoiceRecorder recorder = (VoiceRecorder) target;
        VoiceMessage recording;
        synchronized (recorder.lock) {
            MediaRecorder mediaRecorder = recorder.recorder;
            recording = null;
            if (mediaRecorder != null) {
                long elapsed = System.currentTimeMillis() - recorder.startTime;
                if (elapsed < 300L) {
                    recorder.releaseRecorder();
                    File file = recorder.outputFile;
                    if (file != null) {
                        file.delete();
                    }
                    recorder.outputFile = null;
                } else {
                    try {
                        mediaRecorder.stop();
                        mediaRecorder.release();
                        recorder.recorder = null;
                        File file = recorder.outputFile;
                        if (file != null) {
                            recorder.outputFile = null;
                            if (elapsed < 500L) {
                                file.delete();
                            } else {
                                recording = new VoiceMessage(file, elapsed);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        recorder.releaseRecorder();
                        File file = recorder.outputFile;
                        if (file != null) {
                            file.delete();
                        }
                        recorder.outputFile = null;
                    }
                }
            }
        }
        if (recording != null) {
            byte[] bytes = FileUtils.readBytes(recording.file);
            long duration = recording.durationMs;
            callback.invoke(new VoiceNote(duration, bytes));
        }
    }

    @Override
    public boolean hasListener(MenuBuilder menu) {
        BaseMenuPresenter presenter = (BaseMenuPresenter) target;
        if (menu != LibraryLambdas.readField(BaseMenuPresenter.class, "mMenu", presenter)) {
            MenuItem item = ((SubMenuBuilder) menu).getItem();
            MenuPresenter.Callback callback = presenter.getCallback();
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    @Override
    public void onMenuItemClick(MenuBuilder menu, MenuItem menuItem) {
        ((Handler) LibraryLambdas.readField("androidx.appcompat.view.menu.CascadingMenuPopup", "mSubMenuHoverHandler", target)).removeCallbacksAndMessages(menu);
    }

    /**
     * Starts recording to a new file in the cache directory; false when the recorder cannot
     * prepare or start, with no file or recorder left behind.
     */
    public boolean startRecording() {
        VoiceRecorder recorder = (VoiceRecorder) target;
        synchronized (recorder.lock) {
            File file;

            recorder.releaseRecorder();

            File cacheDir = recorder.context.getCacheDir();
            StringBuilder sb = new StringBuilder();
            sb.append("voice_");
            sb.append(System.currentTimeMillis());
            sb.append(".m4a");
            file = new File(cacheDir, sb.toString());
            recorder.outputFile = file;

            MediaRecorder mediaRecorder = Build.VERSION.SDK_INT >= 31 ? MediaHelper.createMediaRecorder(recorder.context) : new MediaRecorder();

            recorder.recorder = mediaRecorder;
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setAudioEncodingBitRate(128000);
                mediaRecorder.setAudioSamplingRate(44100);
                mediaRecorder.setOutputFile(file.getAbsolutePath());
                mediaRecorder.prepare();
                mediaRecorder.start();
                recorder.startTime = System.currentTimeMillis();
                return true;
            } catch (Exception exception) {
                exception.getMessage();
                recorder.releaseRecorder();
                File file2 = recorder.outputFile;
                if (file2 != null) {
                    file2.delete();
                }
                recorder.outputFile = null;
                return false;
            }
        }
    }

    @Override
    public void onPrepareMenu(MenuBuilder menuBuilder, MenuItemImpl menuItem2) {
        Object controller = this.target;
        final Handler handler = (Handler) LibraryLambdas.readField("androidx.appcompat.view.menu.CascadingMenuPopup", "mSubMenuHoverHandler", controller);
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = (ArrayList) LibraryLambdas.readField("androidx.appcompat.view.menu.CascadingMenuPopup", "mShowingMenus", controller);
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuBuilder == LibraryLambdas.readField("androidx.appcompat.view.menu.CascadingMenuPopup$CascadingMenuInfo", "menu", arrayList.get(i))) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            handler.postAtTime(new DeferredAction(this, i2 < arrayList.size() ? arrayList.get(i2) : null, menuItem2, menuBuilder), menuBuilder, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public void clear() {
        ThreadLocal threadLocal;

        threadLocal = ((ThreadLocal) target);

        Map map = (Map) threadLocal.get();
        if (map != null) {
            map.clear();
            threadLocal.remove();
        }
    }

    /**
     * Stores a copy of the map, or null if the map is null.
     */
    @Override
    public void setMap(Map map) {
        HashMap hashMap;
        if (map != null) {
            hashMap = new HashMap(map);
        } else {
            hashMap = null;
        }
        ((ThreadLocal) this.target).set(hashMap);
    }

    /**
     * Parses the caption service descriptors (tag 134) of the section into caption formats;
     * returns the stored list if there is none.
     */
    public List parseCaptions(TsPayloadReader.EsInfo section) {
        List list2 = (List) target;
        ParsableByteArray parsableByteArray = new ParsableByteArray((byte[]) section.descriptorBytes);
        while (parsableByteArray.bytesLeft() > 0) {
            int tag = parsableByteArray.readUnsignedByte();
            int length = parsableByteArray.readUnsignedByte();
            int end = parsableByteArray.getPosition() + length;
            if (tag == 134) {
                ArrayList arrayList = new ArrayList();
                list2 = arrayList;
                int count = parsableByteArray.readUnsignedByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = parsableByteArray.readString(3, StandardCharsets.UTF_8);
                    int flags = parsableByteArray.readUnsignedByte();
                    boolean isDigital = (flags & 128) != 0;
                    int channel;
                    String str;
                    if (isDigital) {
                        channel = flags & 63;
                        str = "application/cea-708";
                    } else {
                        str = "application/cea-608";
                        channel = 1;
                    }
                    byte serviceFlags = (byte) parsableByteArray.readUnsignedByte();
                    parsableByteArray.skipBytes(1);
                    List singletonList = isDigital ? Collections.singletonList((serviceFlags & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    Format.Builder config = new Format.Builder();
                    config.setSampleMimeType(MimeTypes.normalizeMimeType(str));
                    config.setLanguage(language);
                    config.setAccessibilityChannel(channel);
                    config.setInitializationData(singletonList);
                    arrayList.add(config.build());
                }
            }
            parsableByteArray.setPosition(end);
        }
        return list2;
    }

    public int getImageSupport(Format format) {
        String str = format.sampleMimeType;
        if (str == null || !MimeTypes.isImage(str)) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        String str2 = format.sampleMimeType;
        int i = Util.SDK_INT;
        str2.getClass();
        char c = 65535;
        switch (str2) {
            case "image/avif":
                c = 0;
                break;
            case "image/heic":
                c = 1;
                break;
            case "image/heif":
                c = 2;
                break;
            case "image/jpeg":
                c = 3;
                break;
            case "image/webp":
                c = 4;
                break;
            case "image/bmp":
                c = 5;
                break;
            case "image/png":
                c = 6;
                break;
        }
        switch (c) {
            case 0:
                if (i >= 34) {
                    return RendererCapabilities.create(4, 0, 0, 0);
                }
                break;
            case 1:
            case 2:
                if (i >= 26) {
                    return RendererCapabilities.create(4, 0, 0, 0);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                return RendererCapabilities.create(4, 0, 0, 0);
        }
        return RendererCapabilities.create(1, 0, 0, 0);
    }

    public void writeBytes(int fieldNumber, com.google.protobuf.ByteString value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(value.size());
        ByteString literal = value;
        byte[] bytes = (byte[]) LibraryLambdas.readField("com.google.protobuf.ByteString$LiteralByteString", "bytes", literal);
        int offset = (int) LibraryLambdas.invokeDeclared("com.google.protobuf.ByteString$LiteralByteString", "getOffsetIntoBytes", literal);
        output.write(bytes, offset, literal.size());
    }

    public void writeGroup(int fieldNumber, Object obj, Object schema) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        AbstractMessageLite message = (AbstractMessageLite) obj;
        output.writeTag(fieldNumber, 3);
        LibraryLambdas.invokeDeclared("com.google.protobuf.Schema", "writeTo", schema, message, LibraryLambdas.readField(CodedOutputStream.class, "wrapper", output));
        output.writeTag(fieldNumber, 4);
    }

    public void writeMessage(int fieldNumber, Object obj, Object schema) throws IOException {
        CodedOutputStream output = (CodedOutputStream) target;
        AbstractMessageLite message = (AbstractMessageLite) obj;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag((int) LibraryLambdas.invokeDeclared(AbstractMessageLite.class, "getSerializedSize", message, schema));
        LibraryLambdas.invokeDeclared("com.google.protobuf.Schema", "writeTo", schema, message, LibraryLambdas.readField(CodedOutputStream.class, "wrapper", output));
    }

    public void xor(AudioCodec first, AudioCodec second) {
        long[] result = (long[]) this.target;
        long[] left = (long[]) first.target;
        long[] right = (long[]) second.target;
        for (int i = 0; i < 128; i++) {
            result[i] = left[i] ^ right[i];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
