/*
 * Both helpers cast the state to FormatBuilderBase and append one format structure built with
 * argument 2, IntFieldFormat or PaddedIntFormat.
 */
package app.core;

public interface ComposeStateHelpers extends Copyable {
    static void notifyStarted(ComposeStateHelpers state) {
        ((FormatBuilderBase) state).append(new SimpleFormatStructure(new IntFieldFormat(2)));
    }

    static void notifyStopped(ComposeStateHelpers state) {
        ((FormatBuilderBase) state).append(new SimpleFormatStructure(new PaddedIntFormat(2)));
    }
}
