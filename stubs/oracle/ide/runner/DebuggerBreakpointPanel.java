// Stand-in for the host debugger's custom breakpoint panel, shown in its breakpoint dialog.
package oracle.ide.runner;

import javax.swing.JPanel;

public interface DebuggerBreakpointPanel
{
  JPanel getPanel();

  /** Null when OK may close the dialog, else the message that says why not. */
  String canOk();

  /** True keeps the dialog open. */
  boolean veto();

  /** The breakpoint definition that the dialog gives. */
  DebuggerBreakpoint onOk();
}
