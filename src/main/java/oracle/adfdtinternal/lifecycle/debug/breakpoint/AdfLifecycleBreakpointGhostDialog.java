package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ghost.GhostPalette;
import oracle.javatools.ui.ghost.UIConstants;

/**
 * A ghost dialog that displays the ADF Lifecycle Breakpoint Panel.
 *
 * NOTE: People should use getInstance to retrieve the current instance.
 */
public final class AdfLifecycleBreakpointGhostDialog extends GhostPalette {
  private static final String TITLE =
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_LIFECYCLE_BREAKPOINT_GHOST_DIALOG_TITLE);

  private static final String HINT =
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_LIFECYCLE_BREAKPOINT_GHOST_DIALOG_HINT);

  private static final String HELP_BUTTON_TOOL_TIP_TEXT =
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.HELP_BUTTON_TOOL_TIP_TEXT);
  private static final String HELP_TOPIC = "f1_adf_debug_lifecycle_breakpoints_html";

  /**
   * Retrieves an instance of this dilog.
   *
   * @return an instance of this dialog.
   */
  public static AdfLifecycleBreakpointGhostDialog getInstance() {
    return getInstance(false);
  }

  /**
   * Retrieves an instance of this dialog.  If reuse is false and this method
   * was invoked during the debugging session another instance will be
   * returned.
   *
   * @param reuse if true, the current instance of the dialog that is currently
   *              spawned will be returned (if there is one); otherwise,
   *              a new instance will be returned.
   * @return an instance of this dialog.
   */
  public static AdfLifecycleBreakpointGhostDialog getInstance(boolean reuse) {
    // Only a showing instance counts here: with reuse it is returned as is, otherwise it is faded
    // out and hidden before being replaced. An instance that is not showing is dropped without
    // either step.
    if ((sInstance != null) && sInstance.isShowing()) {
      if (reuse) {
        return sInstance;
      }

      // fade out and hide the panel.
      sInstance.fadeInOut(false);
      sInstance.hidePanel();
    }

    // Every call that reaches here builds a fresh dialog, and with it a new panel and indicators
    // over the shared model.
    sInstance = new AdfLifecycleBreakpointGhostDialog();

    return sInstance;
  }

  //// <editor-fold defaultstate="collapsed" desc="Private methods">
  private AdfLifecycleBreakpointGhostDialog() {
    setTitle(TITLE);
    setCloseVisible(true);
    setHideOnLoseFocus(false);
    setLook(UIConstants.Look.DARK);
    setMovable(true);

    setReceivesFocus(true);
    setResizable(false);

    MultiLineLabel hintLabel = new MultiLineLabel(HINT);
    hintLabel.setOpaque(false);
    hintLabel.setBorder(new EmptyBorder(0, 4, 5, 4));

    AdfLifecycleBreakpointModel lifecycleBreakpointModel =
      AdfLifecycleBreakpointModel.getInstance();

    JPanel lifecycleBreakpointPanel =
      new AdfLifecycleBreakpointPanel(lifecycleBreakpointModel);
    lifecycleBreakpointPanel.setOpaque(true);
    // The panel keeps its opaque text-area background, and both vetoes keep the palette's DARK
    // look from converting this panel or its children.
    lifecycleBreakpointPanel.setBackground(
      UIManager.getColor("TextArea.background"));
    lifecycleBreakpointPanel.putClientProperty(UIConstants.VETO_CONVERSION,
                                               Boolean.TRUE);
    lifecycleBreakpointPanel.putClientProperty(UIConstants.VETO_HIERARCHY_CONVERSION,
                                               Boolean.TRUE);

    HelpSystem helpSystem = HelpSystem.getHelpSystem();

    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

    // Without a help system no topic is registered and no help button is made, but the empty
    // button panel is still added at the bottom.
    if (helpSystem != null) {
      helpSystem.registerTopic(this, HELP_TOPIC);

      JButton helpButton = new JButton(OracleIcons.getIcon("help.png"));
      helpButton.setToolTipText(HELP_BUTTON_TOOL_TIP_TEXT);
      helpButton.setMargin(new Insets(2, 1, 0, 0));
      helpButton.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent actionEvent) {
            helpSystem.showHelp(AdfLifecycleBreakpointGhostDialog.this);
          }
        });

      buttonPanel.add(helpButton);
    }

    setLayout(new BorderLayout());
    add(hintLabel, BorderLayout.NORTH);
    add(lifecycleBreakpointPanel, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);

    // Resizing is off, so the size packed here is the size shown.
    pack();
  }
  //// </editor-fold>

  public void show(JComponent owningComponent, int xOffset, int yOffset) {
    JLayeredPane layeredPane;
    // A non-null owner must sit inside a JFrame, because its window is cast to JFrame to reach the
    // layered pane. A null owner falls back to the IDE main window.
    if (owningComponent != null) {
      setOwningComponent(owningComponent);

      JFrame frameForOwningComponent =
        (JFrame)SwingUtilities.windowForComponent(owningComponent);

      layeredPane = frameForOwningComponent.getLayeredPane();
    } else {
      setOwningComponent(null);

      layeredPane = Ide.getMainWindow().getLayeredPane();
    }

    if (owningComponent != null) {
      // The owner must be showing to have a screen location. Example: an owner at screen (300,
      // 200) with offsets (10, 20) gives (310, 220), and if the layered pane's origin is at screen
      // (100, 50) the dialog goes at (210, 170).
      Point location = owningComponent.getLocationOnScreen();

      location.x += xOffset;
      location.y += yOffset;

      SwingUtilities.convertPointFromScreen(location, layeredPane);

      setLocation(location);
    }

    // No location is set when there is no owner, and that is the only case that passes
    // positionInLayer as true.
    boolean positionInLayer = (owningComponent == null);

    show(layeredPane, positionInLayer, true);
  }

  //// <editor-fold defaultstate="collapsed" desc="Private properties">
  private static AdfLifecycleBreakpointGhostDialog sInstance = null;
  //// </editor-fold>
}
