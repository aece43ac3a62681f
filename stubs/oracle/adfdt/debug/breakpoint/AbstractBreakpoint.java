// Stand-in for the host IDE's breakpoint definition: what a new breakpoint is made from.
package oracle.adfdt.debug.breakpoint;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.runner.DebuggerBreakpoint;

public abstract class AbstractBreakpoint implements DebuggerBreakpoint
{
  public void setCanEditCondition(boolean canEditCondition)
  {
    mCanEditCondition = canEditCondition;
  }

  public boolean canEditCondition()
  {
    return mCanEditCondition;
  }

  public void setCustomTypeString(String customTypeString)
  {
    mCustomTypeString = customTypeString;
  }

  public String getCustomTypeString()
  {
    return mCustomTypeString;
  }

  public void setKind(BreakpointKind kind)
  {
    mKind = kind;
  }

  public BreakpointKind getKind()
  {
    return mKind;
  }

  public void setHiddenCondition(String hiddenCondition)
  {
    mHiddenCondition = hiddenCondition;
  }

  public String getHiddenCondition()
  {
    return mHiddenCondition;
  }

  public void setProperties(Map<String, String> properties)
  {
    mProperties = new HashMap<String, String>(properties);
  }

  public Map<String, String> getProperties()
  {
    return mProperties;
  }

  public void setCustomDescription(String customDescription)
  {
    mCustomDescription = customDescription;
  }

  public String getCustomDescription()
  {
    return mCustomDescription;
  }

  public void setScope(URL scope)
  {
    mScope = scope;
  }

  public URL getScope()
  {
    return mScope;
  }

  /** A definition is enabled; the debugger's own breakpoint keeps its state. */
  public boolean isEnabled()
  {
    return true;
  }

  private boolean mCanEditCondition = true;
  private String mCustomTypeString = null;
  private BreakpointKind mKind = null;
  private String mHiddenCondition = null;
  private Map<String, String> mProperties = new HashMap<String, String>();
  private String mCustomDescription = null;
  private URL mScope = null;
}
