package app.core;

import android.security.keystore.KeyGenParameterSpec;

import com.google.crypto.tink.subtle.Validators;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public final class KeyStoreManager {
    public static final Object LOCK = new Object();
    public KeyStore keyStore;

    public KeyStoreManager() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore ks;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            ks = keyStore;
            keyStore.load(null);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
        this.keyStore = ks;
    }

    public final synchronized KeyCipher createCipher(String keyAlias) throws InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException, GeneralSecurityException {
        KeyCipher keyCipher;
        keyCipher = new KeyCipher(Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyAlias), this.keyStore);
        byte[] bRandomBytes = SecureRandomUtil.randomBytes(10);
        byte[] bArr = new byte[0];
        if (!Arrays.equals(bRandomBytes, keyCipher.decrypt(keyCipher.encrypt(bRandomBytes, bArr), bArr))) {
            throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
        }
        return keyCipher;
    }

    public static boolean generateKeyIfMissing(String keyAlias) throws GeneralSecurityException {
        try {
            KeyStoreManager m = new KeyStoreManager();
            Object obj = LOCK;
            synchronized (obj) {
                if (m.containsKey(keyAlias)) {
                    return false;
                }
                generateKey(keyAlias);
                return true;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public final synchronized boolean containsKey(String keyAlias) throws GeneralSecurityException {
        String encodedKeyAlias;
        encodedKeyAlias = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyAlias);
        try {
            return this.keyStore.containsAlias(encodedKeyAlias);
        } catch (NullPointerException e) {
            try {
                Thread.sleep((int) (Math.random() * 40.0d));
            } catch (InterruptedException e2) {
            }
            try {
                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.keyStore.load(null);
                return this.keyStore.containsAlias(encodedKeyAlias);
            } catch (IOException ex) {
                throw new GeneralSecurityException(ex);
            }
        }
    }

    public static void generateKey(String keyAlias) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        String encodedKeyAlias = Validators.validateKmsKeyUriAndRemovePrefix("android-keystore://", keyAlias);
        KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec builder = new KeyGenParameterSpec.Builder(encodedKeyAlias, 3).setKeySize(256).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).build();
        keyGen.init(builder);
        keyGen.generateKey();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
