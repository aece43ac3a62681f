// Stand-in for the host IDE's breakpoint decorator: wraps a breakpoint and answers from it.
package oracle.adfdt.debug.breakpoint;

import java.net.URL;
import java.util.Map;

import oracle.ide.runner.DebuggerBreakpoint;

public class DebuggerBreakpointDecorator implements DebuggerBreakpoint
{
  public DebuggerBreakpointDecorator(DebuggerBreakpoint decorated)
  {
    mDecorated = decorated;
  }

  public DebuggerBreakpoint asDebuggerBreakpoint()
  {
    return mDecorated;
  }

  public Map<String, String> getProperties()
  {
    return mDecorated.getProperties();
  }

  public boolean isEnabled()
  {
    return mDecorated.isEnabled();
  }

  public URL getScope()
  {
    return mDecorated.getScope();
  }

  public String getHiddenCondition()
  {
    return mDecorated.getHiddenCondition();
  }

  public String getCustomDescription()
  {
    return mDecorated.getCustomDescription();
  }

  public String getCustomTypeString()
  {
    return mDecorated.getCustomTypeString();
  }

  public BreakpointKind getKind()
  {
    return mDecorated.getKind();
  }

  /** Two decorators are equal when they wrap equal breakpoints. */
  @Override
  public boolean equals(Object other)
  {
    return (other instanceof DebuggerBreakpointDecorator) &&
      mDecorated.equals(((DebuggerBreakpointDecorator)other).mDecorated);
  }

  @Override
  public int hashCode()
  {
    return mDecorated.hashCode();
  }

  private final DebuggerBreakpoint mDecorated;
}
