/*
 * Serializable link preview record for a message, made of nine immutable fields where messageId
 * and url are required and the rest carry defaults (1, empty strings, or null for the image
 * fields). The deserializer builds it through the bitmask constructor, which fills in defaults for
 * absent elements. writeSelf mirrors this by skipping elements that still hold their defaults
 * unless the encoder asks for them. equals, hashCode and toString each cover every field.
 */
package app.core;

import com.welrotra.links.LinkPreviewMessages$Frame$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
public final class LinkPreviewFrame {
    public static final LinkPreviewFrameCompanion Companion = new LinkPreviewFrameCompanion();
    /**
     * Element 0; defaults to 1 in both constructors and is written only when it differs from 1 or
     * defaults are requested.
     */
    private final int sentrixLinkPreview;
    private final String messageId;
    private final String url;
    private final String title;
    private final String description;
    private final String siteName;
    private final String host;
    private final String image;
    private final String imageMime;


	/**
	 * Always sets sentrixLinkPreview to 1 and takes every other value as given, including null for
	 * the image fields.
	 */
	public LinkPreviewFrame(String messageId, String url, String title, String description, String siteName, String host, String image, String imageMime) {
		sentrixLinkPreview = 1;
		this.messageId = messageId;
		this.url = url;
		this.title = title;
		this.description = description;
		this.siteName = siteName;
		this.host = host;
		this.image = image;
		this.imageMime = imageMime;
	}

	/**
	 * Deserialization constructor, where bit n of seenFields means element n was read: 1 is
	 * sentrixLinkPreview, 2 is messageId, 4 is url, 8 is title, and so on up to 256 for imageMime.
	 */
	public LinkPreviewFrame(int seenFields, int sentrixLinkPreview, String messageId, String url, String title, String description, String siteName, String host, String image, String imageMime) {
		// Mask 6 covers the required messageId and url. With seenFields 6 both checks pass and
		// every other field gets its default, while seenFields 2 lacks url and goes to
		// throwMissingFields with the frame descriptor.
		if (6 != (seenFields & 6)) {
			ClassNameHelper.throwMissingFields(seenFields, 6, LinkPreviewMessages$Frame$$serializer.INSTANCE.getDescriptor());
			throw null;
		}
		if ((seenFields & 1) == 0) {
			this.sentrixLinkPreview = 1;
		} else {
			this.sentrixLinkPreview = sentrixLinkPreview;
		}
		this.messageId = messageId;
		this.url = url;
		// Absent text elements become empty strings rather than null, which is the value writeSelf
		// compares against when it decides to skip them.
		if ((seenFields & 8) == 0) {
			this.title = "";
		} else {
			this.title = title;
		}
		if ((seenFields & 16) == 0) {
			this.description = "";
		} else {
			this.description = description;
		}
		if ((seenFields & 32) == 0) {
			this.siteName = "";
		} else {
			this.siteName = siteName;
		}
		if ((seenFields & 64) == 0) {
			this.host = "";
		} else {
			this.host = host;
		}
		// The two image fields are nullable and default to null instead of an empty string.
		if ((seenFields & 128) == 0) {
			this.image = null;
		} else {
			this.image = image;
		}
		if ((seenFields & 256) == 0) {
			this.imageMime = null;
		} else {
			this.imageMime = imageMime;
		}
	}

	/**
	 * Writes elements in order 0 to 8. messageId and url are written unconditionally, and every
	 * other element only when shouldEncodeElementDefault is true or its value differs from the
	 * default the bitmask constructor would restore.
	 */
	public static final void writeSelf(LinkPreviewFrame linkPreviewFrame, SerialElementEncoder serialElementEncoder, SerialDescriptor serialDescriptor) {
		if (serialElementEncoder.shouldEncodeElementDefault() || linkPreviewFrame.sentrixLinkPreview != 1) {
			((ClassNameHelper) serialElementEncoder).encodeInt(0, linkPreviewFrame.sentrixLinkPreview, serialDescriptor);
		}
		((ClassNameHelper) serialElementEncoder).encodeString(serialDescriptor, 1, linkPreviewFrame.messageId);
		((ClassNameHelper) serialElementEncoder).encodeString(serialDescriptor, 2, linkPreviewFrame.url);
		if (serialElementEncoder.shouldEncodeElementDefault() || !Objects2.areEqual(linkPreviewFrame.title, "")) {
			((ClassNameHelper) serialElementEncoder).encodeString(serialDescriptor, 3, linkPreviewFrame.title);
		}
		if (serialElementEncoder.shouldEncodeElementDefault() || !Objects2.areEqual(linkPreviewFrame.description, "")) {
			((ClassNameHelper) serialElementEncoder).encodeString(serialDescriptor, 4, linkPreviewFrame.description);
		}
		if (serialElementEncoder.shouldEncodeElementDefault() || !Objects2.areEqual(linkPreviewFrame.siteName, "")) {
			((ClassNameHelper) serialElementEncoder).encodeString(serialDescriptor, 5, linkPreviewFrame.siteName);
		}
		if (serialElementEncoder.shouldEncodeElementDefault() || !Objects2.areEqual(linkPreviewFrame.host, "")) {
			((ClassNameHelper) serialElementEncoder).encodeString(serialDescriptor, 6, linkPreviewFrame.host);
		}
		// Image fields go through encodeSerializableElement with StringSerializer, and are skipped
		// while null unless defaults are requested.
		if (serialElementEncoder.shouldEncodeElementDefault() || linkPreviewFrame.image != null) {
			serialElementEncoder.encodeSerializableElement(serialDescriptor, 7, StringSerializer.instance, linkPreviewFrame.image);
		}
		if (serialElementEncoder.shouldEncodeElementDefault() || linkPreviewFrame.imageMime != null) {
			serialElementEncoder.encodeSerializableElement(serialDescriptor, 8, StringSerializer.instance, linkPreviewFrame.imageMime);
		}
	}

	public final String getDescription() {
		return description;
	}

	public final String getHost() {
		return host;
	}

	public final String getImage() {
		return image;
	}

	public final String getImageMime() {
		return imageMime;
	}

	public final String getMessageId() {
		return messageId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LinkPreviewFrame)) {
			return false;
		}
		LinkPreviewFrame linkPreviewFrame = (LinkPreviewFrame)obj;
		// Checks all nine fields with null-tolerant equality, so two frames whose image fields are
		// both null still compare equal.
		if (sentrixLinkPreview != linkPreviewFrame.sentrixLinkPreview) {
			return false;
		}
		if (!Objects2.areEqual(messageId, linkPreviewFrame.messageId)) {
			return false;
		}
		if (!Objects2.areEqual(url, linkPreviewFrame.url)) {
			return false;
		}
		if (!Objects2.areEqual(title, linkPreviewFrame.title)) {
			return false;
		}
		if (!Objects2.areEqual(description, linkPreviewFrame.description)) {
			return false;
		}
		if (!Objects2.areEqual(siteName, linkPreviewFrame.siteName)) {
			return false;
		}
		if (!Objects2.areEqual(host, linkPreviewFrame.host)) {
			return false;
		}
		if (!Objects2.areEqual(image, linkPreviewFrame.image)) {
			return false;
		}
		if (!Objects2.areEqual(imageMime, linkPreviewFrame.imageMime)) {
			return false;
		}
		return true;
	}

	public final String getSiteName() {
		return siteName;
	}

	public final String getTitle() {
		return title;
	}

	public final String getUrl() {
		return url;
	}

	@Override
	public final int hashCode() {
		int i;
		// Chains HashCombiner over messageId through host, starting from sentrixLinkPreview times
		// 31. It then folds in image and imageMime by hand, counting null as 0, so equal frames
		// always hash alike.
		i = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Integer.hashCode(sentrixLinkPreview) * 31, 31, messageId), 31, url), 31, title), 31, description), 31, siteName), 31, host);
		String str = image;
		i = (i + (str == null ? 0 : str.hashCode())) * 31;
		str = imageMime;
		return i + (str != null ? str.hashCode() : 0);
	}

	@Override
	public final String toString() {
		int sentrixLinkPreview = this.sentrixLinkPreview;
		String messageId = this.messageId;
		String url = this.url;
		String title = this.title;
		String description = this.description;
		String siteName = this.siteName;
		String host = this.host;
		String image = this.image;
		String imageMime = this.imageMime;
		
		StringBuilder sb = new StringBuilder();
		// Output looks like Frame(sentrixLinkPreview=1, messageId=..., ..., imageMime=null), with
		// null fields printed as null.
		sb.append("Frame(sentrixLinkPreview=");
		sb.append(sentrixLinkPreview);
		sb.append(", messageId=");
		sb.append(messageId);
		sb.append(", url="); 
		sb.append(url);
		sb.append(", title=");
		sb.append(title);
		sb.append(", description=");
		sb.append(description);
		sb.append(", siteName=");
		sb.append(siteName);
		sb.append(", host=");
		sb.append(host);
		sb.append(", image=");
		sb.append(image);
		sb.append(", imageMime=");
		sb.append(imageMime);
		sb.append(")");
		return sb.toString();
	}
}
