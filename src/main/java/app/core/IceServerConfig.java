/*
 * Serializable holder for one ICE server entry: a required list of URLs plus an optional username
 * and credential. The int-mask constructor rebuilds an instance from decoded fields, rejecting
 * input without urls and storing null for absent strings. write is the matching encoder, which
 * omits null strings unless the format asks for defaults. urls is encoded through a lazily built
 * list-of-strings serializer kept in childSerializers, while both strings use StringSerializer
 * directly. equals, hashCode and toString cover all three fields.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.network.IceServerEntry$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class IceServerConfig {
    public static final IceServerConfigCompanion Companion = new IceServerConfigCompanion();
    /**
     * Indexed by element position: 0 is urls, 1 is username and 2 is credential. PUBLICATION mode
     * lets concurrent first reads each build a serializer, but every reader sees the one value
     * that gets published.
     */
    private static final Lazy[] childSerializers;
    private final List<String> urls;
    private final String username;
    private final String credential;

    static {
        // Only urls needs a lazily built child serializer. The two strings use
        // StringSerializer directly, hence the nulls at indexes 1 and 2.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE));
        childSerializers = new Lazy[] { lazy, null, null };
    }

    public IceServerConfig(final int n, final List<String> urls, final String s, final String s2) {
        // Bit 0 of n marks urls as present, and without it decoding fails with a missing-field
        // error naming the descriptor. Example: n = 1 gives urls with a null username and
        // credential, while n = 5 also keeps the credential.
        if (0x1 != (n & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, IceServerEntry$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.urls = urls;
        if ((n & 0x2) == 0x0) {
            this.username = null;
        }
        else {
            this.username = s;
        }
        if ((n & 0x4) == 0x0) {
            this.credential = null;
        }
        else {
            this.credential = s2;
        }
    }

    public static final Lazy[] getChildSerializers() {
        return IceServerConfig.childSerializers;
    }

    public static final void write(final IceServerConfig IceServerConfig, final CompositeEncoder serialElementEncoder, final SerialDescriptor serialDescriptor) {
        final Lazy lazy = IceServerConfig.childSerializers[0];
        final CompositeEncoder classNameHelper = (CompositeEncoder)serialElementEncoder;
        // urls is written every time, even when the list is empty, and the cast relies on index 0
        // holding the list serializer.
        classNameHelper.encodeSerializableElement(serialDescriptor, 0, (KSerializer)lazy.getValue(), (Object)IceServerConfig.urls);
        // A null username is skipped unless shouldEncodeElementDefault asks for defaults; decoding
        // then leaves bit 1 clear, and the constructor restores null.
        if (classNameHelper.shouldEncodeElementDefault(serialDescriptor, 1) || IceServerConfig.username != null) {
            classNameHelper.encodeSerializableElement(serialDescriptor, 1, (KSerializer)StringSerializer.INSTANCE, (Object)IceServerConfig.username);
        }
        if (classNameHelper.shouldEncodeElementDefault(serialDescriptor, 2) || IceServerConfig.credential != null) {
            classNameHelper.encodeSerializableElement(serialDescriptor, 2, (KSerializer)StringSerializer.INSTANCE, (Object)IceServerConfig.credential);
        }
    }

    public final String getCredential() {
        return this.credential;
    }

    public final List<String> getUrls() {
        return this.urls;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IceServerConfig)) {
            return false;
        }
        final IceServerConfig IceServerConfig = (IceServerConfig)o;
        return Objects2.areEqual(this.urls, IceServerConfig.urls) && Objects2.areEqual(this.username, IceServerConfig.username) && Objects2.areEqual(this.credential, IceServerConfig.credential);
    }

    @Override
    public final int hashCode() {
        // Null strings hash as 0. Example: with a urls hash of h, a null username and a credential
        // hash of k, the result is (h*31 + 0)*31 + k.
        int hashCode = this.urls.hashCode();
        final String username = this.username;
        int hashCode2 = 0;
        int hashCode3;
        if (username == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = username.hashCode();
        }
        final String credential = this.credential;
        if (credential != null) {
            hashCode2 = credential.hashCode();
        }
        return (hashCode * 31 + hashCode3) * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        final List<String> urls = this.urls;
        final String username = this.username;
        final String credential = this.credential;
        final StringBuilder sb = new StringBuilder("IceServerEntry(urls=");
        sb.append(urls);
        sb.append(", username=");
        sb.append(username);
        sb.append(", credential=");
        return StringConcat.appendAndBuild(sb, credential, ")");
    }
}
