/*
 * Runs one of nineteen small callbacks against a single target object. A byte kind fixed at
 * construction picks the callback, and run() casts the target to the type that kind expects. The
 * callbacks cover list auto-scrolling, scrollbar fading, starting pending list item animations,
 * reading table invalidations from room_table_modification_log, completing workers and tearing
 * down media sessions. Kind 6 calls readInvalidatedTables inside a transaction and then notifies
 * the tracker's observers. Kind 0 reposts the same instance every animation frame until scrolling
 * stops. Because the cast is unchecked, pairing a kind with the wrong target fails with
 * ClassCastException only when run() executes.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;

import com.welrotra.android.kp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.Lock;

/**
 * Instances never change after construction, so the same instance can be posted many times; kind 0
 * relies on this when it reposts itself.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 18 are handled, and any other value reaches the
     * default branch.
     */
    public final byte kind;
    /**
     * Cast in run() to the type the kind expects. readInvalidatedTables always casts it to
     * TableInvalidationTracker, so calling that method only works when the target is a tracker, as
     * it is for kind 6.
     */
    public final Object target;

    /**
     * Pairs a target with its kind without checking that the two match; a mismatch surfaces later
     * as a ClassCastException in run().
     */
    public DispatchRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public DispatchRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj2;
    }

    /**
     * Always builds a kind 15 runnable, whose branch waits on the task's future and then calls
     * finish().
     */
    public DispatchRunnable(WorkerFutureTask workerFutureTask, String str) {
        this.kind = (byte) 15;
        this.target = workerFutureTask;
    }

    // Reads the ids of the tables marked as invalidated in the modification log.
    public TableIdSet readInvalidatedTables() {
        // The whole body sits in one try, so any Throwable, checked ones included, leaves through
        // rethrowUnchecked unwrapped.
        try {
            TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
            TableIdSet tableIds = new TableIdSet();
            // The query selects all columns, but only column 0 is read from each row, so the table
            // id must stay the first column of the log table.
            Cursor cursor = tracker.database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", (byte) 6));
            try {
                while (cursor.moveToNext()) {
                    tableIds.add(cursor.getInt(0));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    ResourceCloser.closeWithCause(cursor, e);
                }
            }
            cursor.close();
            // The set returned is the one BundleFactory.build makes from the collected ids. Its
            // emptiness, not that of tableIds, decides whether the update statement runs.
            TableIdSet invalidated = BundleFactory.build(tableIds);
            // No write is issued when nothing is invalidated; the statement is executed only for a
            // non-empty result, and then the same set is returned.
            if (!invalidated.items.isEmpty()) {
                if (((TableInvalidationTracker) this.target).statement != null) {
                    UpdateStatement statement = ((TableInvalidationTracker) this.target).statement;
                    if (statement != null) {
                        statement.executeUpdateDelete();
                        return invalidated;
                    }
                    ErrorReporter2.logMissingValue("Required value was null.");
                    return null;
                }
                ErrorReporter2.logError("Required value was null.");
                return null;
            }
            return invalidated;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; writing throw only tells the compiler that
            // this catch block ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Set set;
        Object obj;
        OverflowPresenter actionMenuPresenter;
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // Kind 0 drives auto-scrolling. Each pass scrolls the list by a delta taken from
                // the fade envelope and posts itself again, until animating is cleared.
                AutoScrollTouchListener autoScrollTouchListener = (AutoScrollTouchListener) obj3;
                ScrollListView scrollListView = autoScrollTouchListener.listView;
                FadeEnvelope fadeEnvelope = autoScrollTouchListener.scrollState;
                if (autoScrollTouchListener.animating) {
                    // The first pass after a start resets the envelope: startTime and peakTime
                    // take the current time, plateauStart -1 means no plateau has begun, and the
                    // level starts at 0.5.
                    if (autoScrollTouchListener.pendingStart) {
                        autoScrollTouchListener.pendingStart = false;
                        fadeEnvelope.startTime = AnimationUtils.currentAnimationTimeMillis();
                        fadeEnvelope.plateauStart = -1L;
                        fadeEnvelope.peakTime = fadeEnvelope.startTime;
                        fadeEnvelope.plateauLevel = 0.5f;
                    }
                    // Scrolling stops once a plateau has begun and plateauDuration has passed, or
                    // once the list can scroll no further; nothing is reposted then. The > 0 test
                    // keeps the -1 set by a reset from ending the loop.
                    if ((fadeEnvelope.plateauStart > 0 && AnimationUtils.currentAnimationTimeMillis() > fadeEnvelope.plateauStart + fadeEnvelope.plateauDuration) || !autoScrollTouchListener.canScrollList()) {
                        autoScrollTouchListener.animating = false;
                    } else {
                        // While a touch is down, one synthetic event with action 3
                        // (MotionEvent.ACTION_CANCEL) at 0,0 is fed to the list. This ends the
                        // gesture the list was tracking before it is scrolled in code.
                        if (autoScrollTouchListener.touchDown) {
                            autoScrollTouchListener.touchDown = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollListView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // peakTime is only set by the reset above, so 0 means the envelope was
                        // never started; that case throws instead of scrolling.
                        if (fadeEnvelope.peakTime != 0) {
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float f = fadeEnvelope.levelAt(currentAnimationTimeMillis);
                            long j = currentAnimationTimeMillis - fadeEnvelope.peakTime;
                            fadeEnvelope.peakTime = currentAnimationTimeMillis;
                            // Delta = elapsed ms × (4f − 4f²) × endLevel, truncated to int. The
                            // factor is 1 at f = 0.5 (2 − 1) and 0 at f = 0 or 1. For example, 16
                            // ms with endLevel 2 gives 32 at f = 0.5 and 24 at f = 0.25 (factor
                            // 0.75).
                            autoScrollTouchListener.listViewRef.scrollListBy((int) (j * (f * 4.0f + (-4.0f) * f * f) * fadeEnvelope.endLevel));
                            WeakHashMap weakHashMap = ViewTagStore.TAGS;
                            // Posting this same instance for the next frame is what keeps the
                            // scroll loop alive.
                            scrollListView.postOnAnimation(this);
                        } else {
                            TypeCheckHelper.throwRuntime("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                return;
            case 1:
                DismissDispatch dismissDispatch = (DismissDispatch) obj3;
                dismissDispatch.listener.onDismiss(dismissDispatch.target);
                return;
            case 2:
                // drawableStateChanged() runs only after pendingState is nulled, so the refresh
                // sees no pending state.
                ScrollListView scrollListView2 = (ScrollListView) obj3;
                scrollListView2.pendingState = null;
                scrollListView2.drawableStateChanged();
                return;
            case 3:
                ScrollbarDecoration scrollbarDecoration = (ScrollbarDecoration) obj3;
                ValueAnimator valueAnimator = scrollbarDecoration.fadeAnimator;
                byte b = scrollbarDecoration.animationState;
                // The fade-out applies only in state 1, where the running animator is cancelled
                // first, or in state 2. Every other state, including 3 which this branch sets,
                // returns untouched, so a second post does nothing.
                if (b != 1) {
                    if (b != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                scrollbarDecoration.animationState = (byte) 3;
                // The fade starts from the animator's last produced value, so a cancelled
                // animation continues from where it stopped down to 0 over 500 ms.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 4:
                FingerprintPromptFragment fingerprintPromptFragment = (FingerprintPromptFragment) obj3;
                // Without a context the branch does nothing, since the message string cannot be
                // resolved.
                Context contextOrNull = fingerprintPromptFragment.getContextOrNull();
                if (contextOrNull != null) {
                    fingerprintPromptFragment.helper.setState(1);
                    FingerprintHelper fingerprintHelper = fingerprintPromptFragment.helper;
                    String string = contextOrNull.getString(R.string.fingerprint_dialog_touch_sensor);
                    MessageSlot messageSlot = fingerprintHelper.messageSlot;
                    // The slot is created on first use and stored on the helper, so later calls
                    // reuse the same slot.
                    if (messageSlot == null) {
                        messageSlot = new MessageSlot();
                        fingerprintHelper.messageSlot = messageSlot;
                    }
                    FingerprintHelper.setMessage(messageSlot, string);
                    return;
                }
                return;
            case 5:
                ((DrawReporter) obj3).setReported(true);
                return;
            case 6:
                // The database's query lock is held as a reader for the whole read. It is released
                // below on normal exits and caught failures, and in the Throwable catch before
                // rethrowing.
                Lock readLock = ((TableInvalidationTracker) obj3).database.queryLock.readLock();
                readLock.lock();
                try {
                    // All three conditions must hold. The pending flag is flipped from true to
                    // false atomically, so concurrent runs read the log at most once per time the
                    // flag is set, and no read is attempted while a transaction is already open.
                    if (((TableInvalidationTracker) obj3).shouldRefresh() && ((TableInvalidationTracker) obj3).pending.compareAndSet(true, false) && !((TableInvalidationTracker) obj3).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                        WritableDb writableDatabase = ((TableInvalidationTracker) obj3).database.getOpenHelper().getWritableDatabase();
                        // setTransactionSuccessful is reached only after the read returns. A throw
                        // from readInvalidatedTables therefore ends the transaction in finally
                        // without marking it successful.
                        writableDatabase.beginTransactionNonExclusive();
                        try {
                            TableIdSet readInvalidatedTables = readInvalidatedTables();
                            writableDatabase.setTransactionSuccessful();
                            set = readInvalidatedTables;
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } else {
                        set = BaseLocale.INSTANCE;
                    }
                } catch (IllegalStateException unused) {
                    set = BaseLocale.INSTANCE;
                } catch (SQLiteException unused2) {
                    set = BaseLocale.INSTANCE;
                } catch (Throwable th) {
                    readLock.unlock();
                    throw th;
                }
                readLock.unlock();
                // Observers are notified only for a non-empty set. Iteration holds the observers
                // monitor, so registration changes wait until every observer has received the same
                // set instance.
                if (!set.isEmpty()) {
                    TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) obj3;
                    synchronized (invalidationTracker.observers) {
                        Iterator it = invalidationTracker.observers.iterator();
                        while (true) {
                            ObserverIterator observerIterator = (ObserverIterator) it;
                            if (!observerIterator.hasNext()) {
                                return;
                            }
                            ((TableObserver) ((Map.Entry) observerIterator.next()).getValue()).onInvalidated(set);
                        }
                    }
                }
                return;
            case 7:
                MessageSlot messageSlot2 = (MessageSlot) obj3;
                // Swapping the value for UNSET under the lock hands each stored value to exactly
                // one run. deliver() is called after the lock is released, so delivery code never
                // runs while holding it.
                synchronized (messageSlot2.lock) {
                    obj = messageSlot2.value;
                    messageSlot2.value = MessageSlot.UNSET;
                }
                messageSlot2.deliver(obj);
                return;
            case 8:
                SampleQueue2 sampleQueue2 = (SampleQueue2) obj3;
                // Every track is activated and detached from its adapter. Clearing adapter and
                // listener after removeToken means a second pass skips the removal.
                for (SampleQueueTrack sampleQueueTrack : sampleQueue2.tracks) {
                    sampleQueueTrack.setActive(true);
                    Adapter adapter = sampleQueueTrack.adapter;
                    if (adapter != null) {
                        adapter.removeToken(sampleQueueTrack.token);
                        sampleQueueTrack.adapter = null;
                        sampleQueueTrack.listener = null;
                    }
                }
                CallSignaler callSignaler = sampleQueue2.signaler;
                StreamParser extractor = (StreamParser) callSignaler.extractor;
                // The extractor is released only if present and is nulled afterwards, so each
                // extractor is released once; the session is cleared either way.
                if (extractor != null) {
                    extractor.release();
                    callSignaler.extractor = null;
                }
                callSignaler.session = null;
                return;
            case 9:
                RecyclerView recyclerView = (RecyclerView) obj3;
                // Kind 9 starts the item animator's pending work. Removals start now; other
                // batches run at once or after a delay, posted on the first holder's view. With no
                // item animator, only the posted flag is reset.
                AnimatorHandle animatorHandle = recyclerView.mItemAnimator;
                if (animatorHandle != null) {
                    ListItemAnimator itemAnimator = (ListItemAnimator) animatorHandle;
                    long j2 = itemAnimator.removeDuration;
                    ArrayList arrayList = itemAnimator.pendingRemovals;
                    boolean isEmpty = arrayList.isEmpty();
                    ArrayList arrayList2 = itemAnimator.pendingAdditions;
                    boolean isEmpty2 = arrayList2.isEmpty();
                    ArrayList arrayList3 = itemAnimator.pendingChanges;
                    boolean isEmpty3 = arrayList3.isEmpty();
                    ArrayList arrayList4 = itemAnimator.pendingMoves;
                    boolean isEmpty4 = arrayList4.isEmpty();
                    // The block runs if any of the four pending lists holds an entry.
                    if (!isEmpty || !isEmpty2 || !isEmpty4 || !isEmpty3) {
                        int size = arrayList.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ListItemHolder listItemHolder = (ListItemHolder) arrayList.get(i2);
                            View view = listItemHolder.view;
                            ViewPropertyAnimator animate = view.animate();
                            itemAnimator.removeAnimations.add(listItemHolder);
                            // Each removal fades alpha to 0 over removeDuration. The holder is
                            // added to removeAnimations before start, so the listener can find it
                            // when the fade ends.
                            animate.setDuration(j2).alpha(0.0f).setListener(new RemoveAnimListener(itemAnimator, listItemHolder, animate, view)).start();
                        }
                        arrayList.clear();
                        if (!isEmpty2) {
                            // The pending additions are copied into a fresh batch before the list
                            // is cleared, so additions queued later form a new batch rather than
                            // joining the scheduled one.
                            ArrayList arrayList5 = new ArrayList();
                            arrayList5.addAll(arrayList2);
                            itemAnimator.addAnimations.add(arrayList5);
                            arrayList2.clear();
                            DispatchAnimation dispatchAnimation = new DispatchAnimation(itemAnimator, arrayList5, (byte) 0);
                            // Additions wait removeDuration only when removals were started in
                            // this same pass; otherwise they run immediately. Changes below follow
                            // the same rule.
                            if (!isEmpty) {
                                View view2 = ((AddedHolder) arrayList5.get(0)).holder.view;
                                WeakHashMap weakHashMap2 = ViewTagStore.TAGS;
                                view2.postOnAnimationDelayed(dispatchAnimation, j2);
                            } else {
                                dispatchAnimation.run();
                            }
                        }
                        if (!isEmpty3) {
                            ArrayList arrayList6 = new ArrayList();
                            arrayList6.addAll(arrayList3);
                            itemAnimator.changeAnimations.add(arrayList6);
                            arrayList3.clear();
                            DispatchAnimation dispatchAnimation2 = new DispatchAnimation(itemAnimator, arrayList6, (byte) 1);
                            if (!isEmpty) {
                                View view3 = ((ChangedHolder) arrayList6.get(0)).holder.view;
                                WeakHashMap weakHashMap3 = ViewTagStore.TAGS;
                                view3.postOnAnimationDelayed(dispatchAnimation2, j2);
                            } else {
                                dispatchAnimation2.run();
                            }
                        }
                        if (!isEmpty4) {
                            ArrayList arrayList7 = new ArrayList();
                            arrayList7.addAll(arrayList4);
                            itemAnimator.moveAnimations.add(arrayList7);
                            arrayList4.clear();
                            DispatchAnimation dispatchAnimation3 = new DispatchAnimation(itemAnimator, arrayList7, (byte) 2);
                            // Moves wait whenever any other kind was pending. Delay = (removals ?
                            // removeDuration : 0) + max(additions ? addDuration : 0, changes ?
                            // changeDuration : 0). With remove 120, add 120 and change 250 all
                            // present, that is 120 + 250 = 370 ms; with only additions of 120 it
                            // is 120.
                            if (!isEmpty || !isEmpty2 || !isEmpty3) {
                                long j3 = isEmpty ? 0L : j2;
                                long max = Math.max(!isEmpty2 ? itemAnimator.addDuration : 0L, !isEmpty3 ? itemAnimator.changeDuration : 0L) + j3;
                                View view4 = ((ListItemHolder) arrayList7.get(0)).view;
                                WeakHashMap weakHashMap4 = ViewTagStore.TAGS;
                                view4.postOnAnimationDelayed(dispatchAnimation3, max);
                            } else {
                                dispatchAnimation3.run();
                            }
                        }
                    }
                }
                // Reset so that the next change can post this runnable again.
                recyclerView.mPostedAnimatorRunner = false;
                return;
            case 10:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) obj3;
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The flag is cleared
                // after showing, so repeated posts open the keyboard once per request.
                if (searchAutoComplete.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.mHasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 11:
                ((StaggeredGridLayoutManager) obj3).checkForGaps();
                return;
            case 12:
                Toolbar toolbar = (Toolbar) obj3;
                ActionMenuView actionMenuView = toolbar.mMenuView;
                // Dismisses only when both the menu view and its presenter exist; otherwise
                // nothing happens.
                if (actionMenuView != null && (actionMenuPresenter = actionMenuView.mPresenter) != null) {
                    actionMenuPresenter.dismiss();
                    return;
                }
                return;
            case 13:
                Worker worker = (Worker) obj3;
                // doWork() runs synchronously on whichever thread executes this runnable. Any
                // Throwable it raises, errors included, is passed to onFailure rather than
                // propagating.
                try {
                    WorkResult workResult = worker.doWork();
                    worker.mFuture.onSuccess(workResult);
                } catch (Throwable th2) {
                    worker.mFuture.onFailure(th2);
                }
                return;
            case 14:
                // Kind 14 always fails: the exception is created only to be handed to onFailure,
                // and run() returns normally.
                try {
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
                } catch (Throwable th3) {
                    ((TaskFailureHandler) obj3).onFailure(th3);
                    return;
                }
            case 15:
                WorkerFutureTask workerFutureTask = (WorkerFutureTask) obj3;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // get() blocks until the future completes. A non-null result is stored; a null
                    // result, a cancellation or a failure leaves result unchanged.
                    ListenableWorkerImpl listenableWorkerImpl = (ListenableWorkerImpl) workerFutureTask.future.get();
                    if (listenableWorkerImpl == null) {
                        FeatureRouter extension2 = FeatureRouter.getInstance();
                        int i4 = WorkerFutureTask.TAG;
                        extension2.getClass();
                    } else {
                        FeatureRouter extension3 = FeatureRouter.getInstance();
                        int i5 = WorkerFutureTask.TAG;
                        listenableWorkerImpl.toString();
                        extension3.getClass();
                        workerFutureTask.result = listenableWorkerImpl;
                    }
                } catch (CancellationException e) {
                    FeatureRouter extension4 = FeatureRouter.getInstance();
                    int i6 = WorkerFutureTask.TAG;
                    extension4.getClass();
                } catch (InterruptedException | ExecutionException e2) {
                    FeatureRouter extension5 = FeatureRouter.getInstance();
                    int i7 = WorkerFutureTask.TAG;
                    extension5.getClass();
                } finally {
                    // finish() sits in finally, so it runs after every outcome of get().
                    workerFutureTask.finish();
                }
                return;
            case 16:
                ((SessionHolder) obj3).release();
                return;
            case 17:
                // The delegate must be a SessionHolder. The session's new name is its class name
                // followed by the fixed suffix.
                Object obj4 = ((PlatformAdapter) obj3).delegate;
                SessionClient mediaSession = ((SessionHolder) obj4).mediaSession;
                String name = mediaSession.getClass().getName();
                mediaSession.setName(name.concat(" disconnecting because it was signed out."));
                return;
            case 18:
                ((StateDispatcher) obj3).channel.post(new SourceBuffer(4));
                return;
            default:
                // throw null raises NullPointerException, so any kind outside 0 to 18 fails here.
                throw null;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable passes through
     * without a throws clause and arrives unwrapped. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(...) to end a block.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
