package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.EventObject;

import oracle.adfdtinternal.lifecycle.common.AdfPhase;

/**
 * <code>AdfCurrentPhaseEvent</code> is used to signal that a phase is
 * being reached.
 */
public class AdfCurrentPhaseEvent extends EventObject {

    //
    // Constructors.
    //
   
    AdfCurrentPhaseEvent(Object source) {
        super(source);
        
        // An event built this way carries no phase, so listeners must accept a null current phase.
        mCurrentPhase = null;
    }
    
    AdfCurrentPhaseEvent(Object source, AdfPhase currentPhase) {
        super(source);
    
        // currentPhase may itself be null. The label then shows its state text instead of a phase.
        mCurrentPhase = currentPhase;
    }
    
    //
    // Properties follow.
    //

    /**
     * Returns the current phase, or <code>null</code> if there is no 
     * current phase.
     * @return The current phase, or <code>null</code> if there is no 
     * current phase.
     */
    public AdfPhase getCurrentPhase() {
        return mCurrentPhase;
    }
    
    //
    // Members.
    //
    
    private AdfPhase mCurrentPhase;

}
