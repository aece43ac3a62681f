// Stand-in for the host debugger's event.
package oracle.ide.runner;

import java.util.EventObject;

public class DebuggerEvent extends EventObject
{
  public DebuggerEvent(Debugger debugger)
  {
    super(debugger);
  }
}
