/*
 * Presses the dialog's indicators with the left and right mouse buttons. It checks the debugger's
 * breakpoint list, the state each indicator shows, and the phase label's background, compared with
 * the host's own highlight colours.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import static oracle.adfdtinternal.lifecycle.common.AdfPhase.PREPARE_MODEL;
import static oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary.AFTER_PHASE;
import static oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary.BEFORE_PHASE;
import static oracle.adfdtinternal.lifecycle.debug.breakpoint.DialogView.DISABLED;
import static oracle.adfdtinternal.lifecycle.debug.breakpoint.DialogView.ENABLED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.adfdtinternal.lifecycle.TestHost;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpoint.BreakpointState;

/** Breakpoints toggled, disabled and enabled from the dialog's indicators. */
class DialogBreakpointsTest
{
  @BeforeEach
  void startAndReset()
  {
    TestHost.start();
    TestHost.reset();
  }

  @Test
  void clickTogglesABreakpointAtTheBoundary()
  {
    // The first left press creates a breakpoint at that boundary; the second press at the same
    // place deletes it.
    TestHost.press(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE), MouseEvent.BUTTON1);

    List<DebuggerBreakpoint> breakpoints = Debugger.getDebugger().getBreakpoints();
    assertEquals(1, breakpoints.size());
    assertEquals("Before Prepare Model", breakpoints.get(0).getCustomDescription());
    assertEquals(Set.of(ENABLED), DialogView.shown(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE)));
    assertEquals(DialogView.highlight(BreakpointState.ENABLED), DialogView.label(PREPARE_MODEL).getBackground());

    TestHost.press(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE), MouseEvent.BUTTON1);

    assertTrue(Debugger.getDebugger().getBreakpoints().isEmpty());
    assertEquals(Set.of(), DialogView.shown(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE)));
    // With no breakpoint left on the phase the label is not opaque, so no highlight background is
    // painted.
    assertFalse(DialogView.label(PREPARE_MODEL).isOpaque());
  }

  @Test
  void rightClickDisablesThenEnablesTheBoundary()
  {
    AdfPhaseBreakpointIndicator after = DialogView.indicator(PREPARE_MODEL, AFTER_PHASE);
    TestHost.press(after, MouseEvent.BUTTON1);

    // A right press on an existing breakpoint flips it to disabled without deleting it; a second
    // right press enables it again.
    TestHost.press(after, MouseEvent.BUTTON3);

    assertFalse(Debugger.getDebugger().getBreakpoints().get(0).isEnabled());
    assertEquals(Set.of(DISABLED), DialogView.shown(after));
    assertEquals(DialogView.highlight(BreakpointState.DISABLED), DialogView.label(PREPARE_MODEL).getBackground());

    TestHost.press(after, MouseEvent.BUTTON3);

    assertTrue(Debugger.getDebugger().getBreakpoints().get(0).isEnabled());
    assertEquals(Set.of(ENABLED), DialogView.shown(after));
    assertEquals(DialogView.highlight(BreakpointState.ENABLED), DialogView.label(PREPARE_MODEL).getBackground());
  }

  @Test
  void labelShowsEnabledWhenEitherBoundaryHasAnEnabledBreakpoint()
  {
    TestHost.press(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE), MouseEvent.BUTTON1);
    TestHost.press(DialogView.indicator(PREPARE_MODEL, AFTER_PHASE), MouseEvent.BUTTON1);
    // The before boundary stays enabled while the after boundary is disabled, and the label still
    // takes the enabled highlight.
    TestHost.press(DialogView.indicator(PREPARE_MODEL, AFTER_PHASE), MouseEvent.BUTTON3);

    assertEquals(DialogView.highlight(BreakpointState.ENABLED), DialogView.label(PREPARE_MODEL).getBackground());
  }

  @Test
  void rightClickOnABoundaryWithNoBreakpointCreatesNone()
  {
    // A right press on a boundary with no breakpoint changes nothing and creates none.
    TestHost.press(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE), MouseEvent.BUTTON3);

    assertTrue(Debugger.getDebugger().getBreakpoints().isEmpty());
    assertEquals(Set.of(), DialogView.shown(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE)));
  }

  @Test
  void aPanelShownAgainShowsBreakpointsDeletedWhileItWasAway()
  {
    TestHost.press(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE), MouseEvent.BUTTON1);
    AdfLifecycleBreakpointPanel panel = TestHost.find(DialogView.open(), AdfLifecycleBreakpointPanel.class);

    // The breakpoint is deleted while the panel is detached from its parent. The checks below
    // therefore show what the panel shows once it is added back, not what it saw at the moment of
    // deletion.
    TestHost.edt(() ->
    {
      Container parent = panel.getParent();
      parent.remove(panel);
      Debugger.getDebugger().deleteBreakpoint(Debugger.getDebugger().getBreakpoints().get(0));
      parent.add(panel, BorderLayout.CENTER);
      return null;
    });

    assertEquals(Set.of(), DialogView.shown(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE)));
    assertFalse(DialogView.label(PREPARE_MODEL).isOpaque());
  }

  @Test
  void aLabelWithNoPhaseTakesTheCurrentPhaseBeingCleared()
  {
    AdfLifecycleBreakpointGhostDialog dialog = DialogView.open();

    AdfPhaseLabel label = TestHost.edt(() ->
    {
      // A label built from the model alone, with no phase, receives the current-phase-cleared
      // event and ends up in the plain, non-bold font.
      AdfPhaseLabel added = new AdfPhaseLabel(AdfLifecycleBreakpointModel.getInstance());
      dialog.add(added);
      AdfLifecycleBreakpointModel.getInstance().fireCurrentPhaseCleared();
      return added;
    });

    assertFalse(label.getFont().isBold());
  }
}
