/*
 * Holds a list of sign-in methods and a primary method name as a serializable value. The
 * constructor that takes seen1 fills in absent fields during decoding, and write omits fields
 * equal to those defaults, so both sides must agree on emptyList() and "password".
 * childSerializers supplies the serializer used for methods.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;


/**
 * Sign-in options. methods defaults to emptyList() and primary to "password" when absent.
 */
@kotlinx.serialization.Serializable
public final class SignInMethods {
    public static final SignInMethodsCompanion Companion = new SignInMethodsCompanion();
    /**
     * Entry 0 lazily yields the serializer that write uses for methods, created through
     * IconProvider2((byte) 16) in PUBLICATION mode, where concurrent first calls may each run the
     * initializer but all see the first stored value. Entry 1 is null because primary is written
     * with encodeStringElement.
     */
    private static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IconProvider2((byte) 16)), null};
    private final List<SignInMethod> methods;
    private final String primary;

    public SignInMethods(String primary, int seen1, List methods) {
        // seen1 bit 0 marks methods and bit 1 marks primary. seen1 = 2 keeps emptyList() and the decoded
        // primary.
        this.methods = (seen1 & 1) == 0 ? CollectionsKt.emptyList() : methods;
        if ((seen1 & 2) == 0) {
            this.primary = "password";
        } else {
            this.primary = primary;
        }
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write(SignInMethods self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // A value equal to its default is omitted unless output.shouldEncodeElementDefault(...) is true. Decoding restores the
        // same default, so a round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Objects2.c(self.methods, CollectionsKt.emptyList())) {
            KSerializer serializer = (KSerializer) serializers[0].getValue();
            ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 0, serializer, self.methods);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Objects2.c(self.primary, "password")) {
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 1, self.primary);
        }
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getMethods() {
        return this.methods;
    }

    public final String getPrimary() {
        return this.primary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignInMethods)) return false;
        SignInMethods o = (SignInMethods) other;
        return Objects2.c(this.methods, o.methods) && Objects2.c(this.primary, o.primary);
    }

    @Override
    public final int hashCode() {
        // Example: with primary "password" and an empty list, the result is "password".hashCode()
        // + 1 * 31, since an empty List hashes to 1.
        return this.primary.hashCode() + this.methods.hashCode() * 31;
    }

    @Override
    public final String toString() {
        List<SignInMethod> methods = this.methods;
        String primary = this.primary;
        StringBuilder sb = new StringBuilder("SignIn(methods=");
        sb.append(methods);
        sb.append(", primary=");
        sb.append(primary);
        sb.append(")");
        return sb.toString();
    }
}
