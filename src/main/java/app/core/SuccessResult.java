/*
 * Result variant marking success; it prints as SUCCESS.
 */
package app.core;

public final class SuccessResult extends OperationResult {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
