package app.core;

public interface RoomSignalHandler extends kotlin.jvm.internal.markers.KMutableCollection {
}
