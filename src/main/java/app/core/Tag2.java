/*
 * Empty interface declaring no members, usable only as a type marker.
 */
package app.core;

public interface Tag2 {
}
