package app.core;

import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoInfo;
import java.nio.ByteBuffer;

/**
 * A buffer that holds sample data, optional supplemental data and a presentation timestamp. When
 * more room is needed, a new heap or direct {@link ByteBuffer} is allocated depending on {@link
 * #allocationMode}; any other mode fails with a {@link BufferCapacityException}.
 */
public class DecoderInputBuffer extends DatabaseCallback {

  static {
    // Runs once when the class is first initialized, so the decoder library name is recorded
    // before any buffer exists.
    NativeLibraryLoader.loadLibrary("media3.decoder");
  }

  /** Buffer mode that allocates a new {@link ByteBuffer} as part of buffer replacement. */
  public static final byte BUFFER_REPLACEMENT_MODE_NORMAL = 1;

  /** Buffer mode that allocates a new direct {@link ByteBuffer} as part of buffer replacement. */
  public static final byte BUFFER_REPLACEMENT_MODE_DIRECT = 2;

  /** The buffer's data, or {@code null} if no data has been set. */
  public ByteBuffer data;

  /** Supplemental data of the buffer, or {@code null} if none has been set. */
  public ByteBuffer supplementalData;

  /** The presentation timestamp of the buffer. */
  public long timeUs;

  public boolean decodeOnly;

  public final CryptoInfo cryptoInfo;

  /** How {@link #allocateBuffer(int)} allocates new buffers. */
  public final byte allocationMode;

  public Format format;

  /**
   * Creates a new {@code DecoderInputBuffer} that allocates new data buffers according to the
   * given {@code bufferReplacementMode}.
   */
  public DecoderInputBuffer(int bufferReplacementMode) {
    cryptoInfo = new CryptoInfo();
    // Only the values 1 and 2 let allocateBuffer grow the buffer; any other mode makes it throw.
    this.allocationMode = (byte) bufferReplacementMode;
  }

  /**
   * Clears the {@link #version} flags, the {@link #data} and {@link #supplementalData} buffers
   * and {@link #decodeOnly}.
   */
  public void resetBuffers() {
    // clear() resets position and limit only; the bytes stay in the buffer until overwritten.
    version = 0;
    if (data != null) {
      data.clear();
    }
    if (supplementalData != null) {
      supplementalData.clear();
    }
    decodeOnly = false;
  }

  public final ByteBuffer allocateBuffer(int size) {
    if (allocationMode == BUFFER_REPLACEMENT_MODE_NORMAL) {
      return ByteBuffer.allocate(size);
    } else if (allocationMode == BUFFER_REPLACEMENT_MODE_DIRECT) {
      return ByteBuffer.allocateDirect(size);
    } else {
      // Reports the current capacity against the requested size; the capacity is 0 when no data
      // buffer exists yet.
      int currentCapacity = this.data == null ? 0 : this.data.capacity();
      throw new BufferCapacityException(
          "Buffer too small ("
              + currentCapacity
              + " < "
              + size
              + ")");
    }
  }

  public final void ensureCapacity(int count) {
    ByteBuffer data = this.data;
    if (data == null) {
      // With no buffer yet, exactly count bytes are allocated.
      this.data = allocateBuffer(count);
      return;
    }
    int oldCapacity = data.capacity();
    int oldPosition = data.position();
    // Room is counted from the write position, e.g. position 100 plus count 50 needs capacity 150.
    int newCapacity = oldPosition + count;
    if (oldCapacity >= newCapacity) {
      this.data = data;
      return;
    }

    // Grow the buffer and keep the bytes written so far.
    ByteBuffer newData = allocateBuffer(newCapacity);
    // A new ByteBuffer is always big-endian, so the old byte order is copied across.
    newData.order(data.order());
    if (oldPosition > 0) {
      // flip bounds the copy to the bytes written so far; afterwards the new position equals
      // oldPosition, so writing continues after them.
      data.flip();
      newData.put(data);
    }
    this.data = newData;
  }

  /**
   * Switches both buffers from writing to reading; flipping twice leaves the limit at 0.
   */
  public final void flipBuffers() {
    if (data != null) {
      data.flip();
    }
    if (supplementalData != null) {
      supplementalData.flip();
    }
  }
}
