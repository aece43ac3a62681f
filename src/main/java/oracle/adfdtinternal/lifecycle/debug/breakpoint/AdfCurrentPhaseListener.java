package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.EventListener;

/**
 * <code>AdfCurrentPhaseListener</code> is used to notify listeners
 * of current phase changes.
 */
public interface AdfCurrentPhaseListener extends EventListener {
    
    /**
     * Invoked when a current phase is reached.
     * 
     * @param currentPhaseEvent
     */
    public void currentPhaseReached(AdfCurrentPhaseEvent currentPhaseEvent);
    
    /**
     * Invoked when the current phase is cleared.
     * @param currentPhaseEvent
     */
    public void currentPhaseCleared(AdfCurrentPhaseEvent currentPhaseEvent);
}
