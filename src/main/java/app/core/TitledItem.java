package app.core;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.SourceData;

public final class TitledItem {
    public SourceData payload;
    public Result label;

    /**
     * Shows only the result's text, so this throws while label is null.
     */
    public final String toString() {
        return this.label.getText();
    }
}
