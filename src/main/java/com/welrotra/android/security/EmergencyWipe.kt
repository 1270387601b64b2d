/*
 * Destroys this app's local data and in-memory secrets, then ends its own process. execute is the
 * only public method. It posts a duress event to the backend, deletes every Android Keystore
 * alias, and erases database, preference, cache and file-storage contents. It then posts a
 * completion event, clears the key and session fields in CryptoHelper, ApiClient and AppSession,
 * and kills the process. Each stage runs in its own try, so a failure in one does not stop the
 * stages after it. Most files are overwritten with random bytes by secureDeleteFile before they
 * are deleted.
 */
package com.welrotra.android.security

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.core.ApiClient
import app.core.AppConfigHolder
import app.core.AppSession
import app.core.CryptoHelper

object EmergencyWipe {

    private const val OVERWRITE_PASSES = 3
    private const val ANDROID_KEYSTORE = "AndroidKeyStore"

    /**
     * Runs in a fixed order. The two server notices bracket the local deletion, and killProcess
     * comes last, so nothing in the caller after this call runs.
     */
    fun execute(context: Context) {
        notifyServerDuressEvent()

        try { deleteKeystoreEntries() } catch (_: Exception) {}

        try { wipeDatabases(context) } catch (_: Exception) {}

        try { clearSharedPreferences(context) } catch (_: Exception) {}

        try { deleteHttpCacheDirs(context) } catch (_: Exception) {}

        try { deleteInternalFiles(context) } catch (_: Exception) {}

        try { deleteExternalFiles(context) } catch (_: Exception) {}

        notifyServerWipeComplete()

        // This runs after notifyServerWipeComplete because postWipeEvent reads
        // ApiClient.authToken. Clearing it first would send the completion request without an
        // Authorization header.
        try {
            // Zero out CryptoHelper key material before clearing state
            CryptoHelper.keyBytes?.fill(0)
            CryptoHelper.keyBytes = null
            CryptoHelper.secretKey = null
            CryptoHelper.isInitialized = false

            // Clear ApiClient session state
            ApiClient.authToken = null
            ApiClient.refreshToken = null
            ApiClient.sessionId = null
            ApiClient.deviceId = null
            ApiClient.isAuthenticated = false
            ApiClient.cachedSession = null
            ApiClient.cachedSessionAt = 0L

            // Clear database key in memory
            AppSession.database?.let { database ->
                database.passphrase?.fill(0)
                database.passphrase = null
            }
        } catch (_: Exception) {}

        android.os.Process.killProcess(android.os.Process.myPid())
    }

    private fun notifyServerDuressEvent() {
        postWipeEvent("duress-event")
    }

    private fun notifyServerWipeComplete() {
        postWipeEvent("wipe-complete")
    }

    /**
     * Sends a small JSON body holding the user id and the current epoch milliseconds. Every
     * exception is swallowed, including a missing AppConfigHolder.config, so a network failure
     * never blocks the wipe.
     */
    private fun postWipeEvent(event: String) {
        try {
            // With no user id, nothing is sent.
            val userId = ApiClient.getUserId() ?: return
            val baseUrl = ApiClient.resolveBaseUrl()
            // trimEnd keeps a base URL that ends in a slash from producing a double slash before
            // the api path.
            val url = "${baseUrl.trimEnd('/')}/api/admin/$event"
            val body = """{"userId":"$userId","timestamp":${System.currentTimeMillis()}}"""
            val mediaType = "application/json".toMediaTypeOrNull()
            val requestBuilder = Request.Builder()
                .url(url)
                .post(body.toRequestBody(mediaType))
            ApiClient.authToken?.let { token ->
                requestBuilder.header("Authorization", "Bearer $token")
            }
            val request = requestBuilder.build()
            val config = AppConfigHolder.config
                ?: throw IllegalStateException("AppConfig.install(...) must be called from the platform entry point before any network use")
            // Each configured pin is added for one host. An empty pin list yields a pinner that
            // pins nothing.
            val pinner = config
                .getCertPins()
                .fold(CertificatePinner.Builder()) { builder, pin ->
                    builder.add("backend.example", "sha256/$pin")
                }.build()
            // The two-second connect and read timeouts bound how long each notice can delay the
            // wipe.
            val client = OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .certificatePinner(pinner)
                .build()
            // use closes the response. Its status and body are ignored.
            client.newCall(request).execute().use { }
        } catch (_: Exception) {
        }
    }

    /**
     * If the databases directory is missing, this returns at once and the open database is not
     * closed here.
     */
    private fun wipeDatabases(context: Context) {
        val databasesDir = File(context.applicationInfo.dataDir, "databases")
        if (!databasesDir.exists() || !databasesDir.isDirectory) return

        try {
            // Closes the open database and zeroes its passphrase before its files are overwritten.
            AppSession.database?.let { database ->
                database.writableDatabase.close()
                database.passphrase?.fill(0)
                database.passphrase = null
            }
        } catch (_: Exception) {}

        // Unlike the suffix sweep below, this loop has no try per file, so one exception ends the
        // loop and skips that sweep.
        databasesDir.listFiles()?.forEach { file ->
            if (file.isFile) {
                secureDeleteFile(file)
            }
        }

        // Lists the directory again and erases any remaining file ending in -wal, -shm or
        // -journal. A failure on one file does not stop the others.
        listOf("-wal", "-shm", "-journal").forEach { suffix ->
            databasesDir.listFiles()?.forEach { file ->
                if (file.isFile && file.name.endsWith(suffix)) {
                    try { secureDeleteFile(file) } catch (_: Exception) {}
                }
            }
        }
    }

    private fun clearSharedPreferences(context: Context) {
        val prefsDir = File(context.applicationInfo.dataDir, "shared_prefs")
        if (!prefsDir.exists() || !prefsDir.isDirectory) return

        // Each .xml file is cleared through SharedPreferences with a synchronous commit before it
        // is deleted. No preference file is overwritten with random data.
        prefsDir.listFiles()?.forEach { file ->
            if (file.isFile && file.name.endsWith(".xml")) {
                val prefsName = file.name.removeSuffix(".xml")
                try {
                    context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                        .edit()
                        .clear()
                        .commit()
                } catch (_: Exception) {}
            }
            file.delete()
        }
    }

    private fun deleteHttpCacheDirs(context: Context) {
        val cacheDirs = listOf(
            File(context.cacheDir, "okhttp"),
            File(context.cacheDir, "okhttp-cache"),
            File(context.cacheDir, "http-cache"),
            File(context.cacheDir, "image_cache"),
            File(context.cacheDir, "ktor-cache")
        )
        cacheDirs.forEach { dir ->
            if (dir.exists()) {
                try {
                    deleteDirectoryContents(dir)
                    // File.delete removes only empty directories, so the contents are erased
                    // first.
                    dir.delete()
                } catch (_: Exception) {}
            }
        }
    }

    private fun deleteInternalFiles(context: Context) {
        deleteDirectoryContents(context.filesDir)
        deleteDirectoryContents(context.cacheDir)
        deleteDirectoryContents(context.noBackupFilesDir)
    }

    /**
     * Works depth first, emptying each subdirectory before deleting it. The directory passed in is
     * kept.
     */
    private fun deleteDirectoryContents(directory: File) {
        if (!directory.exists() || !directory.isDirectory) return
        directory.listFiles()?.forEach { child ->
            if (child.isDirectory) {
                deleteDirectoryContents(child)
                child.delete()
            } else {
                secureDeleteFile(child)
            }
        }
    }

    private fun deleteExternalFiles(context: Context) {
        // Both external directories can be null, for example when external storage is unavailable.
        // They are skipped then.
        context.getExternalFilesDir(null)?.let { dir -> deleteDirectoryContents(dir) }
        context.externalCacheDir?.let { dir -> deleteDirectoryContents(dir) }
    }

    private fun deleteKeystoreEntries() {
        // load(null) initialises the provider. toList copies the aliases, so deleting entries does
        // not disturb the enumeration.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply {
            load(null)
        }
        keyStore.aliases().toList().forEach { alias ->
            try {
                keyStore.deleteEntry(alias)
            } catch (_: Exception) {}
        }
    }

    /**
     * Makes OVERWRITE_PASSES passes over the full length, then deletes the file. For a 20000-byte
     * file the chunk size is 8192, so each pass writes 8192, 8192 and 3616 bytes. A 100-byte file
     * gets one 100-byte write per pass. A failed pass is skipped, and the delete happens anyway.
     */
    private fun secureDeleteFile(file: File) {
        if (!file.exists() || !file.isFile) return
        val secureRandom = SecureRandom()
        val fileLength = file.length()
        // An empty file has nothing to overwrite and is deleted directly.
        if (fileLength <= 0L) {
            file.delete()
            return
        }
        val chunkSize = minOf(8192L, fileLength).toInt()
        val buffer = ByteArray(chunkSize)

        repeat(OVERWRITE_PASSES) {
            try {
                // Opening in read-write mode keeps the existing blocks, and each pass rewrites
                // exactly fileLength bytes of fresh random data from the start of the file.
                RandomAccessFile(file, "rw").use { out ->
                    var bytesWritten = 0L
                    while (bytesWritten < fileLength) {
                        secureRandom.nextBytes(buffer)
                        val toWrite = minOf(chunkSize.toLong(), fileLength - bytesWritten).toInt()
                        out.write(buffer, 0, toWrite)
                        bytesWritten += toWrite
                    }
                    // Forces the written bytes to storage before the next pass or the final
                    // delete.
                    out.fd.sync()
                }
            } catch (_: Exception) {}
        }

        file.delete()
    }
}
