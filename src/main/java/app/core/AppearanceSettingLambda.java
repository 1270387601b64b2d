package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind picks the setting: 0 chat wallpaper, 1 font scale, anything else theme mode.
 */
public final class AppearanceSettingLambda implements Function1 {
    public final byte kind;
    public final PersistenceToken arg1;

    public AppearanceSettingLambda(PersistenceToken arg1, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object arg0) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PersistenceToken token = this.arg1;
        String value = (String) arg0;
        // In-memory state is always updated. It is written to preferences only when a token was
        // given and a session exists.
        switch (kind) {
            case 0: {
                MutableStateFlow wallpaper = WallpaperState.wallpaperFlow;
                wallpaper.getClass();
                wallpaper.setValue(value);

                if (token != null) {
                    SessionManager session = AppSession.prefs;
                    if (session != null) {
                        session.getPrefs().edit().putString("chat_wallpaper", value).apply();
                    }
                }

                return unit;
            }
            case 1: {
                Float parsed;
                // Text that fails the validity check or cannot be parsed becomes null.
                try {
                    if (FloatLiteralChecker.isFloatingPointLiteral(value)) {
                        parsed = Float.parseFloat(value);
                    } else {
                        parsed = null;
                    }
                } catch (NumberFormatException unused_ex) {
                    parsed = null;
                }

                // Example: "abc" falls back to 1.0f, and "1.25" becomes 1.25f.
                float scale = parsed == null ? 1.0f : parsed.floatValue();
                MutableStateFlow fontScale = AppSession.INSTANCE.getFontScale();
                Float boxedScale = Float.valueOf(scale);
                fontScale.getClass();
                fontScale.setValue(boxedScale);

                if (token != null) {
                    SessionManager session = AppSession.prefs;
                    if (session != null) {
                        session.getPrefs().edit().putFloat("font_scale", scale).apply();
                    }
                }

                return unit;
            }
            default: {
                MutableStateFlow themeMode = AppSession.INSTANCE.getThemeMode();
                themeMode.getClass();
                themeMode.setValue(value);

                if (token != null) {
                    SessionManager session = AppSession.prefs;
                    if (session != null) {
                        session.getPrefs().edit().putString("theme_mode", value).apply();
                    }
                }

                return unit;
            }
        }
    }
}
