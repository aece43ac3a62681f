package oracle.adfdtinternal.lifecycle.common;

/**
 * Enumerates ADF lifecycle phase boundaries. The <code>BEFORE_PHASE</code>
 * indicates control is before the first action for the phase that will
 * be taken. The <code>AFTER_PHASE</code> indicates control is after the
 * final action for the phase has been taken.
 */
public enum AdfPhaseBoundary {

    /**
     * There are only two boundaries, and neither describes control partway through a phase.
     */
    BEFORE_PHASE, AFTER_PHASE

}
