package app.core;

import android.database.Observable;

/**
 * Provides methods for (un)registering arbitrary observers.
 */
public final class DataSetObservable extends Observable {}
