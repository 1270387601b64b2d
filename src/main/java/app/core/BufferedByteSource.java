/*
 * Declares a buffered byte source that is both a StreamSource and a java.nio ReadableByteChannel.
 * It offers reads of lines, strings, fixed-width and decimal numbers and raw bytes, lookahead
 * through peek, request and hasBytesAt, and direct access to its okio Buffer.
 */
package app.core;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends StreamSource, ReadableByteChannel {
    /**
     * Only some reads declare EOFException. Others, such as readInt, readByte and readBytes,
     * declare no checked exception in their signatures.
     */
    String                readLine() throws EOFException;
    InputStream           inputStream();
    Buffer               getBuffer();
    void                  requireBytes(long byteCount);
    byte[]                readAllBytes();
    long                  readDecimalLong() throws EOFException;
    /**
     * peek returns this same interface, so a peeked view supports every read declared here.
     */
    BufferedByteSource    peek();
    ByteString            readBytes(long byteCount);
    void                  readFully(byte[] sink) throws EOFException;
    void                  skip(long byteCount);
    String                readString(Charset charset);
    String                readUtf8Bytes(long byteCount) throws EOFException;
    boolean               isExhausted();
    boolean               hasBytesAt(long offset, ByteString bytes);
    short                 readShort() throws EOFException;
    long                  readLongLE() throws EOFException;
    int                   readInt();
    long                  readLong() throws EOFException;
    long                  indexOfBytes(ByteString byteString);
    byte                  readByte();
    boolean               request(long byteCount);
    int                   selectPrefix(Options options);
    void                  copyTo(Buffer sink, long byteCount) throws EOFException;
    ByteString            readRemaining();
}
