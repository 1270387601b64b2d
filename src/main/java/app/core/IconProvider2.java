/*
 * Builds a value on demand, chosen by the kind byte given at construction. Kinds 0 to 15 each
 * build a named outline icon from SVG path strings through AppIcons.buildIcon. Kinds 16 to 18
 * return kotlinx.serialization serializers. Kind 19 returns ExecutorHolder.executor.now(), kind 21
 * returns false, and kind 20 and every other kind return Unit. Each call builds a new object, so
 * any caching is left to whoever holds this provider.
 */
package app.core;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.Unit;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import com.welrotra.config.ServerClientConfigMethodSerializer;

public final class IconProvider2 implements Function0 {
    public final byte kind;

    public IconProvider2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IconSet lazyValue = AppIcons.iconCache;
                // Three radius-3 circles at (18,5), (6,12) and (18,19), joined by two lines; for
                // example, M8.6 13.5l6.8 4 runs from (8.6,13.5) to (15.4,17.5).
                return AppIcons.buildIcon("Share", false, new String[]{AppIcons.circlePath(18.0f, 5.0f, 3.0f), AppIcons.circlePath(6.0f, 12.0f, 3.0f), AppIcons.circlePath(18.0f, 19.0f, 3.0f), "M8.6 13.5l6.8 4", "M15.4 6.5l-6.8 4"});
            case 1:
                IconSet lazyValue2 = AppIcons.iconCache;
                // A corner from (14,4) to (20,4) to (20,10), a diagonal from (20,4) to (11,13),
                // and a box open at the top right that runs from (18,14) round to (10,6).
                return AppIcons.buildIcon("OpenExternal", false, new String[]{"M14 4h6v6", "M20 4l-9 9", "M18 14v6H4V6h6"});
            case 2:
                IconSet lazyValue3 = AppIcons.iconCache;
                // A single check stroke from (5,13) to (9,17) to (19,6).
                return AppIcons.buildIcon("Tick", false, new String[]{"M5 13l4 4 10-11"});
            case 3:
                IconSet lazyValue4 = AppIcons.iconCache;
                // Two check strokes; the second starts at (10,16), shifted right of the first.
                return AppIcons.buildIcon("DoubleTick", false, new String[]{"M2 13l4 4 8-9", "M10 16l1 1 8-9"});
            case 4:
                IconSet lazyValue5 = AppIcons.iconCache;
                // A rectangle body, plus a shackle that rises from (8,11) to (8,7), arcs with
                // radius 4 over to (16,7), and drops back to (16,11).
                return AppIcons.buildIcon("Lock", false, new String[]{AppIcons.rectPath(5.0f, 11.0f, 14.0f, 10.0f), "M8 11V7a4 4 0 0 1 8 0v4"});
            case 5:
                IconSet lazyValue6 = AppIcons.iconCache;
                // A radius-8 circle at (12,12) with hands from (12,8) to the centre and then to
                // (14.5,13.5).
                return AppIcons.buildIcon("Pending", false, new String[]{AppIcons.circlePath(12.0f, 12.0f, 8.0f), "M12 8v4l2.5 1.5"});
            case 6:
                IconSet lazyValue7 = AppIcons.iconCache;
                // A radius-4 head at (9,8), a shoulder arc from (2,21) to (16,21), and a plus sign
                // crossing at (19,11).
                return AppIcons.buildIcon("UserPlus", false, new String[]{AppIcons.circlePath(9.0f, 8.0f, 4.0f), "M2 21a7 7 0 0 1 14 0", "M19 8v6", "M16 11h6"});
            case 7:
                IconSet lazyValue8 = AppIcons.iconCache;
                // A closed gear outline built only from absolute line points around (12,12), with
                // a radius-3 hole at the centre.
                return AppIcons.buildIcon("Settings", false, new String[]{"M19.39 12.45L21.35 14.16L20.14 17.09L17.54 16.90L16.90 17.54L17.09 20.14L14.16 21.35L12.45 19.39L11.55 19.39L9.84 21.35L6.91 20.14L7.10 17.54L6.46 16.90L3.86 17.09L2.65 14.16L4.61 12.45L4.61 11.55L2.65 9.84L3.86 6.91L6.46 7.10L7.10 6.46L6.91 3.86L9.84 2.65L11.55 4.61L12.45 4.61L14.16 2.65L17.09 3.86L16.90 6.46L17.54 7.10L20.14 6.91L21.35 9.84L19.39 11.55z", AppIcons.circlePath(12.0f, 12.0f, 3.0f)});
            case 8:
                IconSet lazyValue9 = AppIcons.iconCache;
                // A radius-7 lens at (11,11), with a handle from (20,20) back to (16.5,16.5).
                return AppIcons.buildIcon("Search", false, new String[]{AppIcons.circlePath(11.0f, 11.0f, 7.0f), "M20 20l-3.5-3.5"});
            case 9:
                IconSet lazyValue10 = AppIcons.iconCache;
                return AppIcons.buildIcon("Star", false, new String[]{"M12 3l2.8 5.7 6.2.9-4.5 4.4 1 6.2L12 17.3 6.5 20.2l1-6.2L3 9.6l6.2-.9z"});
            case 10:
                IconSet lazyValue11 = AppIcons.iconCache;
                // Three radius-1 dots stacked at x 12 and y 5, 12 and 19.
                return AppIcons.buildIcon("More", false, new String[]{AppIcons.circlePath(12.0f, 5.0f, 1.0f), AppIcons.circlePath(12.0f, 12.0f, 1.0f), AppIcons.circlePath(12.0f, 19.0f, 1.0f)});
            case 11:
                IconSet lazyValue12 = AppIcons.iconCache;
                return AppIcons.buildIcon("Attach", false, new String[]{"M16 6v10a4 4 0 0 1-8 0V5a2.5 2.5 0 0 1 5 0v10a1 1 0 0 1-2 0V7"});
            case 12:
                IconSet lazyValue13 = AppIcons.iconCache;
                // A body outline that runs (3,7), (7,7), (9,4), (15,4), (17,7), (21,7), (21,20),
                // (3,20) and closes, with a radius-3.5 lens at (12,13).
                return AppIcons.buildIcon("Camera", false, new String[]{"M3 7h4l2-3h6l2 3h4v13H3z", AppIcons.circlePath(12.0f, 13.0f, 3.5f)});
            case 13:
                IconSet lazyValue14 = AppIcons.iconCache;
                return AppIcons.buildIcon("Mic", false, new String[]{AppIcons.rectPath(9.0f, 3.0f, 6.0f, 11.0f), "M5 11a7 7 0 0 0 14 0", "M12 18v3"});
            case 14:
                IconSet lazyValue15 = AppIcons.iconCache;
                // Send is the only icon built with true as the second argument.
                return AppIcons.buildIcon("Send", true, new String[]{"M3 11l18-8-8 18-2-8z", "M11 13l10-10"});
            case 15:
                IconSet lazyValue16 = AppIcons.iconCache;
                return AppIcons.buildIcon("Pin", false, new String[]{"M12 17v5", "M9 3h6l-1 6 4 4v2H6v-2l4-4z"});
            case 16:
                // Serializes a list whose elements use ServerClientConfigMethodSerializer.
                return new ArrayListSerializer(ServerClientConfigMethodSerializer.INSTANCE);
            case 17:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Serializes a LinkedHashMap from String to nullable String; one StringSerializer
                // serves the keys and, wrapped as nullable, the values.
                return new LinkedHashMapSerializer(stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer));
            case 18:
                return SdpType.Companion.serializer();
            case 19:
                return ExecutorHolder.executor.now();
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
