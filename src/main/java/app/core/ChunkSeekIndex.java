/*
 * Maps playback times to byte offsets and back over two parallel arrays of sample offsets and
 * sample times, and always reports itself as seekable. getOffset searches the time array and
 * getSeekPoints searches the offset array, and each then reads both arrays at the index found. So
 * the arrays must have equal length and be sorted for the binary search.
 */
package app.core;

public final class ChunkSeekIndex implements SeekTable {
   public final long durationUs;
   public final int segmentCount;
   public final long[] sampleOffsets;
   public final long[] sampleTimesUs;
   public final long firstTimeUs;

   public ChunkSeekIndex(long[] sampleOffsets, long[] sampleTimesUs, long durationUs, long firstTimeUs, int segmentCount) {
      this.sampleOffsets = sampleOffsets;
      this.sampleTimesUs = sampleTimesUs;
      this.durationUs = durationUs;
      this.firstTimeUs = firstTimeUs;
      this.segmentCount = segmentCount;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final long getFirstTimeUs() {
      return this.firstTimeUs;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final long getOffset(long timeUs) {
      long[] times = this.sampleTimesUs;
      return this.sampleOffsets[AndroidVersion.binarySearchFloor(times, timeUs, true)];
   }

   @Override
   public final EndpointPair getSeekPoints(long position) {
      long[] offsets = this.sampleOffsets;
      int index = AndroidVersion.binarySearchFloor(offsets, position, true);
      long offset = offsets[index];
      long time = this.sampleTimesUs[index];
      RouteEntry first = new RouteEntry(offset, time);
      // A second point is added only when the found offset lies strictly before position and a
      // next entry exists. For example, offsets {0,100,200} with index 1 and position 150 give
      // (100, 200), while position 100 gives (100, 100).
      if (offset < position && index != offsets.length - 1) {
         long nextOffset = offsets[index + 1];
         long nextTime = this.sampleTimesUs[index + 1];
         RouteEntry second = new RouteEntry(nextOffset, nextTime);
         return new EndpointPair(first, second);
      } else {
         return new EndpointPair(first, first);
      }
   }

   @Override
   public final int getSegmentCount() {
      return this.segmentCount;
   }
}
