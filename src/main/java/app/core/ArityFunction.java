/*
 * Kotlin function base that can also report how many parameters it takes.
 */
package app.core;

import kotlin.jvm.internal.FunctionBase;

public interface ArityFunction extends FunctionBase {
  int getArity();
}
