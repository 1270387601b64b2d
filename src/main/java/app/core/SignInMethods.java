package app.core;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.core.ih1;

/**
 * Sign-in options. methods defaults to ih1.h and primary to "password" when absent.
 */
@SerializableMarker
public final class SignInMethods {
    public static final SignInMethodsCompanion Companion = new SignInMethodsCompanion();
    /**
     * Entry 0 lazily builds the serializer for methods. Entry 1 is null because primary is written
     * directly with X.
     */
    private static final Lazy[] childSerializers = {BundleFactory.C(2, new IconProvider2((byte) 16)), null};
    private final List<SignInMethod> methods;
    private final String primary;

    public SignInMethods(String primary, int seen1, List methods) {
        // seen1 bit 0 marks methods and bit 1 marks primary. seen1 = 2 keeps ih1.h and the decoded
        // primary.
        this.methods = (seen1 & 1) == 0 ? ih1.h : methods;
        if ((seen1 & 2) == 0) {
            this.primary = "password";
        } else {
            this.primary = primary;
        }
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write(SignInMethods self, SerialElementEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // A value equal to its default is omitted unless output.r() is true. Decoding restores the
        // same default, so a round trip keeps the value.
        if (output.r() || !Objects2.c(self.methods, ih1.h)) {
            KSerializer serializer = (KSerializer) serializers[0].getValue();
            ((ClassNameHelper) output).W(serialDesc, 0, serializer, self.methods);
        }
        if (output.r() || !Objects2.c(self.primary, "password")) {
            ((ClassNameHelper) output).X(serialDesc, 1, self.primary);
        }
    }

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
        // primary.hashCode() + 31 * methods.hashCode(). Both fields are compared by equals.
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
