// Stand-in for the host IDE's evaluator helpers.
package oracle.adfdt.debug.common;

import oracle.ide.runner.DebuggeeData;

public final class DebuggerEvaluatorUtils
{
  private DebuggerEvaluatorUtils() {}

  /** The string value of the data, or null when there is no data or it is not a string. */
  public static String evaluateString(DebuggeeData data)
  {
    if ((data != null) && (data.getValue() instanceof String))
    {
      return (String)data.getValue();
    }
    return null;
  }
}
