// Stand-in for the host IDE's help system. The help content is the host's and absent: showing
// help opens a window, which does not block, that names the topic id.
package oracle.ide.help;

import java.awt.Component;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public final class HelpSystem
{
  public static HelpSystem getHelpSystem()
  {
    return INSTANCE;
  }

  public void registerTopic(JComponent component, String topicId)
  {
    mTopics.put(component, topicId);
  }

  /** Shows the topic of the component or of its nearest ancestor that has one. */
  public void showHelp(Component component)
  {
    String topicId = null;
    for (Component c = component; c != null && topicId == null; c = c.getParent())
    {
      topicId = mTopics.get(c);
    }

    JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(component), "Help");
    dialog.add(new JLabel(topicId));
    dialog.pack();
    dialog.setVisible(true);
  }

  private final Map<Component, String> mTopics = new WeakHashMap<Component, String>();

  private static final HelpSystem INSTANCE = new HelpSystem();
}
