package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import javax.swing.event.ChangeListener;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerAdapter;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointPanel;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;
import oracle.ide.runner.DebuggerExtender;

/**
 * An extender defines the implementation handling for the execution of the debugger
 * code for ADF phase breakpoints.
 */
public class AdfLifecycleBreakpointDebuggerExtender extends DebuggerAdapter implements DebuggerExtender {

    //
    // Extender identifier.
    //

    private static final String ID = "oracle.adfdtinternal.lifecycle.debug.breakpoint";

    //
    // Constructor.
    //

    public AdfLifecycleBreakpointDebuggerExtender(AdfLifecycleBreakpointModel lifecycleBreakpointModel) {
        super();

        mLifecycleBreakpointModel = lifecycleBreakpointModel;
    }

    public String getID() {
        return ID;
    }

    public void newDebugSession(Context context) {
        // Intentionally does nothing.
    }

    public void breakpointsLoaded() {
        // Intentionally does nothing.
    }

    /**
     * The most recently set debugger evaluator.
     */
    private DebuggerEvaluator mEvaluator = null;

    /**
     * Returns whether a custom breakpoint of the given type can be created;
     * always <code>true</code>.
     *
     * @param breakpointType The custom breakpoint type.
     * @param workspace The workspace, or <code>null</code>.
     * @param project The project, or <code>null</code>.
     * @return <code>true</code>.
     */
    public boolean canCreateCustomBreakpoint(String breakpointType,
                                             Workspace workspace,
                                             Project project) {
        // Every breakpoint type is accepted, whatever the workspace or project, including null.
        return true;
    }

    public DebuggerBreakpointPanel getCustomBreakpointPanel(String breakpointType,
                                                            DebuggerBreakpoint debuggerBreakpoint,
                                                            ChangeListener changeListener) {
        AdfPhaseBreakpoint phaseBreakpoint = null;

        // A null breakpoint gives the panel a null phase breakpoint, meaning a new definition
        // rather than an edit.
        if (debuggerBreakpoint != null) {
            phaseBreakpoint = new AdfPhaseBreakpoint(debuggerBreakpoint);
        }

        return new AdfPhaseBreakpointPanel(mLifecycleBreakpointModel, phaseBreakpoint);
    }

    public void breakpointAdded(DebuggerBreakpoint debuggerBreakpoint) {
        // Intentionally does nothing.
    }

    public void breakpointInScope(DebuggerBreakpoint debuggerBreakpoint) {
        //
        // Mark and fire in scope change.
        //

        AdfPhaseBreakpoint phaseBreakpoint = new AdfPhaseBreakpoint(debuggerBreakpoint);

        // The model is marked before firing, so listeners that query it see the new scope.
        mLifecycleBreakpointModel.markPhaseBreakpointInScope(phaseBreakpoint);
        mLifecycleBreakpointModel.firePhaseBreakpointInScope(phaseBreakpoint);
    }


    public void breakpointChanged(DebuggerBreakpoint debuggerBreakpoint,
                                  DebuggerBreakpoint.BreakpointState newState) {
        // Intentionally does nothing.
    }

    public void updateBreakpointIcon(DebuggerBreakpoint debuggerBreakpoint) {
        //
        // Fire breakpoint changed.
        //

        AdfPhaseBreakpoint phaseBreakpoint = new AdfPhaseBreakpoint(debuggerBreakpoint);

        // Icon updates reach the model only as a breakpoint-changed notification.
        mLifecycleBreakpointModel.firePhaseBreakpointChanged(phaseBreakpoint);
    }

    public void breakpointOutOfScope(DebuggerBreakpoint debuggerBreakpoint) {
        //
        // Mark and fire out of scope change.
        //

        AdfPhaseBreakpoint phaseBreakpoint = new AdfPhaseBreakpoint(debuggerBreakpoint);

        mLifecycleBreakpointModel.markPhaseBreakpointOutOfScope(phaseBreakpoint);
        mLifecycleBreakpointModel.firePhaseBreakpointOutOfScope(phaseBreakpoint);
    }

    public void breakpointDeleted(DebuggerBreakpoint debuggerBreakpoint) {
        // Intentionally does nothing.
    }

    public void temporaryBreakpointSet(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        // Intentionally does nothing.
    }

    public boolean breakpointsEqual(DebuggerBreakpoint breakpoint1, DebuggerBreakpoint breakpoint2) {
        // Equality is delegated to AdfPhaseBreakpoint.equals on fresh wrappers, not to identity of
        // the debugger breakpoints.
        AdfPhaseBreakpoint phaseBreakpoint1 = new AdfPhaseBreakpoint(breakpoint1);
        AdfPhaseBreakpoint phaseBreakpoint2 = new AdfPhaseBreakpoint(breakpoint2);

        return phaseBreakpoint1.equals(phaseBreakpoint2);
    }

    public boolean canShowBreakpointLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return true;
    }

    public boolean showBreakpointLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        //
        // Show the ghost dialog if it is not yet showing.
        //

        AdfLifecycleBreakpointGhostDialog lifecycleBreakpointGhostDialog =
            AdfLifecycleBreakpointGhostDialog.getInstance(true);

        if (lifecycleBreakpointGhostDialog.isShowing() == false) {
            // The dialog is shown with no owner at 0, 0, and only when it is not already showing.
            lifecycleBreakpointGhostDialog.show(null, 0, 0);
        }

        return true;
    }

    /**
     * Records the execution point at which the debuggee stopped and marks it
     * as not yet shown.
     *
     * @param context The context.
     * @param debuggerExecutionPoint The debugger execution point.
     */
    public void debuggeeStoppedAtBreakpoint(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        //
        // Kept as a member because setEvaluator and showIPLocation need it.
        //

        mPhaseExecutionPoint =
            new AdfPhaseExecutionPoint(debuggerExecutionPoint);

        // The flag is reset on every stop. The new point stays unshown until showIPLocation or
        // setEvaluator presents it.
        mPhaseExecutionPointRendered = false;
    }

    public boolean canShowIPLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return true;
    }

    public boolean showIPLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        //
        // Only show the execution point now if it is complete; otherwise
        // setEvaluator fills in the missing information and shows it.
        //

        if (mPhaseExecutionPoint.isMissingInformation() == false) {
            // A complete point is shown at once. An incomplete one returns true without showing,
            // and setEvaluator later fills it in and shows it. This assumes
            // debuggeeStoppedAtBreakpoint already ran.
            return showIPLocationImpl();
        }

        return true;
    }

    /**
     * Notifies the model that execution stopped at the current phase execution
     * point and shows the ghost dialog if it is not showing.
     *
     * @return <code>true</code>.
     */
    private boolean showIPLocationImpl() {
        // The flag is set after firing, so if firing throws, the point still counts as unshown.
        mLifecycleBreakpointModel.firePhaseExecutionStopped(mPhaseExecutionPoint);
        mPhaseExecutionPointRendered = true;

        //
        // Re-show the ghost dialog if it has been dismissed.
        //

        AdfLifecycleBreakpointGhostDialog lifecycleBreakpointGhostDialog =
            AdfLifecycleBreakpointGhostDialog.getInstance(true);

        if (lifecycleBreakpointGhostDialog.isShowing() == false) {
            lifecycleBreakpointGhostDialog.show(null, 0, 0);
        }

        return true;
    }

    /**
     * Stores the evaluator and, if the current phase execution point has not
     * yet been shown, evaluates its missing information and shows it.
     *
     * @param context The current context.
     * @param evaluator The current evaluator.
     */
    public void setEvaluator(Context context, DebuggerEvaluator evaluator) {
        // The evaluator is stored even when there is nothing left to show.
        mEvaluator = evaluator;

        // Only the first call after a stop evaluates and shows the point, and later calls just
        // store the evaluator. This relies on debuggeeStoppedAtBreakpoint having set the execution
        // point.
        if (mPhaseExecutionPointRendered == false) {
            mPhaseExecutionPoint.evaluateMissingInformation(mEvaluator);
            showIPLocationImpl();
        }
    }

    /**
     * Notifies the model that execution resumed.
     *
     * @param event The debugger event.
     */
    @Override
    public void debuggerResuming(DebuggerEvent event) {
        super.debuggerResuming(event);
        
        // The base adapter runs first, then the model is told that execution resumed.
        mLifecycleBreakpointModel.firePhaseExecutionResumed();
    }
    
    /**
     * Notifies the model that execution finished.
     *
     * @param event The debugger event.
     */
    @Override
    public void debuggerFinished(DebuggerEvent event) {
        super.debuggerFinished(event);
        
        // The base adapter runs first, then the model is told that the session finished.
        mLifecycleBreakpointModel.firePhaseExecutionFinished();
    }

    //
    // Members.
    //

    private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;

    //
    // State about the current breakpoint execution point.
    //

    private AdfPhaseExecutionPoint mPhaseExecutionPoint = null;
    
    /**
     * Whether the current phase execution point has been shown.
     */
    private boolean mPhaseExecutionPointRendered;
    
    // ----- Simple stepping support

    public boolean canStepOver(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return true;
    }

    public DebuggerBreakpoint stepOver(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        //
        // Create a phase breakpoint definition with the scope of the
        // current execution point.
        //

        AdfPhaseBreakpointDefinition nextPhaseBreakpoint =
            new AdfPhaseBreakpointDefinition(null, null);

        // The definition has both constructor arguments null and takes only the scope of the last
        // stop. It therefore requires a prior debuggeeStoppedAtBreakpoint.
        nextPhaseBreakpoint.setScope(mPhaseExecutionPoint.getScope());

        return nextPhaseBreakpoint;
    }

    // ----- Not supported operations.

    public boolean canStepInto(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        // Step over is the only supported step. Every other step and run-to-cursor query returns
        // false, and its action returns null.
        return false;
    }

    public DebuggerBreakpoint stepInto(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return null;
    }

    public boolean canStepOut(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return false;
    }

    public DebuggerBreakpoint stepOut(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return null;
    }

    public boolean canStepToEndOfMethod(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return false;
    }

    public DebuggerBreakpoint stepToEndOfMethod(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return null;
    }

    public boolean canRunToCursor(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return false;
    }

    public DebuggerBreakpoint runToCursor(Context context, DebuggerBreakpoint debuggerExecutionPoint) {
        return null;
    }
}
