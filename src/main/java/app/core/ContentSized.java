/*
 * Adds an int content length to the Copyable5 contract.
 */
package app.core;

public interface ContentSized extends Copyable5 {
    public int getContentLength();
}
