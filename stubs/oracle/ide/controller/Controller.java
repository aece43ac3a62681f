// Stand-in for the host IDE's action controller.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller
{
  /** Sets the action's state for the context; true when this controller handled it. */
  boolean update(IdeAction action, Context context);

  /** Carries the action out; true when this controller handled it. */
  boolean handleEvent(IdeAction action, Context context);
}
