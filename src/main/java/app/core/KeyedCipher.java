/*
 * Interface for a cipher that receives a key and IV, then decrypts blocks.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeyedCipher {
    void setKeyAndIv(byte[] key, byte[] iv);
    byte[] decryptBlock(byte[] input) throws GeneralSecurityException;
}
