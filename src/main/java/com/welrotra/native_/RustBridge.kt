package com.welrotra.native_

/**
 * JNI bridge to the native `openmls_bridge` library.
 *
 * The library is loaded when the object is first accessed; if loading fails,
 * [loaded] is false.
 */
object RustBridge {

    /** True if the native library loaded successfully. */
    @JvmField val loaded: Boolean

    /**
     * loaded is assigned once here, so a failed load is never retried while the process runs.
     * Check it before calling any external function: without the library, those calls throw
     * UnsatisfiedLinkError.
     */
    init {
        loaded = try {
            // The platform adds its own prefix and suffix to this name, so the packaged file must
            // follow that naming.
            System.loadLibrary("openmls_bridge")
            true
        } catch (e: UnsatisfiedLinkError) {
            e.message
            // Only UnsatisfiedLinkError becomes false. Any other error from loading still
            // propagates out of first access.
            false
        }
    }

    // ---------------------------------------------------------------------------
    // MLS identity / credential
    // ---------------------------------------------------------------------------

    /** Creates an MLS group from the given group ID bytes. */
    @JvmStatic external fun mlsCreateGroup(groupIdBytes: ByteArray): ByteArray?

    /** Loads a credential for the given identity bytes. */
    @JvmStatic external fun mlsLoadCredential(identityBytes: ByteArray): ByteArray

    /** Exports the native state as one opaque blob. */
    @JvmStatic external fun mlsExportState(): ByteArray?

    /** Replaces the native state from a blob returned by [mlsExportState]. */
    @JvmStatic external fun mlsImportState(stateBytes: ByteArray): ByteArray?

    /** Exports the group with the given ID. */
    @JvmStatic external fun mlsExportGroup(groupId: String): ByteArray?

    /** Loads the group with the given ID. */
    @JvmStatic external fun mlsLoadGroup(groupId: String): ByteArray?

    // ---------------------------------------------------------------------------
    // Group operations
    // ---------------------------------------------------------------------------

    /** Adds a member to the group using the member's key package. */
    @JvmStatic external fun mlsAddMember(groupId: String, keyPackage: ByteArray): ByteArray?

    /** Removes a member from the group. */
    @JvmStatic external fun mlsRemoveMember(groupId: String, memberId: String): ByteArray?

    // ---------------------------------------------------------------------------
    // Encryption / decryption
    // ---------------------------------------------------------------------------

    /** Encrypts plaintext for the group. */
    @JvmStatic external fun mlsEncrypt(groupId: String, plaintext: ByteArray): ByteArray?

    /** Decrypts a ciphertext received in the group. */
    @JvmStatic external fun mlsDecrypt(groupId: String, ciphertext: ByteArray): ByteArray?

    // ---------------------------------------------------------------------------
    // Joining
    // ---------------------------------------------------------------------------

    /** Joins a group from a Welcome message. */
    @JvmStatic external fun mlsJoinGroup(welcomeBytes: ByteArray): ByteArray
}
