package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Link preview request: the url to preview.
 */
@kotlinx.serialization.Serializable
public final class PreviewRequest {
    private final String url;

    // Deserialization constructor. The serializer passes seen through unchecked; url stays "" when
    // it never appeared.
    public PreviewRequest(int seen, String url) {
        this.url = (seen & 1) == 0 ? "" : url;
    }

    public static final void develop(PreviewRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.url);
    }
}
