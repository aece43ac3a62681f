package oracle.adfdtinternal.lifecycle;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import oracle.adfdtinternal.lifecycle.debug.breakpoint.AdfLifecycleBreakpointGhostDialog;
import oracle.ide.Ide;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerBreakpoint;

/**
 * The stand-in IDE started once per test JVM, as the program starts it; Swing work on the event
 * thread; and the components that a user sees.
 */
public final class TestHost
{
  private static Ide sIde = null;

  public static Ide start()
  {
    return edt(() -> (sIde == null) ? (sIde = Ide.start()) : sIde);
  }

  /** Ends any session and deletes every breakpoint, as a user would. */
  public static void reset()
  {
    edt(() ->
    {
      Debugger debugger = Debugger.getDebugger();
      debugger.terminate();
      for (DebuggerBreakpoint breakpoint : debugger.getBreakpoints())
      {
        debugger.deleteBreakpoint(breakpoint);
      }
      AdfLifecycleBreakpointGhostDialog dialog = showingDialog();
      if (dialog != null)
      {
        dialog.hidePanel();
      }
      return null;
    });
  }

  public static <T> T edt(Callable<T> work)
  {
    AtomicReference<T> result = new AtomicReference<T>();
    try
    {
      SwingUtilities.invokeAndWait(() ->
      {
        try
        {
          result.set(work.call());
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      });
    }
    catch (Exception e)
    {
      throw new AssertionError(e);
    }
    return result.get();
  }

  public static <T extends Component> List<T> findAll(Container root, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Component child : root.getComponents())
    {
      if (type.isInstance(child))
      {
        found.add(type.cast(child));
      }
      if (child instanceof Container)
      {
        found.addAll(findAll((Container)child, type));
      }
    }
    return found;
  }

  public static <T extends Component> T find(Container root, Class<T> type)
  {
    List<T> found = findAll(root, type);
    return found.isEmpty() ? null : found.get(0);
  }

  /** The lifecycle breakpoints dialog showing in the main window, or null. */
  public static AdfLifecycleBreakpointGhostDialog showingDialog()
  {
    for (AdfLifecycleBreakpointGhostDialog dialog :
         findAll(Ide.getMainWindow().getLayeredPane(), AdfLifecycleBreakpointGhostDialog.class))
    {
      if (dialog.isShowing())
      {
        return dialog;
      }
    }
    return null;
  }

  /** A mouse press on the component with the button (MouseEvent.BUTTON1 or BUTTON3). */
  public static void press(Component component, int button)
  {
    edt(() ->
    {
      int modifiers = (button == MouseEvent.BUTTON3) ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
      component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                             modifiers, 4, 4, 1, false, button));
      return null;
    });
  }

  private TestHost() {}
}
