package app.core;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializers.BYTE);

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override // app.core.PrimitiveArraySerializer
    public final Object empty() {
        return new ByteArrayBox(new byte[0]);
    }

    @Override // app.core.PrimitiveArraySerializer
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        byte value = compositeDecoder.decodeInlineElement(this.descriptor, i).decodeByte();
        ArrayBuilderBase.ensureDefaultCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override // app.core.PrimitiveArraySerializer
    public final void writeContent(SerialElementEncoder serialElementEncoder, Object obj, int i) {
        byte[] content = ((ByteArrayBox) obj).bytes;
        for (int i2 = 0; i2 < i; i2++) {
            ArrayDescriptor arrayDescriptor = this.descriptor;
            ((ClassNameHelper) serialElementEncoder).encodeInlineElement(arrayDescriptor, i2).encodeByte(content[i2]);
        }
    }

    @Override // app.core.PrimitiveArraySerializer
    public final int collectionSize(Object obj) {
        return ((ByteArrayBox) obj).bytes.length;
    }

    @Override // app.core.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        byte[] content = ((ByteArrayBox) obj).bytes;
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        byteArrayBuilder.buffer = content;
        byteArrayBuilder.position = content.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }
}
