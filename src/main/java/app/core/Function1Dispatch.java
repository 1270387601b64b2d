/*
 * Implements many unrelated one-argument functions in one class, picked by the kind byte fixed at
 * construction. Kinds 24 to 28, and any value without its own case, are character predicates. Kind
 * 20 decodes a Punycode label, kind 22 returns Unit and kind 23 returns a new
 * NavControllerViewModel. The rest cast the argument and pass it, with a library class and a
 * lambda method name, to LibraryLambdas.invokeStatic. Several kinds share one target: kinds 15 to
 * 18 all name the same FilledIconToggleButton lambda, and kinds 8 and 9 name the same url lambda.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavControllerViewModel;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.URLBuilder;

import java.util.ArrayList;
import java.util.Locale;

public final class Function1Dispatch
implements Function1 {
    /**
     * Fixed per instance; values without a case of their own, including negative ones, reach the
     * digit test in the default branch.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object object) {
        boolean bl;
        char c;
        boolean bl2;
        switch (this.kind) {
            default: {
                c = ((Character)object).charValue();
                // True only for the ASCII digits '0' through '9', codes 48 to 57; other Unicode
                // digits give false.
                bl2 = 48 <= c && c < 58;
                return bl2;
            }
            case 28: {
                bl2 = ((Character)object).charValue() == ':';
                return bl2;
            }
            case 27: {
                bl2 = ((Character)object).charValue() == ':';
                return bl2;
            }
            case 26: {
                c = ((Character)object).charValue();
                bl = true;
                // Accepts 'T' in either case and nothing else.
                if (c == 'T') return bl;
                if (c == 't') return true;
                return false;
            }
            case 25: {
                bl2 = ((Character)object).charValue() == '-';
                return bl2;
            }
            case 24: {
                bl2 = ((Character)object).charValue() == '-';
                return bl2;
            }
            case 23: {
                CreationExtras scope = (CreationExtras)object;
                // Ignores the CreationExtras and returns a fresh NavControllerViewModel on each
                // call.
                return new NavControllerViewModel();
            }
            case 22: {
                ((Boolean)object).booleanValue();
                return Unit.INSTANCE;
            }
            case 21: {
                return LibraryLambdas.invokeStatic(ImeEditCommand_androidKt.class, "finishComposingText$lambda$9", (TextFieldBuffer)object);
            }
            case 20: {
                // Decodes a Punycode label ("xn--" prefix); the input is returned unchanged when it cannot be decoded.
                String s = (String)object;
                if (StringUtils2.startsWith(s, "xn--", true)) {
                    // Drops the four-character prefix and lower-cases the rest with Locale.ROOT,
                    // so the result does not depend on the default locale, such as a Turkish one.
                    String encoded = s.substring(4).toLowerCase(Locale.ROOT);
                    int length = encoded.length();
                    String decoded = null;
                    decode: {
                        // Labels longer than 252 characters after the prefix are not decoded and
                        // come back unchanged; every break decode below likewise leaves decoded
                        // null.
                        if (length <= 252) {
                            ArrayList codePoints = new ArrayList<>();
                            // Everything before the '-' found here is the literal ASCII part and
                            // seeds codePoints; a '-' at index 0, or no '-' at all, means the
                            // whole remainder is encoded digits.
                            int delimiter = StringUtils2.lastIndexOf(encoded, '-', 0, 6);
                            if (delimiter > 0) {
                                for (int index = 0; index < delimiter; index++) {
                                    char basic = encoded.charAt(index);
                                    // A non-ASCII character in the literal part makes the label
                                    // invalid.
                                    if (basic >= '\u0080') {
                                        break decode;
                                    }
                                    codePoints.add(Integer.valueOf(basic));
                                }
                            }
                            int pos;
                            if (delimiter > 0) {
                                pos = delimiter + 1;
                            } else {
                                pos = 0;
                            }
                            // Decoder state: codePoint starts at 128, the first non-ASCII value,
                            // bias starts at 72, and insertIndex is the position reached after the
                            // last insertion.
                            long codePoint = 128L;
                            long bias = 72L;
                            long insertIndex = 0L;
                            // Each pass of the outer loop reads one variable-length number from
                            // the digits and inserts one code point.
                            while (pos < encoded.length()) {
                                long index = insertIndex;
                                long weight = 1L;
                                // k grows by 36 for each digit and, together with bias, sets each
                                // digit's threshold, which is clamped to the range 1 to 26.
                                long k = 36L;
                                while (true) {
                                    // Running out of input in the middle of a number fails the
                                    // decode.
                                    if (pos >= encoded.length()) {
                                        break decode;
                                    }
                                    int nextPos = pos + 1;
                                    int digitValue = encoded.charAt(pos);
                                    // Maps 'a'-'z' and 'A'-'Z' to 0-25 and '0'-'9' to 26-35, so
                                    // '3' is 51 - 22 = 29; any other character becomes 36 and
                                    // fails the check below.
                                    if (48 <= digitValue && digitValue < 58) {
                                        digitValue -= 22;
                                    } else if (97 <= digitValue && digitValue < 123) {
                                        digitValue -= 97;
                                    } else if (65 <= digitValue && digitValue < 91) {
                                        digitValue -= 65;
                                    } else {
                                        digitValue = 36;
                                    }
                                    if (digitValue >= 36) {
                                        break decode;
                                    }
                                    long digit = digitValue;
                                    index = digit * weight + index;
                                    // A result above Integer.MAX_VALUE fails the decode instead of
                                    // overflowing; weight is checked the same way below.
                                    if (index > 2147483647L) {
                                        break decode;
                                    }
                                    long threshold;
                                    if (k <= bias) {
                                        threshold = 1L;
                                    } else {
                                        threshold = 26L;
                                        if (k < bias + 26L) {
                                            threshold = k - bias;
                                        }
                                    }
                                    // A digit below its threshold ends the number; the code point
                                    // is then placed, and bias is adapted from how far index
                                    // moved.
                                    if (digit < threshold) {
                                        int count = codePoints.size() + 1;
                                        // Divides by 700 when insertIndex is 0 and by 2 otherwise,
                                        // then adds delta / count; while the value exceeds 455 it
                                        // is divided by 35, and scale grows by 36 each time.
                                        long delta = (index - insertIndex) / (insertIndex == 0L ? 700L : 2L);
                                        long numPoints = count;
                                        long adjusted = delta / numPoints + delta;
                                        long scale = 0L;
                                        while (adjusted > 455L) {
                                            adjusted /= 35L;
                                            scale += 36L;
                                        }
                                        bias = 36L * adjusted / (adjusted + 38L) + scale;
                                        // Worked example: "xn--mnchen-3ya" seeds m,n,c,h,e,n. The
                                        // digits 3, y and a are 29, 24 and 0, giving index 29,
                                        // then 29 + 24*35 = 869, and the number ends at 'a' since
                                        // 0 < 26. With count 7, bias becomes 36*1/39 = 0,
                                        // codePoint becomes 128 + 869/7 = 252 ('ü') and position
                                        // is 869 % 7 = 1, which gives "münchen".
                                        codePoint = index / numPoints + codePoint;
                                        // Values past 0x10FFFF, the largest Unicode code point,
                                        // fail the decode.
                                        if (codePoint > 1114111L) {
                                            break decode;
                                        }
                                        long position = index % numPoints;
                                        codePoints.add((int)position, Integer.valueOf((int)codePoint));
                                        // The next number is measured from just after the inserted
                                        // character.
                                        insertIndex = position + 1L;
                                        pos = nextPos;
                                        break;
                                    }
                                    // Not the last digit: each later digit weighs (36 - threshold)
                                    // times more.
                                    weight *= 36L - threshold;
                                    if (weight > 2147483647L) {
                                        break decode;
                                    }
                                    k += 36L;
                                    pos = nextPos;
                                }
                            }
                            // Reached only when all digits were used; code points are joined with
                            // appendCodePoint, so values above 0xFFFF become surrogate pairs.
                            StringBuilder builder = new StringBuilder();
                            int size = codePoints.size();
                            int i = 0;
                            while (i < size) {
                                Object element = codePoints.get(i);
                                i++;
                                builder.appendCodePoint(((Number)element).intValue());
                            }
                            decoded = builder.toString();
                        }
                    }
                    // On any failure, the original string, prefix included, is returned.
                    if (decoded != null) {
                        s = decoded;
                    }
                }
                return s;
            }
            case 19: {
                return LibraryLambdas.invokeStatic(IconKt.class, "Icon$lambda$12$lambda$11$lambda$9$lambda$7", (ContentDrawScope)object);
            }
            case 18: {
                return LibraryLambdas.invokeStatic(IconButtonKt.class, "FilledIconToggleButton$lambda$12$lambda$11", (SemanticsPropertyReceiver)object);
            }
            case 17: {
                return LibraryLambdas.invokeStatic(IconButtonKt.class, "FilledIconToggleButton$lambda$12$lambda$11", (SemanticsPropertyReceiver)object);
            }
            case 16: {
                return LibraryLambdas.invokeStatic(IconButtonKt.class, "FilledIconToggleButton$lambda$12$lambda$11", (SemanticsPropertyReceiver)object);
            }
            case 15: {
                return LibraryLambdas.invokeStatic(IconButtonKt.class, "FilledIconToggleButton$lambda$12$lambda$11", (SemanticsPropertyReceiver)object);
            }
            case 14: {
                return LibraryLambdas.invokeStatic(IconButtonKt.class, "SurfaceIconButton$lambda$23$lambda$22", (SemanticsPropertyReceiver)object);
            }
            case 13: {
                return LibraryLambdas.invokeStatic(HttpUrlEncodedKt.class, "formUrlEncodeTo$lambda$5", (kotlin.Pair)object);
            }
            case 12: {
                return LibraryLambdas.invokeStatic(HttpTimeoutKt.class, "HttpTimeout$lambda$1", (ClientPluginBuilder)object);
            }
            case 11: {
                return LibraryLambdas.invokeStatic(HttpRequestRetryKt.class, "HttpRequestRetry$lambda$1", (ClientPluginBuilder)object);
            }
            case 10: {
                return LibraryLambdas.invokeStatic(HttpRequestLifecycleKt.class, "HttpRequestLifecycle$lambda$0", (ClientPluginBuilder)object);
            }
            case 9: {
                return LibraryLambdas.invokeStatic(HttpRequestKt.class, "url$lambda$1", (URLBuilder)object);
            }
            case 8: {
                return LibraryLambdas.invokeStatic(HttpRequestKt.class, "url$lambda$1", (URLBuilder)object);
            }
            case 7: {
                return LibraryLambdas.invokeStatic(HttpRedirectKt.class, "HttpRedirect$lambda$2", (ClientPluginBuilder)object);
            }
            case 6: {
                return LibraryLambdas.invokeStatic(HttpPlainTextKt.class, "HttpPlainText$lambda$6", (ClientPluginBuilder)object);
            }
            case 5: {
                return LibraryLambdas.invokeStatic(HttpClientPlugin.DefaultImpls.class, "prepare$lambda$0", object);
            }
            case 4: {
                return LibraryLambdas.invokeStatic(HttpClientKt.class, "HttpClient$lambda$0", (HttpClientConfig)object);
            }
            case 3: {
                return LibraryLambdas.invokeStatic(HttpClientJvmKt.class, "HttpClient$lambda$0", (HttpClientConfig)object);
            }
            case 2: {
                return LibraryLambdas.invokeStatic(HttpClientEngineFactory.DefaultImpls.class, "create$lambda$0", (HttpClientEngineConfig)object);
            }
            case 1: {
                return LibraryLambdas.invokeStatic(HttpClientConfig.class, "engineConfig$lambda$0", (HttpClientEngineConfig)object);
            }
            case 0: 
        }
        // Kind 0 falls out of the switch to here; like kind 5, it passes the argument without a
        // cast.
        return LibraryLambdas.invokeStatic(HttpClientConfig.class, "install$lambda$2", object);
    }

    public Function1Dispatch(byte kind) {
        this.kind = kind;
    }
}
