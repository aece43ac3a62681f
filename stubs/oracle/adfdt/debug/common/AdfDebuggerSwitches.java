// Stand-in for the host IDE's ADF debugger switch: on unless the system property
// oracle.adfdt.debug.enabled is "false".
package oracle.adfdt.debug.common;

public final class AdfDebuggerSwitches
{
  public static AdfDebuggerSwitches getInstance()
  {
    return INSTANCE;
  }

  public boolean isEnabled()
  {
    return !"false".equals(System.getProperty("oracle.adfdt.debug.enabled"));
  }

  private static final AdfDebuggerSwitches INSTANCE = new AdfDebuggerSwitches();
}
