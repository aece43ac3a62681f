/*
 * Event that carries an optional AdfPhaseExecutionPoint to listeners; its phase and boundary
 * getters read through that point.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.EventObject;

import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;

public class AdfPhaseExecutionPointEvent extends EventObject
{
  /**
   * The source-only constructor leaves the execution point null, so getPhase and getPhaseBoundary
   * then return null instead of throwing.
   */
  AdfPhaseExecutionPointEvent(Object source)
  {
    super(source);
    mPhaseExecutionPoint = null;
  }
  
  AdfPhaseExecutionPointEvent(Object source, AdfPhaseExecutionPoint phaseExecutionPoint)
  {
    super(source);
    mPhaseExecutionPoint = phaseExecutionPoint;
  }
  
  public AdfPhase getPhase()
  {
    if(mPhaseExecutionPoint != null)
    {
      return mPhaseExecutionPoint.getPhase();
    }
    else
    {
      return null;
    }
  }
  
  public AdfPhaseBoundary getPhaseBoundary()
  {
    if(mPhaseExecutionPoint != null)
    {
      return mPhaseExecutionPoint.getPhaseBoundary();
    }
    else
    {
      return null;
    }
  }
  
  public AdfPhaseExecutionPoint getPhaseExecutionPoint()
  {
    return mPhaseExecutionPoint;
  }
  
  private AdfPhaseExecutionPoint mPhaseExecutionPoint;
}
