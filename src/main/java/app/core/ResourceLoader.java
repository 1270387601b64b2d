/*
 * Loads a resource file by running a ConversationJobRunner on a shared CryptoConfig, keyed by the
 * file's location and span.
 */
package app.core;

public abstract class ResourceLoader {
    /**
     * Matches positional specifiers such as %1$d or %2$s.
     */
    public static final PatternMatcher formatPattern = new PatternMatcher("%(\\d+)\\$[ds]");
    public static final CryptoConfig dispatcher = new CryptoConfig((byte) 3);

    public static final Object loadResource(ResourceFile resourceFile, MarkerType2 markerType2, ContinuationImpl continuationImpl) {
        String path = resourceFile.path;
        long offset = resourceFile.offset;
        long size = resourceFile.size;
        // The key has the form path/offset-size; for example, path "a", offset 0 and size 10 give
        // "a/0-10".
        String key = new StringBuilder(path).append("/").append(offset).append("-").append(size).toString();
        ResourceParser parser = new ResourceParser(markerType2, resourceFile, null);
        CryptoConfig cryptoConfig = dispatcher;
        return TimeFormatter.runScoped(new ConversationJobRunner(cryptoConfig, key, parser, null), continuationImpl);
    }
}
