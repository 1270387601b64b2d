/*
 * Declares one accessor that returns an untyped list of annotations.
 */
package app.core;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
