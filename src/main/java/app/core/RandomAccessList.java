package app.core;

import java.util.List;
import java.util.RandomAccess;

/**
 * A view of a {@link MultiValueMap} which implements the {@link RandomAccess} interface.
 */
public final class RandomAccessList extends MultiValueNode implements RandomAccess {
    /**
     * Adds only the RandomAccess marker; construction passes straight to MultiValueNode.
     */
    public RandomAccessList(MultiValueMap map, Object key, List items, MultiValueNode parent) {
        super(map, key, items, parent);
    }

}
