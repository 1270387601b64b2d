/*
 * Applies one of many small state updates, chosen by variant, to a pair of Compose MutableState
 * holders when invoked with a value. Most variants store a shortened, trimmed or checked form of a
 * string in valueState and clear detailState. Others store a Message and its text body, image
 * bytes and a decoded bitmap, or a one-element set with a true flag, and variants 22 and 23 read
 * and toggle a zoom scale and pan offset. Rejected input returns without touching either state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.welrotra.domain.model.Message;
import com.welrotra.domain.model.MessageContent;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

public final class StateUpdateLambda implements Function1 {
   /**
    * Selects the branch of invoke; values 0 to 26 have their own case and any other value takes
    * the default digit check.
    */
   public final byte variant;
   public final MutableState valueState;
   public final MutableState detailState;

   public StateUpdateLambda(MutableState valueState, MutableState detailState, byte variant) {
      this.variant = variant;
      this.valueState = valueState;
      this.detailState = detailState;
   }

   @Override
   public final Object invoke(Object value) {
      // Every branch returns Unit.INSTANCE; the value is cast to the type each variant expects, so
      // a value of another type throws ClassCastException.
      byte variant = this.variant;
      String input;
      Message message;
      Object content;
      MessageContent.Text text;
      String body;
      boolean invalid;
      switch (variant) {
         case 0:
            // Variants 0, 1, 2, 6, 9, 16 and 19 to 21 store the string after StringUtils2.truncate
            // with 64 and clear detailState to null.
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 1:
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 2:
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 3:
            // Stores the AttachmentInfo and hands detailState to ChatScreenKt.clearFlag instead of
            // setting it directly.
            this.valueState.setValue((AttachmentInfo)value);
            ChatScreenKt.clearFlag(this.detailState);
            return Unit.INSTANCE;
         case 4:
            // Variants 4 and 11 store the whole Message and put its text body in detailState;
            // non-text content or a null body gives an empty string, so detailState never holds
            // null here.
            message = (Message)value;
            this.valueState.setValue(message);
            content = message.getContent();
            if (content instanceof MessageContent.Text) {
               text = (MessageContent.Text)content;
            } else {
               text = null;
            }

            if (text != null) {
               body = text.getBody();
               if (body == null) {
                  body = "";
               }
            } else {
               body = "";
            }

            this.detailState.setValue(body);
            return Unit.INSTANCE;
         case 5:
            // Stores the raw bytes. detailState gets them decoded as an image of at most 256 px a side.
            byte[] bytes = (byte[])value;
            this.valueState.setValue(bytes);
            this.detailState.setValue(ImageLoadingKt.decodeImageBitmap(256, bytes));
            return Unit.INSTANCE;
         case 6:
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 7:
            // Variants 7, 8, 13, 25 and 26 store the string unchanged and clear detailState.
            this.valueState.setValue((String)value);
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 8:
            this.valueState.setValue((String)value);
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 9:
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 10:
            // Variants 10 and 12 wrap the string in an immutable one-element set and set
            // detailState to true.
            this.valueState.setValue(Collections.singleton((String)value));
            this.detailState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 11:
            message = (Message)value;
            this.valueState.setValue(message);
            content = message.getContent();
            if (content instanceof MessageContent.Text) {
               text = (MessageContent.Text)content;
            } else {
               text = null;
            }

            if (text != null) {
               body = text.getBody();
               if (body == null) {
                  body = "";
               }
            } else {
               body = "";
            }

            this.detailState.setValue(body);
            return Unit.INSTANCE;
         case 12:
            this.valueState.setValue(Collections.singleton((String)value));
            this.detailState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 13:
            this.valueState.setValue((String)value);
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 14:
            input = (String)value;
            // Variants 14, 15 and the default accept at most six characters that are all digits:
            // "004512" is stored, while "12a" or "1234567" returns without changing either state,
            // and an empty string passes and is stored. Character.isDigit also accepts non-ASCII
            // decimal digits.
            if (input.length() <= 6) {
               invalid = false;
               for(int index = 0; index < input.length(); ++index) {
                  if (!Character.isDigit(input.charAt(index))) {
                     invalid = true;
                     break;
                  }
               }

               if (!invalid) {
                  this.valueState.setValue(input);
                  this.detailState.setValue(null);
                  return Unit.INSTANCE;
               }
            }

            return Unit.INSTANCE;
         case 15:
            input = (String)value;
            if (input.length() <= 6) {
               invalid = false;
               for(int index = 0; index < input.length(); ++index) {
                  if (!Character.isDigit(input.charAt(index))) {
                     invalid = true;
                     break;
                  }
               }

               if (!invalid) {
                  this.valueState.setValue(input);
                  this.detailState.setValue(null);
                  return Unit.INSTANCE;
               }
            }

            return Unit.INSTANCE;
         case 16:
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 17:
            // Trims through StringUtils2.trim and stores the result as a String.
            this.valueState.setValue(StringUtils2.trim((String)value).toString());
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 18:
            String trimmed = StringUtils2.trim((String)value).toString();
            // Uppercasing with Locale.ROOT gives the same result whatever the device locale, so a
            // lowercase i never becomes a dotted capital.
            this.valueState.setValue(trimmed.toUpperCase(Locale.ROOT));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 19:
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 20:
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 21:
            this.valueState.setValue(StringUtils2.truncate(64, (String)value));
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 22:
            GraphicsLayerScope scope = (GraphicsLayerScope)value;
            // Applies the scale held in valueState to both axes, so the zoom is always uniform.
            scope.setScaleX(((Number)this.valueState.getValue()).floatValue());
            scope.setScaleY(((Number)this.valueState.getValue()).floatValue());
            // Offset packs x in the high 32 bits and y in the low 32 bits as float bit patterns;
            // the shift and the mask pick each one back out.
            scope.setTranslationX(Float.intBitsToFloat((int)(((Offset)this.detailState.getValue()).getPackedValue() >> 32)));
            scope.setTranslationY(Float.intBitsToFloat((int)(((Offset)this.detailState.getValue()).getPackedValue() & 4294967295L)));
            return Unit.INSTANCE;
         case 23:
            Offset offset = (Offset)value;
            Set extensions = MediaViewerKt.getImageExtensions();
            // Toggles zoom: any scale above 1 resets to 1, otherwise the scale becomes 2.5, and
            // both branches reset the pan offset to zero.
            if (((Number)this.valueState.getValue()).floatValue() > 1.0F) {
               this.valueState.setValue(1.0F);
               this.detailState.setValue(ComposeBridge.Offset_box_impl(ComposeBridge.getZero_F1C5BW0()));
            } else {
               this.valueState.setValue(2.5F);
               this.detailState.setValue(ComposeBridge.Offset_box_impl(ComposeBridge.getZero_F1C5BW0()));
            }

            return Unit.INSTANCE;
         case 24:
            input = (String)value;
            if (input.length() <= 6) {
               invalid = false;
               for(int index = 0; index < input.length(); ++index) {
                  // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII,
                  // and the accepted code is stored in upper case.
                  if (!Character.isLetterOrDigit(input.charAt(index))) {
                     invalid = true;
                     break;
                  }
               }

               if (!invalid) {
                  this.valueState.setValue(input.toUpperCase(Locale.ROOT));
                  this.detailState.setValue(null);
                  return Unit.INSTANCE;
               }
            }

            return Unit.INSTANCE;
         case 25:
            this.valueState.setValue((String)value);
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         case 26:
            this.valueState.setValue((String)value);
            this.detailState.setValue(null);
            return Unit.INSTANCE;
         default:
            // Same six-digit rule as variants 14 and 15.
            input = (String)value;
            if (input.length() <= 6) {
               invalid = false;
               for(int index = 0; index < input.length(); ++index) {
                  if (!Character.isDigit(input.charAt(index))) {
                     invalid = true;
                     break;
                  }
               }

               if (!invalid) {
                  this.valueState.setValue(input);
                  this.detailState.setValue(null);
                  return Unit.INSTANCE;
               }
            }

            return Unit.INSTANCE;
      }
   }
}
