/*
 * Holds a Tink key description: a string identifier, its bytes, a serialized ByteString, a key
 * material type, an output prefix type and an optional id requirement. create checks that the id
 * requirement matches the prefix type and then calls the constructor, which checks nothing itself.
 */
package app.core;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

public final class PrefixedKey implements KeyDefinition {
    public final String identifier;
    /**
     * The Bytes form of identifier, derived once in the constructor from its printable ASCII
     * characters.
     */
    public final Bytes keyDigest;
    public final com.google.protobuf.ByteString parameters;
    public final KeyMaterialType keyFormat;
    public final OutputPrefixType outputPrefixType;
    /**
     * Null means there is no id requirement. create allows null only with the RAW prefix, so RAW
     * with 5 is rejected while TINK with 5 is accepted.
     */
    public final Integer idRequirement;

    public PrefixedKey(String str, com.google.protobuf.ByteString keyFormat, KeyMaterialType keySerialization, OutputPrefixType outputPrefixType, Integer num) {
        this.identifier = str;
        this.keyDigest = Util.toBytesFromPrintableAscii(str);
        this.parameters = keyFormat;
        this.keyFormat = keySerialization;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = num;
    }

    /**
     * RAW keys must have no id requirement and every other prefix type must have one; a mismatch
     * throws GeneralSecurityException.
     */
    public static PrefixedKey create(String str, com.google.protobuf.ByteString keyFormat, KeyMaterialType keySerialization, OutputPrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new PrefixedKey(str, keyFormat, keySerialization, outputPrefixType, idRequirement);
    }
}
