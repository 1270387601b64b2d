package app.core;

/**
 * A type that adds no members to MutableCollectionMarker.
 */
public interface RoomSignalHandler extends MutableCollectionMarker {
}
