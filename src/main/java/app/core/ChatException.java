/*
 * Exception that carries a media Format alongside either a plain message or a wrapped
 * UnsupportedFormatException cause.
 */
package app.core;

import androidx.media3.common.Format;

public final class ChatException extends Exception {

  public final Format details;

  public ChatException(String message, Format details) {
    super(message);
    this.details = details;
  }

  public ChatException(UnsupportedFormatException cause, Format details) {
    super(cause);
    this.details = details;
  }
}
