// Stand-in for the host IDE's border factory.
package oracle.javatools.border;

import java.awt.Color;

import javax.swing.border.Border;
import javax.swing.border.MatteBorder;

public final class JavatoolsBorderFactory
{
  private JavatoolsBorderFactory() {}

  /** One-pixel lines on the left and on the right. */
  public static Border createLeftRightBorder(Color color)
  {
    return new MatteBorder(0, 1, 0, 1, color);
  }
}
