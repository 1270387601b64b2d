/*
 * Builds a parse error text lazily: invoke formats "Expected <string> but got <input slice>" from
 * a plain-string expectation and a position in the input.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class ParseErrorMessage implements Function0 {
   public final PlainStringParserOperation expectation;
   public final CharSequence input;
   public final int start;
   public final int length;


   public ParseErrorMessage(PlainStringParserOperation expectation, CharSequence input, int start, int length) {
      this.expectation = expectation;
      this.input = input;
      this.start = start;
      this.length = length;
   }

   @Override
   public final Object invoke() {
      String expected = this.expectation.getString();
      StringBuilder builder = new StringBuilder();
      builder.append("Expected ");
      builder.append(expected);
      builder.append(" but got ");
      CharSequence input = this.input;
      int start = this.start;
      int length = this.length;
      // The slice takes length + 1 characters from start; for input "12:3x", start 3 and length 1,
      // it is "3x". It throws if start + length + 1 exceeds the input length.
      String actual = input.subSequence(start, start + length + 1).toString();
      builder.append(actual);
      return builder.toString();
   }
}
