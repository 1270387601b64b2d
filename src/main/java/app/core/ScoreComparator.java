/*
 * Orders Dimensions by the scale the strategy computes against a fixed target, largest scale
 * first.
 */
package app.core;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {

    public final ScaleStrategy scorer;
        public final Dimensions target;

    public ScoreComparator(ScaleStrategy scorer, Dimensions target) {
            this.scorer = scorer;
                this.target = target;
    }

    @Override
        public final int compare(Object o1, Object o2) {
            Dimensions first = (Dimensions) o1;
                Dimensions second = (Dimensions) o2;
            ScaleStrategy strategy = this.scorer;
                Dimensions targetRatio = this.target;
            float firstScale = strategy.scaleFor(first, targetRatio);
            // descending order of scale
            return Float.compare(strategy.scaleFor(second, targetRatio), firstScale);
    }
}
