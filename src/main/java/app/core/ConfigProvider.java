package app.core;

/**
 * Supplies a ShapeStyle through a single getter.
 */
public interface ConfigProvider {
    ShapeStyle getConfig();
}
