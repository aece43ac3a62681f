// Stand-in for the host debugger's breakpoint interface.
package oracle.ide.runner;

import java.net.URL;
import java.util.Map;

import oracle.ide.model.Project;

public interface DebuggerBreakpoint
{
  /** In this order, so that an enabled state compares greater than a disabled one. */
  enum BreakpointState { DISABLED, ENABLED }

  enum BreakpointKind { METHOD }

  /** Which project a new breakpoint belongs to. */
  final class BreakpointScope
  {
    public BreakpointScope(Project project)
    {
      mProject = project;
    }

    public Project getProject()
    {
      return mProject;
    }

    private final Project mProject;
  }

  /** Never null. */
  Map<String, String> getProperties();

  boolean isEnabled();

  /** The URL of the project that the breakpoint belongs to, or null for every project. */
  URL getScope();

  String getHiddenCondition();

  String getCustomDescription();

  String getCustomTypeString();

  BreakpointKind getKind();
}
