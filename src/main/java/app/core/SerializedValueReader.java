package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class SerializedValueReader extends PayloadReaderBase {
   public long[] primaryLongs;
   public long[] secondaryLongs;
   public long offset;

   /**
    * Type byte: 0 double, 1 boolean, 2 string, 3 object ended by type 9, 8 counted map, 10 counted
    * list, 11 date. Other types return null, and containers drop null values.
    */
   public static Serializable readValue(int type, ByteArrayHolder data) {
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               if (type != 3) {
                  if (type != 8) {
                     if (type != 10) {
                        if (type != 11) {
                           return null;
                        }

                        // Stored as a double of epoch milliseconds, cut to a long (1.5E12 gives
                        // Date(1500000000000)), followed by 2 skipped bytes.
                        Date date = new Date((long)Double.longBitsToDouble(data.readLong()));
                        data.skipBytes(2);
                        return date;
                     }

                     int count = data.readUnsignedInt();
                     ArrayList list = new ArrayList();

                     for (int index = 0; index < count; ++index) {
                        Serializable value = readValue(data.readUnsignedByte(), data);
                        if (value != null) {
                           list.add(value);
                        }
                     }

                     return list;
                  }

                  return readMap(data);
               }

               HashMap map = new HashMap();

               while (true) {
                  // The key comes before the type byte, so the ending entry also carries a key,
                  // which is discarded.
                  String key = readString(data);
                  int valueType = data.readUnsignedByte();
                  // Type 9 marks the end of the object
                  if (valueType == 9) {
                     return map;
                  }

                  Serializable value = readValue(valueType, data);
                  if (value != null) {
                     map.put(key, value);
                  }
               }
            }

            return readString(data);
         }

         return data.readUnsignedByte() == 1;
      }

      return Double.longBitsToDouble(data.readLong());
   }

   public static HashMap readMap(ByteArrayHolder data) {
      int count = data.readUnsignedInt();
      HashMap map = new HashMap();

      for (int index = 0; index < count; ++index) {
         String key = readString(data);
         Serializable value = readValue(data.readUnsignedByte(), data);
         if (value != null) {
            map.put(key, value);
         }
      }

      return map;
   }

   public static String readString(ByteArrayHolder data) {
      // The length is an unsigned short, 0 to 65535. The start is taken before skipping; decoding
      // uses the default charset.
      int length = data.readUnsignedShort();
      int position = data.position;
      data.skipBytes(length);
      return new String(data.data, position, length);
   }

   public SerializedValueReader(Object output) {
      super(output);
   }
}
