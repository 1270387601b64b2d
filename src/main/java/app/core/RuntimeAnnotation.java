package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.lifecycle.Lifecycle;

/**
 * With any weaker retention, value() could not be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME) // Retained at runtime (can be accessed via reflection)
public @interface RuntimeAnnotation {

    /**
     * @return the lifecycle event this annotation refers to
     */
    Lifecycle.Event value();
}
