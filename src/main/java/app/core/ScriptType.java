/*
 * Enumerates nine writing-script categories, with OTHER and COMMON beside the named scripts.
 */
package app.core;

public enum ScriptType {
    LATIN, GREEK, CYRILLIC, ARMENIAN, HEBREW, ARABIC, CJK, OTHER, COMMON
}
