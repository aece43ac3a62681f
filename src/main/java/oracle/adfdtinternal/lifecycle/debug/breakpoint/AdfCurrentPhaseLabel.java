package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.Font;
import java.text.MessageFormat;

import javax.swing.JLabel;

import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb;

/**
 * Displays the current phase.
 */
@SuppressWarnings("serial")
class AdfCurrentPhaseLabel extends JLabel {

    //
    // Constructor.
    //

    AdfCurrentPhaseLabel(AdfLifecycleBreakpointModel lifecycleBreakpointModel) {
        //
        // Save parameter.
        //

        mLifecycleBreakpointModel = lifecycleBreakpointModel;
        
        //
        // Initialize to empty state.
        // 
        
        setPhase(null);
    }

    //
    // JComponent overrides.
    //

    @Override
    public void addNotify() {
        // The listener is added on every addNotify, but the fonts are captured only on the first.
        // A later font change on this label is not picked up.
        super.addNotify();

        //
        // Add the current phase listener each time this JLabel is added
        // to the component hierarchy.
        //

        mLifecycleBreakpointModel.addCurrentPhaseListener(mCurrentPhaseListener);

        //
        // If necessary lazy initialize the display fonts.
        //

        if (mFontForCurrentPhase == null) {
            // The constructor's setPhase(null) ran before the fonts existed, so it set a null
            // font. In Swing a null font is inherited from the parent, and getFont returns that
            // inherited font here.
            mFontForNonCurrentPhase = getFont();
            mFontForCurrentPhase = mFontForNonCurrentPhase.deriveFont(Font.BOLD);
        }
    }
    
    @Override
    public void removeNotify() {
        // This is paired with addNotify so the model drops this label whenever it leaves the
        // hierarchy and re-adds it on the next addNotify.
        super.removeNotify();
        
        //
        // Remove the listener added in addNotify.
        //
        
        mLifecycleBreakpointModel.removeCurrentPhaseListener(mCurrentPhaseListener);
    }

    //
    // Private methods follow.
    //
    
    /**
     * Sets the label from a phase instance. If <code>null</code>
     * is passed, sets the label to an empty state.
     * 
     * @param phase
     */
    private void setPhase(AdfPhase phase) {
        //
        // Set the local variable.
        //
        
        mPhase = phase;

        //
        // If non-null, show it, make current phase bold,
        // and set tool tip text.
        //
        
        if (mPhase != null) {
            setText(mPhase.getShortLabel());
            // Before the first addNotify this font is still null, which leaves the font inherited.
            setFont(mFontForCurrentPhase);
            setToolTipText(MessageFormat.format(CURRENT_PHASE_TOOL_TIP_TEXT,
                                                mPhase.getToolTipText()));
            setIcon(mPhase.getIcon());
        }
        
        //
        // Otherwise, show the state text, clear making current phase bold,
        // and clear the icon.
        //
        
        else {
            // The flags are checked in priority order. Not started wins even if a clear set
            // another flag first, so only a reached event ends it.
            if (mNotStarted) {
                setText(ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TEXT);
                setToolTipText(ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TOOL_TIP_TEXT);
                
            }
            else if (mBetweenPhases) {
                setText(ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TEXT);
                setToolTipText(ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TOOL_TIP_TEXT);
            }
            else if (mCompleted) {
                setText(ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TEXT);
                setToolTipText(ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TOOL_TIP_TEXT);
            }
            else {
                // This is reached when a null phase arrives before any clear, since all three
                // flags are false then.
                setText(null);
                setToolTipText(null);
            }
            
            setFont(mFontForNonCurrentPhase);
            setIcon(null);
        }
    }

    //
    // Listener follows.
    //

    private AdfCurrentPhaseListener mCurrentPhaseListener = new AdfCurrentPhaseListener() {

        @Override
        public void currentPhaseReached(AdfCurrentPhaseEvent currentPhaseEvent) {
            //
            // Set phase, preparing for immediate display.
            //
            
            mNotStarted = false;
            
            // This may be null. setPhase then shows the state text rather than a phase.
            AdfPhase currentPhase = currentPhaseEvent.getCurrentPhase();

            setPhase(currentPhase);
        }

        @Override
        public void currentPhaseCleared(AdfCurrentPhaseEvent currentPhaseEvent) {
            //
            // Leaving a phase other than the last means between phases;
            // otherwise the lifecycle is completed.
            //
            
            if (mPhase != null) {
                // mPhase must be read before setPhase(null) clears it, because it decides
                // between-phases versus completed.
                if (mPhase.isLastPhase() == false) {
                    mBetweenPhases = true;
                    mCompleted = false;
                }
                else {
                    mBetweenPhases = false;
                    mCompleted = true;
                }
            }
            else {
                // A clear with no phase showing counts as completed.
                mBetweenPhases = false;
                mCompleted = true;
            }

            //
            // Clear the phase, showing the state text.
            //

            setPhase(null);
        }

    };
    
    //
    // Constants follow.
    //
    
    private static final String CURRENT_PHASE_TOOL_TIP_TEXT = 
        AdfLifecycleDebugArb.getString(
            AdfLifecycleDebugArb.ADF_PHASE_LABEL_CURRENT_PHASE_TOOL_TIP_TEXT);
    
    private static final String ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TEXT =
        AdfLifecycleDebugArb.getString(
            AdfLifecycleDebugArb.ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TEXT);
    private static final String ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TOOL_TIP_TEXT =
        AdfLifecycleDebugArb.getString(
            AdfLifecycleDebugArb.ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TOOL_TIP_TEXT);
    private static final String ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TEXT =
        AdfLifecycleDebugArb.getString(
            AdfLifecycleDebugArb.ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TEXT);
    private static final String ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TOOL_TIP_TEXT =
        AdfLifecycleDebugArb.getString(
            AdfLifecycleDebugArb.ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TOOL_TIP_TEXT);
    private static final String ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TEXT =
        AdfLifecycleDebugArb.getString(
            AdfLifecycleDebugArb.ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TEXT);
    private static final String ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TOOL_TIP_TEXT =
        AdfLifecycleDebugArb.getString(
            AdfLifecycleDebugArb.ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TOOL_TIP_TEXT);

    //
    // Members.
    //

    private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;
    private AdfPhase mPhase;
    
    /**
     * The label starts not started until the first reached event.
     */
    private boolean mNotStarted = true;
    private boolean mBetweenPhases = false;
    private boolean mCompleted = false;
    
    private Font mFontForCurrentPhase = null;
    private Font mFontForNonCurrentPhase = null;

}
