package app.core;

import com.journeyapps.barcodescanner.Size;

import java.util.Comparator;

/**
 * Sorts sizes by scaleFor against target, highest first. Equal scales compare as 0. A NaN
 * scale sorts before all others because Float.compare's arguments are swapped.
 */
public final class ScoreComparator implements Comparator {

    public final ScaleStrategy scorer;
        public final Size target;

    public ScoreComparator(ScaleStrategy scorer, Size target) {
            this.scorer = scorer;
                this.target = target;
    }

    @Override
        public final int compare(Object o1, Object o2) {
            Size first = (Size) o1;
                Size second = (Size) o2;
            ScaleStrategy strategy = this.scorer;
                Size targetRatio = this.target;
            float firstScale = strategy.scaleFor(first, targetRatio);
            // descending order of scale
            return Float.compare(strategy.scaleFor(second, targetRatio), firstScale);
    }
}
