/*
 * Turns one ValueWrapper into another through a single apply method.
 */
package app.core;

public interface Transformer {
    ValueWrapper apply(ValueWrapper backupData);
}
