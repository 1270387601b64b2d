/*
 * Hands out its file once: the first nextFile call sets consumed and returns the file, and every
 * later call returns null.
 */
package app.core;

import java.io.File;

public final class OneShotFileSource extends FileSource {
    public boolean consumed;

    public OneShotFileSource(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
