/*
 * Two shared instances, PRIMARY and SECONDARY, that differ only by identity.
 */
package app.core;

public final class PlaceholderSpec extends PermissionChecker {
    public static final PlaceholderSpec PRIMARY = new PlaceholderSpec();
    public static final PlaceholderSpec SECONDARY = new PlaceholderSpec();
}
