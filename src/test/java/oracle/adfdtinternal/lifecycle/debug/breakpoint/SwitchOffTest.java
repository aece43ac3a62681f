/*
 * Turns the ADF debugger switch off and checks that the started IDE has no extender, no custom
 * breakpoint type, no structure content provider and no ticker in the structure debugger window.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdtinternal.lifecycle.TestHost;
import oracle.ide.Ide;
import oracle.ide.runner.Debugger;

/** With the ADF debugger switch off the addin registers nothing. */
class SwitchOffTest
{
  @BeforeAll
  static void switchOff()
  {
    // Set in @BeforeAll, so the property is in place before the test calls TestHost.start.
    System.setProperty("oracle.adfdt.debug.enabled", "false");
  }

  @Test
  void noRegistrationsWithTheSwitchOff()
  {
    Ide ide = TestHost.start();

    assertTrue(Debugger.getDebugger().getExtenders().isEmpty());
    assertTrue(Debugger.getDebugger().getCustomBreakpointTypes().isEmpty());
    assertTrue(StructureContentManager.getInstance().getContentProviders().isEmpty());
    assertNull(TestHost.find(ide.getStructureDebuggerWindow(), AdfPhaseBreakpointTicker.class));
  }
}
