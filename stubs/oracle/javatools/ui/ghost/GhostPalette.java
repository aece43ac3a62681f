// Stand-in for the host IDE's ghost palette: a panel shown floating in a window's layered pane,
// under a title bar that moves it and closes it.
package oracle.javatools.ui.ghost;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public class GhostPalette extends JPanel
{
  public GhostPalette()
  {
    mTitleBar.add(mTitleLabel, BorderLayout.CENTER);
    mTitleBar.add(mCloseButton, BorderLayout.EAST);
    mCloseButton.setMargin(new Insets(0, 4, 0, 4));
    mCloseButton.addActionListener(e -> hidePanel());
    mFrame.add(mTitleBar, BorderLayout.NORTH);
    mFrame.setBorder(BorderFactory.createLineBorder(Color.darkGray));

    MouseAdapter mover = new MouseAdapter()
    {
      @Override
      public void mousePressed(MouseEvent e)
      {
        mDragStart = e.getPoint();
      }

      @Override
      public void mouseDragged(MouseEvent e)
      {
        if (mMovable && mDragStart != null)
        {
          Point location = mFrame.getLocation();
          mFrame.setLocation(location.x + e.getX() - mDragStart.x, location.y + e.getY() - mDragStart.y);
        }
      }
    };
    mTitleBar.addMouseListener(mover);
    mTitleBar.addMouseMotionListener(mover);
  }

  public void setTitle(String title)
  {
    mTitleLabel.setText(title);
  }

  public void setCloseVisible(boolean closeVisible)
  {
    mCloseButton.setVisible(closeVisible);
  }

  public void setHideOnLoseFocus(boolean hideOnLoseFocus)
  {
    // The stand-in palette stays until it is closed, whatever has the focus.
  }

  public void setLook(UIConstants.Look look)
  {
    mLook = look;
  }

  public void setMovable(boolean movable)
  {
    mMovable = movable;
  }

  public void setReceivesFocus(boolean receivesFocus)
  {
    setFocusable(receivesFocus);
  }

  public void setResizable(boolean resizable)
  {
    // The stand-in has no resize handles; a palette keeps its packed size either way.
  }

  public void setOwningComponent(JComponent owningComponent)
  {
    // The stand-in palette does not follow its owner: show places it.
  }

  public void pack()
  {
    setSize(getPreferredSize());
  }

  /**
   * Adds the palette to the pane's palette layer at its packed size: at a place of its own when
   * positionInLayer, else where it was located.
   */
  public void show(JLayeredPane layeredPane, boolean positionInLayer, boolean animate)
  {
    Point location = getLocation();
    mFrame.add(this, BorderLayout.CENTER);
    if (mLook == UIConstants.Look.DARK)
    {
      convert(mFrame);
    }
    layeredPane.add(mFrame, JLayeredPane.PALETTE_LAYER);
    // Twice: wrapping text knows its height only once it has its width.
    for (int pass = 0; pass < 2; pass++)
    {
      mFrame.setSize(mFrame.getPreferredSize());
      mFrame.validate();
    }
    if (positionInLayer)
    {
      location = new Point(Math.max(0, layeredPane.getWidth() - mFrame.getWidth() - 16), 48);
    }
    mFrame.setLocation(location);
    fadeInOut(true);
    layeredPane.revalidate();
    layeredPane.repaint();
  }

  /** The stand-in does not animate: fading in shows the palette, fading out hides it. */
  public void fadeInOut(boolean fadeIn)
  {
    mFrame.setVisible(fadeIn);
  }

  public void hidePanel()
  {
    Container parent = mFrame.getParent();
    if (parent != null)
    {
      parent.remove(mFrame);
      parent.repaint();
    }
  }

  // The dark look recolours every component but those that veto it.
  private static void convert(Component component)
  {
    if (component instanceof JButton)
    {
      return;
    }
    JComponent jComponent = (component instanceof JComponent) ? (JComponent)component : null;
    if (jComponent == null || jComponent.getClientProperty(UIConstants.VETO_CONVERSION) == null)
    {
      component.setBackground(Color.darkGray);
      component.setForeground(Color.white);
    }
    if (jComponent != null && jComponent.getClientProperty(UIConstants.VETO_HIERARCHY_CONVERSION) != null)
    {
      return;
    }
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        convert(child);
      }
    }
  }

  private final JPanel mFrame = new JPanel(new BorderLayout());
  private final JPanel mTitleBar = new JPanel(new BorderLayout());
  private final JLabel mTitleLabel = new JLabel();
  private final JButton mCloseButton = new JButton("x");

  private UIConstants.Look mLook = null;
  private boolean mMovable = false;
  private Point mDragStart = null;
}
