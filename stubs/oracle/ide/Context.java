// Stand-in for the host IDE's Context: the workspace and project that a command works on.
package oracle.ide;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context
{
  public Context(Workspace workspace, Project project)
  {
    mWorkspace = workspace;
    mProject = project;
  }

  public Workspace getWorkspace()
  {
    return mWorkspace;
  }

  public Project getProject()
  {
    return mProject;
  }

  private final Workspace mWorkspace;
  private final Project mProject;
}
