/*
 * Lets callers reach an Activity and launch intents that expect a result.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
