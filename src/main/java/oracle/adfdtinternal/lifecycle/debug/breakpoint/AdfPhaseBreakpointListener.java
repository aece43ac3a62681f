/*
 * Receives notice when a phase breakpoint comes into scope, changes or goes out of scope; each
 * event carries its breakpoint, phase and boundary.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.EventListener;

public interface AdfPhaseBreakpointListener extends EventListener
{
  
  void phaseBreakpointInScope (AdfPhaseBreakpointEvent phaseBreakpointEvent);
  
  
  void phaseBreakpointChanged (AdfPhaseBreakpointEvent phaseBreakpointEvent);

  
  void phaseBreakpointOutOfScope
    (AdfPhaseBreakpointEvent phaseBreakpointEvent);
  
}
