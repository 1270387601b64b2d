/*
 * Models a user record exchanged with a server through kotlinx.serialization. Decoding goes
 * through the bitmask constructor, which checks required fields and fills defaults, while
 * writeSelf encodes and omits fields still at those same defaults, so the two must agree on each
 * default. Most profile details live in a string map, and the getters read keys from it, some
 * falling back to the top-level department, position and profilePhotoFileId. withUserId copies a
 * record under another id, and equals and hashCode compare all eight fields.
 */
package app.core;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.collections.MapsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.network.ServerUser$$serializer;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class ServerUser {
    public static final ServerUserSerializerProvider Companion = new ServerUserSerializerProvider();
    /**
     * One lazy serializer slot per field; only slot 7, for the profile map, is filled. PUBLICATION
     * mode lets concurrent first calls each compute it but publishes a single result.
     */
    private static final Lazy[] childSerializers = {null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IconProvider2((byte) 17))};
    private final String department;
    private final String displayName;
    private final long lastSeen;
    private final boolean online;
    private final String position;
    /**
     * The getters call get on this map directly, so it must not be null; the bitmask constructor
     * substitutes an empty map when the field is absent.
     */
    private final Map<String, String> profile;
    private final String profilePhotoFileId;
    private final String userId;

    // Fields 0-2 are required; the others fall back to their defaults when absent.
    public ServerUser(int seen, String userId, String displayName, boolean online, long lastSeen, String profilePhotoFileId, String position, String department, Map profile) {
        // Each set bit in seen marks a decoded field, bit n for field n. Example: seen = 11
        // (binary 1011) passes since 11 & 7 = 7, keeps lastSeen from bit 3, and leaves the other
        // four optional fields at their defaults.
        if (7 != (seen & 7)) {
            // throwMissingFieldException always throws, so the throw null after it is never
            // reached and only closes the branch.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ServerUser$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.displayName = displayName;
        this.online = online;
        if ((seen & 8) == 0) {
            this.lastSeen = 0L;
        } else {
            this.lastSeen = lastSeen;
        }
        if ((seen & 16) == 0) {
            this.profilePhotoFileId = null;
        } else {
            this.profilePhotoFileId = profilePhotoFileId;
        }
        if ((seen & 32) == 0) {
            // Defaults to an empty string, not null, unlike the other two optional strings.
            this.position = "";
        } else {
            this.position = position;
        }
        if ((seen & 64) == 0) {
            this.department = null;
        } else {
            this.department = department;
        }
        if ((seen & 128) == 0) {
            this.profile = MapsKt.emptyMap();
        } else {
            this.profile = profile;
        }
    }

    public static final Lazy<KSerializer<?>>[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Builds a new record through the plain constructor; every field but userId, including the
     * same profile map reference, is carried over.
     */
    public static ServerUser withUserId(ServerUser serverUser, String userId) {
        String displayName = serverUser.displayName;
        boolean online = serverUser.online;
        long lastSeen = serverUser.lastSeen;
        String profilePhotoFileId = serverUser.profilePhotoFileId;
        String position = serverUser.position;
        String department = serverUser.department;
        Map profile = serverUser.profile;
        return new ServerUser(userId, displayName, online, lastSeen, profilePhotoFileId, position, department, profile);
    }

    /**
     * Writes the three required fields unconditionally; each optional one is written only when the
     * format asks for defaults or the value differs from the default the bitmask constructor would
     * fill in. Example: lastSeen = 0 is skipped and decodes back to 0.
     */
    public static final void writeSelf(ServerUser self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyArr = childSerializers;
        CompositeEncoder classNameHelper = (CompositeEncoder) output;
        classNameHelper.encodeStringElement(serialDesc, 0, self.userId);
        classNameHelper.encodeStringElement(serialDesc, 1, self.displayName);
        classNameHelper.encodeBooleanElement(serialDesc, 2, self.online);
        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 3) || self.lastSeen != 0) {
            classNameHelper.encodeLongElement(serialDesc, 3, self.lastSeen);
        }
        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 4) || self.profilePhotoFileId != null) {
            classNameHelper.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.instance, self.profilePhotoFileId);
        }
        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 5) || !Objects2.areEqual(self.position, "")) {
            classNameHelper.encodeStringElement(serialDesc, 5, self.position);
        }
        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 6) || self.department != null) {
            classNameHelper.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.instance, self.department);
        }
        if (classNameHelper.shouldEncodeElementDefault(serialDesc, 7) || !Objects2.areEqual(self.profile, MapsKt.emptyMap())) {
            // The profile map is encoded with the lazy serializer held in slot 7.
            classNameHelper.encodeSerializableElement(serialDesc, 7, (KSerializer) lazyArr[7].getValue(), self.profile);
        }
    }

    public final String getDepartment() {
        // A profile entry wins over the top-level field. Example: profile {department=Ops} with
        // department HR returns Ops; with no such key it returns HR, which may be null.
        String str = this.profile.get("department");
        return str == null ? this.department : str;
    }

    public final String getDesignation() {
        String str = this.profile.get("designation");
        if (str == null) {
            // Without a designation key, a blank position yields null rather than an empty or
            // whitespace string.
            return StringUtils2.isBlank(this.position) ? null : this.position;
        }
        return str;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getFatherOrHusbandName() {
        return this.profile.get("father_or_husband_name");
    }

    public final String getFullLegalName() {
        String str = this.profile.get("full_legal_name");
        // A blank legal name counts as missing and gives null.
        if (str == null || StringUtils2.isBlank(str)) {
            return null;
        }
        return str;
    }

    public final long getLastSeen() {
        return this.lastSeen;
    }

    public final String getOfficialEmail() {
        return this.profile.get("official_email");
    }

    public final String getOfficialPhone() {
        return this.profile.get("official_phone");
    }

    public final String getOfficialPhotoFileId() {
        // Falls back to profilePhotoFileId when the profile has no official photo id.
        String str = this.profile.get("official_photo_file_id");
        return str == null ? this.profilePhotoFileId : str;
    }

    public final String getServiceNumber() {
        return this.profile.get("service_number");
    }

    public final String getUserId() {
        return this.userId;
    }

    public int hashCode() {
        // Folds the same fields equals compares, in the same order, multiplying by 31 at each
        // step; a null photo id or department contributes 0.
        int result = HashCombiner.combineBooleanHash(HashCombiner.combineHash(this.userId.hashCode() * 31, 31, this.displayName), 31, this.online);
        result = SpacerHelper.combineLongHash(this.lastSeen, result, 31);
        String photoFileId = this.profilePhotoFileId;
        result = HashCombiner.combineHash((result + (photoFileId == null ? 0 : photoFileId.hashCode())) * 31, 31, this.position);
        result = (result + (this.department != null ? this.department.hashCode() : 0)) * 31;
        return this.profile.hashCode() + result;
    }

    public final boolean isOnline() {
        return this.online;
    }

    public String toString() {
        return "ServerUser(userId=" + this.userId + ", displayName=" + this.displayName + ", online=" + this.online + ", lastSeen=" + this.lastSeen + ", profilePhotoFileId=" + this.profilePhotoFileId + ", position=" + this.position + ", department=" + this.department + ", profile=" + this.profile + ")";
    }

    /**
     * Assigns every value as given, with no defaults or checks; withUserId builds its copies
     * through here.
     */
    public ServerUser(String userId, String displayName, boolean online, long lastSeen, String profilePhotoFileId, String position, String department, Map profile) {
        this.userId = userId;
        this.displayName = displayName;
        this.online = online;
        this.lastSeen = lastSeen;
        this.profilePhotoFileId = profilePhotoFileId;
        this.position = position;
        this.department = department;
        this.profile = profile;
    }

    public final String getBloodGroup() {
        return this.profile.get("blood_group");
    }

    public final String getDateOfJoining() {
        return this.profile.get("date_of_joining");
    }

    public final String getGrade() {
        return this.profile.get("grade");
    }

    public final String getOfficeLocation() {
        return this.profile.get("office_location");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerUser)) {
            return false;
        }
        ServerUser serverUser = (ServerUser) other;
        if (!Objects2.areEqual(this.userId, serverUser.userId)) {
            return false;
        }
        if (!Objects2.areEqual(this.displayName, serverUser.displayName) || this.online != serverUser.online || this.lastSeen != serverUser.lastSeen || !Objects2.areEqual(this.profilePhotoFileId, serverUser.profilePhotoFileId)) {
            return false;
        }
        if (!Objects2.areEqual(this.position, serverUser.position)) {
            return false;
        }
        if (Objects2.areEqual(this.department, serverUser.department) && Objects2.areEqual(this.profile, serverUser.profile)) {
            return true;
        }
        return false;
    }
}
