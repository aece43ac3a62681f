package oracle.adfdtinternal.lifecycle.controller;

import oracle.ide.controller.IdeAction;

/**
 * <code>AdfLifecycleActions</code> defines registry identifiers for actions
 * added by the ADF Lifecycle module.
 */
public final class AdfLifecycleActions {

    //
    // This class cannot be constructed.
    //

    private AdfLifecycleActions() {
        // Intentionally empty.
    }

    //
    // The action prefix.
    //

    private static final String ACTION_PREFIX = "oracle.adfdt.lifecycle.";

    //
    // Actions follow.
    //
    
    public static final IdeAction ACTION_ADF_LIFECYCLE_BREAKPOINTS =
        IdeAction.find(ACTION_PREFIX + "AdfLifecycleBreakpoints");

}
