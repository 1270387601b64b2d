/*
 * Bridges the chat layer's encryption interface to the one-to-one, sender-key and MLS helpers, and
 * also serves as a window-metrics source, menu callback, object provider and identity long mapper.
 * Most crypto calls delegate directly. Group sends prefer MLS when a manager exists and otherwise
 * use sender keys. A device-to-device backup is downloaded, decrypted with AES-GCM and decoded
 * from JSON. The `variant` byte is fixed at construction and selects the branch taken by
 * `copyRange` and `get`.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.media.AudioAttributes
import android.media.ExifInterface
import android.os.Build
import android.util.Base64
import android.view.WindowManager
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback

import com.welrotra.crypto.chat.ChatEncryption
import com.welrotra.crypto.chat.EncryptionFailedException
import com.welrotra.crypto.chat.SenderKeyManager

import java.io.ByteArrayInputStream
import java.util.Arrays
import java.util.Collections

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `variant` is the only state an instance holds, and only `copyRange` and `get` read it.
 */
class ChatCryptoProvider(val variant: Byte) :
    WindowMetricsSource,
    MenuCallback,
    ChatEncryption,
    RelayClient,
    ConfigMarker,
    ObjectProvider,
    LongMapper {

    constructor(source: ObjectProvider, variant: Byte) : this(variant)

    constructor() : this(18) {
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
    }

    companion object {
        /**
         * Shared instances built with variants 0 and 1, which fall to the `else` branches of both
         * `copyRange` and `get`.
         */
        val ZERO_VARIANT = ChatCryptoProvider(0)
        val ONE_VARIANT = ChatCryptoProvider(1)

        /**
         * Decodes in two passes: a bounds-only pass to read the size, then a real decode with a
         * power-of-two sample size, so large photos are never decoded at full resolution.
         */
        fun decodeOrientedBitmap(bytes: ByteArray): Bitmap? {
            val boundsOpts = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, boundsOpts)
            val longestDim = maxOf(boundsOpts.outWidth, boundsOpts.outHeight)

            // Halve the resolution until the longest side fits the target size.
            var sampleSize = 1
            val targetDim = 5120
            // For example, a longest side of 12000 gives 12000 > 5120 so 2, then 6000 > 5120 so 4,
            // then 3000 stops the loop with sample size 4. If the bounds pass fails, the size
            // fields stay negative and the loop does not run.
            while (longestDim / sampleSize > targetDim) {
                sampleSize *= 2
            }

            val decodeOpts = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // A failed real decode ends the method with null before any EXIF work.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOpts)
                ?: return null

            // Any failure reading EXIF, including missing metadata support, falls back to normal
            // orientation, so the bitmap is still returned.
            val exifOrientation = try {
                ByteArrayInputStream(bytes).use {
                    val exif = ExifInterface(it)
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                }
            } catch (e: Throwable) {
                ExifInterface.ORIENTATION_NORMAL
            }
            return CoroutineLauncher.rotateBitmap(bitmap, exifOrientation)
        }
    }

    override fun computeWindowMetrics(context: Context, densityHelper: DensityHelper): WindowMetricsInfo? {
        // Unwrap to the nearest Activity or InputMethodService, falling back to the given context.
        var uiContext: Context = context
        // Walks the wrapper chain inward. Reaching a context that is not a wrapper restores the
        // original context, and a null base context stops on the current one.
        while (true) {
            if (uiContext !is ContextWrapper) {
                uiContext = context
                break
            }
            if (uiContext is Activity || uiContext is InputMethodService) {
                break
            }
            uiContext = uiContext.baseContext ?: break
        }

        if (uiContext is Activity) {
            val sdk = Build.VERSION.SDK_INT
            // The bounds helper is chosen by the newest API level the device meets, so each OS
            // version uses the strategy written for it.
            val boundsHelper = when {
                sdk >= 30 -> WindowBoundsApi30.INSTANCE
                sdk >= 29 -> WindowBoundsLegacy.API29
                sdk >= 28 -> WindowBoundsLegacy.API28
                else -> WindowBoundsLegacy.BASE
            }
            val bounds = boundsHelper.currentWindowBounds(uiContext)
            return WindowMetricsInfo(WindowRect(bounds), densityHelper.density(uiContext))
        }
        // Only an input method service or an application context reaches the display fallback. If
        // `raise` returns, any other context yields null.
        if (uiContext !is InputMethodService && uiContext !is Application) {
            ErrorHelper.raise("Must provide a UiContext or Application Context")
            return null
        }
        // The window manager and density here come from the original context, not the unwrapped
        // one. The bounds cover the real display size, including system decorations.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        val strictBounds = Rect(0, 0, point.x, point.y)
        return WindowMetricsInfo(strictBounds, densityHelper.density(context))
    }

    override suspend fun acknowledgeIdentityChange(nodeId: String) {
        try {
            // With no libsignal manager this does nothing, and any exception from the
            // acknowledgement is ignored.
            val callback = AppSession.libsignalManager ?: return
            callback.acknowledgeIdentityChange(nodeId)
        } catch (e: Exception) {
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {}

    override fun map(value: Long): Long {
        return value
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        return false
    }

    override suspend fun decryptGroupMessage(groupId: String, senderNodeId: String, ciphertext: String): String {
        return SenderKeyManager.decryptGroupMessage(groupId, senderNodeId, ciphertext)
    }

    /**
     * Copies `amount` bytes starting at `offset`. Each branch produces the same bytes and fails if
     * `offset + amount` runs past the array.
     */
    fun copyRange(bytes: ByteArray, offset: Int, amount: Int): ByteArray {
        return when (variant.toInt()) {
            24 -> Arrays.copyOfRange(bytes, offset, amount + offset)
            25 -> Arrays.copyOfRange(bytes, offset, amount + offset)
            26 -> {
                val result = ByteArray(amount)
                System.arraycopy(bytes, offset, result, 0, amount)
                result
            }
            else -> {
                val result = ByteArray(amount)
                System.arraycopy(bytes, offset, result, 0, amount)
                result
            }
        }
    }

    /**
     * Wraps any exception as `EncryptionFailedException` and keeps the original as the cause, so
     * callers handle a single failure type.
     */
    override suspend fun encryptControl(toNodeId: String, cleartext: String): String {
        return try {
            E2EHelper.processMessage(toNodeId, cleartext)
        } catch (e: Exception) {
            throw EncryptionFailedException(e.message ?: "encryption failed", e)
        }
    }

    override suspend fun encryptForRecipient(recipientNodeId: String, plaintext: String, sendControlMessage: Boolean): String {
        try {
            // Only `E2EException` is translated here. Other exceptions propagate unchanged.
            return E2EHelper.processMessageInternal(recipientNodeId, plaintext, sendControlMessage)
        } catch (e: E2EException) {
            throw EncryptionFailedException(e.message ?: "encryption failed", e)
        }
    }

    /**
     * Returns null on any exception, including a failure in the MLS path, and does not retry with
     * sender keys.
     */
    override suspend fun encryptGroupMessage(groupId: String, cleartext: String, recipientNodeIds: List<String>): String? {
        return try {
            val mlsMgr = MlsMessageHandler.getMlsManager()
            if (mlsMgr != null) {
                MlsMessageHandler.encryptMessage(groupId, cleartext, recipientNodeIds)
            } else {
                SenderKeyManager.encryptGroupMessage(groupId, cleartext, recipientNodeIds)
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun restoreBackup(info: DeviceTransferInfo): RestoreResult? {
        val session = TransferSession(info.ip, info.port, info.key)
        // The download runs on the IO dispatcher. A null download result means nothing to restore,
        // and the method returns null.
        val encrypted = withContext(Dispatchers.IO) { session.download() } ?: return null
        // The same key string is used to open the session and, after Base64 decoding, as the AES
        // key.
        val key = Base64.decode(info.key, Base64.NO_WRAP)
        // Layout: 4-byte IV length, the IV, then the AES-GCM ciphertext.
        val ivEnd = BackupCipher.readInt(0, encrypted) + 4
        val iv = encrypted.copyOfRange(4, ivEnd)
        val encryptedData = encrypted.copyOfRange(ivEnd, encrypted.size)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        // With a 128-bit GCM tag, a wrong key or altered data makes `doFinal` throw rather than
        // return bytes.
        val decrypted = cipher.doFinal(encryptedData)
        val backup = BackupCipher.json.decodeFromString(BackupData.Companion.serializer(), decrypted.decodeToString())
        val (payload, metadata, extras) = BackupCipher.restore(backup)
        return RestoreResult(payload, metadata, extras)
    }

    override fun get(): Any {
        // Variant 15 yields voice-communication speech audio attributes, variant 16 yields a new
        // default provider, and every other variant yields a holder around the main dispatcher.
        return when (variant.toInt()) {
            15 -> AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            16 -> ChatCryptoProvider()
            else -> MainDispatcherHolder(Dispatchers.Main)
        }
    }

    suspend fun createTransferInfo(source: TransferSource): DeviceTransferInfo {
        // Opening the session is blocking work, so it runs on the IO dispatcher.
        val session = withContext(Dispatchers.IO) { source.openSession() }
        return DeviceTransferInfo(session.ip, session.port, session.key)
    }

    override suspend fun handleIncomingSenderKey(jsonBody: String) {
        SenderKeyManager.handleIncomingSenderKey(jsonBody)
    }

    override suspend fun hasIdentityChanged(nodeId: String): Boolean {
        // With no libsignal manager it reports no change. If the check throws, it reports a
        // change.
        val callback = AppSession.libsignalManager ?: return false
        return try {
            callback.hasIdentityChanged(nodeId)
        } catch (e: Exception) {
            true
        }
    }

    override fun isGroupEncrypted(groupId: String): Boolean {
        return SenderKeyManager.isGroupEncrypted(groupId)
    }

    override fun recordPendingSend(
        recipientNodeId: String,
        messageId: String,
        contentType: String,
        plainText: String,
        timestampMillis: Long
    ) {
        // Creates each recipient's queue on first use as a synchronized list.
        val queue = E2EHelper.pendingSends.getOrPut(recipientNodeId) {
            Collections.synchronizedList(mutableListOf<QueuedSend>())
        }
        // Locks the queue while the new send is added and old entries are pruned against the
        // current time, so that no other locked use of the list can interleave.
        synchronized(queue) {
            E2EHelper.pruneSends(
                queue,
                QueuedSend(messageId, plainText, contentType, timestampMillis),
                System.currentTimeMillis()
            )
        }
        // Persistence is launched after the lock is released and is not awaited, so this method
        // returns before the queue is saved.
        E2EHelper.scope.launch {
            E2EHelper.persistSends(recipientNodeId)
        }
    }

    override suspend fun retryPendingGroupDistributions(groupId: String) {
        SenderKeyManager.retryPendingDistributions(groupId)
    }
}
