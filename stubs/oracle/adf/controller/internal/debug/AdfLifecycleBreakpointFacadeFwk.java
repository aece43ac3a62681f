// Stand-in for the ADF runtime being debugged: one request walks the lifecycle phases in order
// and enters markPhaseBoundary before and after each phase. The stand-in debugger drives the
// request boundary by boundary.
package oracle.adf.controller.internal.debug;

public class AdfLifecycleBreakpointFacadeFwk
{
  private static final String[] PHASE_NAMES =
  {
    "jsfRestoreView", "initContext", "prepareModel", "jsfApplyRequestValues",
    "jsfProcessValidations", "jsfUpdateModelValues", "validateModelUpdates",
    "jsfInvokeApplication", "metadataCommit", "prepareRender", "jsfRenderResponse"
  };

  /** A new request, before its first phase. */
  public AdfLifecycleBreakpointFacadeFwk()
  {
    sPhaseName = null;
  }

  /** The phase that the request is in, or null before the first phase and after the last. */
  public static String getPhaseName()
  {
    return sPhaseName;
  }

  /** Entered at each phase boundary; breakpoints on this method stop the request there. */
  public static void markPhaseBoundary(String phaseName, String phaseBoundaryName)
  {
  }

  /**
   * Runs the request to its next phase boundary and returns the arguments with which it enters
   * markPhaseBoundary there, or null when the request has ended.
   */
  public Object[] nextBoundary()
  {
    if (mBoundary == 2 * PHASE_NAMES.length)
    {
      sPhaseName = null;
      return null;
    }
    sPhaseName = PHASE_NAMES[mBoundary / 2];
    String phaseBoundaryName = (mBoundary % 2 == 0) ? "BEFORE_PHASE" : "AFTER_PHASE";
    mBoundary++;
    return new Object[] { sPhaseName, phaseBoundaryName };
  }

  private static String sPhaseName = null;

  private int mBoundary = 0;
}
