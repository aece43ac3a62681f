package oracle.adfdtinternal.lifecycle.debug.structure;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;

import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.structure.DefaultStructureContentControls;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.controller.AdfLifecycleActions;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfLifecycleBreakpointModel;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfPhaseBreakpointConstants;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfPhaseBreakpointTicker;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToolButton;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * This controls class provides a ticker for the Adf Lifecycle.  When breakpoints are
 * set and hit, the ticker status will be updated based on the Phase seen.
 */
class AdfLifecycleDebugStructureContentControls extends DefaultStructureContentControls
{

  /**
   * The Lifecycle breakpoint model is needed for the purposes of firing events for the ticker to
   * catch and modify.
   */
  private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;

  /**
   * A list of the toolbar components to display at the top of the debug window panel.
   */
  private List<Component> mToolbarComponents;


  /**
   * The constructor just pieces together a list of UI components to put in the toolbar area of
   * the debug panel.
   *
   * <P>A ticker is set up for the phase breakpoint model so that breakpoint events are
   * fired properly and reflected here.  In addition, a button is added that opens the Adf Lifecycle
   * Breakpoints dialog.
   *
   * @param structureDebuggerWindow The debugger window.
   * @param lifecycleBreakpointModel The defaulted breakpoint model.
   */
  AdfLifecycleDebugStructureContentControls(StructureDebuggerWindow structureDebuggerWindow,
                                            AdfLifecycleBreakpointModel lifecycleBreakpointModel)
  {
    super();

    mLifecycleBreakpointModel = lifecycleBreakpointModel;

    // The ticker listens on the same model that refreshToolbarComponents fires into, which is how
    // a reached phase shows up in it.
    AdfPhaseBreakpointTicker phaseBreakpointTicker = new AdfPhaseBreakpointTicker(lifecycleBreakpointModel);
    // Left alignment keeps the ticker at the start of the toolbar row, with the button set to the
    // right just below.
    phaseBreakpointTicker.setAlignmentX(Component.LEFT_ALIGNMENT);


    // Lifecycle breakpoint dialog button.
    IdeAction adfLifecycleAction = AdfLifecycleActions.ACTION_ADF_LIFECYCLE_BREAKPOINTS.newLocalAction(structureDebuggerWindow);
    ToolButton lifecycleBreakpointButton = new ToolButton(adfLifecycleAction);
    lifecycleBreakpointButton.setAlignmentX(Component.RIGHT_ALIGNMENT);

    // Command controller at the level of the content controls.
    Controller lifecycleButtonController = new AdfLifecycleDebugStructureController(lifecycleBreakpointButton);
    // The controller keeps the button so that handleEvent can place the dialog beside it. That is
    // why the button must exist before the controller is built.
    adfLifecycleAction.addController(lifecycleButtonController);


    // Items to add to the structure debugger.
    mToolbarComponents = Arrays.asList(phaseBreakpointTicker,
                                       lifecycleBreakpointButton);
  }


  /**
   * Returns the toolbar components placed at the top of the debugger window panel.
   *
   * @return A list of two components.
   */
  @Override
  public List<Component> getToolbarComponents()
  {
    // Arrays.asList gives a fixed-size list, so callers that try to add or remove components get
    // UnsupportedOperationException.
    return mToolbarComponents;
  }

  /**
   * On a Window refresh, the adf lifecycle breakpoint ticker is updated with the phase the
   * debuggee currently reports, if any.
   *
   * @param context The context.
   * @param evaluator The debugger that we may refer to.
   */
  @Override
  public void refreshToolbarComponents(Context context, DebuggerEvaluator evaluator)
  {
    // With no evaluator there is no debuggee to ask, and the ticker keeps whatever it last showed.
    if (evaluator != null)
    {
      // The expression runs inside the debuggee, so the class and method named here must exist in
      // the debugged runtime.
      DebuggeeData phaseName =
        evaluator.evaluate(AdfPhaseBreakpointConstants.GET_PHASE_NAME, null);
      String phaseNameString = DebuggerEvaluatorUtils.evaluateString(phaseName);

      // When no phase name comes back, no event is fired and the ticker is left unchanged.
      if (phaseNameString != null)
      {
        AdfPhase phaseValue = AdfPhase.resolvePhase(phaseNameString);
        mLifecycleBreakpointModel.fireCurrentPhaseReached(phaseValue);
      }
    }
  }

}
