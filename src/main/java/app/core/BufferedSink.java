/*
 * Declares an okio Sink that is also a WritableByteChannel. buffer exposes the okio Buffer, and
 * each write method returns a BufferedSink so calls can be chained.
 */
package app.core;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    @Override
    void flush();

    BufferedSink g();

    BufferedSink l();

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    long writeAll(Source source);

    BufferedSink writeByte(int b);

    BufferedSink J(long value);

    BufferedSink x(long value);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String string);
}
