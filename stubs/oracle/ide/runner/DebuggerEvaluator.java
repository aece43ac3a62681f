// Stand-in for the host debugger's evaluator of expressions in the debuggee.
package oracle.ide.runner;

public interface DebuggerEvaluator
{
  /**
   * The value of the expression, or null when it has none. A null context means the frame where
   * the debuggee stopped.
   */
  DebuggeeData evaluate(String expression, DebuggeeData context);
}
