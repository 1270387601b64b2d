/*
 * Holds one shared protobuf MapEntryLite for string keys and Value message values, created once
 * when the class initializes.
 */
package app.core;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Value;
import com.google.protobuf.WireFormat;

public abstract class zx4 {
    public static final MapEntryLite a = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
}
