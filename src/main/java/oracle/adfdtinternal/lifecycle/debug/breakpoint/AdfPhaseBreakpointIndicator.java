/*
 * Shows, for one lifecycle phase boundary, whether breakpoints exist there and whether execution
 * is stopped there, as icons in two side-by-side labels, and lets the user toggle, enable or
 * disable those breakpoints with the mouse. State is first pulled from the shared breakpoint model
 * in refresh. After that the model's breakpoint and execution-point listeners push changes, update
 * the two state fields and call adjustLabels to place the icons. Listeners are attached only while
 * the panel is displayed, so refresh runs again on each attach. The phase is supplied after
 * construction through setPhase, and nothing is shown until then.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import oracle.adfdt.debug.breakpoint.BreakpointUtils;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.ide.nulls.NullIcon;
import oracle.ide.runner.DebuggerBreakpoint.BreakpointState;
import oracle.javatools.icons.OracleIcons;

public class AdfPhaseBreakpointIndicator extends JPanel
{

  /**
   * The boundary is fixed for the panel's life while the phase can change later; both labels start
   * blank.
   */
  public AdfPhaseBreakpointIndicator
    (AdfLifecycleBreakpointModel lifecycleBreakpointModel,
     AdfPhaseBoundary phaseBoundary)
  {
    super ();
    
    mLifecycleBreakpointModel = lifecycleBreakpointModel;
    
    mPhase = null;
    mPhaseBoundary = phaseBoundary;
    
    setOpaque (false);
    // One row of two equal columns with a two-pixel horizontal gap.
    setLayout (new GridLayout (1, 2, 2, 0));
    
    mLhsLabel.setHorizontalAlignment (SwingConstants.CENTER);
    mRhsLabel.setHorizontalAlignment (SwingConstants.CENTER);
    
    // Both borders are one pixel on every side, so swapping them on hover never changes a label's
    // size.
    mLhsLabel.setBorder (mPhaseBreakpointNoHoverBorder);
    mRhsLabel.setBorder (mPhaseBreakpointNoHoverBorder);
    
    applyEmptyState (mLhsLabel);
    applyEmptyState (mRhsLabel);
    
    add (mLhsLabel);
    add (mRhsLabel);
    
    // Labels that carry tooltips register their own mouse listeners and so take the events over
    // them, which is why the same listener is also added to each label.
    addMouseListener (mMouseListener);
    
    mLhsLabel.addMouseListener (mMouseListener);
    mRhsLabel.addMouseListener (mMouseListener);
  }
  
  
  @Override
  public void addNotify()
  {
    super.addNotify();
    
    mLifecycleBreakpointModel.addPhaseBreakpointListener 
      (mPhaseBreakpointListener);
    
    mLifecycleBreakpointModel.addPhaseExecutionPointListener
      (mPhaseExecutionPointListener);
    
    // The model may have changed while the panel was not listening.
    refresh();
  }
  
  
  @Override
  public void removeNotify()
  {
    super.removeNotify();
    
    mLifecycleBreakpointModel.removePhaseBreakpointListener 
      (mPhaseBreakpointListener);
    
    mLifecycleBreakpointModel.removePhaseExecutionPointListener
      (mPhaseExecutionPointListener);
  }
  
  
  /**
   * Re-reads the model at once so the icons match the new phase.
   */
  void setPhase (AdfPhase phase)
  {
    mPhase = phase;
    
    refresh();
  }
  
  
  /**
   * Breakpoint state ends up null when there is no phase or no breakpoint at this phase and
   * boundary, DISABLED when every one is disabled, and otherwise the model's state for the first
   * enabled one in list order. The execution flag is true only when the model's current point has
   * this same phase and boundary, compared by identity.
   */
  private void refresh()
  {
    mPhaseBreakpointState = null;
    
    if (mPhase != null)
    { 
      List<AdfPhaseBreakpoint> phaseBreakpoints =
        mLifecycleBreakpointModel.getPhaseBreakpoints 
          (mPhase, mPhaseBoundary);
      
      if (phaseBreakpoints.size() > 0)
      {
        mPhaseBreakpointState = BreakpointState.DISABLED;
        
        for (AdfPhaseBreakpoint phaseBreakpoint: phaseBreakpoints)
        {
          if (phaseBreakpoint.isEnabled())
          {
            mPhaseBreakpointState = 
              mLifecycleBreakpointModel.getPhaseBreakpointState 
                (phaseBreakpoint);
            
            break;
          }
        }
      }
    }
    
    mPhaseExecutionPointState = false;
    
    if (mPhase != null)
    {
      AdfPhaseExecutionPoint phaseExecutionPoint =
        mLifecycleBreakpointModel.getPhaseExecutionPoint();
      
      if ((phaseExecutionPoint != null) &&
          (mPhase == phaseExecutionPoint.getPhase()) &&
          (mPhaseBoundary == phaseExecutionPoint.getPhaseBoundary()))
      {
        mPhaseExecutionPointState = true;
      }
    }
    
    adjustLabels();
  }
  
  
  private void adjustLabels()
  {
    // Cleared first so that hover and click only ever outline a label that currently shows a
    // breakpoint.
    mPhaseBreakpointLabel = null;
    
    if (mPhaseBoundary == AdfPhaseBoundary.BEFORE_PHASE)
    {
      // With a phase execution point state, the breakpoint, if any, appears
      // in the left-hand label and the execution point in the right-hand
      // label.  Without one, the left-hand label is blank and the
      // breakpoint, if any, appears in the right-hand label.
      if (mPhaseExecutionPointState)
      {
        applyPhaseBreakpointState (mLhsLabel);
        applyPhaseExecutionPointState (mRhsLabel);
        
        if (mPhaseBreakpointState != null)
        {
          mPhaseBreakpointLabel = mLhsLabel;
        }
      }
      else
      {
        applyEmptyState (mLhsLabel);
        applyPhaseBreakpointState (mRhsLabel);
        
        if (mPhaseBreakpointState != null)
        {
          mPhaseBreakpointLabel = mRhsLabel;
        }
      }
    }
    else
    {
      // For after phase:  The breakpoint state takes precedence over
      // the phase execution state.
      if (mPhaseBreakpointState != null)
      {
        applyPhaseBreakpointState (mLhsLabel);
        applyPhaseExecutionPointState (mRhsLabel);
        
        mPhaseBreakpointLabel = mLhsLabel;
      }
      else
      {
        // Without a breakpoint the execution point moves into the left-hand label and the
        // right-hand one is blank; with both, the order is breakpoint then execution point.
        applyPhaseExecutionPointState (mLhsLabel);
        applyEmptyState (mRhsLabel);
      }
    }
  }
  
  
  /**
   * Falls back to blank when there is no breakpoint state, so callers can apply it
   * unconditionally; the icon and tooltip are looked up from the state.
   */
  private void applyPhaseBreakpointState (JLabel label)
  {
    if (mPhaseBreakpointState != null)
    {
      Icon phaseBreakpointIcon = 
        BreakpointUtils.resolveBreakpointIcon (mPhaseBreakpointState);
      
      String phaseBreakpointToolTipText = 
        BreakpointUtils.resolveBreakpointToolTipText (mPhaseBreakpointState);
      
      label.setIcon (phaseBreakpointIcon);
      label.setToolTipText (phaseBreakpointToolTipText);
    }
    else
    {
      applyEmptyState (label);
    }
  }
  
  
  private void applyPhaseExecutionPointState (JLabel label)
  {
    if (mPhaseExecutionPointState)
    {
      String executionPointToolTipText =
        BreakpointUtils.resolveExecutionPointToolTipText();
      
      label.setIcon (OracleIcons.getIcon ("ip.png"));
      label.setToolTipText (executionPointToolTipText);
    }
    else
    {
      applyEmptyState (label);
    }
  }
  
  
  /**
   * Uses NULL_ICON instead of a null icon and clears the tooltip.
   */
  private void applyEmptyState (JLabel label)
  {
    label.setIcon (NULL_ICON);
    label.setToolTipText (null);
  }
  
  
  /**
   * Each handler ignores events for any other phase or boundary, matching both by identity.
   */
  private AdfPhaseBreakpointListener mPhaseBreakpointListener = 
    new AdfPhaseBreakpointListener()
    {
      @Override
      public void phaseBreakpointInScope
        (AdfPhaseBreakpointEvent phaseBreakpointEvent)
      {
        if (phaseBreakpointEventApplies (phaseBreakpointEvent))
        {
          // Marked ENABLED directly without asking the model, whereas the other two handlers
          // re-read everything through refresh.
          mPhaseBreakpointState = BreakpointState.ENABLED;
          
          adjustLabels();
        }
      }
      
      
      @Override
      public void phaseBreakpointChanged
        (AdfPhaseBreakpointEvent phaseBreakpointEvent)
      {
        if (phaseBreakpointEventApplies (phaseBreakpointEvent))
        {
          refresh();
        }
      }
      
      
      @Override
      public void phaseBreakpointOutOfScope
        (AdfPhaseBreakpointEvent phaseBreakpointEvent)
      {
        if (phaseBreakpointEventApplies (phaseBreakpointEvent))
        {
          refresh();
        }
      }
      
      
      private boolean phaseBreakpointEventApplies
        (AdfPhaseBreakpointEvent phaseBreakpointEvent)
      {
        return 
          (phaseBreakpointEvent.getPhase() == mPhase) &&
          (phaseBreakpointEvent.getPhaseBoundary() == mPhaseBoundary);
      }
    };
  
  
  private AdfPhaseExecutionPointListener mPhaseExecutionPointListener = 
    new AdfPhaseExecutionPointListener()
    {
      @Override
      public void phaseExecutionStopped
        (AdfPhaseExecutionPointEvent phaseExecutionPointEvent)
      {
        if (phaseExecutionPointEventApplies (phaseExecutionPointEvent))
        {
          mPhaseExecutionPointState = true;
          
          adjustLabels();
        }
      }
      
        
      @Override
      public void phaseExecutionResumed
        (AdfPhaseExecutionPointEvent phaseExecutionPointEvent)
      {
        // QUESTION: Is it safe to assume the resumption pertains only
        //           to this indicator?
        mPhaseExecutionPointState = false;
        
        adjustLabels();
      }
      
        
      @Override
      public void phaseExecutionFinished
        (AdfPhaseExecutionPointEvent phaseExecutionPointEvent)
      {
        // QUESTION: Is it safe to assume the stop point for this indicator
        //           has really been finished?
        mPhaseExecutionPointState = false;
        
        adjustLabels();
      }
      
      
      private boolean phaseExecutionPointEventApplies
        (AdfPhaseExecutionPointEvent phaseExecutionPointEvent)
      {
        return 
          (phaseExecutionPointEvent.getPhase() == mPhase) &&
          (phaseExecutionPointEvent.getPhaseBoundary() == mPhaseBoundary);
      }
    };
  
  
  /**
   * Hover outlines only the label showing a breakpoint; a right press enables or disables every
   * breakpoint at this phase and boundary, and any other press toggles them.
   */
  private MouseListener mMouseListener = new MouseAdapter()
  {
    @Override
    public void mouseEntered (MouseEvent mouseEvent)
    {
      if (mPhaseBreakpointLabel != null)
      {
        mPhaseBreakpointLabel.setBorder (mPhaseBreakpointHoverBorder);
      }
    }
    
    
    @Override
    public void mouseExited (MouseEvent mouseEvent)
    {
      if (mPhaseBreakpointLabel != null)
      {
        mPhaseBreakpointLabel.setBorder (mPhaseBreakpointNoHoverBorder);
      }
    }
    
    
    @Override
    public void mousePressed (MouseEvent mouseEvent)
    {
      if (SwingUtilities.isRightMouseButton (mouseEvent))
      {
        List<AdfPhaseBreakpoint> breakpoints =
          mLifecycleBreakpointModel.getPhaseBreakpoints (mPhase, 
                                                         mPhaseBoundary);
        
        if (breakpoints.size() > 0)
        {
          // Only the all-disabled state computed by refresh leads to enabling them all; any other
          // state disables them all.
          if (mPhaseBreakpointState == BreakpointState.DISABLED)
          {
            for (AdfPhaseBreakpoint breakpoint: breakpoints)
            {
              mLifecycleBreakpointModel.enablePhaseBreakpoint (breakpoint);
            }
          }
          else
          {
            for (AdfPhaseBreakpoint breakpoint: breakpoints)
            {
              mLifecycleBreakpointModel.disablePhaseBreakpoint (breakpoint);
            }
          }
        }
      }
      else
      {
        if (mPhase != null)
        {
          // Which label holds the breakpoint may change once the toggle is handled, so the outline
          // is cleared first and no label is left outlined without a breakpoint.
          if (mPhaseBreakpointLabel != null)
          {
            mPhaseBreakpointLabel.setBorder (mPhaseBreakpointNoHoverBorder);
          }
          
          mLifecycleBreakpointModel.togglePhaseBreakpoints (mPhase,
                                                            mPhaseBoundary);
        }
      }
    }
  };
  
  
  /**
   * Placed in blank labels in place of a null icon.
   */
  private static final Icon NULL_ICON = new NullIcon (9, 11);

  
  private JLabel mLhsLabel = new JLabel();
  private JLabel mRhsLabel = new JLabel();
  
  private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;
  
  private AdfPhase mPhase;
  private AdfPhaseBoundary mPhaseBoundary;
  
  /**
   * Null means no breakpoint at this phase and boundary; otherwise it holds DISABLED or a state
   * obtained from the model.
   */
  private BreakpointState mPhaseBreakpointState = null;
  private boolean mPhaseExecutionPointState = false;
  
  /**
   * The label now showing the breakpoint icon, or null when neither does; the mouse listener reads
   * it for hover and click.
   */
  private JLabel mPhaseBreakpointLabel = null;
  
  private Border mPhaseBreakpointHoverBorder = 
    new LineBorder (Color.gray, 1, false);
  
  private Border mPhaseBreakpointNoHoverBorder =
    new EmptyBorder (1, 1, 1, 1);
  
}
