package app.core;

/**
 * Content function that reports its argument count through getArity.
 */
public interface ArityFunction extends ComposableContent {
  int getArity();
}
