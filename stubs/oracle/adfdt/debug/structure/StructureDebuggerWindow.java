// Stand-in for the host's ADF structure debugger window: its toolbar holds the toolbar components
// of every registered content provider, which it refreshes while the debuggee is stopped.
package oracle.adfdt.debug.structure;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerEvaluator;

public class StructureDebuggerWindow extends JPanel
{
  public StructureDebuggerWindow(Context context)
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createTitledBorder("ADF Structure"));
    for (StructureContentProvider provider : StructureContentManager.getInstance().getContentProviders())
    {
      StructureContentControls controls = provider.createControls(this);
      mControls.add(controls);
      for (Component component : controls.getToolbarComponents())
      {
        mToolbar.add(component);
      }
    }
    add(mToolbar, BorderLayout.NORTH);
    Debugger.getDebugger().addChangeListener(e -> refresh());
    setContext(context);
  }

  public Context getContext()
  {
    return mContext;
  }

  /** Updates the toolbar's actions for the new context through their controllers. */
  public void setContext(Context context)
  {
    mContext = context;
    for (Component component : mToolbar.getComponents())
    {
      if ((component instanceof AbstractButton) && (((AbstractButton)component).getAction() instanceof IdeAction))
      {
        ((IdeAction)((AbstractButton)component).getAction()).update(context);
      }
    }
  }

  private void refresh()
  {
    DebuggerEvaluator evaluator = Debugger.getDebugger().getEvaluator();
    if (evaluator != null)
    {
      for (StructureContentControls controls : mControls)
      {
        controls.refreshToolbarComponents(mContext, evaluator);
      }
    }
  }

  private final JPanel mToolbar = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private final List<StructureContentControls> mControls = new ArrayList<StructureContentControls>();
  private Context mContext = null;
}
