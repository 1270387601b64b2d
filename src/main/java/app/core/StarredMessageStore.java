/*
 * Keeps the set of starred message ids in a MutableStateFlow and syncs it with the ids stored
 * through the adapter of ServiceLocator.repositoryCache. refreshStarredIds reloads on its first
 * call and whenever that cache holds a different non-null instance. setStarred and toggleStarred
 * refresh first, then write each changed id to SharedPreferences under starred_message_ids, then
 * update the flow.
 */
package app.core;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.SetsKt;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StarredMessageStore {
    /**
     * Starts as an empty set of String ids.
     */
    public final MutableStateFlow starredIds;
    public boolean initialized;
    public ContactsFlow lastSession;

    public StarredMessageStore(ChangeListener listener) {
        this.starredIds = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    }

    public final void refreshStarredIds() {
        ContactsFlow session = ServiceLocator.repositoryCache;
        // After the first run, a null cache or the same instance as last time skips the reload.
        // The first run never skips, even when the cache is null.
        if (this.initialized && (session == null || session == this.lastSession)) {
            return;
        }
        ContactsFlow newSession = ServiceLocator.repositoryCache;
        this.lastSession = newSession;
        this.initialized = true;
        MutableStateFlow mutableStateFlow = this.starredIds;
        Set result;
        if (newSession != null) {
            Object obj;
            try {
                PlatformAdapter adapter = newSession.adapter();
                // Without an adapter, the ids come from emptyList() instead.
                List ids = adapter != null ? CollectionUtils.toList((Iterable) adapter.getStarredMessageIds()) : CollectionsKt.emptyList();
                Set contactIds = CollectionUtils.toSet(ids);
                obj = contactIds;
            } catch (Throwable th) {
                obj = new Result.Failure(th);
            }
            // Any Throwable while reading becomes a Result.Failure and then null, so a failed read
            // keeps the current set. A missing adapter, by contrast, replaces it with an empty
            // set.
            result = (Set) (obj instanceof Result.Failure ? null : obj);
            if (result == null) {
                result = (Set) mutableStateFlow.getValue();
            }
        } else {
            result = (Set) mutableStateFlow.getValue();
        }
        mutableStateFlow.setValue(result);
    }

    public final void setStarred(Collection collection, boolean z) {
        // Refreshing first means the comparison below sees the ids from the current cache
        // instance.
        refreshStarredIds();
        ContactsFlow repository = ServiceLocator.repositoryCache;
        MutableStateFlow mutableStateFlow = this.starredIds;
        Set<String> set = (Set) mutableStateFlow.getValue();
        ArrayList list = new ArrayList();
        for (Object o : collection) {
            // Keeps only ids whose membership differs from z. For example, with {a, b} starred,
            // [a, c] and z true leave [c]. Each element is cast to String.
            if (set.contains((String) o) != z) {
                list.add(o);
            }
        }
        Set set2 = CollectionUtils.toSet(list);
        // Nothing to change, so it returns before touching storage or the flow.
        if (set2.isEmpty()) {
            return;
        }
        if (repository != null) {
            Iterator it = set2.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                try {
                    PlatformAdapter adapter = repository.adapter();
                    boolean contains = false;
                    // Checks membership again against the stored ids, which can differ from the
                    // flow's set, so only ids whose stored state differs from z get written.
                    if (adapter != null && adapter.getStarredMessageIds().contains(str)) {
                        contains = true;
                    }
                    if (contains != z) {
                        PlatformAdapter adapter2 = repository.adapter();
                        if (adapter2 != null) {
                            // Each id rewrites the whole stored set through apply, which updates
                            // memory at once and writes to disk asynchronously.
                            if (adapter2.getStarredMessageIds().contains(str)) {
                                Set<String> mutableSet = CollectionUtils.toMutableSet(adapter2.getStarredMessageIds());
                                mutableSet.remove(str);
                                ((SharedPreferences) ((LazyValue) adapter2.target).getValue()).edit().putStringSet("starred_message_ids", mutableSet).apply();
                            } else {
                                Set<String> mutableSet2 = CollectionUtils.toMutableSet(adapter2.getStarredMessageIds());
                                mutableSet2.add(str);
                                ((SharedPreferences) ((LazyValue) adapter2.target).getValue()).edit().putStringSet("starred_message_ids", mutableSet2).apply();
                            }
                        }
                    }
                } catch (Throwable th) {
                    // A failing id is skipped; the remaining ids are still persisted.
                }
            }
        }
        // Built from the set read before the writes, so the flow changes even when there is no
        // cache or a write failed.
        mutableStateFlow.setValue(z ? ContactSets.union(set, (Iterable) set2) : ContactSets.subtract(set, (Iterable) set2));
    }

    public final void toggleStarred(String str) {
        List singletonList = Collections.singletonList(str);
        refreshStarredIds();
        // The target state is the reverse of current membership: a starred id is unstarred, and an
        // unstarred one is starred.
        boolean z = !((Set) this.starredIds.getValue()).contains(str);
        setStarred(singletonList, z);
    }
}
