/*
 * Creates a named crypto service through CompositeFactory by trying security providers in a fixed
 * order and returning the first service that is built. The kind byte picks both the candidate list
 * and what happens when every candidate fails. Kind 0 tries two providers and then falls back to a
 * factory call with a null provider. Any other kind also tries Conscrypt and throws if none works.
 * Providers that are not installed are skipped, and every throwable leaves resolve as its original
 * type.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;

public final class ProviderSelector implements Resolver {
    public final byte kind;
    public final CompositeFactory source;

    public ProviderSelector(CompositeFactory compositeFactory, byte b) {
        this.kind = b;
        this.source = compositeFactory;
    }

    @Override
    public final Object resolve(String str) {
        try {
            byte b = this.kind;
            CompositeFactory compositeFactory = this.source;
            switch (b) {
                case 0: {
                    String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
                    ArrayList arrayList = new ArrayList();
                    // Security.getProvider returns null for a provider that is not installed, so
                    // only installed providers are tried. If none is installed, the loop is
                    // skipped and the fallback runs.
                    for (int i = 0; i < 2; i++) {
                        Provider provider = Security.getProvider(strArr[i]);
                        if (provider != null) {
                            arrayList.add(provider);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    Exception firstFailure = null;
                    while (it.hasNext()) {
                        Provider provider1 = (Provider) it.next();
                        try {
                            // Returns on the first success; a failure moves on to the next
                            // provider.
                            return compositeFactory.createCryptoService(str, provider1);
                        } catch (Exception e) {
                            if (firstFailure == null) {
                                firstFailure = e;
                            }
                        }
                    }
                    // Fall back to the default provider
                    return compositeFactory.createCryptoService(str, null);
                }
                default: {
                    String[] strArr2 = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                    ArrayList arrayList2 = new ArrayList();
                    for (int i2 = 0; i2 < 3; i2++) {
                        Provider provider2 = Security.getProvider(strArr2[i2]);
                        if (provider2 != null) {
                            arrayList2.add(provider2);
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    Exception e2 = null;
                    while (it2.hasNext()) {
                        Provider provider12 = (Provider) it2.next();
                        try {
                            return compositeFactory.createCryptoService(str, provider12);
                        } catch (Exception e3) {
                            // Only the first failure is kept, so the cause is the error from the
                            // highest-priority provider that was tried.
                            if (e2 == null) {
                                e2 = e3;
                            }
                        }
                    }
                    // Reached when no provider is installed, which leaves the cause null, or when
                    // every installed provider failed.
                    throw new GeneralSecurityException("No good Provider found.", e2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
