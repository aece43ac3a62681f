package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.Map;

import oracle.adfdt.debug.breakpoint.DebuggerBreakpointDecorator;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.ide.runner.DebuggerBreakpoint;

/**
 * Represents an ADF Lifecycle breakpoint.
 *
 * Instances of this class may be retrieved via the following methods:
 * (1) During creation from
 * <code>createPhaseBreakpoint(AdfPhase, AdfPhaseBoundary)</code> and
 * <code>createPhaseBreakpoint(AdfPhaseBreakpointDefinition)</code>.
 * (2) <code>getPhaseBreakpoints(AdfPhase, AdfPhaseBoundary)</code>.
 */
public class AdfPhaseBreakpoint extends DebuggerBreakpointDecorator {
  //// <editor-fold defaultstate="collapsed" desc="Package-private methods">
  AdfPhaseBreakpoint(DebuggerBreakpoint debuggerBreakpoint) {
    super(debuggerBreakpoint);

    // Phase and boundary are read from the decorated breakpoint's properties, under the keys in
    // AdfPhaseBreakpointConstants.
    Map<String, String> properties = getProperties();

    String phaseName = properties.get(AdfPhaseBreakpointConstants.PHASE_KEY);

    // A missing property leaves the field null. A present value must be an exact enum constant
    // name, such as BEFORE_PHASE, or valueOf throws IllegalArgumentException.
    if (phaseName != null) {
      mPhase = AdfPhase.valueOf(phaseName);
    }

    String phaseBoundaryName =
      properties.get(AdfPhaseBreakpointConstants.PHASE_BOUNDARY_KEY);

    if (phaseBoundaryName != null) {
      mPhaseBoundary = AdfPhaseBoundary.valueOf(phaseBoundaryName);
    }
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Public methods">
  /**
   * Retrieves the ADF Lifecycle phase of the current breakpoint.
   *
   * @return an ADF Lifecycle phase.
   */
  public AdfPhase getPhase() {
    return mPhase;
  }

  /**
   * Retrieves the ADF Lifecycle phase boundary.
   *
   * @return the ADF Lifecycle phase boundary.
   */
  public AdfPhaseBoundary getPhaseBoundary() {
    return mPhaseBoundary;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    StringBuilder asString = new StringBuilder();

    asString.append("AdfPhaseBreakpoint(");
    asString.append(mPhase);
    asString.append(", ");
    asString.append(mPhaseBoundary);
    asString.append("[");
    asString.append(isEnabled());
    asString.append("])");

    return asString.toString();
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Private properties">
  private AdfPhase mPhase = null;
  private AdfPhaseBoundary mPhaseBoundary = null;
  //// </editor-fold>
}
