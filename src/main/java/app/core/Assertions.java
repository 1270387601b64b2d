package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throws the compiler puts after an exhaustive when (NoWhenBranchMatchedException), and the
 * index failure of the array iterators. Each call throws; the statement after it is not reached.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
