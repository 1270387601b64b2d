/*
 * Declares one callback taking a Kotlin class and item list, returning any object.
 */
package app.core;

import java.util.ArrayList;
import kotlin.reflect.KClass;

public interface RequestHandler {
   Object handle(KClass scope, ArrayList items);
}
