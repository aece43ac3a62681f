// Stand-in for the host IDE's project: its URL and whether it is an ADF project.
package oracle.ide.model;

import java.net.URL;

public class Project
{
  public Project(URL url, boolean adfProject)
  {
    mURL = url;
    mAdfProject = adfProject;
  }

  public URL getURL()
  {
    return mURL;
  }

  public boolean isAdfProject()
  {
    return mAdfProject;
  }

  private final URL mURL;
  private final boolean mAdfProject;
}
