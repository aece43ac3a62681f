// Stand-in for the host IDE's workspace, which holds the projects.
package oracle.ide.model;

public class Workspace
{
}
