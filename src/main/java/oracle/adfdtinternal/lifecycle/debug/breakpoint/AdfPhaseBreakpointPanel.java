/*
 * Builds the dialog panel for creating or editing an ADF phase breakpoint: a phase combo box above
 * two exclusive radio buttons for before or after the phase. The constructor lays out the Swing
 * components. When it is given an existing breakpoint, it also preselects that breakpoint's phase
 * and boundary. When the dialog is accepted, onOk reads the selections back and, if a breakpoint
 * was being edited, replaces it in the lifecycle breakpoint model. It then returns a new
 * definition whose scope comes from that model. canOk and veto never block the dialog.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;

import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointPanel;

class AdfPhaseBreakpointPanel implements DebuggerBreakpointPanel
{
  AdfPhaseBreakpointPanel(AdfLifecycleBreakpointModel lifecycleBreakpointModel, AdfPhaseBreakpoint phaseBreakpoint)
  {
    mLifecycleBreakpointModel = lifecycleBreakpointModel;
    
    // A null breakpoint means a new one is being created; mOriginalPhaseBreakpoint then stays
    // null, which later tells onOk there is nothing to replace.
    if(phaseBreakpoint != null)
    {
      mOriginalPhaseBreakpoint = phaseBreakpoint;
    }
    
    mPanel = new JPanel();
    
    // One GridBagConstraints is reused for every cell, so each cell resets all the fields it
    // relies on before add copies the constraints; a value left over from the previous cell would
    // otherwise carry into the next.
    GridBagConstraints gbc = new GridBagConstraints();
    
    mPanel.setLayout(new GridBagLayout());
    
    // Add combo box for specifying phase
    gbc.gridy = 0;
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(0, 0, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;
    
    mPanel.add(new JLabel(PHASE_PROMPT_TEXT), gbc);
    
    gbc.gridx = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    // Only the combo box column takes extra width (weightx 1), so the label keeps its preferred
    // size and the combo box stretches with the dialog.
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(0, 8, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_END;
    
    mPhaseComboBox.setRenderer(PHASE_COMBO_BOX_RENDERER);
    mPanel.add(mPhaseComboBox, gbc);
    
    // Add the phase boundary radio buttons
    gbc.gridy = 1;
    gbc.gridx = 0;
    // The radio buttons span both columns and are indented 16 pixels, which places them under the
    // phase row.
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 16, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;
    
    mPanel.add(mBeforePhaseRadioButton, gbc);
    
    gbc.gridy = 2;
    gbc.gridx = 0;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets.set(6, 16, 0, 0);
    gbc.anchor = GridBagConstraints.LINE_START;
    
    mPanel.add(mAfterPhaseRadioButton, gbc);
    
    ButtonGroup phaseBoundaryButtonGroup = new ButtonGroup();
    phaseBoundaryButtonGroup.add(mBeforePhaseRadioButton);
    phaseBoundaryButtonGroup.add(mAfterPhaseRadioButton);
    // Before is the default. It also stays selected if an existing breakpoint has a boundary that
    // matches neither case below.
    mBeforePhaseRadioButton.setSelected(true);
    
    if(phaseBreakpoint != null)
    {
      AdfPhase phase = phaseBreakpoint.getPhase();
      // The combo box holds AdfPhase.values(), so the breakpoint's phase selects the matching
      // entry.
      mPhaseComboBox.setSelectedItem(phase);
      
      AdfPhaseBoundary phaseBoundary = phaseBreakpoint.getPhaseBoundary();
      
      if(phaseBoundary == AdfPhaseBoundary.BEFORE_PHASE)
      {
        mBeforePhaseRadioButton.setSelected(true);
      }
      else if (phaseBoundary == AdfPhaseBoundary.AFTER_PHASE)
      {
        mAfterPhaseRadioButton.setSelected(true);
      }
    }
  }
  
  @Override
  public JPanel getPanel()
  {
    return mPanel;
  }

  @Override
  public String canOk()
  {
    return null;
  }

  @Override
  public boolean veto()
  {
    return false;
  }

  @Override
  public DebuggerBreakpoint onOk()
  {
    // The combo box is filled only from AdfPhase.values(), so this cast holds for the selected
    // item.
    AdfPhase phase = (AdfPhase)mPhaseComboBox.getSelectedItem();
    
    AdfPhaseBoundary phaseBoundary = null;
    if(mBeforePhaseRadioButton.isSelected())
    {
      phaseBoundary = AdfPhaseBoundary.BEFORE_PHASE;
    }
    else if (mAfterPhaseRadioButton.isSelected())
    {
      phaseBoundary = AdfPhaseBoundary.AFTER_PHASE;
    }
    
    // When editing, the old breakpoint is removed from the model before a replacement is created
    // from the current selections. For example, switching an after-phase breakpoint to
    // before-phase deletes it and creates one with BEFORE_PHASE.
    if(mOriginalPhaseBreakpoint != null)
    {
      mLifecycleBreakpointModel.deletePhaseBreakpoint(mOriginalPhaseBreakpoint);
      mLifecycleBreakpointModel.createPhaseBreakpoint(phase, phaseBoundary);
    }
    
    AdfPhaseBreakpointDefinition phaseBreakpoint = 
      new AdfPhaseBreakpointDefinition(phase, phaseBoundary);
    
    // The returned definition takes the scope the model gives to new phase breakpoints.
    phaseBreakpoint.setScope(mLifecycleBreakpointModel.getNewPhaseBreakpointScope());
    
    return phaseBreakpoint;
  }

  /**
   * Shows each phase by its short label and tooltip rather than by toString. It starts from the
   * default renderer's label, so selection colors and the focus border are kept.
   */
  private static final ListCellRenderer PHASE_COMBO_BOX_RENDERER = new DefaultListCellRenderer()
  {
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected,
                                                  boolean focus)
    {
      JLabel label = 
        (JLabel)super.getListCellRendererComponent(list, value, index, selected, focus);
          
      AdfPhase valueAsPhase = (AdfPhase)value;
          
      label.setText(valueAsPhase.getShortLabel());
      label.setToolTipText(valueAsPhase.getToolTipText());
          
      return label;
    }
    
  };

  private static final String PHASE_PROMPT_TEXT =
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_PANEL_PHASE_PROMPT_TEXT);
  private static final String BEFORE_PHASE_RADIO_BUTTON_LABEL = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_PANEL_BEFORE_PHASE_RADIO_BUTTON_LABEL);
  private static final String AFTER_PHASE_RADIO_BUTTON_LABEL = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_PANEL_AFTER_PHASE_RADIO_BUTTON_LABEL);

  private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;
  
  private AdfPhaseBreakpoint mOriginalPhaseBreakpoint = null;
  
  private JPanel mPanel;
  /**
   * Instance field initializers run before the constructor body, so these components already exist
   * when the constructor lays them out. The static label strings they use are loaded earlier
   * still, when the class is initialized.
   */
  private JComboBox mPhaseComboBox = new JComboBox(AdfPhase.values());
  private JRadioButton mBeforePhaseRadioButton = new JRadioButton(BEFORE_PHASE_RADIO_BUTTON_LABEL);
  private JRadioButton mAfterPhaseRadioButton = new JRadioButton(AFTER_PHASE_RADIO_BUTTON_LABEL);
}
