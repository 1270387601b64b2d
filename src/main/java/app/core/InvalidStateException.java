/*
 * A ProtocolFailure that only passes its message to its superclass.
 */
package app.core;

public final class InvalidStateException extends ProtocolFailure {
   public InvalidStateException(String message) {
      super(message);
   }
}
