/*
 * Holds the arguments of one ProfileAvatar call so Compose can invoke it again as a function of
 * the Composer and a changed value. Each invoke replays the stored values into
 * ProfileAvatarKt.ProfileAvatar_xoI99xM and returns Unit.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProfileAvatarContent implements kotlin.jvm.functions.Function2 {
   public final String name;
   public final String email;
   public final String avatarUrl;
   public final float scale;
   public final long seed;
   public final int size;
   public final boolean enabled;
   public final int changed;
   public final int extraFlags;

   public ProfileAvatarContent(String name, String email, String avatarUrl, float scale, long seed, int size, boolean enabled, int changed, int extraFlags) {
      this.name = name;
      this.email = email;
      this.avatarUrl = avatarUrl;
      this.scale = scale;
      this.seed = seed;
      this.size = size;
      this.enabled = enabled;
      this.changed = changed;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed argument is unboxed but ignored; the flags come from the stored mask with its
      // low bit set before updateChangedFlags, so a stored 6 becomes 7.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // extraFlags is passed through unchanged after the composer and the updated flags.
      ProfileAvatarKt.ProfileAvatar_xoI99xM(this.name, this.email, this.avatarUrl, this.scale, this.seed, this.size, this.enabled, composer, flags, this.extraFlags);
      return Unit.INSTANCE;
   }
}
