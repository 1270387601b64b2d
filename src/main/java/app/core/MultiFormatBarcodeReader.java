/*
 * Decodes one-dimensional barcodes from a single image row by trying sub-readers chosen from the
 * POSSIBLE_FORMATS hint. The kind byte sets the role: kind 1 holds only UPC/EAN readers, which
 * share one start-guard search per row, and kind 0 holds a mixed list whose first entry may be a
 * nested kind-1 instance. decodeRow returns the first sub-reader result and throws
 * NotFoundException when every sub-reader fails.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatBarcodeReader extends LinearBarcodeReader
{
   /**
    * Holds the sub-readers in the order they are tried; for kind 1 the runtime array type is
    * UpcEanReaderBase[], which lets the casts in decodeRow and reset succeed.
    */
   public final LinearBarcodeReader[] readers;
   /**
    * Zero-length arrays passed to toArray only fix the runtime type, because toArray then
    * allocates a new array of the needed size.
    */
   public static final LinearBarcodeReader[] EMPTY_READERS = new LinearBarcodeReader[0];
   public static final UpcEanReaderBase[] EMPTY_ONE_D = new UpcEanReaderBase[0];

   public final byte kind;

   public MultiFormatBarcodeReader(Map hints, byte kind)
   {
      super();
      this.kind = kind;

      // Stays null when there are no hints or no POSSIBLE_FORMATS entry, which makes the fallback
      // lists below apply.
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
            // EAN-13 and UPC-A share one slot, so if EAN-13 is requested UPC-A adds nothing,
            // because decodeRow derives UPC-A from EAN-13; the tags are 0 for EAN-13, 3 for UPC-A,
            // 2 for EAN-8 and 1 for UPC-E.
            if (possibleFormats.contains(BarcodeFormat.EAN_13))
            {
               readers.add(new UpcEanReader((byte) 0));
            }
            else if (possibleFormats.contains(BarcodeFormat.UPC_A))
            {
               readers.add(new UpcEanReader((byte) 3));
            }
            if (possibleFormats.contains(BarcodeFormat.EAN_8))
            {
               readers.add(new UpcEanReader((byte) 2));
            }
            if (possibleFormats.contains(BarcodeFormat.UPC_E))
            {
               readers.add(new UpcEanReader((byte) 1));
            }
         }
         // The list is empty when no hint was given or none of the four UPC/EAN formats was
         // requested; the fallback then covers EAN-13, EAN-8 and UPC-E, and UPC-A is reached
         // through EAN-13.
         if (readers.isEmpty())
         {
            readers.add(new UpcEanReader((byte) 0));
            readers.add(new UpcEanReader((byte) 2));
            readers.add(new UpcEanReader((byte) 1));
         }
         this.readers = (UpcEanReaderBase[]) readers.toArray(EMPTY_ONE_D);
      }
      else
      {
         // True whenever the ASSUME_CODE_39_CHECK_DIGIT hint has any non-null value; it is used
         // only for the Code 39 reader built from the format hint, and the fallback list passes
         // false.
         boolean tryHarder = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
         ArrayList readers = new ArrayList();
         if (possibleFormats != null)
         {
            // Any of the four UPC/EAN formats adds one nested kind-1 reader, which gets the same
            // hints and picks its own formats from them.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                  possibleFormats.contains(BarcodeFormat.UPC_A) ||
                  possibleFormats.contains(BarcodeFormat.EAN_8) ||
                  possibleFormats.contains(BarcodeFormat.UPC_E))
            {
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
               readers.add(new CodabarReader());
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
         if (readers.isEmpty())
         {
            // This is the fallback order when no known format was requested; the nested UPC/EAN
            // reader is tried first.
            readers.add(new MultiFormatBarcodeReader(hints, (byte) 1));
            readers.add(new Code39Reader(false));
            readers.add(new CodabarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ITFReader());
            readers.add(new RSS14Reader());
            readers.add(new RSSExpandedReader());
         }
         this.readers = (LinearBarcodeReader[]) readers.toArray(EMPTY_READERS);
      }
   }

   @Override
   public Result2 decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException
   {
      switch (kind)
      {
         case 0:
            // Tries each sub-reader in list order; a ReaderException only moves on to the next
            // reader.
            for (LinearBarcodeReader reader : this.readers)
            {
               try
               {
                  return reader.decodeRow(rowNumber, row, hints);
               }
               catch (ReaderException re)
               {
                  // continue
               }
            }
            throw NotFoundException.INSTANCE;
   
         default:
         {
            // The start guard is found once and shared by every UPC/EAN sub-reader, so the row is
            // not searched again for each format.
            int[] start = UpcEanReaderBase.findStartGuard(row);
            for (UpcEanReaderBase reader : (UpcEanReaderBase[]) readers)
            {
               try
               {
                  Result2 result = reader.decodeRowWithStart(rowNumber, row, start, hints);
   
                  // An EAN-13 result starting with '0' is reported as UPC-A when UPC-A is allowed.
                  if ((result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0'))
                  {
                     // For example, the EAN-13 text 0123456789012 becomes UPC-A 123456789012 with
                     // the same raw bytes, points and metadata, unless the hints list formats
                     // without UPC-A.
                     Collection<BarcodeFormat> allowedFormats = hints == null ? null :
                        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                     if (allowedFormats == null || allowedFormats.contains(BarcodeFormat.UPC_A))
                     {
                        Result2 resultUPCA = new app.core.Result2(result.text.substring(1), result.rawBytes, result.points, BarcodeFormat.UPC_A);
                        resultUPCA.setMetadata(result.metadata);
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
                  throw NotFoundException.INSTANCE;                              
            }
      }
   }

   @Override
   public void reset()
   {
      // Kind 0 forwards reset to each sub-reader; for other kinds the loop only calls getClass on
      // each reader.
      switch (kind)
      {
         case 0:
            for (LinearBarcodeReader reader : this.readers)
            {
               reader.reset();
            }
            return;
   
         default:
            for (UpcEanReaderBase reader : (UpcEanReaderBase[]) this.readers)
            {
               reader.getClass();
            }
            return;
      }
   }
}
