/*
 * Builds a grid with one row per AdfPhase in enum declaration order, each row holding a
 * before-phase breakpoint indicator, a phase label and an after-phase breakpoint indicator. All
 * three components of every row share the model passed in, so they read and change the same
 * breakpoint state.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.javatools.border.JavatoolsBorderFactory;

/**
 * A panel holding each ADF Lifecycle phase in ADF Faces, their corresponding
 * breakpoint indicators, and behavior to toggle breakpoints on and off.
 */
class AdfLifecycleBreakpointPanel extends JPanel {

  //// <editor-fold defaultstate="collapsed" desc="Package-private methods">
  AdfLifecycleBreakpointPanel(AdfLifecycleBreakpointModel lifecycleBreakpointModel) {
    mLifecycleBreakpointModel = lifecycleBreakpointModel;

    setLayout(new GridBagLayout());
    // One constraints object is reused for every add. GridBagLayout keeps its own copy on add, so
    // each column resets every field that differs before adding.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    // Every cell has the same horizontal weight, so extra width is split evenly across the three
    // columns.
    gbc.weightx = 0.1;
    gbc.ipadx = 0;

    AdfPhase[] phases = AdfPhase.values();

    for (int i = 0; i < phases.length; i++) {
      // The row index equals the phase's position in values(), so the rows follow the lifecycle
      // order.
      gbc.gridy = i;

      AdfPhaseBreakpointIndicator beforePhaseBreakpointIndicator =
        new AdfPhaseBreakpointIndicator(lifecycleBreakpointModel,
                                        AdfPhaseBoundary.BEFORE_PHASE);
      beforePhaseBreakpointIndicator.setPhase(phases[i]);
      gbc.gridx = 0;
      gbc.weighty = 0.1;
      gbc.anchor = GridBagConstraints.LINE_START;
      gbc.ipady = 0;
      gbc.insets.set(0, 2, 0, 2);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      add(beforePhaseBreakpointIndicator, gbc);

      AdfPhaseLabel phaseLabel =
        new AdfPhaseLabel(lifecycleBreakpointModel);
      phaseLabel.setBorder(GUTTER_BORDER);
      phaseLabel.setPhase(phases[i]);
      gbc.gridx = 1;
      // GridBagLayout gives a row the largest vertical weight among its cells, so the label's 1.0
      // sets every row's weight and extra height is shared evenly between rows.
      gbc.weighty = 1.0;
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.ipady = 1;
      gbc.insets.set(0, 0, 0, 0);
      // The label fills its whole cell, so its gutter lines run the full row height between the
      // indicator columns.
      gbc.fill = GridBagConstraints.BOTH;
      add(phaseLabel, gbc);

      AdfPhaseBreakpointIndicator afterPhaseBreakpointIndicator =
        new AdfPhaseBreakpointIndicator(lifecycleBreakpointModel,
                                        AdfPhaseBoundary.AFTER_PHASE);
      afterPhaseBreakpointIndicator.setPhase(phases[i]);
      gbc.gridx = 2;
      gbc.weighty = 0.1;
      gbc.anchor = GridBagConstraints.LINE_END;
      gbc.ipady = 0;
      gbc.insets.set(0, 2, 0, 2);
      gbc.fill = GridBagConstraints.HORIZONTAL;
      add(afterPhaseBreakpointIndicator, gbc);
    }
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Private properties">
  private static final Border GUTTER_BORDER =
    new CompoundBorder(JavatoolsBorderFactory.createLeftRightBorder(Color.darkGray),
                       new EmptyBorder(0, 5, 0, 5));

  private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;
  //// </editor-fold>
}
