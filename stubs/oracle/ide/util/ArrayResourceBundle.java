// Stand-in for the host IDE's ArrayResourceBundle: a bundle whose keys are the indexes of its contents.
package oracle.ide.util;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Maps each decimal key to that index of getContents, giving null for non-numeric or out-of-range
 * keys; the Impl getters take the index directly and convert the stored value.
 */
public abstract class ArrayResourceBundle extends ResourceBundle
{
  // Read at look-up time only: a bundle may be made while its static contents is still null.
  protected abstract Object[] getContents();

  @Override
  protected Object handleGetObject(String key)
  {
    try
    {
      int index = Integer.parseInt(key);
      Object[] contents = getContents();
      return (index >= 0 && index < contents.length) ? contents[index] : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  @Override
  public Enumeration<String> getKeys()
  {
    Vector<String> keys = new Vector<String>();
    for (int i = 0; i < getContents().length; i++)
    {
      keys.add(String.valueOf(i));
    }
    return keys.elements();
  }

  public String getStringImpl(int key)
  {
    return (String)getContents()[key];
  }

  public char getCharImpl(int key)
  {
    Object value = getContents()[key];
    return (value instanceof Character) ? (Character)value : value.toString().charAt(0);
  }

  public Integer getIntegerImpl(int key)
  {
    Object value = getContents()[key];
    return (value instanceof Integer) ? (Integer)value : Integer.valueOf(value.toString());
  }

  public String formatImpl(int key, Object[] args)
  {
    return MessageFormat.format(getStringImpl(key), args);
  }

  public String formatImpl(int key, Object arg1)
  {
    return formatImpl(key, new Object[] { arg1 });
  }

  public String formatImpl(int key, Object arg1, Object arg2)
  {
    return formatImpl(key, new Object[] { arg1, arg2 });
  }

  public String formatImpl(int key, Object arg1, Object arg2, Object arg3)
  {
    return formatImpl(key, new Object[] { arg1, arg2, arg3 });
  }
}
