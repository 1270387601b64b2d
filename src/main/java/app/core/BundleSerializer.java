package app.core;

import android.os.Bundle;

import androidx.savedstate.SavedStateReaderKt;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.SavedStateEncoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BundleSerializer implements KSerializer {
   public static final BundleSerializer instance = new BundleSerializer();
   public static final SerialDescriptor descriptor = CoroutineLauncher.buildDescriptor("androidx.savedstate.SavedState", new SerialDescriptor[0]);

   /**
    * Only SavedStateDecoder is handled; any other decoder is passed to reportError and, if that
    * returns, yields null.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      if (decoder instanceof SavedStateDecoder) {
         SavedStateDecoder savedStateDecoder = (SavedStateDecoder)decoder;
         Bundle bundle;
         // An empty key returns the decoder's own bundle; any other key reads the nested bundle
         // stored under it.
         if (Objects2.areEqual(savedStateDecoder.getKey$savedstate_release(), "")) {
            bundle = savedStateDecoder.getSavedState$savedstate_release();
         } else {
            String key = savedStateDecoder.getKey$savedstate_release();
            bundle = savedStateDecoder.getSavedState$savedstate_release().getBundle(key);
            if (bundle != null) {
               return bundle;
            }

            // If keyNotFound returns, throw null raises NullPointerException, so a missing nested
            // bundle never comes back as null.
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
         }

         return bundle;
      } else {
         ErrorReporter2.reportError(BuiltInSerializerKt.decoderErrorMessage(descriptor.getSerialName(), decoder));
         return null;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Bundle bundle = (Bundle)value;
      if (encoder instanceof SavedStateEncoder) {
         SavedStateEncoder savedStateEncoder = (SavedStateEncoder)encoder;
         Bundle target = savedStateEncoder.getSavedState$savedstate_release();
         // Mirrors deserialize: an empty key merges the entries into the encoder's bundle, any
         // other key nests the bundle under it.
         if (Objects2.areEqual(savedStateEncoder.getKey$savedstate_release(), "")) {
            target.putAll(bundle);
         } else {
            target.putBundle(savedStateEncoder.getKey$savedstate_release(), bundle);
         }
      } else {
         ErrorReporter2.reportError(BuiltInSerializerKt.encoderErrorMessage(descriptor.getSerialName(), encoder));
      }
   }
}
