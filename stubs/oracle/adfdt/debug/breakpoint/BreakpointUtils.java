// Stand-in for the host IDE's breakpoint helpers: scopes, placeholder icons, tool tips and the
// host's highlight colours.
package oracle.adfdt.debug.breakpoint;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.ide.runner.DebuggerBreakpoint.BreakpointScope;
import oracle.ide.runner.DebuggerBreakpoint.BreakpointState;

public final class BreakpointUtils
{
  private BreakpointUtils() {}

  /** The URL of the scope's project. */
  public static URL resolveBreakpointScope(BreakpointScope scope)
  {
    return ((scope == null) || (scope.getProject() == null)) ? null : scope.getProject().getURL();
  }

  /** A placeholder for the host's art: a filled dot when enabled, a ring when disabled. */
  public static Icon resolveBreakpointIcon(BreakpointState state)
  {
    return (state == BreakpointState.ENABLED) ? ENABLED_ICON : DISABLED_ICON;
  }

  public static String resolveBreakpointToolTipText(BreakpointState state)
  {
    return (state == BreakpointState.ENABLED) ? "Enabled Breakpoint" : "Disabled Breakpoint";
  }

  public static String resolveExecutionPointToolTipText()
  {
    return "Execution Point";
  }

  public static void highlightForExecutionPoint(JComponent component)
  {
    component.setBackground(EXECUTION_POINT_COLOR);
  }

  /** Null: back to the component's normal background. */
  public static void highlightForBreakpoint(JComponent component, BreakpointState state)
  {
    component.setBackground((state == null) ? null :
                            (state == BreakpointState.ENABLED) ? ENABLED_COLOR : DISABLED_COLOR);
  }

  private static Icon dot(boolean filled)
  {
    return new Icon()
    {
      public void paintIcon(Component c, Graphics g, int x, int y)
      {
        g.setColor(Color.red);
        if (filled)
        {
          g.fillOval(x, y + 1, 8, 8);
        }
        else
        {
          g.drawOval(x, y + 1, 7, 7);
        }
      }

      public int getIconWidth()
      {
        return 9;
      }

      public int getIconHeight()
      {
        return 11;
      }
    };
  }

  private static final Icon ENABLED_ICON = dot(true);
  private static final Icon DISABLED_ICON = dot(false);

  private static final Color EXECUTION_POINT_COLOR = new Color(0xc6, 0xe2, 0xff);
  private static final Color ENABLED_COLOR = new Color(0xff, 0xc8, 0xc8);
  private static final Color DISABLED_COLOR = new Color(0xe0, 0xe0, 0xe0);
}
