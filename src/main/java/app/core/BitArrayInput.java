/*
 * Acts in one of three roles, depending on which constructor built it. As a bit set, each node
 * keeps 64 bits in bits and links to the next node through next, so index i lives in node i/64 at
 * bit i%64. As a wrapper, it forwards reads, peeks, skips and track calls to the wrapped input,
 * and subtracts a fixed offset from the positions and lengths it reports. As a failure holder,
 * next keeps the first pending exception and bits keeps the time at which that exception is
 * thrown.
 */
package app.core;

import android.os.SystemClock;

import androidx.media3.extractor.SeekMap;

// Serves as a chained 64-bit bit set, as an input and output that forwards to a wrapped one,
// or as a holder for a throttled failure, depending on kind.
public final class BitArrayInput implements ExtractorInput, TrackExtractor {
   /**
    * Only toString reads kind: 0 prints the bit chain, and any other value falls back to
    * Object.toString.
    */
   public final byte kind;
   /**
    * Holds the node's 64 bits, the offset subtracted in the wrapper role, or the elapsedRealtime
    * deadline in milliseconds in the failure role.
    */
   public long bits;
   /**
    * Points to the following bit node, the wrapped input and extractor, or the pending exception,
    * so each cast below only fits the matching role.
    */
   public Object next;

   public BitArrayInput(byte kind, long bits, Object next) {
      this.kind = kind;
      this.bits = bits;
      this.next = next;
   }

   public BitArrayInput(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            return;
         default:
            this.bits = 0L;
            return;
      }
   }

   public BitArrayInput(ExtractorInput input, long offset) {
      this.kind = 3;
      this.next = input;
      // The wrapped input must already be at or past offset. For example, an input at position
      // 1000 with offset 200 then reports position 800.
      CoroutineLauncher.checkArgument(input.getPosition() >= offset);
      this.bits = offset;
   }

   @Override
   public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
      return ((ExtractorInput)this.next).readFully(buffer, offset, length, allowEndOfInput);
   }

   @Override
   public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
      return ((ExtractorInput)this.next).peekFully(buffer, offset, length, allowEndOfInput);
   }

   @Override
   public long getPeekPosition() {
      // The peek position, like the position and the length below, is shifted by the same offset,
      // so all of them share one zero point.
      return ((ExtractorInput)this.next).getPeekPosition() - this.bits;
   }

   @Override
   public void advancePeekPosition(int length) {
      ((ExtractorInput)this.next).advancePeekPosition(length);
   }

   @Override
   public int peek(byte[] buffer, int offset, int length) {
      return ((ExtractorInput)this.next).peek(buffer, offset, length);
   }

   @Override
   public long getLength() {
      return ((ExtractorInput)this.next).getLength() - this.bits;
   }

   @Override
   public long getPosition() {
      return ((ExtractorInput)this.next).getPosition() - this.bits;
   }

   @Override
   public void resetPeekPosition() {
      ((ExtractorInput)this.next).resetPeekPosition();
   }

   @Override
   public void skipFully(int length) {
      ((ExtractorInput)this.next).skipFully(length);
   }

   @Override
   public void peekFully(byte[] buffer, int offset, int length) {
      ((ExtractorInput)this.next).peekFully(buffer, offset, length);
   }

   @Override
   public int skipByte() {
      return ((ExtractorInput)this.next).skipByte();
   }

   @Override
   public void release() {
      ((TrackExtractor)this.next).release();
   }

   @Override
   public void setSeekMap(SeekMap seekMap) {
      ((TrackExtractor)this.next).setSeekMap(new OffsetSeekMap(this, seekMap, seekMap));
   }

   @Override
   public TrackOutput track(int id, int type) {
      return ((TrackExtractor)this.next).track(id, type);
   }

   /**
    * A high index with no next node is already clear, so nothing is allocated.
    */
   public void clearBit(int index) {
      if (index >= 64) {
         BitArrayInput next = (BitArrayInput)this.next;
         if (next != null) {
            next.clearBit(index - 64);
         }
      } else {
         this.bits &= ~(1L << index);
      }

   }

   /**
    * Counts the set bits below index. For example, index 3 on bits 0b1011 keeps 0b011 and gives 2;
    * an index of 64 or more adds this node's full count to the rest of the chain.
    */
   public int countBitsBefore(int index) {
      BitArrayInput next = (BitArrayInput)this.next;
      if (next == null) {
         long bits = this.bits;
         if (index >= 64) {
            return Long.bitCount(bits);
         } else {
            return Long.bitCount((1L << index) - 1L & bits);
         }
      } else if (index < 64) {
         return Long.bitCount((1L << index) - 1L & this.bits);
      } else {
         int count = next.countBitsBefore(index - 64);
         return Long.bitCount(this.bits) + count;
      }
   }

   public void ensureNext() {
      if ((BitArrayInput)this.next == null) {
         this.next = new BitArrayInput((byte)0);
      }

   }

   /**
    * Reading a high index allocates the missing nodes as a side effect.
    */
   public boolean getBit(int index) {
      if (index >= 64) {
         this.ensureNext();
         return ((BitArrayInput)this.next).getBit(index - 64);
      }

      return (1L << index & this.bits) != 0L;
   }

   /**
    * Shifts the bits at index and above up by one and carries the old bit 63 into bit 0 of the
    * next node. For example, inserting true at index 1 into 0b101 gives (0b100<<1)|0b1 = 0b1001,
    * and setting bit 1 then gives 0b1011.
    */
   public void insertBit(int index, boolean value) {
      if (index >= 64) {
         this.ensureNext();
         ((BitArrayInput)this.next).insertBit(index - 64, value);
      } else {
         long bits = this.bits;
         boolean overflow;
         if ((Long.MIN_VALUE & bits) != 0L) {
            overflow = true;
         } else {
            overflow = false;
         }

         long mask = (1L << index) - 1L;
         this.bits = (bits & ~mask) << 1 | bits & mask;
         if (value) {
            this.setBit(index);
         } else {
            this.clearBit(index);
         }

         // The carry is pushed on whenever a next node exists, even when it is false, so every
         // later node shifts as well.
         if (overflow || (BitArrayInput)this.next != null) {
            this.ensureNext();
            ((BitArrayInput)this.next).insertBit(0, overflow);
         }
      }

   }

   /**
    * Returns the old value, then moves the bits above index down by one. For example, removing
    * index 1 from 0b1011 clears it to 0b1001 and rotates 0b1000 to 0b100, which ORed with 0b1
    * gives 0b101.
    */
   public boolean removeBit(int index) {
      if (index >= 64) {
         this.ensureNext();
         return ((BitArrayInput)this.next).removeBit(index - 64);
      } else {
         long bit = 1L << index;
         long bits = this.bits;
         boolean wasSet = (bits & bit) != 0L;
         long cleared = bits & ~bit;
         this.bits = cleared;
         long mask = bit - 1L;
         this.bits = cleared & mask | Long.rotateRight(~mask & cleared, 1);
         BitArrayInput next = (BitArrayInput)this.next;
         if (next != null) {
            // Bit 63 is left zero by the rotation; it is refilled from the next node's bit 0, and
            // that bit is then removed so the shift runs down the whole chain.
            if (next.getBit(0)) {
               this.setBit(63);
            }

            ((BitArrayInput)this.next).removeBit(0);
         }

         return wasSet;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int length) {
      return ((ExtractorInput)this.next).read(buffer, offset, length);
   }

   @Override
   public void readFully(byte[] buffer, int offset, int length) {
      ((ExtractorInput)this.next).readFully(buffer, offset, length);
   }

   /**
    * Zeroes every node but keeps the chain allocated.
    */
   public void reset() {
      this.bits = 0L;
      BitArrayInput next = (BitArrayInput)this.next;
      if (next != null) {
         next.reset();
      }

   }

   public void setBit(int index) {
      if (index >= 64) {
         this.ensureNext();
         ((BitArrayInput)this.next).setBit(index - 64);
      } else {
         this.bits |= 1L << index;
      }

   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            if ((BitArrayInput)this.next == null) {
               return Long.toBinaryString(this.bits);
            }

            // Higher nodes print first, joined by "xx"; Long.toBinaryString drops the leading
            // zeros of each node.
            return ((BitArrayInput)this.next).toString() + "xx" + Long.toBinaryString(this.bits);
         default:
            return super.toString();
      }
   }

   // Keeps the first failure and throws it, with later ones suppressed, once 100 ms have passed.
   public void recordFailure(Exception failure) {
      // The deadline is set only when no failure is pending, at 100 ms after the first one. Calls
      // before the deadline return without throwing.
      long now = SystemClock.elapsedRealtime();
      Exception first = (Exception)this.next;
      if (first == null) {
         this.next = failure;
         this.bits = 100L + now;
         first = failure;
      }

      if (now >= this.bits) {
         // Only the failure passed to the throwing call is attached as suppressed.
         if (first != failure) {
            first.addSuppressed(failure);
         }

         Exception pending = (Exception)this.next;
         // Clearing next lets the next failure start a new 100 ms window.
         this.next = null;
         throw BitArrayInput.<RuntimeException>sneakyThrow(pending);
      }
   }

   /**
    * The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
    * exception escape without a throws clause; the return type only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
