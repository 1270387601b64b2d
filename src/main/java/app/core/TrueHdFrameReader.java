package app.core;

import androidx.media3.extractor.TrackOutput.CryptoData;

public final class TrueHdFrameReader {

  private static final int SYNC_HEADER_SIZE = 10;
  private static final int SAMPLE_TYPE_TRUEHD = 0xBA;
  private static final int SMALL_SAMPLE_TYPE_ATMOS = 0xBB;
  private static final int MAX_SAMPLES_PER_CHUNK = 16;

  public final byte[] syncBuffer = new byte[SYNC_HEADER_SIZE];
  public boolean foundSync;
  public int pendingSamples;
  public long chunkTimeUs;
  public int chunkFlags;
  public int chunkSize;
  public int chunkEnd;

  public final void flushPending(TrackOutput out, CryptoData cryptoData) {
    if (pendingSamples > 0) {
      out.commitSample(chunkTimeUs, chunkFlags, chunkSize, chunkEnd, cryptoData);
      pendingSamples = 0;
    }
  }

  /** Records that one complete TrueHD sample can be committed. */
  public final void appendSample(
      TrackOutput out,
      long timeUs,
      int flags,
      int size,
      int offset,
      CryptoData cryptoData) {
    if (chunkEnd > offset + size) {
      ErrorReporter2.report("TrueHD chunk samples must be contiguous in the sample queue.");
      return;
    }
    if (!foundSync) {
      return;
    }
    if (pendingSamples++ == 0) {
      chunkTimeUs = timeUs;
      chunkFlags = flags;
      chunkSize = 0;
    }
    chunkSize += size;
    chunkEnd = offset;
    if (pendingSamples >= MAX_SAMPLES_PER_CHUNK) {
      flushPending(out, cryptoData);
    }
  }

  /** Peeks the sync header and marks the stream as synced when it holds a non-zero sample count. */
  public final void sniffSyncHeader(ExtractorInput input) {
    if (foundSync) {
      return;
    }
    input.peekFully(syncBuffer, 0, SYNC_HEADER_SIZE);
    input.resetPeekPosition();
    int sampleCount = 0;
    if (syncBuffer[4] == (byte) 0xF8
        && syncBuffer[5] == 0x72
        && syncBuffer[6] == 0x6F
        && (syncBuffer[7] & 0xFE) == SAMPLE_TYPE_TRUEHD) {
      if ((syncBuffer[7] & 0xFF) == SMALL_SAMPLE_TYPE_ATMOS) {
        sampleCount = 40 << (syncBuffer[9] >> 4 & 7);
      } else {
        sampleCount = 40 << (syncBuffer[8] >> 4 & 7);
      }
    }
    if (sampleCount != 0) {
      foundSync = true;
    }
  }
}
