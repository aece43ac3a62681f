package oracle.adfdtinternal.lifecycle.debug.structure;

import java.awt.Dimension;

import oracle.adf.share.dt.ADFContextEvaluator;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfLifecycleBreakpointGhostDialog;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToolButton;

/**
 * Controller class responsible for firing off the ADF Lifecycle Breakpoint Ghost Dialog and then
 * subsequently letting it be shown.
 */
public class AdfLifecycleDebugStructureController implements Controller
{


  /**
   * The IDE button class reference for the structure debugger window.
   */
  private ToolButton mLifecycleButton;

  /**
   * Constructor that creates a Lifecycle Controller.
   *
   * @param lifecycleButton Reference to the Tool Button itself used in the toolbar within the
   * structure debugger.
   */
  public AdfLifecycleDebugStructureController(ToolButton lifecycleButton)
  {
    super();
    mLifecycleButton = lifecycleButton;
  }


  /**
   * Controller update callback method. Based on the context, checks if the item should be enabled
   * or disabled.
   * 
   * @param action Action being checked.
   * @param context Context associated with the action.
   * 
   * @return <b>true</b> to indicate the menu was handled, else <b>false</b>.
   */
  public boolean update(IdeAction action, Context context)
  {
    // Enable the action only when the ADF context evaluator accepts the context.
    ADFContextEvaluator contextEvaluator = ADFContextEvaluator.getInstance();
    // This is evaluated on every update, so the enabled state follows the current context rather
    // than the one seen when the action was created.
    if (contextEvaluator.evaluate(context) == true)
    {
      action.setEnabled(true);
    }
    else
    {
      action.setEnabled(false);
    }

    // Returns true whether the action ended up enabled or disabled.
    return true;
  }


  /**
   * Execute callback method. Shows the ADF Lifecycle Breakpoint Ghost Dialog next to the button.
   * 
   * @param action Action being handled.
   * @param context Context associated with the action.
   *
   * @return <b>true</b> to indicate this controller handled the event, else <b>false</b>.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    // Locate the dialog beside the button.
    Dimension buttonExtent = mLifecycleButton.getSize();
    // The button size is read at click time, so the offset follows any resizing. For example, a
    // 24-pixel-wide button gives dx = 36.
    int dx = buttonExtent.width + 12;  // Extra horizontal gap in pixels.
    int dy = 0;
    // The dialog is a shared instance, so repeated clicks reuse and reposition the same one.
    AdfLifecycleBreakpointGhostDialog ghostDialog = AdfLifecycleBreakpointGhostDialog.getInstance();
    ghostDialog.show(mLifecycleButton, dx, dy);
    ghostDialog.show();

    // Always reports the event as handled.
    return true;
  }

}
