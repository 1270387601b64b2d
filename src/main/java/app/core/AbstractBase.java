/*
 * Abstract subclass of BaseDelegate that adds no members of its own.
 */
package app.core;

public abstract class AbstractBase extends BaseDelegate {
    
}
