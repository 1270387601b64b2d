/*
 * Value key pairing Resources with a Theme, so it can be used in hash-based maps.
 */
package app.core;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never compares equal.
        if (obj == null || ThemeKey.class != obj.getClass()) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        // resources is dereferenced and so must be non-null here, while theme may be null because
        // it goes through Objects.equals.
        return this.resources.equals(themeKey.resources) && Objects.equals(this.theme, themeKey.theme);
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.resources, this.theme});
    }
}
