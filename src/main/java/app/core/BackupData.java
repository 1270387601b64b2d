/*
 * Holds one backup snapshot (a user id, message lists keyed by string, contacts and groups keyed
 * by string) together with a format version and a creation timestamp, and writes it out with
 * kotlinx.serialization. The public constructor is for building a new backup, and the mask
 * constructor is for rebuilding one from decoded fields. `write` emits the six fields as elements
 * 0 to 5, in declaration order, and uses the generated serializer's lazily built child serializers
 * for the three collection fields. `equals`, `hashCode` and `toString` all cover the same six
 * fields.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import com.welrotra.domain.model.Contact;
import com.welrotra.domain.model.Message;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import com.welrotra.android.backup.BackupEngine$BackupData$$serializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;


@kotlinx.serialization.Serializable
public final class BackupData {

    /**
     * Holder object reached from the serialization plugin's generated code.
     */
    public static final BackupDataCompanion Companion = new BackupDataCompanion();

    /**
     * Element 0; its default is 1, which is also the value the public constructor always sets.
     */
    private final int version;

    /**
     * Element 1, in milliseconds since the epoch; it defaults to the clock reading taken when the
     * object is built.
     */
    private final long timestamp;

    private final String userId;

    private final Map<String, List<Message>> messages;

    private final List<Contact> contacts;

    private final Map<String, GroupBackup> groups;

    /**
     * Lazy child serializers indexed by element number; `write` only reads slots 3, 4 and 5, which
     * hold the collection serializers.
     */
    private static final Lazy[] $childSerializers;

    /**
     * Stamps version 1 and the current time, so two backups built from the same data are not equal
     * unless they are created in the same millisecond.
     */
    public BackupData(String userId, Map messages, List contacts, Map groups) {
        this.version = 1;
        this.timestamp = System.currentTimeMillis();
        this.userId = userId;
        this.messages = messages;
        this.contacts = contacts;
        this.groups = groups;
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes an element when the encoder asks for defaults, or when the value differs from the
     * default that the mask constructor would fill in for a missing field. Defaults are therefore
     * left out of compact output.
     */
    public static final void write(BackupData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.version != 1) {
            CompositeEncoder classNameHelper = (CompositeEncoder) output;
            int encodeInt = self.version;
            classNameHelper.encodeIntElement(serialDesc, 0, encodeInt);
        }
        // The default here is a fresh clock reading, so a stored timestamp is written unless it
        // happens to match the clock at this exact moment.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.timestamp != System.currentTimeMillis()) {
            ((CompositeEncoder) output).encodeLongElement(serialDesc, 1, self.timestamp);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Objects2.areEqual(self.userId, "")) {
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 2, self.userId);
        }
        // Collection elements go through `encodeSerializableElement` with the serializer from the
        // matching `$childSerializers` slot.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Objects2.areEqual(self.messages, MapsKt.emptyMap())) {
            ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), self.messages);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Objects2.areEqual(self.contacts, CollectionsKt.emptyList())) {
            ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 4, (KSerializer) serializers[4].getValue(), self.contacts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Objects2.areEqual(self.groups, MapsKt.emptyMap())) {
            ((CompositeEncoder) output).encodeSerializableElement(serialDesc, 5, (KSerializer) serializers[5].getValue(), self.groups);
        }
    }

    public final List<Contact> getContacts() {
        return this.contacts;
    }

    public final Map<String, GroupBackup> getGroups() {
        return this.groups;
    }

    public final Map<String, List<Message>> getMessages() {
        return this.messages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupData)) {
            return false;
        }
        BackupData that = (BackupData) other;
        return this.version == that.version && this.timestamp == that.timestamp && Objects2.areEqual(this.userId, that.userId) && Objects2.areEqual(this.messages, that.messages) && Objects2.areEqual(this.contacts, that.contacts) && Objects2.areEqual(this.groups, that.groups);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running total by 31 between
        // fields. The groups hash is added last without a multiplier.
        int versionHash = Integer.hashCode(this.version) * 31;
        int userIdHash = HashCombiner.mix((versionHash + Long.hashCode(this.timestamp)) * 31, 31, this.userId);
        int contactsHash = HashCombiner.mix((this.messages.hashCode() + userIdHash) * 31, 31, this.contacts);
        return this.groups.hashCode() + contactsHash;
    }

    @Override
    public final String toString() {
        return "BackupData(version=" + this.version + ", timestamp=" + this.timestamp + ", userId=" + this.userId + ", messages=" + this.messages + ", contacts=" + this.contacts + ", groups=" + this.groups + ")";
    }

    /**
     * Each bit in `seenMask` marks one decoded field: bit 1 is version, 2 is timestamp, 4 is
     * userId, 8 is messages, 16 is contacts and 32 is groups. A field whose bit is clear takes its
     * default. For example, a mask of 5 keeps the decoded version and userId, takes the current
     * time as the timestamp, and uses empty messages, contacts and groups.
     */
    public BackupData(int seenMask, int version, long timestamp, String userId, Map messages, List contacts, Map groups) {
        if ((seenMask & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        if ((seenMask & 2) == 0) {
            this.timestamp = System.currentTimeMillis();
        } else {
            this.timestamp = timestamp;
        }
        if ((seenMask & 4) == 0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        if ((seenMask & 8) == 0) {
            this.messages = MapsKt.emptyMap();
        } else {
            this.messages = messages;
        }
        if ((seenMask & 16) == 0) {
            this.contacts = CollectionsKt.emptyList();
        } else {
            this.contacts = contacts;
        }
        if ((seenMask & 32) == 0) {
            this.groups = MapsKt.emptyMap();
        } else {
            this.groups = groups;
        }
    }

    static {
        $childSerializers = BackupEngine$BackupData$$serializer.childLazies;
    }
}
