// Stand-in for the host debugger's DebuggeeData: a value read from the debuggee.
package oracle.ide.runner;

public final class DebuggeeData
{
  public DebuggeeData(Object value)
  {
    mValue = value;
  }

  public Object getValue()
  {
    return mValue;
  }

  private final Object mValue;
}
