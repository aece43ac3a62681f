/*
 * Shows a one-line status strip, laid out left to right: a prompt label with a tooltip, followed
 * by an AdfCurrentPhaseLabel built from the lifecycle breakpoint model.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb;

public class AdfPhaseBreakpointTicker 
  extends JComponent
{
  public AdfPhaseBreakpointTicker(AdfLifecycleBreakpointModel lifecycleBreakpointModel)
  {
    mLifecycleBreakpointModel = lifecycleBreakpointModel;
    
    // mPhasePrompt is created by its field initializer, which runs before this constructor body,
    // so its tooltip can be set here.
    mPhasePrompt.setToolTipText(PROMPT_TOOL_TIP_TEXT);
    mCurrentPhaseLabel = new AdfCurrentPhaseLabel(lifecycleBreakpointModel);
    
    this.setLayout(new FlowLayout(FlowLayout.LEFT));
    
    this.add(mPhasePrompt);
    this.add(mCurrentPhaseLabel);
  }

  private static final String PROMPT_TEXT = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_TICKER_PROMPT_TEXT);
  private static final String PROMPT_TOOL_TIP_TEXT = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_TICKER_PROMPT_TOOL_TIP_TEXT);
  
  private JLabel mPhasePrompt = new JLabel(PROMPT_TEXT);
  private AdfCurrentPhaseLabel mCurrentPhaseLabel;

  private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;
}
