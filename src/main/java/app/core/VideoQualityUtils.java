/*
 * Chooses resolution presets by aspect ratio and turns a video track's RTP encodings into LiveKit
 * VideoLayer descriptions. buildLayers takes one of three paths: no encodings gives a single
 * full-size layer, SVC derives one layer per spatial level from the first encoding's scalability
 * mode, and simulcast maps each encoding to a layer. All layers get ssrc 0, and missing bitrates
 * become 0.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import livekit.LivekitModels$VideoLayer;
import livekit.org.webrtc.RtpParameters;

public abstract class VideoQualityUtils {
    /**
     * Presets for ratios nearer 16:9, in ascending height order.
     */
    public static final List WIDE_RESOLUTIONS;
    /**
     * Presets for ratios nearer 4:3, in ascending height order.
     */
    public static final List STANDARD_RESOLUTIONS;
    /**
     * Simulcast rid names, matching LOW, MEDIUM and HIGH in buildLayers in this order.
     */
    public static final String[] RID_NAMES;

    static {
        Resolution[] entries = {Resolution.H90, Resolution.H180, Resolution.H216, Resolution.H360, Resolution.H540, Resolution.H720, Resolution.H1080, Resolution.H1440, Resolution.H2160};
        WIDE_RESOLUTIONS = AppConfigHolder.asList(entries);
        AspectResolution[] entries2 = {AspectResolution.H120, AspectResolution.H180, AspectResolution.H240, AspectResolution.H360, AspectResolution.H480, AspectResolution.H540, AspectResolution.H720, AspectResolution.H1080, AspectResolution.H1440};
        STANDARD_RESOLUTIONS = AppConfigHolder.asList(entries2);
        RID_NAMES = new String[] {"q", "h", "f"};
    }

    public static List pickResolutions(int width, int height) {
        // Long side over short side, so portrait and landscape match alike; 1920x1080 gives 1.778
        // and picks WIDE, 640x480 gives 1.333 and picks STANDARD. A zero side makes the ratio
        // infinite or NaN, the comparison fails and STANDARD is returned.
        float max = (float) Math.max(width, height) / Math.min(width, height);
        // closer to 16:9 than to 4:3
        if (Math.abs(max - 1.7777778f) < Math.abs(max - 1.3333334f)) {
            return WIDE_RESOLUTIONS;
        }
        return STANDARD_RESOLUTIONS;
    }

    public static List buildLayers(boolean isSvc, int width, int height, List encodings) {
        // With no encodings the track is described as one HIGH layer at the given size with
        // bitrate 0.
        if (encodings.isEmpty()) {
            VideoLayerBuilder newBuilder = LivekitModels$VideoLayer.newBuilder();
            newBuilder.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder.message).setWidth(width);
            newBuilder.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder.message).setHeight(height);
            VideoQuality videoQuality = VideoQuality.HIGH;
            newBuilder.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder.message).setQuality(videoQuality);
            newBuilder.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder.message).setBitrate(0);
            newBuilder.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder.message).setSsrc(0);
            return Collections.singletonList(newBuilder.build());
        }
        if (isSvc) {
            // Only the first encoding is read in SVC mode; its mode string is matched against
            // ScalabilityModes.PATTERN, whose group 1 gives the number of spatial layers.
            String scalabilityMode = ((RtpParameters.Encoding) CollectionUtils.first(encodings)).scalabilityMode;
            PatternMatch match = ScalabilityModes.PATTERN.find(scalabilityMode);
            if (match != null) {
                String value = (String) ((MatchGroupList) match.getGroups()).get(1);
                String value2 = (String) ((MatchGroupList) match.getGroups()).get(2);
                String value3 = (String) ((MatchGroupList) match.getGroups()).get(3);
                int parseInt = Integer.parseInt(value);
                Integer.parseInt(value2);
                Integer num = ((RtpParameters.Encoding) CollectionUtils.first(encodings)).maxBitrateBps;
                if (num == null) {
                    // A missing max bitrate becomes 0, so every layer's bitrate is 0.
                    num = 0;
                }
                int intValue = num.intValue();
                IndexRange intRange = RangeUtils.until(0, parseInt);
                ArrayList arrayList = new ArrayList(AppConfigHolder.collectionSizeOrDefault(intRange, 10));
                Iterator it = intRange.iterator();
                // each spatial layer halves the resolution and divides the bitrate by three
                while (((RangeIterator) it).hasNext) {
                    int nextInt = ((PrimitiveIntIterator) it).nextInt();
                    VideoLayerBuilder newBuilder2 = LivekitModels$VideoLayer.newBuilder();
                    // Example for 1280x720 at 1,500,000 bps with 3 layers: layer 0 is 1280x720 at
                    // 1,500,000, layer 1 640x360 at 500,000, layer 2 320x180 at ceil(166,666.7) =
                    // 166,667; odd sizes round up, so 721 halves to 361.
                    int roundToInt = ActivityDelegate.roundToInt((float) Math.ceil((float) width / (float) Math.pow(2.0, nextInt)));
                    newBuilder2.ensureMutable();
                    ((LivekitModels$VideoLayer) newBuilder2.message).setWidth(roundToInt);
                    int roundToInt2 = ActivityDelegate.roundToInt((float) Math.ceil((float) height / (float) Math.pow(2.0, nextInt)));
                    newBuilder2.ensureMutable();
                    ((LivekitModels$VideoLayer) newBuilder2.message).setHeight(roundToInt2);
                    // Quality drops one level per layer below HIGH.
                    VideoQuality fromValue = VideoQuality.fromValue(VideoQuality.HIGH.getLevel() - nextInt);
                    newBuilder2.ensureMutable();
                    ((LivekitModels$VideoLayer) newBuilder2.message).setQuality(fromValue);
                    int roundToInt3 = ActivityDelegate.roundToInt((float) Math.ceil((float) intValue / (float) Math.pow(3.0, nextInt)));
                    newBuilder2.ensureMutable();
                    ((LivekitModels$VideoLayer) newBuilder2.message).setBitrate(roundToInt3);
                    newBuilder2.ensureMutable();
                    ((LivekitModels$VideoLayer) newBuilder2.message).setSsrc(0);
                    arrayList.add(newBuilder2.build());
                }
                return arrayList;
            }
            // An unmatched mode is reported and null is returned instead of a list.
            ErrorReporter2.report("can't parse scalability mode: " + scalabilityMode);
            return null;
        }
        ArrayList arrayList2 = new ArrayList(AppConfigHolder.collectionSizeOrDefault(encodings, 10));
        Iterator it2 = encodings.iterator();
        while (it2.hasNext()) {
            RtpParameters.Encoding encoding = (RtpParameters.Encoding) it2.next();
            Double d = encoding.scaleResolutionDownBy;
            // Without scaleResolutionDownBy the layer keeps full size; with 2.0 a 1280x720 source
            // gives 640x360, and fractional results are truncated, so 1.5 gives 853x480.
            double doubleValue = 1.0;
            if (d != null) {
                doubleValue = d.doubleValue();
            }
            String str = encoding.rid;
            if (str == null) {
                // A null rid becomes empty and so falls to UNRECOGNIZED below.
                str = "";
            }
            // A one-character string hashes to its char code, so 102, 104 and 113 pre-select "f",
            // "h" and "q" before equals confirms the match.
            int hashCode = str.hashCode();
            VideoQuality videoQuality2 = VideoQuality.UNRECOGNIZED;
            // rid "q", "h" and "f" map to low, medium and high quality
            VideoQuality videoQuality3 = hashCode != 102 ? hashCode != 104 ? hashCode != 113 ? videoQuality2 : !str.equals("q") ? videoQuality2 : VideoQuality.LOW : !str.equals("h") ? videoQuality2 : VideoQuality.MEDIUM : !str.equals("f") ? videoQuality2 : VideoQuality.HIGH;
            // A lone encoding with an unknown rid is treated as the HIGH layer.
            if (videoQuality3 == videoQuality2 && encodings.size() == 1) {
                videoQuality3 = VideoQuality.HIGH;
            }
            VideoLayerBuilder newBuilder3 = LivekitModels$VideoLayer.newBuilder();
            newBuilder3.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder3.message).setWidth((int) (width / doubleValue));
            newBuilder3.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder3.message).setHeight((int) (height / doubleValue));
            newBuilder3.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder3.message).setQuality(videoQuality3);
            Integer num2 = encoding.maxBitrateBps;
            int intValue2 = num2 != null ? num2.intValue() : 0;
            newBuilder3.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder3.message).setBitrate(intValue2);
            newBuilder3.ensureMutable();
            ((LivekitModels$VideoLayer) newBuilder3.message).setSsrc(0);
            arrayList2.add(newBuilder3.build());
        }
        return arrayList2;
    }
}
