/*
 * Opens the lifecycle dialog, builds a phase breakpoint panel and looks in the structure debugger
 * window. It then checks that each expected text, taken from the subclass's bundles, appears on
 * some label, button or text component there. Subclasses set the default locale and supply the
 * matching bundles.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import oracle.adfdtinternal.lifecycle.TestHost;
import oracle.adfdtinternal.lifecycle.resources.AdfLifecycleLrb;
import oracle.ide.Ide;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerBreakpointPanel;
import oracle.ide.util.ArrayResourceBundle;

/** The dialog, the breakpoint panel, the ticker and the action label read in the default locale. */
abstract class LocaleTextsCheck
{
  /**
   * The debug bundle, read by index with getStringImpl.
   */
  abstract ArrayResourceBundle debugTexts();

  /**
   * The lifecycle bundle, read by key.
   */
  abstract ResourceBundle lifecycleTexts();

  @Test
  void dialogPanelTickerAndActionLabelReadInTheLocale()
  {
    Ide ide = TestHost.start();
    ArrayResourceBundle texts = debugTexts();

    AdfLifecycleBreakpointGhostDialog dialog = DialogView.open();
    // Entry 2 of the debug bundle serves both as the key into the debugger's custom breakpoint
    // types and as the type passed to the extender.
    DebuggerBreakpointPanel panel = TestHost.edt(() ->
      Debugger.getDebugger().getCustomBreakpointTypes().get(texts.getStringImpl(2))
        .getCustomBreakpointPanel(texts.getStringImpl(2), null, null));

    // The dialog's parent is searched, so texts around the dialog itself count too.
    assertShows(dialog.getParent(), texts.getStringImpl(0), texts.getStringImpl(1));
    assertShows(panel.getPanel(), texts.getStringImpl(9), texts.getStringImpl(10), texts.getStringImpl(11));
    assertShows(ide.getStructureDebuggerWindow(), texts.getStringImpl(12), texts.getStringImpl(15),
                lifecycleTexts().getString(AdfLifecycleLrb.ADF_LIFECYCLE_BREAKPOINTS_ACTION_LABEL));
  }

  /**
   * Gathers the text of every JLabel, AbstractButton and JTextComponent under the container and
   * ignores all other components. Extra texts are allowed, and the failure message is built only
   * when a text is missing.
   */
  private static void assertShows(Container container, String... expected)
  {
    Set<String> shown = new HashSet<String>();
    for (Component component : TestHost.findAll(container, Component.class))
    {
      if (component instanceof JLabel)
      {
        shown.add(((JLabel)component).getText());
      }
      else if (component instanceof AbstractButton)
      {
        shown.add(((AbstractButton)component).getText());
      }
      else if (component instanceof JTextComponent)
      {
        shown.add(((JTextComponent)component).getText());
      }
    }
    assertTrue(shown.containsAll(List.of(expected)), () -> shown + " lacks one of " + List.of(expected));
  }
}
