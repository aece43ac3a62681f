/*
 * Runs debug sessions against phase breakpoints that are set by pressing the dialog's indicators.
 * After each start, resume, step or terminate it checks where the execution point shows: on an
 * indicator, as the phase label's background, and as the ticker's text and font. Every debugger
 * call goes through TestHost.edt, so each check runs after that call has finished on the event
 * thread.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import static oracle.adfdtinternal.lifecycle.common.AdfPhase.JSF_INVOKE_APPLICATION;
import static oracle.adfdtinternal.lifecycle.common.AdfPhase.JSF_RENDER_RESPONSE;
import static oracle.adfdtinternal.lifecycle.common.AdfPhase.PREPARE_MODEL;
import static oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary.AFTER_PHASE;
import static oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary.BEFORE_PHASE;
import static oracle.adfdtinternal.lifecycle.debug.breakpoint.DialogView.ENABLED;
import static oracle.adfdtinternal.lifecycle.debug.breakpoint.DialogView.EXECUTION_POINT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.adfdtinternal.lifecycle.TestHost;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.ide.Ide;
import oracle.ide.runner.Debugger;

/** A debug session of the ADF request, stopped at phase breakpoints set in the dialog. */
class DebugSessionTest
{
  private final Debugger mDebugger = Debugger.getDebugger();
  private Ide mIde;

  @BeforeEach
  void startAndReset()
  {
    // The Ide is kept because debug, go-to and the ticker lookup all need its context or its
    // windows.
    mIde = TestHost.start();
    TestHost.reset();
  }

  @Test
  void stopsFirstAtTheBoundaryWhoseBreakpointHolds()
  {
    breakAt(PREPARE_MODEL, BEFORE_PHASE);
    breakAt(JSF_INVOKE_APPLICATION, AFTER_PHASE);
    // The dialog is closed before the session starts, so the non-null check below shows that
    // stopping opened it again.
    closeDialog();

    debug();

    assertNotNull(TestHost.showingDialog());
    // At a stop the indicator shows both its breakpoint state and the execution point.
    assertEquals(Set.of(ENABLED, EXECUTION_POINT), DialogView.shown(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE)));
    // Only one indicator in the whole dialog carries the execution point at a time.
    assertEquals(1, TestHost.findAll(TestHost.showingDialog(), AdfPhaseBreakpointIndicator.class).stream()
                   .filter(indicator -> DialogView.shown(indicator).contains(EXECUTION_POINT)).count());
    assertEquals(DialogView.executionPointHighlight(), DialogView.label(PREPARE_MODEL).getBackground());
    // The ticker shows the stopped phase's presentation name, in bold while the session is
    // stopped.
    assertEquals("Prepare Model", ticker().getText());
    assertTrue(ticker().getFont().isBold());
  }

  @Test
  void resumeMovesToTheNextStopAndTerminateLeavesBetweenPhases()
  {
    breakAt(PREPARE_MODEL, BEFORE_PHASE);
    breakAt(JSF_INVOKE_APPLICATION, AFTER_PHASE);
    debug();

    // Resume leaves the before-Prepare-Model stop and runs to the next enabled breakpoint, after
    // JSF Invoke Application.
    TestHost.edt(() -> { mDebugger.resume(); return null; });

    assertEquals(Set.of(ENABLED), DialogView.shown(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE)));
    assertEquals(Set.of(ENABLED, EXECUTION_POINT),
                 DialogView.shown(DialogView.indicator(JSF_INVOKE_APPLICATION, AFTER_PHASE)));
    assertEquals("JSF Invoke Application", ticker().getText());

    TestHost.edt(() -> { mDebugger.terminate(); return null; });

    assertEquals(Set.of(ENABLED), DialogView.shown(DialogView.indicator(JSF_INVOKE_APPLICATION, AFTER_PHASE)));
    // After terminate the execution point is gone and the ticker reads "(Between Phases)".
    assertEquals("(Between Phases)", ticker().getText());
  }

  @Test
  void theRequestsEndAfterTheLastPhaseShowsCompleted()
  {
    breakAt(JSF_RENDER_RESPONSE, AFTER_PHASE);
    debug();
    assertEquals("JSF Render Response", ticker().getText());

    TestHost.edt(() -> { mDebugger.resume(); return null; });

    // With no breakpoint after the last phase, resuming runs the request to its end, so the
    // session is no longer running.
    assertFalse(mDebugger.isRunning());
    assertEquals(Set.of(ENABLED), DialogView.shown(DialogView.indicator(JSF_RENDER_RESPONSE, AFTER_PHASE)));
    assertEquals("(Completed)", ticker().getText());
  }

  @Test
  void stepOverStopsAtTheVeryNextBoundary()
  {
    breakAt(PREPARE_MODEL, BEFORE_PHASE);
    debug();

    // Step over stops at the next boundary even with no breakpoint there. After Prepare Model then
    // shows only the execution point, with no breakpoint state.
    TestHost.edt(() -> { mDebugger.stepOver(); return null; });

    assertEquals(Set.of(ENABLED), DialogView.shown(DialogView.indicator(PREPARE_MODEL, BEFORE_PHASE)));
    assertEquals(Set.of(EXECUTION_POINT), DialogView.shown(DialogView.indicator(PREPARE_MODEL, AFTER_PHASE)));
    assertEquals("Prepare Model", ticker().getText());
  }

  @Test
  void goToOpensTheClosedDialog()
  {
    breakAt(PREPARE_MODEL, BEFORE_PHASE);
    closeDialog();
    assertNull(TestHost.showingDialog());

    // Going to a phase breakpoint reopens the closed dialog.
    TestHost.edt(() -> { mIde.goToBreakpoint(mDebugger.getBreakpoints().get(0)); return null; });

    assertNotNull(TestHost.showingDialog());
  }

  private void breakAt(AdfPhase phase, AdfPhaseBoundary boundary)
  {
    // A left press toggles, so calling breakAt twice for one boundary would remove the breakpoint
    // again.
    TestHost.press(DialogView.indicator(phase, boundary), MouseEvent.BUTTON1);
  }

  private void debug()
  {
    TestHost.edt(() -> { mDebugger.start(mIde.getContext()); return null; });
  }

  private static void closeDialog()
  {
    // Assumes the dialog is showing. If it is not, the null dereference inside TestHost.edt comes
    // back as an AssertionError.
    TestHost.edt(() -> { TestHost.showingDialog().hidePanel(); return null; });
  }

  private AdfCurrentPhaseLabel ticker()
  {
    // The ticker is the phase label in the ADF structure debugger window.
    return TestHost.find(mIde.getStructureDebuggerWindow(), AdfCurrentPhaseLabel.class);
  }
}
