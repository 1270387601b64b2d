/*
 * Wraps one of 27 libsignal native getters as a LongFunction, choosing which one by the id byte
 * fixed at construction. apply passes its long argument straight to the chosen Native or
 * NativeTesting call and returns that call's result. Getters that return a primitive long are
 * boxed with Long.valueOf, so every branch yields an Object.
 */
package app.core;

import java.util.function.LongFunction;

import org.signal.libsignal.internal.Native;
import org.signal.libsignal.internal.NativeTesting;

public final class NativeGetterFunction implements LongFunction {
    /**
     * Picks the branch in apply: each value from 0 to 25 maps to its own call, and any other
     * value, negative or above 25, falls through to Native.ProtocolAddress_Name.
     */
    public final byte id;

    public NativeGetterFunction(byte b) {
        this.id = b;
    }

    @Override // java.util.function.LongFunction
    public final Object apply(long j) {
        // Read the nested tests from the outside in: the return after each closing brace belongs
        // to the id tested by that if. Reading upward from the innermost return, 25 is
        // ServerSecretParams_GetPublicParams and 24 is ServerSecretParams_Serialize.
        byte stage = id;
        if (stage != 0) {
            if (stage != 1) {
                if (stage != 2) {
                    if (stage != 3) {
                        if (stage != 4) {
                            if (stage != 5) {
                                if (stage != 6) {
                                    if (stage != 7) {
                                        if (stage != 8) {
                                            if (stage != 9) {
                                                if (stage != 10) {
                                                    if (stage != 11) {
                                                        if (stage != 12) {
                                                            if (stage != 13) {
                                                                if (stage != 14) {
                                                                    if (stage != 15) {
                                                                        if (stage != 16) {
                                                                            if (stage != 17) {
                                                                                if (stage != 18) {
                                                                                    if (stage != 19) {
                                                                                        if (stage != 20) {
                                                                                            if (stage != 21) {
                                                                                                if (stage != 22) {
                                                                                                    if (stage != 23) {
                                                                                                        if (stage != 24) {
                                                                                                            if (stage != 25) {
                                                                                                                // Reached only when id matches none of 0 through 25;
                                                                                                                // this is the one branch without an id of its own.
                                                                                                                return Native.ProtocolAddress_Name(j);
                                                                                                            }
                                                                                                            // For id 25 the long result is boxed, as it also is
                                                                                                            // for ids 8, 9, 10, 15, 16, 17 and 20.
                                                                                                            return Long.valueOf(Native.ServerSecretParams_GetPublicParams(j));
                                                                                                        }
                                                                                                        return Native.ServerSecretParams_Serialize(j);
                                                                                                    }
                                                                                                    // Ids 22 and 23 both read ServerPublicParams: 23
                                                                                                    // gets the endorsement public key and 22 gets the
                                                                                                    // serialized form.
                                                                                                    return Native.ServerPublicParams_GetEndorsementPublicKey(j);
                                                                                                }
                                                                                                return Native.ServerPublicParams_Serialize(j);
                                                                                            }
                                                                                            // Ids 18 to 21 are SearchResult accessors: 18
                                                                                            // returns account data, 19 the Aci for a username
                                                                                            // hash, 20 the boxed Aci identity key, and 21 the
                                                                                            // Aci for an E.164 number.
                                                                                            return Native.SearchResult_GetAciForE164(j);
                                                                                        }
                                                                                        return Long.valueOf(Native.SearchResult_GetAciIdentityKey(j));
                                                                                    }
                                                                                    return Native.SearchResult_GetAciForUsernameHash(j);
                                                                                }
                                                                                return Native.SearchResult_GetAccountData(j);
                                                                            }
                                                                            // Ids 16 and 17 read PreKeySignalMessage, 16 for the
                                                                            // base key and 17 for the signal message; id 15
                                                                            // builds PlaintextContent from a decryption error
                                                                            // message.
                                                                            return Long.valueOf(Native.PreKeySignalMessage_GetSignalMessage(j));
                                                                        }
                                                                        return Long.valueOf(Native.PreKeySignalMessage_GetBaseKey(j));
                                                                    }
                                                                    return Long.valueOf(Native.PlaintextContent_FromDecryptionErrorMessage(j));
                                                                }
                                                                // Ids 11 to 14 return the MessageBackupKey HMAC key
                                                                // (11) and AES key (12), then the PinHash access key
                                                                // (13) and encryption key (14).
                                                                return Native.PinHash_EncryptionKey(j);
                                                            }
                                                            return Native.PinHash_AccessKey(j);
                                                        }
                                                        return Native.MessageBackupKey_GetAesKey(j);
                                                    }
                                                    return Native.MessageBackupKey_GetHmacKey(j);
                                                }
                                                // Ids 9 and 10 read a KyberKeyPair's secret and
                                                // public key; id 8 reads a DecryptionErrorMessage's
                                                // ratchet key.
                                                return Long.valueOf(Native.KyberKeyPair_GetPublicKey(j));
                                            }
                                            return Long.valueOf(Native.KyberKeyPair_GetSecretKey(j));
                                        }
                                        return Long.valueOf(Native.DecryptionErrorMessage_GetRatchetKey(j));
                                    }
                                    // Ids 6 and 7 finalize a CryptographicHash and a
                                    // CryptographicMac respectively.
                                    return Native.CryptographicMac_Finalize(j);
                                }
                                return Native.CryptographicHash_Finalize(j);
                            }
                            // Ids 2 to 5 go to NativeTesting instead of Native and read a chat
                            // request's body (2), header names (3), method (4) and path (5).
                            return NativeTesting.TESTING_ChatRequestGetPath(j);
                        }
                        return NativeTesting.TESTING_ChatRequestGetMethod(j);
                    }
                    return NativeTesting.TESTING_ChatRequestGetHeaderNames(j);
                }
                return NativeTesting.TESTING_ChatRequestGetBody(j);
            }
            // Id 1 reads a CdsiLookup token; id 0, the outermost case, computes an
            // Aes256GcmEncryption tag.
            return Native.CdsiLookup_token(j);
        }
        return Native.Aes256GcmEncryption_ComputeTag(j);
    }
}
