package app.core;

import android.telecom.PhoneAccountHandle;

/**
 * The self-managed Telecom account of the app; AppStartupInitializer builds the handle once per
 * process and keeps it here.
 */
public final class VoipAccount {
    public static PhoneAccountHandle phoneAccountHandle;
}
