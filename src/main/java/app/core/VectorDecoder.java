/*
 * Single-argument function whose kind picks a resource conversion. Kind 0 rejects SVG bytes. Kind
 * 1 parses vector XML bytes into an ImageVector wrapped in an image cache entry. Other kinds pass
 * a font variation setting or a float to library lambdas together with the stored density. Any
 * throwable, including checked exceptions from the XML parser, leaves invoke unchanged through
 * sneakyThrow.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import org.jetbrains.compose.resources.vector.ValueParsersKt;
import org.jetbrains.compose.resources.vector.xmldom.ElementImpl;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public final class VectorDecoder implements Function1 {
    public final byte kind;
    /**
     * Passed to parseDp for width and height in kind 1, and passed along with the input in the
     * other kinds.
     */
    public final Density density;

    public VectorDecoder(Density density, byte kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke(Object guardCountSink) {
        Throwable th;
        try {
            byte kind = this.kind;
            Density density = this.density;
            switch (kind) {
                case 0:
                    byte[] it = (byte[]) guardCountSink;
                    // The input is ignored; every call of this kind fails.
                    throw new IllegalStateException("Android platform doesn't support SVG format.");
                case 1:
                    byte[] xmlContent = (byte[]) guardCountSink;
                    DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
                    // Set before newDocumentBuilder, because the factory applies its settings only
                    // to builders created afterwards.
                    newInstance.setNamespaceAware(true);
                    try {
                        // Refuse DOCTYPE declarations so that no external entity is ever resolved
                        newInstance.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    } catch (ParserConfigurationException ignored) {
                        // The platform parser does not know this feature
                    }
                    DocumentBuilder newDocumentBuilder = newInstance.newDocumentBuilder();
                    ByteArrayInputStream is = new ByteArrayInputStream(xmlContent);
                    Element documentElement = newDocumentBuilder.parse(new InputSource(is)).getDocumentElement();
                    ElementImpl w3cElement = new ElementImpl(documentElement);
                    Object storeItemVisitor = LibraryLambdas.construct("org.jetbrains.compose.resources.vector.BuildContext");
                    // Width and height both go through parseDp with the stored density.
                    float pixels = ValueParsersKt.parseDp(XmlAttributes.getAttribute(w3cElement, "width"), density);
                    float pixels2 = ValueParsersKt.parseDp(XmlAttributes.getAttribute(w3cElement, "height"), density);
                    String attribute = XmlAttributes.getAttribute(w3cElement, "viewportWidth");
                    // A missing viewport size becomes 0f; a value Float.parseFloat cannot read
                    // throws NumberFormatException out of invoke.
                    float parseFloat = attribute != null ? Float.parseFloat(attribute) : 0.0f;
                    String attribute2 = XmlAttributes.getAttribute(w3cElement, "viewportHeight");
                    // autoMirrored is on only for the exact string true; a missing attribute
                    // compares unequal to it.
                    ImageVector.Builder builder = ComposeBridge.imageVectorBuilder(pixels, pixels2, parseFloat, attribute2 != null ? Float.parseFloat(attribute2) : 0.0f, Intrinsics.areEqual(XmlAttributes.getAttribute(w3cElement, "autoMirrored"), "true"));
                    // Children must be added before build, which creates the ImageVector from what
                    // the builder holds.
                    XmlAttributes.parseChildren(w3cElement, builder, storeItemVisitor);
                    ImageVector build = builder.build();
                    return LibraryLambdas.construct("org.jetbrains.compose.resources.ImageCache$Vector", build);
                case 2:
                    FontVariation.Setting it2 = (FontVariation.Setting) guardCountSink;
                    return LibraryLambdas.invokeStatic(PlatformFontVariationSettings_androidKt.class, "toAndroidString$lambda$0", density, it2);
                default:
                    Float it3 = (Float) guardCountSink;
                    // Any kind above 2, and any negative kind, lands here and casts the input to
                    // Float.
                    return LibraryLambdas.invokeStatic(SwipeToDismissBoxDefaults.class, "_get_positionalThreshold_$lambda$2$lambda$1$lambda$0", density, it3);
            }
        } catch (Throwable th2) {
            th = th2;
            // Rethrows the original throwable without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any throwable,
     * checked or not, is thrown as is. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
