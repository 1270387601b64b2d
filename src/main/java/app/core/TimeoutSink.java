/*
 * Adapts okio's Sink interface to two targets chosen by type, and target and delegate mean
 * different things in each: for type 0 target is the AsyncTimeout and delegate the inner Sink,
 * otherwise target is the OutputStream and delegate the Timeout. Type 0 brackets every write,
 * flush and close with enter and exit, so a timeout that fired turns into a timeout exception. The
 * stream mode checks its Timeout before each chunk. Exceptions leave through sneakyThrow, so
 * checked IOExceptions propagate although the methods declare none.
 */
package app.core;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;
import java.io.OutputStream;

// Type 0 wraps a sink with an AsyncTimeout; any other type writes to an OutputStream.
public final class TimeoutSink implements Sink {
   public final byte type;
   public final Object target;
   public final Object delegate;


   public TimeoutSink(Object target, Object delegate, byte type) {
      this.type = type;
      this.target = target;
      this.delegate = delegate;
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      try {
         switch(this.type) {
            case 0:
               // Throws unless byteCount lies between 0 and source.size(), so the loop never asks
               // for more bytes than are buffered.
               LibraryLambdas.invokeStatic("okio.-SegmentedByteString", "checkOffsetAndCount", source.size(), 0L, byteCount);

               while(byteCount > 0L) {
                  Segment segment = source.head;

                  // Write at most 64 KiB of whole segments per timed call.
                  long toWrite;
                  // Sums whole segment sizes from the head until the total reaches 65536 or covers
                  // byteCount; with 8192-byte segments and byteCount 100000 this writes 65536 and
                  // then 34464, and a 5000-byte request over an 8192-byte head caps toWrite at
                  // 5000.
                  for(toWrite = 0L; toWrite < 65536L; segment = segment.next) {
                     toWrite += (long)(segment.limit - segment.pos);
                     if(toWrite >= byteCount) {
                        toWrite = byteCount;
                        break;
                     }
                  }

                  AsyncTimeout timeout = (AsyncTimeout)this.target;
                  Sink sink = (Sink)this.delegate;
                  timeout.enter();

                  try {
                     try {
                        if(false) {
                           throw (IOException)null;
                        }
                        sink.write(source, toWrite);
                     } catch (IOException e) {
                        // exit returning true means the deadline passed during the write, so the
                        // IOException is wrapped as the timeout's exception.
                        throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                     }
                  } catch (Throwable e) {
                     // Any other failure still calls exit, so the timeout does not stay entered.
                     timeout.exit();
                     throw e;
                  }

                  // A write that finished after the deadline still fails with a timeout exception.
                  if(timeout.exit()) {
                     throw timeout.access$newTimeoutException(null);
                  }

                  // The inner sink consumed toWrite bytes from source, so the next pass starts at
                  // the new head.
                  byteCount -= toWrite;
               }

               return;
            default:
               LibraryLambdas.invokeStatic("okio.-SegmentedByteString", "checkOffsetAndCount", source.size(), 0L, byteCount);

               // The deadline is checked before each chunk, not during the blocking stream write.
               while(byteCount > 0L) {
                  ((Timeout)this.delegate).throwIfReached();
                  Segment segment = source.head;
                  // Copies at most one segment per pass; a head segment with 8192 readable bytes
                  // and byteCount 10000 copies 8192, pops and recycles that segment, then copies
                  // 1808 from the next.
                  int toCopy = (int)Math.min(byteCount, segment.limit - segment.pos);
                  ((OutputStream)this.target).write(segment.data, segment.pos, toCopy);
                  int pos = segment.pos += toCopy;
                  long copied = toCopy;
                  byteCount -= copied;
                  // The buffer's size is lowered by hand because bytes are taken straight from its
                  // segments.
                  source.setSize$okio(source.size() - copied);
                  if(pos == segment.limit) {
                     source.head = segment.pop();
                     SegmentPool.recycle(segment);
                  }
               }

               return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void flush() {
      try {
         switch(this.type) {
            case 0:
               AsyncTimeout timeout = (AsyncTimeout)this.target;
               Sink sink = (Sink)this.delegate;
               // flush and close use the same enter and exit pattern as a write chunk.
               timeout.enter();

               try {
                  try {
                     if(false) {
                        throw (IOException)null;
                     }
                     sink.flush();
                  } catch (IOException e) {
                     throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                  }
               } catch (Throwable e) {
                  timeout.exit();
                  throw e;
               }

               if(timeout.exit()) {
                  throw timeout.access$newTimeoutException(null);
               }
               return;
            // The stream mode does not check its Timeout for flush or close.
            default:
               ((OutputStream)this.target).flush();
               return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() {
      try {
         switch(this.type) {
            case 0:
               AsyncTimeout timeout = (AsyncTimeout)this.target;
               Sink sink = (Sink)this.delegate;
               timeout.enter();

               try {
                  try {
                     if(false) {
                        throw (IOException)null;
                     }
                     sink.close();
                  } catch (IOException e) {
                     throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                  }
               } catch (Throwable e) {
                  timeout.exit();
                  throw e;
               }

               if(timeout.exit()) {
                  throw timeout.access$newTimeoutException(null);
               }
               return;
            default:
               ((OutputStream)this.target).close();
               return;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      switch(this.type) {
         case 0:
            // Returns whichever field holds the Timeout for this type.
            return (AsyncTimeout)this.target;
         default:
            return (Timeout)this.delegate;
      }
   }

   @Override
   public final String toString() {
      switch(this.type) {
         case 0:
            return "AsyncTimeout.sink(" + (Sink)this.delegate + ")";
         default:
            return "sink(" + (OutputStream)this.target + ")";
      }
   }

   /**
    * The cast to T is erased, so the original throwable is rethrown unchanged; the
    * RuntimeException return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
