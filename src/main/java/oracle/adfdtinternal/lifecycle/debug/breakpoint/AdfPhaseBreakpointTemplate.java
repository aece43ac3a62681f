/*
 * Describes the ADF phase breakpoint type to the IDE debugger as a method-kind breakpoint whose
 * condition cannot be edited and whose type string comes from the lifecycle debug resources.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import oracle.adfdt.debug.breakpoint.AbstractBreakpoint;
import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerMethodBreakpoint;

public class AdfPhaseBreakpointTemplate extends AbstractBreakpoint
  implements DebuggerMethodBreakpoint
{
  public AdfPhaseBreakpointTemplate()
  {
    this.setCanEditCondition(false);
    this.setCustomTypeString(TYPE);
    this.setKind(KIND);
  }
  
  @Override
  public String getMethodName()
  { 
    // Reports no method name, even though the kind is METHOD.
    return null;
  }
  
  public static final String TYPE =
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_DEFINITION_TYPE);
  public static final DebuggerBreakpoint.BreakpointKind KIND = DebuggerBreakpoint.BreakpointKind.METHOD;
}
