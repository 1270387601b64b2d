/*
 * Keeps byte blobs as files in an encrypted_media folder under the app cache, each sealed with
 * AES-GCM under one 256-bit AndroidKeyStore key. init must run first: until it sets cacheDir,
 * reads return null, writes do nothing, and exists2 and remove return false. writeEncrypted puts a
 * fresh IV in front of the ciphertext, and readEncrypted splits them apart again, deleting a file
 * that fails to read or decrypt. Within this class only track adds to names and only remove drops
 * from it; reads and writes never consult it.
 */
package app.core;

import kotlin.io.CloseableKt;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.util.LinkedHashSet;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

// Cache files are stored as: one byte IV length, the IV, then the AES-GCM ciphertext.
public final class EncryptedFileCache {
   public static final EncryptedFileCache instance = new EncryptedFileCache();
   public static final LinkedHashSet names = new LinkedHashSet();
   public static File cacheDir;

   /** Sets the cache directory and makes the keystore key the entries are sealed with, once. */
   public static void init(Context context) throws Exception {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load((KeyStore.LoadStoreParameter)null);
      // The key is made only when the alias is missing, so calling init again keeps the old key
      // and files already written stay readable.
      if (!keyStore.containsAlias("aegiscomm_file_cache_key")) {
         KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         // Purpose 3 is encrypt plus decrypt, which the two cipher paths below need.
         keyGenerator.init(new KeyGenParameterSpec.Builder("aegiscomm_file_cache_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
         keyGenerator.generateKey();
      }
      File dir = new File(context.getCacheDir(), "encrypted_media");
      dir.mkdirs();
      cacheDir = dir;
   }

   public static boolean remove(String name) {
      names.remove(name);
      File dir = cacheDir;
      // The name leaves the set even when there is no directory to delete from.
      return dir == null ? false : (new File(dir, name)).delete();
   }

   public static byte[] readEncrypted(String name) {
      File dir = cacheDir;
      if (dir != null) {
         File file = new File(dir, name);
         if (file.exists()) {
            try {
               byte[] content = FileUtils.readBytes(file);
               if (content.length >= 2) {
                  // Masking reads the first byte as an unsigned length from 0 to 255.
                  int ivLength = content[0] & 255;
                  // With a 12-byte IV the file needs at least 14 bytes, so the IV slice fits and
                  // ciphertext follows. A ciphertext shorter than the GCM tag fails doFinal and
                  // lands in the catch.
                  if (content.length >= ivLength + 2) {
                     byte[] iv = ArrayUtils.copyOfRange(content, 1, ivLength + 1);
                     byte[] encrypted = ArrayUtils.copyOfRange(content, ivLength + 1, content.length);
                     KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                     keyStore.load((KeyStore.LoadStoreParameter)null);
                     Key storedKey = keyStore.getKey("aegiscomm_file_cache_key", null);
                     SecretKey secretKey;
                     if (storedKey instanceof SecretKey) {
                        secretKey = (SecretKey)storedKey;
                     } else {
                        secretKey = null;
                     }

                     // A missing key returns null but leaves the file in place, unlike a decrypt
                     // failure.
                     if (secretKey != null) {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 decrypts, and a tampered file or a wrong tag fails here.
                        cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
                        return cipher.doFinal(encrypted);
                     }
                  }
               }
            } catch (Exception e) {
               // An unreadable or undecryptable entry is dropped.
               file.delete();
               return null;
            }
         }
      }
      return null;
   }

   public static boolean exists2(String name) {
      File dir = cacheDir;
      // This checks only that the file exists, not that it still decrypts.
      return dir == null ? false : (new File(dir, name)).exists();
   }

   public static void track(String name) {
      names.add(name);
   }

   /** The cached bytes of name, or null when they are not cached. */
   public final byte[] read(String name) {
      return readEncrypted(name);
   }

   /**
    * Caches the bytes of an uploaded file under its file id and records the file's Base64 key,
    * IV and MAC for it.
    */
   public final void store(String fileId, byte[] data, String key, String iv, String mac) {
      // The cache write comes first, so if it throws, saveEntry is never called.
      writeEncrypted(fileId, data);
      CompositeFactory.saveEntry(fileId, key, iv, mac);
   }

   public static void writeEncrypted(String name, byte[] data) {
      try {
         File dir = cacheDir;
         if (dir != null) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            SecretKey secretKey = null;
            keyStore.load((KeyStore.LoadStoreParameter)null);
            Key storedKey = keyStore.getKey("aegiscomm_file_cache_key", null);
            if (storedKey instanceof SecretKey) {
               secretKey = (SecretKey)storedKey;
            }

            if (secretKey != null) {
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               // Mode 1 encrypts with no IV given, so the keystore picks a random one, read back
               // on the next line.
               cipher.init(1, secretKey);
               byte[] iv = cipher.getIV();
               FileOutputStream fileStream = new FileOutputStream(new File(dir, name));
               BufferedOutputStream out = new BufferedOutputStream(fileStream, 8192);
               try {
                  // write(int) keeps only the low byte, matching the one-byte length that
                  // readEncrypted reads.
                  out.write(iv.length);
                  out.write(iv);
                  out.write(cipher.doFinal(data));
               } catch (Throwable e) {
                  // The stream is closed before the error goes on, and any bytes already written
                  // stay on disk.
                  CloseableKt.closeFinally(out, e);
                  throw e;
               }
               out.close();
               return;
            }
         }
      } catch (Throwable e) {
         // Failures reach the caller unchecked, while readEncrypted swallows them and returns
         // null.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
