package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.EventListener;

/**
 * Receives stop, resume and finish notifications. An event may carry no execution point, so its
 * getters can return null.
 */
public interface AdfPhaseExecutionPointListener extends EventListener
{
  /**
   * Notification that phase execution has stopped at a phase execution point.
   */
  void phaseExecutionStopped(AdfPhaseExecutionPointEvent e);
  
  /**
   * Notification that phase execution has resumed.
   */
  void phaseExecutionResumed(AdfPhaseExecutionPointEvent e);
  
  /**
   * Notification that execution in a phase has finished.
   */
  void phaseExecutionFinished(AdfPhaseExecutionPointEvent e);
}
