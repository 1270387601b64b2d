/*
 * Hands out scheduler ids from WorkManager's preference table as a Callable. It reads the stored
 * next id, writes back the following one and returns the value it read. The IdGenerator's
 * workDatabase field is read by name through LibraryLambdas.readField. Variant 0 uses the
 * alarm-manager counter and any other value uses the job-scheduler counter.
 */
package app.core;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import java.util.concurrent.Callable;

public final class SchedulerIdAllocator implements Callable {
    public final byte variant;
    public final IdGenerator holder;

    public SchedulerIdAllocator(IdGenerator workDatabaseHolder, byte b) {
        this.variant = b;
        this.holder = workDatabaseHolder;
    }

    @Override
    public final Object call() {
        byte b = this.variant;
        IdGenerator workDatabaseHolder = this.holder;
        switch (b) {
            case 0:
                WorkDatabase workDatabase2 = (WorkDatabase) LibraryLambdas.readField(IdGenerator.class, "workDatabase", workDatabaseHolder);
                Long k2 = workDatabase2.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing preference counts as 0, and the stored long is narrowed to int.
                int intValue2 = k2 != null ? (int) k2.longValue() : 0;
                // The counter wraps at the int limit: reading Integer.MAX_VALUE stores 0 as the
                // next id, while reading 7 stores 8.
                workDatabase2.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) (intValue2 != Integer.MAX_VALUE ? intValue2 + 1 : 0)));
                return Integer.valueOf(intValue2);
            default:
                WorkDatabase workDatabase = (WorkDatabase) LibraryLambdas.readField(IdGenerator.class, "workDatabase", workDatabaseHolder);
                Long k = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                int i = 0;
                int intValue = k != null ? (int) k.longValue() : 0;
                workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) (intValue == Integer.MAX_VALUE ? 0 : intValue + 1)));
                // A negative stored value such as -3 returns 0, and the else branch resets the
                // next id to 1, replacing the -2 written just above.
                if (intValue >= 0 && intValue <= Integer.MAX_VALUE) {
                    i = intValue;
                } else {
                    workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
                }
                return Integer.valueOf(i);
        }
    }
}
