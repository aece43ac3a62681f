package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.EventObject;

import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;

/**
 * An event indicating change in the state of an AdfPhaseBreakpoint.
 */
public class AdfPhaseBreakpointEvent extends EventObject
{

  /**
   * Constructor.
   * 
   * @param     source            the object on which the event occurred
   * @param     phaseBreakpoint   the phase breakpoint to which this event
   *                              pertains
   */ 
  AdfPhaseBreakpointEvent (Object source,
                           AdfPhaseBreakpoint phaseBreakpoint)
  {
    // The constructor is package-private, so only this package creates these events.
    super (source);
    
    mPhaseBreakpoint = phaseBreakpoint;
  }
  

  /**
   * Retrieves the lifecycle phase to which this event pertains.
   * 
   * @return  the lifecycle phase to which this event pertains
   */
  public AdfPhase getPhase()
  {
    // This delegates to the breakpoint, so it reflects the breakpoint's current values when
    // called, not those at the time the event was created.
    return mPhaseBreakpoint.getPhase();
  }
  

  /**
   * Retrieves the lifecycle phase boundary to which this event pertains.
   * 
   * @return  the lifecycle phase boundary to which this event pertains
   */
  public AdfPhaseBoundary getPhaseBoundary()
  {
    return mPhaseBreakpoint.getPhaseBoundary();
  }
  
  
  public AdfPhaseBreakpoint getPhaseBreakpoint()
  {
    return mPhaseBreakpoint;
  }
  

  private AdfPhaseBreakpoint mPhaseBreakpoint;
}
