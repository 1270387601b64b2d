/*
 * Copies a source keyset into a new KeysetProto. It copies the primary key id and, for each key,
 * its type URL, status, output prefix type and key id. From each key's data, only the type URL is
 * read. Keys are appended in source list order, and an empty key list yields a keyset with only
 * the primary id set.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.List;

public abstract class SampleProtoMapper {
    /**
     * DEFAULT_FLAGS is always 0.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Charset.forName("UTF-8");
    }

    public static KeysetProto buildDescriptorSet(SourceKeyset source) {
        MessageBuilder keysetBuilder = KeysetProto.newBuilder();
        int primaryKeyId = source.getPrimaryKeyId();
        // ensureMutable is called before every direct write to a builder's message, both here and
        // for each key.
        keysetBuilder.ensureMutable();
        ((KeysetProto) keysetBuilder.message).setPrimaryKeyId(primaryKeyId);
        for (SourceKey next : (List<SourceKey>) source.getKeyList()) {
            MessageBuilder keysetKeyBuilder = KeysetKeyProto.newBuilder();
            KeyDataView keyData = next.getKeyData();
            // The type URL is the only field taken from the key data.
            String newValue = keyData.getTypeUrl();
            keysetKeyBuilder.ensureMutable();
            ((KeysetKeyProto) keysetKeyBuilder.message).setTypeUrl(newValue);
            KeyDataProto newValue2 = next.getStatus();
            keysetKeyBuilder.ensureMutable();
            ((KeysetKeyProto) keysetKeyBuilder.message).setStatus(newValue2);
            KeyOutputPrefix newValue3 = next.getOutputPrefixType();
            keysetKeyBuilder.ensureMutable();
            ((KeysetKeyProto) keysetKeyBuilder.message).setOutputPrefixType(newValue3);
            int newValue4 = next.getKeyId();
            keysetKeyBuilder.ensureMutable();
            ((KeysetKeyProto) keysetKeyBuilder.message).setKeyId(newValue4);
            // Each key is built as its own message and then appended, so the output order matches
            // the source list.
            KeysetKeyProto value = (KeysetKeyProto) keysetKeyBuilder.build();
            keysetBuilder.ensureMutable();
            ((KeysetProto) keysetBuilder.message).addKey(value);
        }
        // The result is built after all keys are added.
        return (KeysetProto) keysetBuilder.build();
    }
}
