/*
 * Thin holder around an ItemCollector. Its three static helpers each wrap a new spec object in p00
 * and add it to the collector; the primary helper also wraps its p00 in an Operation first.
 * createEmpty returns a new controller around a fresh ItemCollector and does not copy this one's
 * items.
 */
package app.core;

import app.core.p00;

public final class SessionController implements Copyable4, Copyable {

    public final ItemCollector worker;

    public SessionController(ItemCollector itemCollector) {
        this.worker = itemCollector;
    }

    public static void submitPrimary(SessionController sessionController) {
        Operation operation = new Operation(new p00(new PaddedFieldSpec(2)));
        sessionController.worker.addItems(operation);
    }

    public static void submitSecondary(SessionController sessionController) {
        p00 formatStructure = new p00(new IntModeKey(2));
        sessionController.worker.addItems(formatStructure);
    }

    public static void submitTertiary(SessionController sessionController) {
        p00 formatStructure = new p00(new NumericFieldSpec(2));
        sessionController.worker.addItems(formatStructure);
    }

    @Override // app.core.Copyable4
    public final ItemCollector getWorker() {
        return this.worker;
    }

    @Override // app.core.Copyable4
    public final Copyable4 createEmpty() {
        return new SessionController(new ItemCollector((byte) 0));
    }
}
