/*
 * Collects the application context, the default alias and an optional key-generation spec, then
 * build() creates a MasterKey from them, preferring the spec over the fixed AES-256-GCM scheme.
 */
package app.core;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Settings for the encrypted preferences' master key; build() hands them to MasterKey.Builder.
 * keyScheme 0 means none chosen, so keyGenSpec may be set.
 */
public final class MasterKeyBuilder {
    public final Context context;
    public final Object keyAlias;
    public int keyScheme;
    public KeyGenParameterSpec keyGenSpec;

    public MasterKeyBuilder(Context context, int keyScheme) {
        // Stores the application context rather than the caller's, so a short-lived context is not
        // held.
        this.context = context.getApplicationContext();
        this.keyAlias = MasterKey.DEFAULT_MASTER_KEY_ALIAS;
        this.keyScheme = keyScheme;
    }

    public MasterKey build() throws GeneralSecurityException, IOException {
        // keyAlias holds the library's default alias and is cast back to String for the builder.
        MasterKey.Builder builder = new MasterKey.Builder(context, (String) keyAlias);
        if (keyGenSpec != null) {
            builder.setKeyGenParameterSpec(keyGenSpec);
        } else {
            builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        }
        return builder.build();
    }
}
