/*
 * Provides mutual exclusion by name at two levels. One is a ReentrantLock shared through the
 * static LOCKS map by every instance with the same name. The other is an optional exclusive lock
 * on a file in the given folder. Callers call acquire and then release on the same thread; the
 * thread lock is taken before the file lock and released after it.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessFileLock {
    public final boolean fileLockEnabled;
    public final File lockFile;
    public FileChannel lockChannel;
    public final Lock threadLock;
    /**
     * Entries are added on first use of a name and never removed, so all instances with that name
     * share one lock for the life of the process.
     */
    public static final HashMap LOCKS = new HashMap();

    public ProcessFileLock(String name, File dir, boolean enableFileLock) {
        this.fileLockEnabled = enableFileLock;
        this.lockFile = dir != null ? new File(dir, name.concat("")) : null;
        HashMap lockMap = LOCKS;
        ReentrantLock rlToUse;
        synchronized (lockMap) {
            Object objTorLock = lockMap.get(name);
            if (objTorLock == null) {
                ReentrantLock rl = new ReentrantLock();
                lockMap.put(name, rl);
                objTorLock = rl;
            }
            rlToUse = (ReentrantLock) objTorLock;
        }
        this.threadLock = rlToUse;
    }

    /**
     * If the file cannot be locked, the IOException is swallowed and lockChannel is set to null,
     * so acquire returns holding only the thread lock.
     */
    public final void acquire(boolean enableFile) {
        this.threadLock.lock();
        if (enableFile) {
            try {
                File file = this.lockFile;
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(file);
                FileChannel fc = fos.getChannel();
                // FileChannel.lock blocks until no other process holds a lock on this file.
                fc.lock();
                this.lockChannel = fc;
            } catch (IOException e) {
                this.lockChannel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel channel = this.lockChannel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
        }
        // ReentrantLock.unlock throws IllegalMonitorStateException if the calling thread does not
        // hold the lock.
        this.threadLock.unlock();
    }
}
