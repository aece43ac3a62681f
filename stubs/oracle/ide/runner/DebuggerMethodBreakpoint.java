// Stand-in for the host debugger's method breakpoint: stops when the named method is entered.
package oracle.ide.runner;

public interface DebuggerMethodBreakpoint extends DebuggerBreakpoint
{
  /** The class and method, as in pkg.Class.method. */
  String getMethodName();
}
