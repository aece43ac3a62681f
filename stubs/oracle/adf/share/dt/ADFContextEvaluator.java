// Stand-in for the host IDE's ADF context check.
package oracle.adf.share.dt;

import oracle.ide.Context;

public final class ADFContextEvaluator
{
  public static ADFContextEvaluator getInstance()
  {
    return INSTANCE;
  }

  /** True only when the context's project is an ADF project. */
  public boolean evaluate(Context context)
  {
    return (context != null) && (context.getProject() != null) && context.getProject().isAdfProject();
  }

  private static final ADFContextEvaluator INSTANCE = new ADFContextEvaluator();
}
