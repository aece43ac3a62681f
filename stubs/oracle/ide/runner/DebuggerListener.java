// Stand-in for the host debugger's listener.
package oracle.ide.runner;

public interface DebuggerListener
{
  void debuggerResuming(DebuggerEvent event);

  void debuggerFinished(DebuggerEvent event);
}
