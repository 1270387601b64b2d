package app.core;

import kotlinx.coroutines.channels.ChannelResult;

public final class ValueWrapper2 {
   public static final ChannelResult.Failed Companion = new ChannelResult.Failed();
   public final Object value;

   public ValueWrapper2(Object value) {
      this.value = value;
   }

   /**
    * Works on raw results: anything that is not a FailedResult, null included, counts as success.
    */
   public static final Object getOrNull(Object result) {
      if (!(result instanceof ChannelResult.Failed)) {
         return result;
      }

      return null;
   }

   public static final boolean isSuccess(Object result) {
      return !(result instanceof ChannelResult.Failed);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ValueWrapper2 && Objects2.areEqual(this.value, ((ValueWrapper2)other).value);
   }

   @Override
   public final int hashCode() {
      Object value = this.value;
      return value == null ? 0 : value.hashCode();
   }

   @Override
   public final String toString() {
      Object value = this.value;
      String text;
      // A ClosedResult prints its own text; any other value prints as Value(...).
      if (value instanceof ChannelResult.Closed) {
         text = ((ChannelResult.Closed)value).toString();
      } else {
         text = "Value(" + value + ')';
      }

      return text;
   }
}
