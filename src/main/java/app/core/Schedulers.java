/*
 * Picks work specs inside one database transaction and hands them to schedulers. Eligible specs go
 * to schedulers that report canSchedule, and pending specs go to those that do not. markScheduled
 * stamps each picked spec with the current time.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        FeatureRouter.buildWorkTag("Schedulers");
    }

    public static void markScheduled(WorkSpecDao dao, CallRouter router, ArrayList workSpecs) {
        if (workSpecs.size() > 0) {
            // One timestamp is taken before the loop, so all specs in the batch share the same
            // last-scheduled time; an empty list writes nothing.
            long now = System.currentTimeMillis();
            Iterator iterator = workSpecs.iterator();

            while (iterator.hasNext()) {
                dao.setLastScheduled(now, ((SearchQuery) iterator.next()).id);
            }
        }

    }

    public static void scheduleWork(WorkProcessor processor, WorkDatabase database, List schedulers) {
        // A null or empty scheduler list returns at once without touching the database.
        if (schedulers != null && schedulers.size() != 0) {
            WorkSpecDao dao = database.workSpecDao();
            // Reads and stamps happen in one transaction and commit together; endTransaction in
            // finally rolls back all of it if any step throws before setTransactionSuccessful.
            database.beginTransaction();

            ArrayList eligible;
            ArrayList pending;
            try {
                ArrayList firstBatch = dao.getFirstBatch();
                markScheduled(dao, processor.router, firstBatch);
                eligible = dao.getSecondBatch();
                markScheduled(dao, processor.router, eligible);
                // eligible ends up as the second batch followed by the first.
                eligible.addAll(firstBatch);
                pending = dao.getPendingWork();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            // Scheduling runs after the transaction has ended, and every chosen scheduler receives
            // the same array.
            if (eligible.size() > 0) {
                SearchQuery[] eligibleArray = (SearchQuery[]) eligible.toArray(new SearchQuery[eligible.size()]);
                Iterator iterator = schedulers.iterator();

                while (iterator.hasNext()) {
                    Scheduler scheduler = (Scheduler) iterator.next();
                    if (scheduler.canSchedule()) {
                        scheduler.schedule(eligibleArray);
                    }
                }
            }

            if (pending.size() > 0) {
                SearchQuery[] pendingArray = (SearchQuery[]) pending.toArray(new SearchQuery[pending.size()]);
                Iterator iterator = schedulers.iterator();

                while (iterator.hasNext()) {
                    Scheduler scheduler = (Scheduler) iterator.next();
                    // Pending specs go only to schedulers whose canSchedule is false, the opposite
                    // set from those that got the eligible specs.
                    if (!scheduler.canSchedule()) {
                        scheduler.schedule(pendingArray);
                    }
                }
            }

        }
    }
}
