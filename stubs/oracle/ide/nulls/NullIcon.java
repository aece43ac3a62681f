// Stand-in for the host IDE's NullIcon: an icon of a given size that paints nothing.
package oracle.ide.nulls;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class NullIcon implements Icon
{
  public NullIcon(int width, int height)
  {
    mWidth = width;
    mHeight = height;
  }

  public void paintIcon(Component component, Graphics graphics, int x, int y) {}

  public int getIconWidth()
  {
    return mWidth;
  }

  public int getIconHeight()
  {
    return mHeight;
  }

  private final int mWidth;
  private final int mHeight;
}
