/*
 * Holds named strings as hex of UTF-8 bytes XORed with a 16-byte key and recovers them by name.
 * get finds the hex, decrypt parses it with hexToBytes and applies the key, and encrypt does the
 * reverse and hex-encodes the result with bytesToHex.
 */
package com.welrotra.android.security

object StringVault {

        /**
         * Built by lazy on first use, so keyDelegateLambda runs once; the default lazy mode
         * synchronizes that first call across threads.
         */
        private val key: ByteArray by lazy { keyDelegateLambda() }

        private val vault = mapOf(
            "DB_NAME" to "e85519a51bd53dcd5108103c",
            "PREFS_FILE" to "fa551db91ad30dc3534b192da53896abef43",
            "AUTH_HEADER" to "c8450aa407c43bda5d521d3194",
            "BEARER_PREFIX" to "cb551fbe0dc472",
            "PATH_REGISTER" to "a6510ea547d727d45409063b9d2197baec42",
            "PATH_LOGIN" to "a6510ea547d727d4540918319d218a",
            "PATH_VERSION" to "a6510ea547c037d24f4f1b30",
            "PATH_HEALTH" to "a6581bad04c23a",
            "KEY_USER_ID" to "fc431bbe37df36",
            "KEY_PIN_HASH" to "f959109300d721c8",
            "KEY_AUTH_TOKEN" to "e8a1db16db25fea290a7"
        )

        fun keyDelegateLambda(): ByteArray {
            val primes = intArrayOf(2, 3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41, 43, 47, 53)
            return ByteArray(16) { i -> ((primes[i] * 167 + 59) and 0xFF).toByte() }
        }

        /**
         * 解密
         */
        fun get(name: String): String {
            // A name that is not in the map throws rather than returning null or an empty string.
            val hex = vault[name] ?: throw IllegalArgumentException("Unknown vault key: $name")
            return decrypt(hex)
        }

        fun decrypt(hexEncoded: String): String {
            val cipherBytes = hexToBytes(hexEncoded)
            val k = key
            // The key repeats every 16 bytes, so byte 17 uses k[1]. XOR is its own inverse, so
            // this undoes encrypt.
            val plain = ByteArray(cipherBytes.size) { i ->
                (cipherBytes[i].toInt() xor k[i % k.size].toInt()).toByte()
            }
            return String(plain, Charsets.UTF_8)
        }

        fun encrypt(plaintext: String): String {
            val bytes = plaintext.toByteArray(Charsets.UTF_8)
            val k = key
            val cipher = ByteArray(bytes.size) { i ->
                (bytes[i].toInt() xor k[i % k.size].toInt()).toByte()
            }
            return bytesToHex(cipher)
        }

        private fun bytesToHex(bytes: ByteArray): String {
            val sb = StringBuilder(bytes.size * 2)
            // Masking with 0xFF turns a negative byte into two lowercase digits, so -1 becomes ff.
            for (b in bytes) sb.append("%02x".format(b.toInt() and 0xFF))
            return sb.toString()
        }

        private fun hexToBytes(hex: String): ByteArray {
            val len = hex.length
            val result = ByteArray(len / 2)
            var i = 0
            while (i < len) {
                // Expects an even length. Each pair is the high nibble then the low one, so "3f"
                // gives 3*16+15 = 63.
                result[i / 2] = ((Character.digit(hex[i], 16) shl 4) +
                        Character.digit(hex[i + 1], 16)).toByte()
                i += 2
            }
            return result
        }
}
