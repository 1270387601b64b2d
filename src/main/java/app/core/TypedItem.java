/*
 * A contract for items that report an integer type code through getType.
 */
package app.core;

public interface TypedItem
{
    int getType();
}
