package oracle.adfdtinternal.lifecycle.debug.addin;

import oracle.adfdt.debug.common.AdfDebuggerSwitches;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdt.debug.structure.StructureContentProvider;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfLifecycleBreakpointDebuggerExtender;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfLifecycleBreakpointModel;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfPhaseBreakpointTemplate;
import oracle.adfdtinternal.lifecycle.debug.structure.AdfLifecycleDebugStructureContentProvider;
import oracle.ide.Addin;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerExtenderCallback;

/**
 * This class is the add in for the ADF Lifecycle debug facility.
 */
public class AdfLifecycleDebugAddin implements Addin {
    
    /**
     * Called by the framework to cause initialize to run.
     */
    public void initialize() {

        /* 
         * Check if the switch is set for the ADF Lifecycle breakpoints
         */        
        if (AdfDebuggerSwitches.getInstance().isEnabled()) {
            //
            // Initialize the breakpoint model, independent of the controller.
            //
            
            AdfLifecycleBreakpointModel lifecycleBreakpointModel = AdfLifecycleBreakpointModel.getInstance();
    
            //
            // Create the debugger extender and register it with the debugger.
            //
    
            AdfLifecycleBreakpointDebuggerExtender debuggerExtender =
                new AdfLifecycleBreakpointDebuggerExtender(lifecycleBreakpointModel);
            // Everything here depends on the debugger switch. When it is off, no model, extender,
            // breakpoint type or content provider is registered.
            Debugger debugger = Debugger.getDebugger();
            // The callback exists only after the extender is added. That is why template
            // registration and the model hand-off must follow this call.
            DebuggerExtenderCallback debuggerExtenderCallback = debugger.addDebuggerExtender(debuggerExtender);
    
            //
            // Register the ADF breakpoint template.
            //
    
            debuggerExtenderCallback.registerCustomBreakpointType(AdfPhaseBreakpointTemplate.TYPE,
                                                                  AdfPhaseBreakpointTemplate.KIND,
                                                                  new AdfPhaseBreakpointTemplate());
    
            //
            // Hand the debugger extender callback to the breakpoint model.
            //
    
            lifecycleBreakpointModel.setDebuggerExtenderCallback(debuggerExtenderCallback);
    
            //
            // Register the ADF content provider.
            //
    
            StructureContentProvider structureContentProvider =
                new AdfLifecycleDebugStructureContentProvider(lifecycleBreakpointModel);
            // The provider shares the model instance with the extender, so both read the same
            // breakpoint and phase state.
            StructureContentManager.getInstance().registerContentProvider(structureContentProvider);
        }
    }
}
