/*
 * Seals byte arrays with AES-GCM under a Keystore secret key loaded once in the constructor, and
 * opens what encrypt produced. encrypt lets the cipher pick a fresh IV and puts it in front of the
 * sealed bytes. decrypt splits that IV back off the front and checks the tag, so both calls must
 * be given the same associated data.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a key held in the Android Keystore under one alias. Output is the 12-byte IV
 * followed by the ciphertext and its 16-byte tag.
 */
public final class KeyCipher {
    private static final int IV_SIZE = 12;
    private static final int TAG_SIZE = 16;

    private final SecretKey key;

    public KeyCipher(String keyAlias, KeyStore keyStore) throws GeneralSecurityException {
        // A missing alias gives null, which is rejected below; an entry that is not a secret key
        // fails the cast instead.
        this.key = (SecretKey) keyStore.getKey(keyAlias, null);
        if (this.key == null) {
            throw new java.security.InvalidKeyException("Keystore cannot load the key with ID: " + keyAlias);
        }
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        cipher.updateAAD(associatedData);
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(plaintext);
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Anything under 28 bytes (12 IV + 16 tag) can't hold even an empty message; a 10-byte
        // plaintext seals to 12 + 10 + 16 = 38 bytes.
        if (ciphertext.length < IV_SIZE + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_SIZE * 8, ciphertext, 0, IV_SIZE));
        cipher.updateAAD(associatedData);
        return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
    }
}
