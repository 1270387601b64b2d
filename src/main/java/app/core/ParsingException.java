/*
 * Abstract IOException subtype, so parse failures travel through ordinary I/O error handling.
 */
package app.core;

import java.io.IOException;

public abstract class ParsingException extends IOException {
}
