package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Composable lambda selected by kind; kind 14, the only one the tree creates, is the viewer icon of
 * MediaViewerSingletonsKt.
 */
public final class MediaViewerIconFactory implements Function2 {
   public final byte kind;

   public MediaViewerIconFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return MediaViewerSingletonsKt.iconContent((Composer)composer, (Integer)changed);
   }
}
