package app.core;

import java.io.Serializable;

/**
 * Instantiates a TypeCheckHelper and checks whether it is Serializable.
 */
public final class SerializationProbe {

  static {
    // The result of the check is discarded; the constructor still runs once when the class loads.
    boolean serializable = (Object) new TypeCheckHelper((byte) 5) instanceof Serializable;
  }

}
