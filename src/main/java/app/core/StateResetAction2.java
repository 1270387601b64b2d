/*
 * Runs one of eleven reset actions on three captured MutableState objects, picked by the variant
 * byte, and returns Unit. Despite their names, the three states hold different types in different
 * variants: booleans, strings, sets, lists or null. Each variant must therefore be built with
 * states whose values match its casts. The default branch also clears the shared LogStore
 * notification list and empties its saved file before resetting the states.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class StateResetAction2 implements Function0 {
    /**
     * Variants 0 and 3, 1 and 5, 2 and 6, and 7 and 8 run identical code. Any value above 9, or a
     * negative one, takes the default branch.
     */
    public final byte variant;
    public final MutableState flagState;
    public final MutableState textState;
    public final MutableState errorState;

    public StateResetAction2(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.variant = b;
        this.flagState = mutableState;
        this.textState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = this.flagState;
                // Variants 0 and 3: if flagState is true it is cleared and textState is emptied;
                // otherwise only errorState is set to false. A non-Boolean or null value throws
                // here.
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                MutableState mutableState2 = this.textState;
                MutableState mutableState3 = this.errorState;
                if (booleanValue) {
                    mutableState.setValue(Boolean.FALSE);
                    mutableState2.setValue("");
                } else {
                    mutableState3.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState4 = this.flagState;
                // Variants 1 and 5 reset flagState and errorState to false and textState to the
                // empty set, whatever they held before.
                Boolean bool = Boolean.FALSE;
                mutableState4.setValue(bool);
                this.textState.setValue(EmptySet.INSTANCE);
                this.errorState.setValue(bool);
                return Unit.INSTANCE;
            case 2:
                // Variants 2 and 6 set false, an empty string and the empty list in that order.
                this.flagState.setValue(Boolean.FALSE);
                this.textState.setValue("");
                this.errorState.setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState5 = this.flagState;
                boolean booleanValue2 = ((Boolean) mutableState5.getValue()).booleanValue();
                MutableState mutableState6 = this.textState;
                MutableState mutableState7 = this.errorState;
                if (booleanValue2) {
                    mutableState5.setValue(Boolean.FALSE);
                    mutableState6.setValue("");
                } else {
                    mutableState7.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 4:
                this.flagState.setValue(Boolean.FALSE);
                // flagState is always cleared. errorState is reset to the empty set only
                // when textState holds false.
                if (!((Boolean) this.textState.getValue()).booleanValue()) {
                    this.errorState.setValue(EmptySet.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                MutableState mutableState8 = this.flagState;
                Boolean bool2 = Boolean.FALSE;
                mutableState8.setValue(bool2);
                this.textState.setValue(EmptySet.INSTANCE);
                this.errorState.setValue(bool2);
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState9 = this.flagState;
                MutableState mutableState10 = this.textState;
                MutableState mutableState11 = this.errorState;
                mutableState9.setValue(Boolean.FALSE);
                mutableState10.setValue("");
                mutableState11.setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // Variants 7 and 8 copy flagState's string into textState, then set errorState to
                // true. A non-String value throws ClassCastException, and null is copied as null.
                this.textState.setValue((String) this.flagState.getValue());
                this.errorState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.textState.setValue((String) this.flagState.getValue());
                this.errorState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                // Variant 9 changes nothing while LoginWithIdScreenKt.isBusy reports true for
                // flagState; otherwise textState becomes false and errorState becomes null.
                if (!LoginWithIdScreenKt.isBusy(this.flagState)) {
                    this.textState.setValue(Boolean.FALSE);
                    this.errorState.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                Object lock = LogStore.Companion;
                EmptyList emptyList = EmptyList.INSTANCE;
                // The in-memory list is cleared first, so it is empty even when no directory is
                // set or the file write fails.
                LogStore.notifications = emptyList;
                String directory = LogStore.directory;
                if (directory != null) {
                    // Clearing the saved file is best effort; failures are ignored.
                    try {
                        File dir = new File(directory);
                        File target = new File(dir, "notifications.json");
                        dir.mkdirs();
                        // The empty content is written to a temporary file, which is then renamed
                        // onto notifications.json. If renameTo returns false, the target is
                        // written directly and the temporary file is deleted.
                        File temp = new File(dir, "notifications.json.tmp");
                        FilesKt.writeText(temp, "", Charsets.UTF_8);
                        if (!temp.renameTo(target)) {
                            FilesKt.writeText(target, "", Charsets.UTF_8);
                            temp.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // These resets run whether or not the file was cleared, because any exception
                // above is caught.
                this.flagState.setValue(emptyList);
                this.textState.setValue(Boolean.FALSE);
                this.errorState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
