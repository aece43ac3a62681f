/*
 * Drives the debugger's custom breakpoint panel for the phase breakpoint type through its combo
 * box and radio buttons, as a user would. It checks what onOk builds and how that shows in the
 * lifecycle dialog. It also checks that editing an existing breakpoint replaces it rather than
 * adding a second one, and how the extender compares breakpoints.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import static oracle.adfdtinternal.lifecycle.common.AdfPhase.JSF_INVOKE_APPLICATION;
import static oracle.adfdtinternal.lifecycle.common.AdfPhase.METADATA_COMMIT;
import static oracle.adfdtinternal.lifecycle.common.AdfPhase.PREPARE_MODEL;
import static oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary.AFTER_PHASE;
import static oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary.BEFORE_PHASE;
import static oracle.adfdtinternal.lifecycle.debug.breakpoint.DialogView.ENABLED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.adfdtinternal.lifecycle.TestHost;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointPanel;
import oracle.ide.runner.DebuggerExtender;

/** The debugger's breakpoint dialog and its questions to the extender. */
class BreakpointDialogPanelTest
{
  private final Debugger mDebugger = Debugger.getDebugger();
  private DebuggerExtender mExtender;

  /**
   * TestHost.reset ends any session, deletes every breakpoint and hides the dialog, so each test
   * starts from zero breakpoints.
   */
  @BeforeEach
  void startAndReset()
  {
    TestHost.start();
    TestHost.reset();
    // The extender is looked up in the debugger's custom breakpoint types by the template's TYPE
    // key.
    mExtender = mDebugger.getCustomBreakpointTypes().get(AdfPhaseBreakpointTemplate.TYPE);
  }

  @Test
  void newPhaseBreakpointFromThePanel()
  {
    // A null breakpoint asks for a panel that creates a new breakpoint.
    DebuggerBreakpointPanel panel = mExtender.getCustomBreakpointPanel(AdfPhaseBreakpointTemplate.TYPE, null, null);
    // Radio index 1 is the after-phase boundary; the edit test below shows index 0 selected for a
    // BEFORE_PHASE breakpoint.
    choose(panel, JSF_INVOKE_APPLICATION, 1);

    // onOk only returns the definition, so the test adds it to the debugger itself before checking
    // the count.
    DebuggerBreakpoint definition = TestHost.edt(panel::onOk);
    TestHost.edt(() -> mDebugger.addBreakpoint(mExtender, definition));

    assertEquals("(\"jsfInvokeApplication\".equals(phaseName)) && (\"AFTER_PHASE\".equals(phaseBoundaryName))",
                 definition.getHiddenCondition());
    assertEquals(Map.of("phase", "JSF_INVOKE_APPLICATION", "phase-boundary", "AFTER_PHASE"), definition.getProperties());
    assertEquals("After JSF Invoke Application", definition.getCustomDescription());
    // The new breakpoint's scope is the URL of the debugger's current project.
    assertEquals(mDebugger.getProject().getURL(), definition.getScope());
    assertEquals(1, mDebugger.getBreakpoints().size());
    // Adding through the debugger is enough for the dialog's indicator at that boundary to show an
    // enabled breakpoint.
    assertEquals(Set.of(ENABLED), DialogView.shown(DialogView.indicator(JSF_INVOKE_APPLICATION, AFTER_PHASE)));
  }

  @Test
  void editReplacesTheBreakpointAtTheNewPhaseAndBoundary()
  {
    // A left press on an indicator creates a breakpoint there, as DialogBreakpointsTest shows;
    // here it gives the breakpoint that will be edited.
    TestHost.press(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE), MouseEvent.BUTTON1);
    DebuggerBreakpoint original = mDebugger.getBreakpoints().get(0);

    // Passing the existing breakpoint gives a panel already set to its phase and boundary.
    DebuggerBreakpointPanel panel =
      mExtender.getCustomBreakpointPanel(AdfPhaseBreakpointTemplate.TYPE, original, null);
    assertEquals(PREPARE_MODEL, combo(panel).getSelectedItem());
    assertTrue(radios(panel).get(0).isSelected());
    choose(panel, METADATA_COMMIT, 1);
    // Unlike the new-breakpoint test, nothing is added after onOk. The count of one and the new
    // description show that onOk itself swapped the old breakpoint for the edited one.
    TestHost.edt(panel::onOk);

    List<DebuggerBreakpoint> breakpoints = mDebugger.getBreakpoints();
    assertEquals(1, breakpoints.size());
    assertEquals("After Metadata Commit", breakpoints.get(0).getCustomDescription());
    assertEquals(Set.of(), DialogView.shown(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE)));
    assertEquals(Set.of(ENABLED), DialogView.shown(DialogView.indicator(METADATA_COMMIT, AFTER_PHASE)));
  }

  @Test
  void wrappersOfOneBreakpointAreTheSameBreakpoint()
  {
    TestHost.press(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE), MouseEvent.BUTTON1);
    TestHost.press(DialogView.indicator(PREPARE_MODEL, AFTER_PHASE), MouseEvent.BUTTON1);
    DebuggerBreakpoint first = mDebugger.getBreakpoints().get(0);
    DebuggerBreakpoint second = mDebugger.getBreakpoints().get(1);

    // Two wrappers around the same breakpoint compare equal, while breakpoints at the before and
    // after boundaries of one phase do not.
    assertTrue(mExtender.breakpointsEqual(new AdfPhaseBreakpoint(first), new AdfPhaseBreakpoint(first)));
    assertFalse(mExtender.breakpointsEqual(first, second));
  }

  /**
   * Sets both controls in one event-thread task, before onOk reads them.
   */
  private static void choose(DebuggerBreakpointPanel panel, Object phase, int boundaryIndex)
  {
    TestHost.edt(() ->
    {
      combo(panel).setSelectedItem(phase);
      radios(panel).get(boundaryIndex).setSelected(true);
      return null;
    });
  }

  private static JComboBox<?> combo(DebuggerBreakpointPanel panel)
  {
    // The first combo box found in the panel's component tree, searched depth first.
    return TestHost.find(panel.getPanel(), JComboBox.class);
  }

  private static List<JRadioButton> radios(DebuggerBreakpointPanel panel)
  {
    // Radio buttons in component-tree order, which gives the boundary index used by choose.
    return TestHost.findAll(panel.getPanel(), JRadioButton.class);
  }
}
