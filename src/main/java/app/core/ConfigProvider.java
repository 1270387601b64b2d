package app.core;

import androidx.lifecycle.ViewModelStore;

/**
 * Supplies a ShapeStyle through a single getter.
 */
public interface ConfigProvider {
    ViewModelStore getConfig();
}
