package app.core;

import kotlin.jvm.functions.Function0;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ResourceEnvironment_androidKt;
import org.jetbrains.compose.resources.ThemeQualifier;

public final class ResourceEnvironmentProvider extends ReflectiveFunctionRef implements Function0 {
    public static final ResourceEnvironmentProvider SYSTEM_ENVIRONMENT_GETTER = new ResourceEnvironmentProvider(0, ResourceEnvironment_androidKt.class, "getSystemEnvironment", "getSystemEnvironment()Lorg/jetbrains/compose/resources/ResourceEnvironment;", 1);

    public ResourceEnvironmentProvider(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DensityQualifier screenDensity;
        Locale locale = Locale.getDefault();
        Configuration configuration = Resources.getSystem().getConfiguration();
        boolean z = (configuration.uiMode & 48) == 32;
        int i2 = configuration.densityDpi;
        if (i2 <= 120) {
            screenDensity = DensityQualifier.LDPI;
        } else if (i2 <= 160) {
            screenDensity = DensityQualifier.MDPI;
        } else if (i2 <= 240) {
            screenDensity = DensityQualifier.HDPI;
        } else if (i2 <= 320) {
            screenDensity = DensityQualifier.XHDPI;
        } else if (i2 <= 480) {
            screenDensity = DensityQualifier.XXHDPI;
        } else {
            screenDensity = DensityQualifier.XXXHDPI;
        }
        LanguageQualifier languageQualifier = new LanguageQualifier(locale.getLanguage());
        RegionQualifier regionQualifier = new RegionQualifier(locale.getCountry());
        ThemeQualifier uiMode = z ? ThemeQualifier.DARK : ThemeQualifier.LIGHT;
        return new LookupKey(languageQualifier, regionQualifier, uiMode, screenDensity);
    }
}
