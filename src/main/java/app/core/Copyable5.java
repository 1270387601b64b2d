/*
 * Combines Cloneable and Serializable and redeclares clone, equals and toString as abstract.
 */
package app.core;

import java.io.Serializable;

public interface Copyable5 extends Cloneable, Serializable {
	public abstract Object clone();

	public abstract boolean equals(Object obj);

	public abstract String toString();
}
