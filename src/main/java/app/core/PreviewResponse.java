/*
 * Serializable response holding eight preview strings. The mask constructor builds an instance
 * from whichever fields were decoded and fills absent ones with defaults: status becomes
 * "unavailable", title through host become empty, and image and imageMime become null. writeSelf
 * mirrors it, writing a field only when it differs from that same default or the encoder asks for
 * defaults, so a value equal to its default is left out and restored on read. equals, hashCode and
 * toString cover all eight fields.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class PreviewResponse {
    public static final PreviewResponseCompanion Companion = new PreviewResponseCompanion();
    private final String description;
    private final String finalUrl;
    private final String host;
    private final String image;
    private final String imageMime;
    private final String siteName;
    /**
     * hashCode calls status.hashCode() directly, so status must not be null.
     */
    private final String status;
    private final String title;

    // Each bit of i tells whether the matching field was present; missing fields take their defaults.
    public PreviewResponse(int i, String status, String title, String description, String siteName, String finalUrl, String host, String image, String imageMime) {
        // Example: i = 3 sets bits 1 and 2, so status and title come from the arguments and the
        // other six fields take their defaults.
        if ((i & 1) == 0) {
            this.status = "unavailable";
        } else {
            this.status = status;
        }
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((i & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((i & 8) == 0) {
            this.siteName = "";
        } else {
            this.siteName = siteName;
        }
        if ((i & 16) == 0) {
            this.finalUrl = "";
        } else {
            this.finalUrl = finalUrl;
        }
        if ((i & 32) == 0) {
            this.host = "";
        } else {
            this.host = host;
        }
        // The two image fields default to null rather than empty, and writeSelf checks them
        // against null to match.
        if ((i & 64) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((i & 128) == 0) {
            this.imageMime = null;
        } else {
            this.imageMime = imageMime;
        }
    }

    public static final void writeSelf(PreviewResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element indices 0 to 7 line up with mask bits 1, 2, 4 up to 128 in the constructor, in
        // the same field order.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Objects2.equal(self.status, "unavailable")) {
            String status = self.status;
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 0, status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Objects2.equal(self.title, "")) {
            String title = self.title;
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 1, title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Objects2.equal(self.description, "")) {
            String description = self.description;
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 2, description);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Objects2.equal(self.siteName, "")) {
            String siteName = self.siteName;
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 3, siteName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Objects2.equal(self.finalUrl, "")) {
            String finalUrl = self.finalUrl;
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 4, finalUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Objects2.equal(self.host, "")) {
            String host = self.host;
            ((CompositeEncoder) output).encodeStringElement(serialDesc, 5, host);
        }
        // Nullable fields go through encodeSerializableElement with StringSerializer rather than
        // encodeStringElement.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.image != null) {
            output.encodeSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.image);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.imageMime != null) {
            output.encodeSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.imageMime);
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImageMime() {
        return this.imageMime;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewResponse)) {
            return false;
        }
        PreviewResponse previewResponse = (PreviewResponse) obj;
        return Objects2.equal(this.status, previewResponse.status) && Objects2.equal(this.title, previewResponse.title) && Objects2.equal(this.description, previewResponse.description) && Objects2.equal(this.siteName, previewResponse.siteName) && Objects2.equal(this.finalUrl, previewResponse.finalUrl) && Objects2.equal(this.host, previewResponse.host) && Objects2.equal(this.image, previewResponse.image) && Objects2.equal(this.imageMime, previewResponse.imageMime);
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Folds status through host in serial order, with status.hashCode() times 31 as the seed;
        // a null image or imageMime adds 0.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.status.hashCode() * 31, 31, this.title), 31, this.description), 31, this.siteName), 31, this.finalUrl), 31, this.host);
        String image = this.image;
        int hashCode = (combined + (image == null ? 0 : image.hashCode())) * 31;
        String imageMime = this.imageMime;
        return hashCode + (imageMime != null ? imageMime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String status = this.status;
        String title = this.title;
        String description = this.description;
        String siteName = this.siteName;
        String finalUrl = this.finalUrl;
        String host = this.host;
        String image = this.image;
        String imageMime = this.imageMime;
        // Builds the text in serial order, starting with PreviewResponse(status= and ending with
        // imageMime and a closing parenthesis.
        StringBuilder sb = StringBuilderFactory.create("PreviewResponse(status=", status, ", title=", title, ", description=");
        SpacerHelper.appendStrings(sb, description, ", siteName=", siteName, ", finalUrl=");
        SpacerHelper.appendStrings(sb, finalUrl, ", host=", host, ", image=");
        return StringBuilderFinisher.finish(sb, image, ", imageMime=", imageMime, ")");
    }
}
