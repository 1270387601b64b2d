/*
 * Describes a numeric field of a kotlinx-datetime format, taking its name from the accessor and
 * its digit width from the largest allowed value.
 */
package app.core;

import kotlinx.datetime.internal.format.Accessor;
import kotlinx.datetime.internal.format.FieldSign;

public final class SizedValue extends FieldDescriptor {
   public final Accessor type;
   public final String name;
   public final Integer defaultValue;
   public final FieldSign parent;
   public final int digits;

   public SizedValue(Accessor type, int maxValue, FieldSign parent, int mask) {
      super();
      // Bit 16 of mask drops the default of 0 and bit 32 drops the parent sign, leaving each null.
      Integer defaultValue = (mask & 16) != 0 ? null : 0;
      FieldSign source = (mask & 32) != 0 ? null : parent;
      this.type = type;
      this.name = type.getName();
      this.defaultValue = defaultValue;
      this.parent = source;
      int digits;
      // Digit width is the count of decimal digits in maxValue, so 59 gives 2 and 999 gives 3;
      // 1000 or more is reported through ErrorReporter2 and the constructor does not return.
      if (maxValue < 10) {
         digits = 1;
      } else if (maxValue < 100) {
         digits = 2;
      } else {
         if (maxValue >= 1000) {
            ErrorReporter2.report("Max value " + maxValue + " is too large");
            throw null;
         }

         digits = 3;
      }

      this.digits = digits;
   }

   @Override
   public final Accessor getFieldType() {
      return this.type;
   }

   @Override
   public final Object getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final FieldSign getContainingType() {
      return this.parent;
   }
}
