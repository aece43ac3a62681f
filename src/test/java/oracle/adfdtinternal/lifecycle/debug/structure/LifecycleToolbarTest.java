/*
 * Checks the ticker and tool button of the ADF structure debugger window. The button is enabled
 * only for the IDE's context, and a click opens the dialog beside it with its indicators, phase
 * rows and help. The ticker keeps its phase text when a refresh has no evaluator or no phase name.
 */
package oracle.adfdtinternal.lifecycle.debug.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.adfdtinternal.lifecycle.TestHost;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfLifecycleBreakpointGhostDialog;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfPhaseBreakpointConstants;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfPhaseBreakpointIndicator;
import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfPhaseBreakpointTicker;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.ToolButton;
import oracle.ide.model.Project;
import oracle.ide.runner.DebuggeeData;

/** The lifecycle toolbar of the ADF structure window, and the dialog that its button opens. */
class LifecycleToolbarTest
{
  private Ide mIde;
  private StructureDebuggerWindow mWindow;

  @BeforeEach
  void start()
  {
    mIde = TestHost.start();
    mWindow = mIde.getStructureDebuggerWindow();
  }

  @Test
  void tickerAndButtonOpenTheDialogBesideIt() throws Exception
  {
    AdfPhaseBreakpointTicker ticker = TestHost.find(mWindow, AdfPhaseBreakpointTicker.class);
    // Before any session the ticker shows a caption label and "(Not Started)".
    assertEquals(List.of("ADF Lifecycle Phase:", "(Not Started)"), texts(TestHost.findAll(ticker, JLabel.class)));

    ToolButton button = TestHost.find(mWindow, ToolButton.class);
    assertTrue(button.isEnabled());
    Project plain = new Project(new File("Plain.jpr").toURI().toURL(), false);
    // A context with a plain project disables the button; restoring the IDE's context re-enables
    // it before the click.
    TestHost.edt(() -> { mWindow.setContext(new Context(null, plain)); return null; });
    assertFalse(button.isEnabled());
    TestHost.edt(() -> { mWindow.setContext(mIde.getContext()); button.doClick(); return null; });

    AdfLifecycleBreakpointGhostDialog dialog = TestHost.showingDialog();
    assertNotNull(dialog);
    Point beside = button.getLocationOnScreen();
    beside.translate(button.getWidth() + 12, 0);
    // The dialog's parent sits at the button's screen position, moved right by the button's width
    // plus 12 pixels, at the same height.
    assertEquals(beside, dialog.getParent().getLocationOnScreen());
    // 22 indicators, two per phase, which matches how DialogView.indicator indexes them.
    assertEquals(22, TestHost.findAll(dialog, AdfPhaseBreakpointIndicator.class).size());
    List<String> rows = TestHost.findAll(dialog, JTextComponent.class).stream()
      .map(JTextComponent::getText).collect(Collectors.toList());
    for (AdfPhase phase : AdfPhase.values())
    {
      // Each phase's presentation name must appear in some text component of the dialog.
      assertTrue(rows.contains(phase.getPresentationName()), phase::toString);
    }

    // The help button is picked by its "Help" tool tip.
    JButton help = TestHost.findAll(dialog, JButton.class).stream()
      .filter(b -> "Help".equals(b.getToolTipText())).findFirst().get();
    TestHost.edt(() -> { help.doClick(); return null; });
    // The help click must leave some showing JDialog whose content pane has a label with the help
    // topic id.
    assertTrue(List.of(Window.getWindows()).stream()
      .filter(w -> w.isShowing() && w instanceof JDialog)
      .flatMap(w -> TestHost.findAll(((JDialog)w).getContentPane(), JLabel.class).stream())
      .anyMatch(label -> "f1_adf_debug_lifecycle_breakpoints_html".equals(label.getText())));
  }

  @Test
  void refreshWithoutEvaluatorOrPhaseNameKeepsTheTicker()
  {
    // Index 1 is the phase label; index 0 is the caption, as the first test shows.
    JLabel phase = TestHost.findAll(TestHost.find(mWindow, AdfPhaseBreakpointTicker.class), JLabel.class).get(1);
    StructureContentControls controls = StructureContentManager.getInstance().getContentProviders().get(0)
      .createControls(mWindow);
    TestHost.edt(() ->
    {
      // The evaluator answers only the phase-name expression, with "prepareModel", and the ticker
      // shows the presentation name "Prepare Model".
      controls.refreshToolbarComponents(mIde.getContext(), (expression, context) ->
        AdfPhaseBreakpointConstants.GET_PHASE_NAME.equals(expression) ? new DebuggeeData("prepareModel") : null);
      return null;
    });
    assertEquals("Prepare Model", phase.getText());

    TestHost.edt(() ->
    {
      // Neither a null evaluator nor one that answers null changes the ticker, so the previous
      // phase stays.
      controls.refreshToolbarComponents(mIde.getContext(), null);
      controls.refreshToolbarComponents(mIde.getContext(), (expression, context) -> null);
      return null;
    });

    assertEquals("Prepare Model", phase.getText());
  }

  private static List<String> texts(List<JLabel> labels)
  {
    return labels.stream().map(JLabel::getText).collect(Collectors.toList());
  }
}
