package app.core;

/**
 * Mutable holder for the current ActivityResultLauncher. The field stays null until assigned.
 */
public final class ConfigHolder {
    public androidx.activity.result.ActivityResultLauncher current;
}
