/*
 * Encrypts, decrypts, snapshots and restores the app's backup data. buildSnapshot gathers
 * contacts, groups and messages into a BackupData. encrypt serializes that to JSON and seals it
 * with a password-derived AES-GCM key, and decrypt reverses this using the salt and IV stored in
 * the file header. restore writes a BackupData back into the repositories and AppSession, then
 * restarts the session jobs and waits on them. intToBytes and readInt define the big-endian length
 * fields that encrypt and decrypt share.
 */
package app.core

import com.welrotra.domain.model.GroupInfo

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** AES-256-GCM, PBKDF2WithHmacSHA256 100k iterations */
object BackupCipher {
    @JvmField val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json(builderAction = ActionDispatcher(16) as kotlinx.serialization.json.JsonBuilder.() -> Unit)

    /**
     * A fresh random 16-byte salt per call gives the same password a different key for every
     * backup, so the salt must travel with the file.
     */
    fun encrypt(data: BackupData, password: String): ByteArray {
        val plaintext = json.encodeToString(BackupData.Companion.serializer(), data).toByteArray(Charsets.UTF_8)
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val aesKey = deriveKey(password, salt)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // No IV is passed, so the provider generates one during init; it is read back afterwards
        // and stored so decrypt can rebuild the GCM parameters.
        cipher.init(Cipher.ENCRYPT_MODE, aesKey)
        val iv = cipher.iv
        val ciphertext = cipher.doFinal(plaintext)

        // Output layout: 4-byte salt length, salt, 4-byte IV length, IV, then the ciphertext with
        // its GCM tag.
        var out = intToBytes(salt.size)
        out = out + salt
        out = out + intToBytes(iv.size)
        out = out + iv
        out = out + ciphertext
        return out
    }

    fun decrypt(password: String, fileBytes: ByteArray): BackupData {
        var pos = 0
        // Worked example with a 16-byte salt and a 12-byte IV: saltLen comes from bytes 0 to 3 and
        // the salt spans 4 to 20. ivLen is read at 20, pos becomes 36, the IV spans 24 to 36, and
        // the ciphertext is everything from 36 on.
        val saltLen = readInt(pos, fileBytes)
        pos += 4 + saltLen
        val salt = fileBytes.copyOfRange(4, pos)

        val ivLen = readInt(pos, fileBytes)
        pos += 4 + ivLen
        val iv = fileBytes.copyOfRange(pos - ivLen, pos)

        val ciphertext = fileBytes.copyOfRange(pos, fileBytes.size)

        val aesKey = deriveKey(password, salt)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The 128-bit tag length must match what encrypt produced; a wrong password or altered
        // bytes make doFinal throw instead of returning plaintext.
        cipher.init(Cipher.DECRYPT_MODE, aesKey, GCMParameterSpec(128, iv))
        val plaintext = cipher.doFinal(ciphertext)

        return json.decodeFromString(
            BackupData.Companion.serializer(),
            plaintext.decodeToString(),
        )
    }

    suspend fun restore(data: BackupData): RestoreResult {
        var messagesImported = 0
        var contactsImported = 0
        var groupsImported = 0

        val messageRepo = ServiceLocator.messageRepository()
        // Each message and contact counts once per upsert or add call, so the totals reflect
        // entries processed even if the repositories already held them.
        data.messages.forEach { (conversationId, messages) ->
            messages.forEach { message ->
                messageRepo.upsertMessage(conversationId, message)
                messagesImported++
            }
        }

        val contactRepo = ServiceLocator.contactStore()
        data.contacts.forEach { contact ->
            contactRepo.addContact(contact)
            contactsImported++
        }

        data.groups.forEach { (groupId, group) ->
            if (!AppSession.groups.containsKey(groupId)) {
                AppSession.groups[groupId] = GroupInfo(
                    name = group.name,
                    memberIds = group.memberIds,
                    creatorId = group.creatorId,
                    description = group.description,
                    avatarFileId = group.avatarFileId,
                )
                groupsImported++
            }
        }

        // The jobs restart only after all data is written, and restore returns only once awaitJobs
        // returns.
        AppSession.restartSyncJob()
        AppSession.restartIdleJob()
        AppSession.restartJobs()
        AppSession.awaitJobs()

        return RestoreResult(
            messagesImported = messagesImported,
            contactsImported = contactsImported,
            groupsImported = groupsImported,
        )
    }

    fun buildSnapshot(): BackupData {
        val contacts = ServiceLocator.contactStore().getContacts()
        val groups = AppSession.groups.mapValues { (_, g) ->
            GroupBackup(g.name, g.memberIds, g.creatorId, g.description, g.avatarFileId)
        }
        val messagesCopy = ServiceLocator.messageRepository()
            .messages.value.mapValues { (_, messages) -> messages.toList() }
        val userId = AppSession.prefs?.loadAccount()?.userId ?: ""
        return BackupData(
            userId,
            messagesCopy,
            contacts,
            groups,
        )
    }

    fun deriveKey(password: String, salt: ByteArray): SecretKeySpec {
        val spec = PBEKeySpec(password.toCharArray(), salt, 100_000, 256)
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
        val keyBytes = factory.generateSecret(spec).encoded
        return SecretKeySpec(keyBytes, "AES")
    }

    fun intToBytes(value: Int): ByteArray = byteArrayOf(
        (value shr 24).toByte(),
        (value shr 16).toByte(),
        (value shr 8).toByte(),
        value.toByte(),
    )

    /**
     * Masking each byte with 0xFF stops sign extension, so byte 0x80 adds 128, not -128. Lengths
     * therefore read back exactly as intToBytes wrote them, for example 16 as 00 00 00 10.
     */
    fun readInt(offset: Int, data: ByteArray): Int =
        ((data[offset].toInt() and 0xFF) shl 24) or
            ((data[offset + 1].toInt() and 0xFF) shl 16) or
            ((data[offset + 2].toInt() and 0xFF) shl 8) or
            (data[offset + 3].toInt() and 0xFF)
}
