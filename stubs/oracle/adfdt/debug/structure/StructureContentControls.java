// Stand-in for the host's ADF structure window controls of one content provider.
package oracle.adfdt.debug.structure;

import java.awt.Component;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.runner.DebuggerEvaluator;

public interface StructureContentControls
{
  List<Component> getToolbarComponents();

  /** Called at each stop of the debuggee, with the evaluator of that stop. */
  void refreshToolbarComponents(Context context, DebuggerEvaluator evaluator);
}
