/*
 * Holds renderer selection options built from a SessionStateBuilder. It extends the base track
 * parameters with seven flags, a set of disabled renderer indexes and per-renderer override maps
 * keyed by TrackGroupArray. The constructor copies the builder's values. equals compares the base
 * part, the flags, the disabled keys and every override entry. hashCode covers only the base part
 * and the flags, so objects that are equal still hash alike.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

public final class RendererSelectionParameters extends BaseTrackParameters {
    public static final int DEFAULT_VALUE;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean allowVideoMixedAdaptiveness;
    public final boolean allowVideoNonSeamlessAdaptiveness;
    public final SparseBooleanArray disabledRenderers;
    public final boolean exceedRendererCapabilities;
    public final boolean forceHighestSupportedBitrate;
    public final boolean forceLowestBitrate;
    public final boolean preferSeamlessSwitch;
    public final SparseArray rendererOverrides;

    static {
        DEFAULT_VALUE = 0;
        new RendererSelectionParameters(new SessionStateBuilder());
        Util.intToStringMaxRadix(1000);
        Util.intToStringMaxRadix(1001);
        Util.intToStringMaxRadix(1002);
        Util.intToStringMaxRadix(1003);
        VectorPathFactory.toRadixKeys(1004, 1005, 1006, 1007, 1008);
        VectorPathFactory.toRadixKeys(1009, 1010, 1011, 1012, 1013);
        VectorPathFactory.toRadixKeys(1014, 1015, 1016, 1017, 1018);
    }

    public RendererSelectionParameters(SessionStateBuilder sessionStateBuilder) {
        super(sessionStateBuilder);
        this.preferSeamlessSwitch = sessionStateBuilder.preferSeamlessSwitch;
        this.forceLowestBitrate = sessionStateBuilder.forceLowestBitrate;
        this.forceHighestSupportedBitrate = sessionStateBuilder.forceHighestSupportedBitrate;
        this.allowVideoMixedAdaptiveness = sessionStateBuilder.allowVideoMixedAdaptiveness;
        this.allowVideoNonSeamlessAdaptiveness = sessionStateBuilder.allowVideoNonSeamlessAdaptiveness;
        this.allowMultipleAdaptiveSelection = sessionStateBuilder.allowMultipleAdaptiveSelection;
        this.exceedRendererCapabilities = sessionStateBuilder.exceedRendererCapabilities;
        // The override and disabled arrays are assigned by reference rather than copied. Changing
        // the builder afterwards would therefore change this object.
        this.rendererOverrides = sessionStateBuilder.rendererOverrides;
        this.disabledRenderers = sessionStateBuilder.disabledRenderers;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        // An exact class match is required, and null is rejected before any cast.
        if (obj == null || RendererSelectionParameters.class != obj.getClass()) {
            return false;
        }
        RendererSelectionParameters parameters = (RendererSelectionParameters) obj;
        if (super.equals(parameters) && this.preferSeamlessSwitch == parameters.preferSeamlessSwitch && this.forceLowestBitrate == parameters.forceLowestBitrate && this.forceHighestSupportedBitrate == parameters.forceHighestSupportedBitrate && this.allowVideoMixedAdaptiveness == parameters.allowVideoMixedAdaptiveness && this.allowVideoNonSeamlessAdaptiveness == parameters.allowVideoNonSeamlessAdaptiveness && this.allowMultipleAdaptiveSelection == parameters.allowMultipleAdaptiveSelection && this.exceedRendererCapabilities == parameters.exceedRendererCapabilities) {
            SparseBooleanArray otherDisabled = parameters.disabledRenderers;
            SparseBooleanArray disabled = this.disabledRenderers;
            int size = disabled.size();
            if (otherDisabled.size() == size) {
                // Only the keys are compared.
                for (int i = 0; i < size; i++) {
                    if (otherDisabled.indexOfKey(disabled.keyAt(i)) < 0) {
                        return false;
                    }
                }
                SparseArray otherOverrides = parameters.rendererOverrides;
                SparseArray overrides = this.rendererOverrides;
                int overrideCount = overrides.size();
                if (otherOverrides.size() != overrideCount) {
                    return false;
                }
                for (int index = 0; index < overrideCount; index++) {
                    // Overrides are matched by renderer key, not by position. The other array's
                    // index for the same key is then used to read its map.
                    int indexOfKey = otherOverrides.indexOfKey(overrides.keyAt(index));
                    if (indexOfKey < 0) {
                        return false;
                    }
                    Map map = (Map) overrides.valueAt(index);
                    Map otherMap = (Map) otherOverrides.valueAt(indexOfKey);
                    // Two override maps match when they have the same size and every
                    // TrackGroupArray key maps to an equal value in the other map.
                    int entryCount = map.size();
                    if (otherMap.size() != entryCount) {
                        return false;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        TrackGroupArray trackGroupArray = (TrackGroupArray) entry.getKey();
                        if (otherMap.containsKey(trackGroupArray)) {
                            equals = Util.areEqual(entry.getValue(), otherMap.get(trackGroupArray));
                        } else {
                            equals = false;
                        }
                        if (!equals) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31² and 28629151 is 31⁵. The chain therefore advances as though the skipped
        // positions contributed 0. The disabled set and the overrides are left out of the hash
        // entirely.
        return (((((((((((((((super.hashCode() + 31) * 31) + (this.preferSeamlessSwitch ? 1 : 0)) * 961) + (this.forceLowestBitrate ? 1 : 0)) * 961) + (this.forceHighestSupportedBitrate ? 1 : 0)) * 28629151) + (this.allowVideoMixedAdaptiveness ? 1 : 0)) * 31) + (this.allowVideoNonSeamlessAdaptiveness ? 1 : 0)) * 31) + (this.allowMultipleAdaptiveSelection ? 1 : 0)) * 961) + (this.exceedRendererCapabilities ? 1 : 0)) * 31;
    }
}
