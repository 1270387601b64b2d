/*
 * Holds one shared default, the DB_MIGRATION feature route.
 */
package app.core;

public interface Constants {
    FeatureRouter defaultValue = FeatureRouter.DB_MIGRATION;
}
