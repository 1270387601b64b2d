package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

import org.jetbrains.compose.resources.vector.xmldom.ElementImpl;

/**
 * The vector XML helpers VectorDecoder's kind 1 calls: both hand on to compose-resources'
 * XmlVectorParserKt, whose attributeOrNull and parseVectorNodes have no public member.
 */
public final class XmlAttributes {
    private static final String PARSER = "org.jetbrains.compose.resources.vector.XmlVectorParserKt";

    private XmlAttributes() {
    }

    /**
     * The attribute of that name in the android namespace, or null when it is missing or blank.
     */
    public static String getAttribute(ElementImpl element, String name) {
        String namespace = (String) LibraryLambdas.readStatic(PARSER, "ANDROID_NS");
        return (String) LibraryLambdas.invokeStatic(PARSER, "attributeOrNull", element, namespace, name);
    }

    /**
     * Adds the element's child groups, paths and clip paths to builder; context is the parser's
     * BuildContext, which keeps the groups open while the children are read.
     */
    public static void parseChildren(ElementImpl element, ImageVector.Builder builder, Object context) {
        LibraryLambdas.invokeStatic(PARSER, "parseVectorNodes", element, builder, context);
    }
}
