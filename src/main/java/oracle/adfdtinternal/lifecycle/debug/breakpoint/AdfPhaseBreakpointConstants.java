package oracle.adfdtinternal.lifecycle.debug.breakpoint;

/**
 * Represents constants used for the Lifecycle Breakpoint feature.
 */
public final class AdfPhaseBreakpointConstants {
  //// <editor-fold defaultstate="collapsed" desc="Package-private properties">
  // The name for a phase.
  static final String PHASE_KEY = "phase";

  // The name for a phase boundary.
  static final String PHASE_BOUNDARY_KEY = "phase-boundary";

  // The class and method rule that identies the ADF Lifecycle breakpoint
  // boundary that this breakpoint is deemed to be set on.
  static final String MARK_PHASE_BOUNDARY =
    "oracle.adf.controller.internal.debug.AdfLifecycleBreakpointFacadeFwk.markPhaseBoundary";

  /**
   * The only public constant here, and unlike MARK_PHASE_BOUNDARY its value ends in ().
   */
  public static final String GET_PHASE_NAME =
    "oracle.adf.controller.internal.debug.AdfLifecycleBreakpointFacadeFwk.getPhaseName()";

  /**
   * Differs from PHASE_KEY ("phase"), just as PHASE_BOUNDARY_NAME below differs from
   * PHASE_BOUNDARY_KEY.
   */
  static final String PHASE_NAME =
    "phaseName";

  static final String PHASE_BOUNDARY_NAME =
    "phaseBoundaryName";
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Private methods">
  private AdfPhaseBreakpointConstants() {}
  //// </editor-fold>
}
