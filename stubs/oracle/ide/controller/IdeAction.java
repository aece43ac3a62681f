// Stand-in for the host IDE's action: a Swing action whose controllers decide its state and
// carry it out. The IDE registers the actions that extension manifests declare.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;

import oracle.ide.Context;

public class IdeAction extends AbstractAction
{
  /** The registered action with the id, or null. */
  public static IdeAction find(String id)
  {
    return sRegistry.get(id);
  }

  public static IdeAction register(String id, String name)
  {
    IdeAction action = new IdeAction(id, name);
    sRegistry.put(id, action);
    return action;
  }

  private IdeAction(String id, String name)
  {
    super(name);
    mId = id;
  }

  public String getId()
  {
    return mId;
  }

  /** A copy of this action for one window, with controllers of its own. */
  public IdeAction newLocalAction(Object owner)
  {
    return new IdeAction(mId, (String)getValue(NAME));
  }

  public void addController(Controller controller)
  {
    mControllers.add(controller);
  }

  /** Asks the controllers to set the action's state for the context. */
  public void update(Context context)
  {
    mContext = context;
    for (Controller controller : mControllers)
    {
      if (controller.update(this, context))
      {
        return;
      }
    }
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    for (Controller controller : mControllers)
    {
      if (controller.handleEvent(this, mContext))
      {
        return;
      }
    }
  }

  private static final Map<String, IdeAction> sRegistry = new ConcurrentHashMap<String, IdeAction>();

  private final String mId;
  private final List<Controller> mControllers = new CopyOnWriteArrayList<Controller>();
  private Context mContext = null;
}
