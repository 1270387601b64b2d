/*
 * IOException for a CodedOutputStream that overflowed its flat byte array, keeping the
 * IndexOutOfBoundsException as the cause.
 */
package app.core;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
	public OutOfSpaceException(final IndexOutOfBoundsException e) {
		super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
	}

	// Every kind builds the same message
	public OutOfSpaceException(final String detail, final IndexOutOfBoundsException e, final byte kind) {
		// detail must be non-null, since String.concat throws on null.
		super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(detail), e);
	}
}
