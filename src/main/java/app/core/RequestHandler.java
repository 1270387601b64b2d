/*
 * Contract that takes a SerializationScope and a list of items and returns an untyped result.
 */
package app.core;

import java.util.ArrayList;

public interface RequestHandler {
   Object handle(SerializationScope scope, ArrayList items);
}
