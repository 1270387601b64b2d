/*
 * Shared base for a packet reader: subclasses parse headers in readHeaders, while this class keeps
 * the page buffer, the scratch decoder state, and the timing and seek counters that reset and
 * setPosition manage.
 */
package app.core;

public abstract class FrameReader {
  public final OggPageReader2 buffer;
  public TrackExtractor extractorOutput;
  public TrackOutput trackOutput;
  public boolean seekPending;
  public byte state;
  public SeekMap seekMap;
  public DecoderState scratch;
  public int sampleCount;
  public long timeUs;
  public long seekTimeUs;
  public long position;
  public long lastSampleTimeUs;
  public boolean firstFrameRead;

  public FrameReader() {
    buffer = new OggPageReader2();
    scratch = new DecoderState((byte) 14, false);
  }

  public void setPosition(long sample) {
    position = sample;
  }

  public long readFrameHeader(ByteArrayHolder frameReaderOffset) {
    byte[] data = frameReaderOffset.data;
    // Only packets starting with 0xFF carry a frame header.
    if ((data[0] & 255) != 255) {
      return -1L;
    }
    // The high nibble of the third byte picks the layout, so 0x6A gives 6. For 6 and 7, four bytes
    // and an encoded value are skipped before the size is read.
    int i = (data[2] & 255) >> 4;
    if (i == 6 || i == 7) {
      frameReaderOffset.skipBytes(4);
      frameReaderOffset.readEncodedValue();
    }
    int frameSize = TimeFormatter.readFrameSize(i, frameReaderOffset);
    // Rewinds the holder so callers reread the packet from its start.
    frameReaderOffset.setPosition(0);
    return frameSize;
  }

  public abstract boolean readHeaders(ByteArrayHolder packet, long packetPosition, DecoderState setupState)
      throws BaseException;

  /**
   * True rebuilds scratch and zeroes time and state, while false sets state to 1. Both clear the
   * seek time to -1 and the position to 0.
   */
  public void reset(boolean resetState) {
    if (resetState) {
      scratch = new DecoderState((byte) 14, false);
      timeUs = 0L;
      state = 0;
    } else {
      state = 1;
    }
    seekTimeUs = -1L;
    position = 0L;
  }
}
