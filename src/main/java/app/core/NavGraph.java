/*
 * A navigation destination that holds child destinations in a shared state object and searches
 * them. Deep-link matching combines this node's own match with what the state selects among the
 * children. Route lookup gathers matches from the graph itself, from its children (recursing into
 * nested graphs) and optionally from its parent, and returns the highest-ranked one by the
 * PrioritizedItem ordering. Equality and hashing cover the start destination id and each child
 * keyed by id, and toString reports the start destination.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NavGraph extends BackStackEntry implements Iterable, MutableIteratorMarker {
    public static final int ROOT_ID;

    public final EncryptionState state;

    @Override
    public final PrioritizedItem matchDeepLink(CallSignaler callSignaler) {
        PrioritizedItem match = super.matchDeepLink(callSignaler);
        EncryptionState encryptionState = this.state;
        NavGraph this$0 = (NavGraph) encryptionState.graph;
        return encryptionState.selectBestMatch(match, callSignaler, false, this$0);
    }

    /**
     * lastVisited names the node the search came from, so that node is skipped. searchUpHierarchy
     * lets the search climb to the parent, which stops a child-to-parent-to-child search from
     * looping.
     */
    public final PrioritizedItem findNodeByRoute(String route, boolean searchUpHierarchy, BackStackEntry lastVisited) {
        PrioritizedItem found;
        NavGraph this$0 = (NavGraph) this.state.graph;
        PrioritizedItem routeMatch = this$0.impl.matchRoute(route);
        List candidates = new ArrayList();
        Iterator it = this$0.iterator();
        while (true) {
            ListCursorIterator cursor = (ListCursorIterator) it;
            boolean hasNext = cursor.hasNext();
            found = null;
            if (!hasNext) {
                break;
            }
            BackStackEntry backStackEntry = (BackStackEntry) cursor.next();
            if (!Objects2.areEqual(backStackEntry, lastVisited)) {
                if (backStackEntry instanceof NavGraph) {
                    // Nested graphs are searched with upward climbing turned off, and this graph
                    // is passed as the node to skip.
                    found = ((NavGraph) backStackEntry).findNodeByRoute(route, false, this$0);
                } else {
                    found = backStackEntry.impl.matchRoute(route);
                }
            }
            if (found != null) {
                candidates.add(found);
            }
        }
        PrioritizedItem bestRouteMatch = (PrioritizedItem) CollectionUtils.maxOrNull(candidates);
        NavGraph parent = this$0.parent;
        // The loop leaves found as null, so the parent contributes nothing unless the climb below
        // runs.
        PrioritizedItem parentMatch = found;

        // The search climbs only when a parent exists, climbing is allowed, and the parent is not
        // the node the search came from.
        if (parent != null && searchUpHierarchy && !parent.equals(lastVisited)) {
            parentMatch = parent.findNodeByRoute(route, true, this$0);
        }

        // Nulls are dropped before the maximum is taken. The result is null when the graph itself,
        // its children and its parent all fail to match.
        List bestMatches = ArrayUtils.filterNotNull(new PrioritizedItem[]{routeMatch, bestRouteMatch, parentMatch});

        return (PrioritizedItem)CollectionUtils.maxOrNull(bestMatches);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof NavGraph) || !super.equals(obj)) {
            return false;
        }
        EncryptionState encryptionState = this.state;
        int nodeCount = ((MutableItemList) encryptionState.nodes).size();
        NavGraph navGraph = (NavGraph)obj;
        EncryptionState encryptionState2 = navGraph.state;


        // A cheap check of the node count and the start id comes first. Then each child is
        // compared with the other graph's node that has the same id.
        if (nodeCount == ((MutableItemList) encryptionState2.nodes).size() && encryptionState.startDestinationId == encryptionState2.startDestinationId) {
            MutableItemList nodes = (MutableItemList) encryptionState.nodes;
            Iterator it = ((ProvidedIterable) IterableSources.fromProvider(new ListLambda(nodes, (byte) 5))).iterator();
            while (it.hasNext()) {
                BackStackEntry next = (BackStackEntry)it.next();
                if (!next.equals(ItemListLookup.get((MutableItemList) encryptionState2.nodes, next.impl.id))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EncryptionState encryptionState = this.state;
        int hash = encryptionState.startDestinationId;
        MutableItemList mutableItemList = (MutableItemList) encryptionState.nodes;
        int count = mutableItemList.size();
        for (int index = 0; index < count; index++) {
            int intValue = mutableItemList.keyAt(index);
            BackStackEntry navDestination = (BackStackEntry) mutableItemList.valueAt(index);
            // Each child mixes in its id key and then its own hash. For example, start id 1 with
            // one child of key 5 and hash 7 gives ((1*31)+5)*31+7 = 1123.
            hash = navDestination.hashCode() + ((hash * 31) + intValue) * 31;
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        EncryptionState encryptionState = this.state;
        return new ListCursorIterator(encryptionState);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        EncryptionState encryptionState = this.state;
        String startRoute = (String) encryptionState.startDestinationRoute;
        BackStackEntry backStackEntry = null;
        // A non-blank route is looked up first, and the id is used as a fallback. If neither finds
        // a node, the text falls back to the raw route, then the id name, then the id in hex. For
        // example, 255 is shown as 0xff.
        if (startRoute != null) {
            if (!StringUtils2.isBlank(startRoute)) {
                backStackEntry = encryptionState.findNode(startRoute, true);
            }
        }
        if (backStackEntry == null) {
            backStackEntry = encryptionState.findNodeById(encryptionState.startDestinationId);
        }
        sb.append(" startDestination=");
        if (backStackEntry == null) {
            String route = (String) encryptionState.startDestinationRoute;
            if (route != null) {
                sb.append(route);
            } else {
                String idName = (String) encryptionState.startDestinationIdName;
                if (idName != null) {
                    sb.append(idName);
                } else {
                    sb.append("0x" + Integer.toHexString(encryptionState.startDestinationId));
                }
            }
        } else {
            sb.append("{");
            sb.append(backStackEntry.toString());
            sb.append("}");
        }
        return sb.toString();
    }

    static {
        ROOT_ID = 0;
    }

    public NavGraph(GraphNavigator navigator) {
        super(navigator);
        this.state = new EncryptionState(this);
    }

    /**
     * Unlike matchDeepLink, this passes true and the caller's lastVisited to the state's
     * selection, not false and the owning graph.
     */
    public final PrioritizedItem matchInGraph(CallSignaler callSignaler, BackStackEntry lastVisited) {
        PrioritizedItem match = super.matchDeepLink(callSignaler);
        return this.state.selectBestMatch(match, callSignaler, true, lastVisited);
    }
}
