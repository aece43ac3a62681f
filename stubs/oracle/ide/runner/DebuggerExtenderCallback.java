// Stand-in for the host debugger's callback: what an extender may ask of the debugger.
package oracle.ide.runner;

public final class DebuggerExtenderCallback
{
  DebuggerExtenderCallback(Debugger debugger, DebuggerExtender extender)
  {
    mDebugger = debugger;
    mExtender = extender;
  }

  /** The host's New Breakpoint command offers the type and hands it to this extender. */
  public void registerCustomBreakpointType(String type,
                                           DebuggerBreakpoint.BreakpointKind kind,
                                           DebuggerBreakpoint template)
  {
    mDebugger.registerCustomBreakpointType(type, mExtender);
  }

  public DebuggerBreakpoint addBreakpoint(DebuggerBreakpoint definition)
  {
    return mDebugger.addBreakpoint(mExtender, definition);
  }

  public boolean deleteBreakpoint(DebuggerBreakpoint breakpoint)
  {
    return mDebugger.deleteBreakpoint(breakpoint);
  }

  public boolean setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enabled)
  {
    return mDebugger.setEnableBreakpoint(breakpoint, enabled);
  }

  public DebuggerBreakpoint.BreakpointState getBreakpointState(DebuggerBreakpoint breakpoint)
  {
    return Debugger.stateOf(breakpoint);
  }

  public DebuggerBreakpoint.BreakpointScope getDefaultBreakpointScope()
  {
    return new DebuggerBreakpoint.BreakpointScope(mDebugger.getProject());
  }

  private final Debugger mDebugger;
  private final DebuggerExtender mExtender;
}
