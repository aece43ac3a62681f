// Stand-in for the host debugger's extender: what the debugger asks of an extension that owns
// custom breakpoints.
package oracle.ide.runner;

import javax.swing.event.ChangeListener;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public interface DebuggerExtender
{
  void newDebugSession(Context context);

  boolean canCreateCustomBreakpoint(String breakpointType, Workspace workspace, Project project);

  DebuggerBreakpointPanel getCustomBreakpointPanel(String breakpointType,
                                                   DebuggerBreakpoint debuggerBreakpoint,
                                                   ChangeListener changeListener);

  void breakpointAdded(DebuggerBreakpoint debuggerBreakpoint);

  void breakpointInScope(DebuggerBreakpoint debuggerBreakpoint);

  void breakpointChanged(DebuggerBreakpoint debuggerBreakpoint, DebuggerBreakpoint.BreakpointState newState);

  void updateBreakpointIcon(DebuggerBreakpoint debuggerBreakpoint);

  void breakpointOutOfScope(DebuggerBreakpoint debuggerBreakpoint);

  void breakpointDeleted(DebuggerBreakpoint debuggerBreakpoint);

  void temporaryBreakpointSet(Context context, DebuggerBreakpoint debuggerExecutionPoint);

  boolean breakpointsEqual(DebuggerBreakpoint breakpoint1, DebuggerBreakpoint breakpoint2);

  boolean canShowBreakpointLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint);

  boolean showBreakpointLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint);

  void debuggeeStoppedAtBreakpoint(Context context, DebuggerBreakpoint debuggerExecutionPoint);

  boolean canShowIPLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint);

  boolean showIPLocation(Context context, DebuggerBreakpoint debuggerExecutionPoint);

  void setEvaluator(Context context, DebuggerEvaluator evaluator);

  boolean canStepOver(Context context, DebuggerBreakpoint debuggerExecutionPoint);

  DebuggerBreakpoint stepOver(Context context, DebuggerBreakpoint debuggerExecutionPoint);
}
