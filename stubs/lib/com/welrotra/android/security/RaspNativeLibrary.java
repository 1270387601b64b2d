// Stand-in for the native library rasp_native (RaspNative.checkThreats), which can't be had: it
// reports what a plain device reports, no threat bits. A test or start harness routes
// RaspNative's native method here.
package com.welrotra.android.security;

public final class RaspNativeLibrary {
    private RaspNativeLibrary() {
    }

    public static int checkThreats() {
        return 0;
    }
}
