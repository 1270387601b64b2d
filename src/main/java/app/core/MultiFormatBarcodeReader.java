/*
 * Combines one-dimensional barcode readers into a single OneDReader whose reader set and decoding
 * path depend on kind. Kind 1 groups the UPC/EAN readers, which share one start-guard search per
 * row. Kind 0 holds the other format readers plus a nested kind 1 reader for the UPC/EAN family.
 * The constructor builds the list from the POSSIBLE_FORMATS hint, falling back to a default set
 * when the hint is absent or names none of the handled formats. decodeRow tries the readers in
 * list order, returns the first success and throws NotFoundException when all fail.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code93Reader;
import com.google.zxing.oned.EAN13Reader;
import com.google.zxing.oned.EAN8Reader;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.OneDReader;
import com.google.zxing.oned.UPCAReader;
import com.google.zxing.oned.UPCEANReader;
import com.google.zxing.oned.UPCEReader;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatBarcodeReader extends OneDReader
{
   /**
    * decodeRow and reset walk this array front to back, so an earlier reader wins when several
    * could decode a row; for kind 1 its runtime type is UPCEANReader[], which the casts in
    * decodeRow and reset rely on.
    */
   public final OneDReader[] readers;
   /**
    * These are typed templates for toArray. The cast to UPCEANReader[] below works only
    * because EMPTY_ONE_D has that component type.
    */
   public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
   public static final UPCEANReader[] EMPTY_ONE_D = new UPCEANReader[0];

   /**
    * Chooses both the reader set built in the constructor and the branch taken in decodeRow and
    * reset.
    */
   public final byte kind;

   public MultiFormatBarcodeReader(Map hints, byte kind)
   {
      super();
      this.kind = kind;

      // Stays null when hints is null or lacks POSSIBLE_FORMATS; both cases lead to the default
      // reader sets below.
      Collection possibleFormats = null;
      if (hints != null)
      {
         possibleFormats = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
      }

      // Kind 1 holds only the UPC/EAN readers; any other kind holds all one-dimensional readers.
      if (kind == (byte) 1)
      {
         ArrayList readers = new ArrayList();
         if (possibleFormats != null)
         {
            // UPCAReader is added only when EAN_13 is absent, because decodeRow turns EAN-13
            // results that start with '0' into UPC-A; for example, formats {UPC_A, EAN_8} give
            // [UPCAReader, EAN8Reader].
            if (possibleFormats.contains(BarcodeFormat.EAN_13))
            {
               readers.add(new EAN13Reader());
            }
            else if (possibleFormats.contains(BarcodeFormat.UPC_A))
            {
               readers.add(new UPCAReader());
            }
            if (possibleFormats.contains(BarcodeFormat.EAN_8))
            {
               readers.add(new EAN8Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.UPC_E))
            {
               readers.add(new UPCEReader());
            }
         }
         // Also reached when formats are given but include none of the four UPC/EAN formats, so
         // the list is never empty; UPC-A is covered here through the EAN-13 conversion in
         // decodeRow.
         if (readers.isEmpty())
         {
            readers.add(new EAN13Reader());
            readers.add(new EAN8Reader());
            readers.add(new UPCEReader());
         }
         this.readers = (UPCEANReader[]) readers.toArray(EMPTY_ONE_D);
      }
      else
      {
         // True whenever the ASSUME_CODE_39_CHECK_DIGIT hint has any non-null value, since its
         // value itself is not read; it reaches only the Code39Reader built for an explicit
         // CODE_39 request.
         boolean tryHarder = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
         ArrayList readers = new ArrayList();
         if (possibleFormats != null)
         {
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                  possibleFormats.contains(BarcodeFormat.UPC_A) ||
                  possibleFormats.contains(BarcodeFormat.EAN_8) ||
                  possibleFormats.contains(BarcodeFormat.UPC_E))
            {
               // One nested kind 1 reader covers all four UPC/EAN formats and reads the same hints
               // again to pick its own readers.
               readers.add(new MultiFormatBarcodeReader(hints, (byte) 1));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39))
            {
               readers.add(new Code39Reader(tryHarder));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93))
            {
               readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128))
            {
               readers.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF))
            {
               readers.add(new ITFReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR))
            {
               readers.add(new CodaBarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14))
            {
               readers.add(new RSS14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED))
            {
               readers.add(new RSSExpandedReader());
            }
         }
         // In this default set, Code39Reader is built with false whatever the check-digit hint
         // says.
         if (readers.isEmpty())
         {
            readers.add(new MultiFormatBarcodeReader(hints, (byte) 1));
            readers.add(new Code39Reader(false));
            readers.add(new CodaBarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ITFReader());
            readers.add(new RSS14Reader());
            readers.add(new RSSExpandedReader());
         }
         this.readers = (OneDReader[]) readers.toArray(EMPTY_READERS);
      }
   }

   @Override
   public Result decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException
   {
      switch (kind)
      {
         case 0:
            for (OneDReader reader : this.readers)
            {
               try
               {
                  // The first reader that decodes the row ends the loop; later readers are not
                  // tried.
                  return reader.decodeRow(rowNumber, row, hints);
               }
               catch (ReaderException re)
               {
                  // continue
               }
            }
            // Reached only when every reader threw ReaderException or the array is empty.
            throw NotFoundException.getNotFoundInstance();
   
         default:
         {
            int[] start;
            try {
               // The start guard is found once per row and reused by every UPC/EAN reader below;
               // if none is found, decoding ends here before any reader runs.
               start = (int[]) LibraryLambdas.invokeStatic(UPCEANReader.class, "findStartGuardPattern", row);
            } catch (IllegalStateException e) {
               // The library's NotFoundException comes back wrapped by the reflective call.
               if (e.getCause() instanceof NotFoundException) {
                  throw (NotFoundException) e.getCause();
               }
               // Any other failure of the call propagates unchanged.
               throw e;
            }
            for (UPCEANReader reader : (UPCEANReader[]) readers)
            {
               try
               {
                  // Every reader starts from the same guard position; a ReaderException means this
                  // format did not match, and the next reader is tried.
                  Result result = reader.decodeRow(rowNumber, row, start, hints);
   
                  // An EAN-13 result starting with '0' is reported as UPC-A when UPC-A is allowed.
                  if ((result.getBarcodeFormat() == BarcodeFormat.EAN_13 && result.getText().charAt(0) == '0'))
                  {
                     // Example: EAN-13 text 0012345678905 becomes UPC-A 012345678905, unless
                     // POSSIBLE_FORMATS is given without UPC_A, in which case the EAN-13 result is
                     // returned unchanged.
                     Collection<BarcodeFormat> allowedFormats = hints == null ? null :
                        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                     if (allowedFormats == null || allowedFormats.contains(BarcodeFormat.UPC_A))
                     {
                        Result resultUPCA = new Result(result.getText().substring(1), result.getRawBytes(), result.getResultPoints(), BarcodeFormat.UPC_A);
                        // Raw bytes, points and metadata carry over, so only the leading digit and
                        // the format differ from the EAN-13 result.
                        resultUPCA.putAllMetadata(result.getResultMetadata());
                        return resultUPCA;
                     }
                  }
                  return result;
               }
               catch (ReaderException ignored)
               {
                  // continue
               }
            }
                  // Reached when every UPC/EAN reader rejects the row at this start position.
                  throw NotFoundException.getNotFoundInstance();                              
            }
      }
   }

   @Override
   public void reset()
   {
      switch (kind)
      {
         case 0:
            // Kind 0 resets each child reader, including any nested kind 1 reader.
            for (OneDReader reader : this.readers)
            {
               reader.reset();
            }
            return;
   
         default:
            for (UPCEANReader reader : (UPCEANReader[]) this.readers)
            {
               reader.getClass();
            }
            return;
      }
   }
}
