package app.core;

/**
 * One of the two roles a SearchDataSource combines. No caller asks anything of it yet.
 */
public interface CompletionSmartUpdateDataSource {
}
