/*
 * Pairs one of two token stores with a serializer, chosen by the type byte. Type 1 gives a
 * WebSocketTokenStore with an AudioCodec, and any other byte gives a VapidKeyStore with an
 * AudioLogger. getStore casts the store back by type, and the constructor and getStore switches
 * agree only for types 0 and 1.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public final class TypedStoreFactory {
    public final byte type;
    public final StoreBase store;
    public final StoreSerializer serializer;

    public TypedStoreFactory(byte b) {
        this.type = b;
        switch (b) {
            case 1:
                this.store = new WebSocketTokenStore();
                new ConcurrentHashMap();
                this.serializer = new AudioCodec((byte) 11);
                return;
            default:
                this.store = new VapidKeyStore();
                new ConcurrentHashMap();
                this.serializer = new AudioLogger((byte) 13);
                return;
        }
    }

    public final StoreBase getStore() {
        switch (this.type) {
            case 0:
                return (VapidKeyStore) this.store;
            default:
                return (WebSocketTokenStore) this.store;
        }
    }
}
