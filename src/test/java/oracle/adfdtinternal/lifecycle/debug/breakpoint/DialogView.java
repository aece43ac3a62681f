package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import oracle.adfdt.debug.breakpoint.BreakpointUtils;
import oracle.adfdtinternal.lifecycle.TestHost;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.ide.runner.DebuggerBreakpoint.BreakpointState;

/** What the lifecycle breakpoints dialog shows of a phase: its indicators and its label. */
final class DialogView
{
  static final String ENABLED = BreakpointUtils.resolveBreakpointToolTipText(BreakpointState.ENABLED);
  static final String DISABLED = BreakpointUtils.resolveBreakpointToolTipText(BreakpointState.DISABLED);
  static final String EXECUTION_POINT = BreakpointUtils.resolveExecutionPointToolTipText();

  /** The dialog showing in the main window, opened from the model's instance if none is. */
  static AdfLifecycleBreakpointGhostDialog open()
  {
    AdfLifecycleBreakpointGhostDialog dialog = TestHost.showingDialog();
    if (dialog == null)
    {
      dialog = TestHost.edt(() ->
      {
        AdfLifecycleBreakpointGhostDialog shown = AdfLifecycleBreakpointGhostDialog.getInstance();
        shown.show(null, 0, 0);
        return shown;
      });
    }
    return dialog;
  }

  static AdfPhaseBreakpointIndicator indicator(AdfPhase phase, AdfPhaseBoundary boundary)
  {
    return TestHost.findAll(open(), AdfPhaseBreakpointIndicator.class)
      .get(2 * phase.ordinal() + (boundary == AdfPhaseBoundary.AFTER_PHASE ? 1 : 0));
  }

  static AdfPhaseLabel label(AdfPhase phase)
  {
    return TestHost.findAll(open(), AdfPhaseLabel.class).get(phase.ordinal());
  }

  /** The tool tips of what the indicator shows: breakpoint state and execution point. */
  static Set<String> shown(AdfPhaseBreakpointIndicator indicator)
  {
    Set<String> shown = new HashSet<String>();
    for (JLabel cell : TestHost.findAll(indicator, JLabel.class))
    {
      if (cell.getToolTipText() != null)
      {
        shown.add(cell.getToolTipText());
      }
    }
    return shown;
  }

  /** The background that the host gives a breakpoint of the state (null: none). */
  static Color highlight(BreakpointState state)
  {
    JTextArea sample = new JTextArea();
    BreakpointUtils.highlightForBreakpoint(sample, state);
    return sample.getBackground();
  }

  static Color executionPointHighlight()
  {
    JTextArea sample = new JTextArea();
    BreakpointUtils.highlightForExecutionPoint(sample);
    return sample.getBackground();
  }

  private DialogView() {}
}
