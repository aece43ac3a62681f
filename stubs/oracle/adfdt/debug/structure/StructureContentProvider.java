// Stand-in for the host's ADF structure window content provider: it gets the debugger's events.
package oracle.adfdt.debug.structure;

import oracle.ide.runner.DebuggerListener;

public interface StructureContentProvider extends DebuggerListener
{
  StructureContentControls createControls(StructureDebuggerWindow structureWindow);
}
