/*
 * Yields a root File and then its immediate entries, one per call to next, without descending into
 * subdirectories.
 */
package app.core;

import java.io.File;

public final class FileTreeIterator extends FileEntry {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;

    // Returns the root first, then its direct children one by one; null when done.
    @Override
    public final File next() {
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.root;
        }
        File[] files = this.children;
        if (files != null && this.childIndex >= files.length) {
            return null;
        }
        // Children are listed on the first call after the root and cached; listFiles returns null
        // for a non-directory or a read error, which ends iteration just as an empty directory
        // does.
        if (files == null) {
            File[] listed = this.root.listFiles();
            this.children = listed;
            if (listed == null || listed.length == 0) {
                return null;
            }
        }
        File[] current = this.children;
        int index = this.childIndex;
        this.childIndex = index + 1;
        return current[index];
    }

    public FileTreeIterator(File file) {
        super(file);
    }
}
