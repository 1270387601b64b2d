/*
 * Plain mutable holder of a NavType, a value and three status flags, with no behaviour of its own.
 */
package app.core;

import androidx.navigation.NavType;

public final class ResultState {
    public boolean cancelled;
    public boolean closed;
    public boolean done;
    public NavType target;
    public Object value;
}
