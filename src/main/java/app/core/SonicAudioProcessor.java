/*
 * Changes the speed, pitch and sample rate of interleaved audio held as 16-bit samples, with a
 * Sonic instance doing the sample work. Formats are staged: process records pending formats, and
 * only flush adopts them and builds a new Sonic or clears the old one. Data goes in through
 * setInputBuffer and comes out through getOutputBuffer. finish drains what is left, and isFinished
 * turns true once that output has been taken. reset restores neutral speed and pitch and drops the
 * Sonic.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements ByteCodec {
   public boolean ended;
   public float speed;
   public FrameBuffer pendingInputFormat;
   public FrameBuffer pendingOutputFormat;
   public FrameBuffer inputFormat;
   public FrameBuffer outputFormat;
   public ByteBuffer buffer;
   public ShortBuffer shortBuffer;
   public ByteBuffer outputBuffer;
   public float pitch;
   // Output sample rate, or -1 to keep the input's.
   public int outputChannelCount;
   public boolean pendingReconfigure;
   public long inputBytes;
   public long outputBytes;
   public Sonic sonic;

   @Override
   public final ByteBuffer getOutputBuffer() {
      Sonic sonic = this.sonic;
      if(sonic != null) {
         int channelCount = sonic.channelCount;
         // Bytes waiting in Sonic equal frames × channels × 2, so 300 stereo frames are 1200
         // bytes.
         int outputSize = sonic.outputFrameCount * channelCount * 2;
         if(outputSize > 0) {
            // The direct buffer is reallocated only when it is too small; otherwise it is reused
            // after both views are cleared.
            if(this.buffer.capacity() < outputSize) {
               this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
               this.shortBuffer = this.buffer.asShortBuffer();
            } else {
               this.buffer.clear();
               this.shortBuffer.clear();
            }

            ShortBuffer shortBuffer = this.shortBuffer;
            // Copies as many whole frames as fit, then moves any left-over samples to the start of
            // Sonic's output array.
            int frameCount = Math.min(shortBuffer.remaining() / channelCount, sonic.outputFrameCount);
            int sampleCount = frameCount * channelCount;
            shortBuffer.put(sonic.outputBuffer, 0, sampleCount);
            sonic.outputFrameCount -= frameCount;
            System.arraycopy(sonic.outputBuffer, sampleCount, sonic.outputBuffer, 0, sonic.outputFrameCount * channelCount);
            this.outputBytes += (long)outputSize;
            this.buffer.limit(outputSize);
            this.outputBuffer = this.buffer;
         }
      }

      ByteBuffer output = this.outputBuffer;
      // Each buffer is handed out once. Later calls return the empty buffer until Sonic produces
      // more output.
      this.outputBuffer = ByteCodec.EMPTY_BUFFER;
      return output;
   }

   @Override
   public final void setInputBuffer(ByteBuffer input) {
      if(input.hasRemaining()) {
         // Only flush creates a Sonic, so non-empty input before that throws NullPointerException.
         Sonic sonic = this.sonic;
         // The short view keeps its own position, so the byte buffer's position is advanced by
         // hand at the end. Example: 4096 bytes of stereo give 2048 samples, or 1024 frames,
         // appended after the frames already held.
         ShortBuffer shortInput = input.asShortBuffer();
         int remaining = input.remaining();
         this.inputBytes += (long)remaining;
         int channelCount = sonic.channelCount;
         int frameCount = shortInput.remaining() / channelCount;
         sonic.inputBuffer = sonic.ensureCapacity(sonic.inputBuffer, sonic.inputFrameCount, frameCount);
         shortInput.get(sonic.inputBuffer, sonic.inputFrameCount * channelCount, frameCount * channelCount * 2 / 2);
         sonic.inputFrameCount += frameCount;
         sonic.processInput();
         input.position(input.position() + remaining);
      }
   }

   @Override
   public final FrameBuffer process(FrameBuffer format) throws UnsupportedFormatException {
      if(format.encoding != 2) {
         throw new UnsupportedFormatException(format);
      } else {
         int sampleRate;
         if(this.outputChannelCount == -1) {
            sampleRate = format.sampleRate;
         } else {
            sampleRate = this.outputChannelCount;
         }

         this.pendingInputFormat = format;
         // The output keeps the input's channel count and encoding 2. Nothing takes effect until
         // flush reads these pending values.
         FrameBuffer outputFormat = new FrameBuffer(sampleRate, format.channelCount, 2);
         this.pendingOutputFormat = outputFormat;
         this.pendingReconfigure = true;
         return outputFormat;
      }
   }

   @Override
   public final void finish() {
      Sonic sonic = this.sonic;
      if(sonic != null) {
         int inputFrameCount = sonic.inputFrameCount;
         float speed = sonic.speed;
         float pitch = sonic.pitch;
         float rate = sonic.rate * pitch;
         // Expected output length, rounded to the nearest frame. With speed 2, pitch 1, rate 1,
         // 1000 buffered frames and no other pending frames, it is 500.
         int expectedOutputFrames = sonic.outputFrameCount + (int)((inputFrameCount / (speed / pitch) + sonic.pitchFrameCount) / rate + 0.5F);
         // Pad the input with silence so the remaining frames get processed.
         int paddingFrames = sonic.maxRequiredFrameCount * 2;
         sonic.inputBuffer = sonic.ensureCapacity(sonic.inputBuffer, inputFrameCount, paddingFrames + inputFrameCount);

         for(int index = 0; index < paddingFrames * sonic.channelCount; ++index) {
            // Zeros are written explicitly, so the padding does not depend on what the array held
            // before.
            sonic.inputBuffer[sonic.channelCount * inputFrameCount + index] = 0;
         }

         sonic.inputFrameCount += paddingFrames;
         sonic.processInput();
         // Output made from the padding beyond the expected length is cut off.
         if(sonic.outputFrameCount > expectedOutputFrames) {
            sonic.outputFrameCount = expectedOutputFrames;
         }

         sonic.inputFrameCount = 0;
         sonic.remainingInputToCopyFrameCount = 0;
         sonic.pitchFrameCount = 0;
      }

      // ended is set even when there is no Sonic, so isFinished can still report true.
      this.ended = true;
   }

   @Override
   public final boolean isFinished() {
      if(this.ended) {
         Sonic sonic = this.sonic;
         if(sonic == null || sonic.outputFrameCount * sonic.channelCount * 2 == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void flush() {
      if(this.isActive()) {
         FrameBuffer input = this.pendingInputFormat;
         this.inputFormat = input;
         FrameBuffer output = this.pendingOutputFormat;
         this.outputFormat = output;
         // A pending reconfiguration builds a fresh Sonic from the adopted formats. Otherwise the
         // existing Sonic keeps its arrays but loses all buffered audio and pitch-search state.
         if(this.pendingReconfigure) {
            Sonic created = new Sonic(this.speed, input.sampleRate, this.pitch, input.channelCount, output.sampleRate);
            this.sonic = created;
         } else {
            Sonic sonic = this.sonic;
            if(sonic != null) {
               sonic.inputFrameCount = 0;
               sonic.outputFrameCount = 0;
               sonic.pitchFrameCount = 0;
               sonic.oldRatePosition = 0;
               sonic.newRatePosition = 0;
               sonic.remainingInputToCopyFrameCount = 0;
               sonic.prevPeriod = 0;
               sonic.prevMinDiff = 0;
               sonic.minDiff = 0;
               sonic.maxDiff = 0;
            }
         }
      }

      this.outputBuffer = ByteCodec.EMPTY_BUFFER;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.ended = false;
   }

   @Override
   public final boolean isActive() {
      // Inactive while the pending output rate is -1. Otherwise active when speed or pitch differs
      // from 1 by at least 0.0001, or when the two rates differ, so speed 1.00005 with equal rates
      // stays inactive.
      return this.pendingOutputFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0F) >= 1.0E-4F || Math.abs(this.pitch - 1.0F) >= 1.0E-4F || this.pendingOutputFormat.sampleRate != this.pendingInputFormat.sampleRate);
   }

   @Override
   public final void reset() {
      this.speed = 1.0F;
      this.pitch = 1.0F;
      FrameBuffer notSet = FrameBuffer.NOT_SET;
      this.pendingInputFormat = notSet;
      this.pendingOutputFormat = notSet;
      this.inputFormat = notSet;
      this.outputFormat = notSet;
      ByteBuffer empty = ByteCodec.EMPTY_BUFFER;
      this.buffer = empty;
      this.shortBuffer = empty.asShortBuffer();
      this.outputBuffer = empty;
      this.outputChannelCount = -1;
      this.pendingReconfigure = false;
      this.sonic = null;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.ended = false;
   }
}
