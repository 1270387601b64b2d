/*
 * Names the two halves of a twelve-hour clock, AM and PM, with ordinals 0 and 1.
 */
package app.core;

public enum Meridiem {
    AM,
    PM
}
