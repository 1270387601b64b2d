package app.core;

import com.journeyapps.barcodescanner.ScanIntentResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The scan launcher's result: the read text goes to onScanned; a cancelled scan (no text) to onCancel. */
public final class ScannerCallback implements Function1<ScanIntentResult, Unit> {
    public final Function0 onCancel;
    public final Function1 onScanned;

    public ScannerCallback(Function0 onCancel, Function1 onScanned) {
        this.onCancel = onCancel;
        this.onScanned = onScanned;
    }

    @Override
    public final Unit invoke(ScanIntentResult result) {
        String contents = result.getContents();
        if (contents == null) {
            this.onCancel.invoke();
        } else {
            this.onScanned.invoke(contents);
        }
        return Unit.INSTANCE;
    }
}
