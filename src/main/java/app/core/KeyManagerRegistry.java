/*
 * Registers key types, factories and origins with the key registries once, when the class is first
 * initialized. The static block builds a one-entry map keyed by primitive class and, unless that
 * class is already present, calls registerKeyManagers. Any GeneralSecurityException from that call
 * becomes an ExceptionInInitializerError, so class initialization fails. registerKeyManagers
 * always adds the primary and default sets, and adds the legacy set only when the feature flag is
 * off.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyManagerRegistry {
    static {
        KeyManagerEntry[] entries = {new KeyManagerEntry(KeyedCipher.class, (byte) 8)};
        HashMap map = new HashMap<>();
        KeyManagerEntry entry = entries[0];
        boolean containsKey = map.containsKey(entry.primitiveClass);
        Class primitiveClass = entry.primitiveClass;
        if (!containsKey) {
            map.put(primitiveClass, entry);
            Class firstPrimitive = entries[0].primitiveClass;
            Collections.unmodifiableMap(map);
            int i = ConfigFieldNumbers.CONFIG_NAME_FIELD_NUMBER;
            try {
                registerKeyManagers();
            } catch (GeneralSecurityException e) {
                throw new ExceptionInInitializerError(e);
            }
        } else {
            Failures.illegalArgument(primitiveClass.getCanonicalName(),
                    "KeyTypeManager constructed with duplicate factories for primitive ");
        }
    }

    /**
     * Within each group the order is fixed: the factory is registered, then its four key types go
     * into the first to fourth lists, then its origin is recorded.
     */
    public static void registerKeyManagers() throws GeneralSecurityException {
        KeyRegistry.register(KeyTypes.primary);
        KeyRegistry.register(DefaultKeyTypes.defaults);
        KeyRegistry.registerFactory(new KeyFactory(), true);
        KeyTypeWrapper keyTypeWrapper = KeyTypeSet.KDM_BYTES_KEY;
        KeyTypeRegistry keyTypeRegistry = KeyTypeRegistry.INSTANCE;
        keyTypeRegistry.addFirst(KeyTypeSet.KDM_BYTES_KEY);
        keyTypeRegistry.addSecond(KeyTypeSet.KDM_USG_KEY);
        keyTypeRegistry.addThird(KeyTypeSet.KDM_SIGS_KEY);
        keyTypeRegistry.addFourth(KeyTypeSet.KDM_VERIFICATION_KEY);
        KeyRegistryConfig keyRegistryConfig = KeyRegistryConfig.INSTANCE;
        keyRegistryConfig.add(KeyFactory.KEY_TYPE_FACTORY_ORIGIN);
        // With the flag enabled, registration stops here, and the legacy factory, key types and
        // origin are not added.
        if (FeatureFlags.isEnabled()) {
            return;
        }
        // The legacy factory is built for PrimitiveKeyType with its own one-entry list for
        // KeyedCipher.
        KeyManagerEntry[] entries = {new KeyManagerEntry(KeyedCipher.class, (byte) 0)};
        KeyRegistry.registerFactory(new KeyFactory(PrimitiveKeyType.class, entries, (byte) 0), true);
        keyTypeRegistry.addFirst(LegacyKeyTypeSet.KDM_BYTES_KEY);
        keyTypeRegistry.addSecond(LegacyKeyTypeSet.KDM_USG_KEY);
        keyTypeRegistry.addThird(LegacyKeyTypeSet.KDM_SIGS_KEY);
        keyTypeRegistry.addFourth(LegacyKeyTypeSet.KDM_VERIFICATION_KEY);
        keyRegistryConfig.add(KeyFactory.LEGACY_KEY_TYPE_FACTORY_ORIGIN);
    }
}
