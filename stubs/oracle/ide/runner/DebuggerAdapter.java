// Stand-in for the host debugger's listener adapter: does nothing.
package oracle.ide.runner;

public class DebuggerAdapter implements DebuggerListener
{
  public void debuggerResuming(DebuggerEvent event) {}

  public void debuggerFinished(DebuggerEvent event) {}
}
