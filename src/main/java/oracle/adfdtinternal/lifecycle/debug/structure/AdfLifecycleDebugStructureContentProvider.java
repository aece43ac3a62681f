package oracle.adfdtinternal.lifecycle.debug.structure;

import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfLifecycleBreakpointModel;
import oracle.ide.runner.DebuggerEvent;

/**
 * This content provider supplies the ADF Lifecycle toolbar controls at the top of the Debug
 * panel, including the button that opens the ADF Lifecycle Breakpoint dialog.
 */
public class AdfLifecycleDebugStructureContentProvider extends DefaultStructureContentProvider
{

  /**
   * An ADF breakpoint model used to create the content controls class.
   */
  private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;

  /**
   * Constructor that stores the breakpoint model.
   *
   * @param lifecycleBreakpointModel The breakpoint model needed for the content controls creator
   * below.
   */
  public AdfLifecycleDebugStructureContentProvider(AdfLifecycleBreakpointModel lifecycleBreakpointModel)
  {
    super();
    mLifecycleBreakpointModel = lifecycleBreakpointModel;
  }


  /**
   * Creates and returns new content controls for this debugging window UI content.
   *
   * @param structureWindow The debugger window.
   *
   * @return A new controls instance.
   */
  @Override
  public StructureContentControls createControls(StructureDebuggerWindow structureWindow)
  {
    // Every call builds new controls, with a new ticker and button, but all of them share the one
    // model, so each window sees the same phase events.
    return new AdfLifecycleDebugStructureContentControls(structureWindow, mLifecycleBreakpointModel);
  }

  /**
   * Sent to indicate that the debugger has finished running. Clears the current phase shown by
   * the ticker.
   *
   * @param debuggerEvent The debugger event.
   */
  @Override
  public void debuggerFinished(DebuggerEvent debuggerEvent)
  {
    super.debuggerFinished(debuggerEvent);
    // Runs after the default handling and clears the current phase, so a finished session does not
    // leave its last phase in the ticker.
    mLifecycleBreakpointModel.fireCurrentPhaseCleared();
  }


}
