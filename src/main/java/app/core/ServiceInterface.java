package app.core;

import android.os.IInterface;

/**
 * The remote service interface that ServiceBinderProxy is typed as; it adds nothing to IInterface.
 */
public interface ServiceInterface extends IInterface {
}
