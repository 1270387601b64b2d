/*
 * Declares the reads of protobuf-style values that subclasses must supply, and adds zigzag
 * decoding and a small pool of char arrays guarded by this object's lock. takeCharBuffer hands out
 * the most recently recycled array or allocates one. recycleCharBuffer keeps returned arrays while
 * their combined length, tracked in pooledCharCount, stays under BufferLimits.MAX_POOLED.
 */
package app.core;

import com.google.protobuf.ByteString;
import kotlin.collections.ArrayDeque;

public abstract class CodedStreamReader {
   /**
    * Sum of the lengths of all arrays now in the pool; it is read and changed only while holding
    * this object's lock.
    */
   public int pooledCharCount;
   public Object bufferPool;

   /**
    * Kind 1 leaves bufferPool null; any other kind starts it as an empty ArrayDeque, which both
    * char buffer methods cast to and use.
    */
   public CodedStreamReader(byte kind) {
      switch (kind) {
         case 1:
            break;
         default:
            this.bufferPool = new ArrayDeque();
      }

   }

   /**
    * Undoes zigzag encoding: the shift drops the low sign bit and the XOR with 0 or -1 restores
    * the sign, so 4 gives 2 and 3 gives 1 ^ -1 = -2.
    */
   public static int decodeZigZag32(int value) {
      return value >>> 1 ^ -(value & 1);
   }

   public static long decodeZigZag64(long value) {
      return value >>> 1 ^ -(value & 1L);
   }

   public abstract void checkTag(int tag) throws com.google.protobuf.InvalidProtocolBufferException;

   public abstract int getBytesUntilLimit();

   public abstract boolean isAtEnd();

   public abstract void popLimit(int oldLimit);

   public abstract int pushLimit(int byteLimit) throws com.google.protobuf.InvalidProtocolBufferException;

   public abstract int readEnum();

   public abstract int readTag();

   public abstract boolean readBool();

   public abstract double readDouble();

   public abstract int readFixed32();

   public abstract long readFixed64();

   public abstract float readFloat();

   public abstract int readInt32();

   public abstract long readInt64();

   public abstract String readStringRequireUtf8();

   public abstract int readSFixed32();

   public abstract long readSFixed64();

   public abstract ByteString readBytes();

   public abstract int readSInt32();

   public abstract long readSInt64();

   public abstract String readString();

   public abstract int readUInt32();

   public abstract long readUInt64();

   // Reuses a pooled buffer when one is available, otherwise allocates a new one.
   public char[] takeCharBuffer(int size) {
      char[] buffer;
      synchronized(this) {
         ArrayDeque pool = (ArrayDeque)this.bufferPool;
         boolean empty = pool.isEmpty();
         buffer = null;
         // Takes the array from the tail, the one recycled last, so a returned array may not have
         // the requested length; size is used only when allocating.
         char[] pooled = (char[])(empty ? null : pool.removeLast());
         if (pooled != null) {
            this.pooledCharCount -= pooled.length;
            buffer = pooled;
         }
      }

      // Allocation happens after the lock is released, so only the pool access itself is
      // serialized.
      if (buffer == null) {
         return new char[size];
      }

      return buffer;
   }

   public void recycleCharBuffer(char[] buffer) {
      synchronized(this) {
         int count = this.pooledCharCount;
         // Strictly below the limit, so an array that would bring the total to exactly MAX_POOLED
         // is not kept.
         if (buffer.length + count < BufferLimits.MAX_POOLED) {
            this.pooledCharCount = count + buffer.length;
            ((ArrayDeque)this.bufferPool).addLast(buffer);
         }
      }
   }
}
