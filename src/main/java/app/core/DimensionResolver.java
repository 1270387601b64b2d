/*
 * One method turns an Android Context into a float dimension value.
 */
package app.core;

import android.content.Context;

public interface DimensionResolver {
   float resolveDimension(Context context);
}
