/*
 * Key description that holds an identifier, the digest that Hashing.bytesFor derives from it,
 * serialized parameters, a serialization format, an output prefix type and an optional id
 * requirement. create checks that the prefix type and the id requirement agree and reports any
 * mismatch through IllegalArgumentThrower.fail before it constructs anything.
 */
package app.core;

public final class PrefixedKey implements KeyDefinition {
    public final String identifier;
    public final KeyPrimitive keyDigest;
    public final com.google.protobuf.ByteString parameters;
    public final KeySerialization keyFormat;
    public final KeyPrefixType outputPrefixType;
    public final Integer idRequirement;

    public PrefixedKey(String str, com.google.protobuf.ByteString keyFormat, KeySerialization keySerialization, KeyPrefixType outputPrefixType, Integer num) {
        this.identifier = str;
        // The digest is computed once, at construction, from the identifier string.
        this.keyDigest = Hashing.bytesFor(str);
        this.parameters = keyFormat;
        this.keyFormat = keySerialization;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = num;
    }

    public static PrefixedKey create(String str, com.google.protobuf.ByteString keyFormat, KeySerialization keySerialization, KeyPrefixType outputPrefixType, Integer idRequirement) {
        // A RAW key must not carry an id requirement, and every other prefix type must carry one.
        // For example, RAW with null passes, RAW with 5 fails, and a non-RAW type with null fails.
        if (outputPrefixType == KeyPrefixType.RAW) {
            if (idRequirement != null) {
                IllegalArgumentThrower.fail("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else if (idRequirement == null) {
            IllegalArgumentThrower.fail("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        return new PrefixedKey(str, keyFormat, keySerialization, outputPrefixType, idRequirement);
    }
}
