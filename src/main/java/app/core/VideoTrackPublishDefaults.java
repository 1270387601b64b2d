package app.core;

public final class VideoTrackPublishDefaults extends BaseTrackPublishDefaults {
   public final String codec;

   /**
    * codec is always vp8.
    */
   public VideoTrackPublishDefaults() {
      this.codec = "vp8";
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof VideoTrackPublishDefaults && this.codec.equals(((VideoTrackPublishDefaults)other).codec)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return HashCombiner.combine(31, 29791, this.codec);
   }

   @Override
   public final String toString() {
      return StringConcat.appendAndBuild(new StringBuilder("VideoTrackPublishDefaults(videoEncoding=null, simulcast=true, videoCodec="), this.codec, ", scalabilityMode=null, backupCodec=null, degradationPreference=null)");
   }
}
