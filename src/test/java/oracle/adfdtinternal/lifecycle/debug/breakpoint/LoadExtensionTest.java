/*
 * Starts the IDE with standard output captured, then checks what the addin registered: its startup
 * line, the lifecycle breakpoints action, the debugger extender and breakpoint type, the model's
 * scope for new breakpoints, the structure content provider, and the ticker and tool button.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;

import javax.swing.Action;

import org.junit.jupiter.api.Test;

import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdtinternal.lifecycle.TestHost;
import oracle.adfdtinternal.lifecycle.debug.structure.AdfLifecycleDebugStructureContentProvider;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToolButton;
import oracle.ide.runner.Debugger;

/** The IDE loads the extension from its manifest and the addin joins it to the debugger. */
class LoadExtensionTest
{
  @Test
  void startLoadsTheExtensionAndRegistersItWithTheDebugger()
  {
    // Output is captured only around the start call and restored in finally, even if start throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    Ide ide;
    try
    {
      ide = TestHost.start();
    }
    finally
    {
      System.setOut(out);
    }

    // The printed line joins the bundle's EXTENSION_NAME and EXTENSION_OWNER values, "ADF
    // Lifecycle Design Time" and "Oracle", as "name (owner)".
    assertTrue(printed.toString().contains("ADF Lifecycle Design Time (Oracle)"));
    // The action's name is the bundle's ADF_LIFECYCLE_BREAKPOINTS_ACTION_LABEL value.
    assertEquals("ADF Lifecycle Breakpoints...",
                 IdeAction.find("oracle.adfdt.lifecycle.AdfLifecycleBreakpoints").getValue(Action.NAME));
    // Exactly one extender is registered, and it is the lifecycle breakpoint extender.
    assertEquals(1, Debugger.getDebugger().getExtenders().size());
    assertInstanceOf(AdfLifecycleBreakpointDebuggerExtender.class, Debugger.getDebugger().getExtenders().get(0));
    assertEquals(Set.of("ADF Lifecycle Phase Breakpoint"), Debugger.getDebugger().getCustomBreakpointTypes().keySet());
    // New phase breakpoints are scoped to the URL of the context's project.
    assertEquals(ide.getContext().getProject().getURL(),
                 AdfLifecycleBreakpointModel.getInstance().getNewPhaseBreakpointScope());
    assertInstanceOf(AdfLifecycleDebugStructureContentProvider.class,
                     StructureContentManager.getInstance().getContentProviders().get(0));
    // Both the ticker and a tool button were added to the structure debugger window.
    assertNotNull(TestHost.find(ide.getStructureDebuggerWindow(), AdfPhaseBreakpointTicker.class));
    assertNotNull(TestHost.find(ide.getStructureDebuggerWindow(), ToolButton.class));
  }
}
