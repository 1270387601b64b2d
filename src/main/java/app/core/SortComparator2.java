/*
 * A kind byte fixes how this Comparator behaves. Events are ranked by a class priority list, while
 * the other two modes defer to a supplied comparator and break its ties by conversation timestamp
 * or by lowercased member name.
 */
package app.core;

import kotlin.Pair;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Compares in one of three modes fixed at construction; the meaning of argument depends on kind: a
 * list of classes for 0, a Comparator otherwise.
 */
public final class SortComparator2 implements Comparator {
    // Selects which of the comparisons below this instance performs
    public final byte kind;
    public final Object argument;

    public SortComparator2(Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                AbstractEvent firstEvent = (AbstractEvent) first;
                AbstractEvent secondEvent = (AbstractEvent) second;
                // A null event sorts before any non-null event, and two nulls tie.
                if (firstEvent == null && secondEvent == null) {
                    return 0;
                }
                if (firstEvent == null) {
                    return -1;
                }
                if (secondEvent == null) {
                    return 1;
                }
                Class<?> cls = firstEvent.getClass();
                Class<?> cls2 = secondEvent.getClass();
                // Events of the same class tie regardless of their contents.
                if (cls.equals(cls2)) {
                    return 0;
                }
                // The class listed earlier in the order list sorts first
                for (Object candidate : (List) this.argument) {
                    Class candidateClass = (Class) candidate;
                    // For order [A, B], with the first event of class B and the second of class A,
                    // A matches the second event's class first, so 1 is returned.
                    if (Objects2.equal(candidateClass, cls) || Objects2.equal(candidateClass, cls2)) {
                        if (Objects2.equal(candidateClass, cls)) {
                            return -1;
                        }
                        return 1;
                    }
                }
                // Neither class appears in the list, so the pair ties.
                return 0;
            case 1:
                Comparator sortCriteria = (Comparator) this.argument;
                int result = sortCriteria.compare(first, second);
                // On a tie the timestamps are passed second-then-first, so the tiebreak runs
                // opposite to the argument order.
                return result == 0 ? ClassNameHelper.compare(Long.valueOf(((ConversationSummary) second).getLastMessageTimestamp()), Long.valueOf(((ConversationSummary) first).getLastMessageTimestamp())) : result;
            default:
                Comparator sortCriteria2 = (Comparator) this.argument;
                int criteriaResult = sortCriteria2.compare(first, second);
                if (criteriaResult != 0) {
                    return criteriaResult;
                }
                // Names are lowercased with Locale.ROOT, so the tiebreak ignores case and does not
                // vary with the device locale.
                String lowerCase = ((MemberCandidate) ((Pair) first).getFirst()).name.toLowerCase(Locale.ROOT);
                String lowerCase2 = ((MemberCandidate) ((Pair) second).getFirst()).name.toLowerCase(Locale.ROOT);
                return ClassNameHelper.compare(lowerCase, lowerCase2);
        }
    }
}
