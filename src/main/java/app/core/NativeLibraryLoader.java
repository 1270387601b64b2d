package app.core;

import java.util.HashSet;

/** Records the names of native libraries, each at most once, as a comma-separated list. */
public abstract class NativeLibraryLoader {

  public static final HashSet<String> loadedLibraries = new HashSet<>();

  /**
   * This starting name is not in the set, so passing it to loadLibrary appends it a second time.
   */
  public static String loadedLibraryNames = "media3.common";

  /**
   * Records the named library at most once. Repeated calls with the same name are ignored.
   *
   * @param library Name of the library.
   */
  public static synchronized void loadLibrary(String library) {
    // add returns false for a name already seen, so each name is appended once.
    if (loadedLibraries.add(library)) {
      loadedLibraryNames += ", " + library;
    }
  }
}
