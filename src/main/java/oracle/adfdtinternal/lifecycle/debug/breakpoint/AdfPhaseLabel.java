/*
 * Shows one lifecycle phase as a read-only, label-like text area whose background, font and tool
 * tip follow the state held in an AdfLifecycleBreakpointModel. The background shows an execution
 * point stopped in the phase, or else the stronger of the phase's before-phase and after-phase
 * breakpoint states. The font turns bold, and the tool tip is reworded, while the phase is the
 * model's current phase. The three model listeners are registered in addNotify and removed in
 * removeNotify. refresh rebuilds every cached state from the model, while the listeners either
 * patch one state or call refresh. setPhase refreshes at once when attached, and otherwise defers
 * the refresh until the next addNotify.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.text.MessageFormat;
import java.util.List;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JTextArea;

import oracle.adfdt.debug.breakpoint.BreakpointUtils;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb;
import oracle.ide.runner.DebuggerBreakpoint;

class AdfPhaseLabel
  extends JTextArea
{

  /**
   * The font in effect at construction becomes the normal font, and a bold copy becomes the
   * current-phase font. Both are cached, so each later refresh puts one of them back and overrides
   * any font set on the label from outside. No listeners are registered here, so events reach the
   * label only once it is attached.
   */
  AdfPhaseLabel(AdfLifecycleBreakpointModel lifecycleBreakpointModel)
  {
    setEditable(false);

    mLifecycleBreakpointModel = lifecycleBreakpointModel;
    mPhase = null;
    mFontForNonCurrentPhase = getFont();
    mFontForCurrentPhase = mFontForNonCurrentPhase.deriveFont(Font.BOLD);
  }

  @Override
  public void addNotify()
  {
    super.addNotify();

    // Listening only while attached means a label that is not on screen receives no model events.
    // These registrations must stay paired with the removals in removeNotify.
    mLifecycleBreakpointModel.addPhaseBreakpointListener(mPhaseBreakpointListener);
    mLifecycleBreakpointModel.addPhaseExecutionPointListener(mPhaseExecutionPointListener);
    mLifecycleBreakpointModel.addCurrentPhaseListener(mCurrentPhaseListener);
    mHasParentComponent = true;
    // A phase set, or a model changed, while detached could not be refreshed then. It is
    // refreshed once here, on attach.
    if (mNeedsRefresh)
    {
      refresh();
      mNeedsRefresh = false;
    }
  }

  @Override
  public void removeNotify()
  {
    super.removeNotify();

    mLifecycleBreakpointModel.removePhaseBreakpointListener(mPhaseBreakpointListener);
    mLifecycleBreakpointModel.removePhaseExecutionPointListener(mPhaseExecutionPointListener);
    mLifecycleBreakpointModel.removeCurrentPhaseListener(mCurrentPhaseListener);
    mHasParentComponent = false;
    // Events raised while detached are missed, so the label is marked stale and brought up to date
    // on the next attach.
    mNeedsRefresh = true;
  }

  @Override
  public AccessibleContext getAccessibleContext()
  {
    // The accessible context is created once and then reused. It reports the current text as its
    // name and LABEL as its role, so assistive tools treat the label as plain text rather than an
    // editable area.
    if (accessibleContext == null)
    {
      accessibleContext =
        new Component.AccessibleAWTComponent()
        {
          @Override
          public String getAccessibleName()
          {
            return getText();
          }

          @Override
          public AccessibleRole getAccessibleRole()
          {
            return AccessibleRole.LABEL;
          }
        };
    }

    return accessibleContext;
  }

  void setPhase(AdfPhase phase)
  {
    mPhase = phase;
    // A null phase clears the text, and refresh then resets highlight, font and tool tip to their
    // plain forms.
    if (mPhase != null)
    {
      setText(mPhase.getShortLabel());
    }
    else
    {
      setText(null);
    }

    if (mHasParentComponent)
    {
      refresh();
    }
    else
    {
      mNeedsRefresh = true;
    }
  }

  @Override
  public Dimension getPreferredSize()
  {
    // The size is cached in a static field, computed by the first label that asks and shared by
    // all labels. The shown text is the short label, but the width is measured on the widest
    // presentation name in the bold font, so the label never resizes when it turns bold. For
    // example, a widest name of 201 px gives (int)(201 * 1.25) = 251.
    if (sPreferredSize == null)
    {
      // The width is based on the longest presentation name, blown up by
      // 1.25. The height is based on the component's natural height.
      FontMetrics fontMetricsForCurrentPhase =
        getFontMetrics(mFontForCurrentPhase);
      AdfPhase[] phases = AdfPhase.values();
      int longestPresentationNameWidth = 0;

      for (AdfPhase phase : phases)
      {
        int presentationNameWidth =
          fontMetricsForCurrentPhase.stringWidth(phase.getPresentationName());
        if (presentationNameWidth > longestPresentationNameWidth)
        {
          longestPresentationNameWidth = presentationNameWidth;
        }
      }

      Dimension originalPreferredSize = super.getPreferredSize();
      sPreferredSize =
        new Dimension(
          (int)(longestPresentationNameWidth * 1.25),
          originalPreferredSize.height);
    }

    return sPreferredSize;
  }

  private void refresh()
  {
    // Each boundary state means: null when the boundary has no breakpoints, DISABLED when all of
    // them are disabled, and ENABLED as soon as one is enabled. The labelled break stops the scan
    // at the first enabled breakpoint.
    mBeforePhaseBreakpointState = null;

    findBeforePhaseState:
    {
      if (mPhase != null)
      {
        List<AdfPhaseBreakpoint> beforePhaseBreakpoints =
          mLifecycleBreakpointModel.getPhaseBreakpoints(
            mPhase,
              AdfPhaseBoundary.BEFORE_PHASE);

        // An empty list leaves the state null, so no highlight is drawn for this boundary.
        if (beforePhaseBreakpoints.size() > 0)
        {
          mBeforePhaseBreakpointState =
            DebuggerBreakpoint.BreakpointState.DISABLED;

          for (AdfPhaseBreakpoint beforePhaseBreakpoint : beforePhaseBreakpoints)
          {
            if (beforePhaseBreakpoint.isEnabled())
            {
              mBeforePhaseBreakpointState =
                DebuggerBreakpoint.BreakpointState.ENABLED;
              break findBeforePhaseState;
            }
          }
        }
      }
    }

    mAfterPhaseBreakpointState = null;

    findAfterPhaseState:
    {
      if (mPhase != null)
      {
        List<AdfPhaseBreakpoint> afterPhaseBreakpoints =
          mLifecycleBreakpointModel.getPhaseBreakpoints(
            mPhase,
              AdfPhaseBoundary.AFTER_PHASE);

        if (afterPhaseBreakpoints.size() > 0)
        {
          mAfterPhaseBreakpointState =
            DebuggerBreakpoint.BreakpointState.DISABLED;

          for (AdfPhaseBreakpoint afterPhaseBreakpoint : afterPhaseBreakpoints)
          {
            if (afterPhaseBreakpoint.isEnabled())
            {
              mAfterPhaseBreakpointState =
                DebuggerBreakpoint.BreakpointState.ENABLED;
              break findAfterPhaseState;
            }
          }
        }
      }
    }

    mPhaseExecutionPointState = false;

    if (mPhase != null)
    {
      AdfPhaseExecutionPoint phaseExecutionPoint =
        mLifecycleBreakpointModel.getPhaseExecutionPoint();
      // The phases are compared by identity. A stop in a different phase, or no execution point at
      // all, leaves the flag false.
      if ((phaseExecutionPoint != null) &&
          (mPhase == phaseExecutionPoint.getPhase()))
      {
        mPhaseExecutionPointState = true;
      }
    }

    // The highlight depends only on the three cached states set above, so it must run after they
    // are all computed.
    adjustHighlight();

    AdfPhase currentPhase = mLifecycleBreakpointModel.getCurrentPhase();

    adjustFontAndToolTipText(currentPhase);
  }

  /**
   * An execution point takes priority over breakpoints. With no execution point, the label shows
   * the one breakpoint state that exists, or the greater of the two when both exist. With no state
   * at all, the label turns transparent and a null state is passed to clear the breakpoint
   * highlight.
   */
  private void adjustHighlight()
  {
    setOpaque(true);

    if (mPhaseExecutionPointState)
    {
      BreakpointUtils.highlightForExecutionPoint(this);
    }
    else if (mBeforePhaseBreakpointState != null)
    {
      if (mAfterPhaseBreakpointState != null)
      {
        // When the two states compare equal, the after-phase state is used; it is the same value,
        // so the result does not change.
        if (mBeforePhaseBreakpointState.compareTo(mAfterPhaseBreakpointState) > 0)
        {
          BreakpointUtils.highlightForBreakpoint(
            this,
            mBeforePhaseBreakpointState);
        }
        else
        {
          BreakpointUtils.highlightForBreakpoint(
            this,
            mAfterPhaseBreakpointState);
        }
      }
      else
      {
        BreakpointUtils.highlightForBreakpoint(
          this,
          mBeforePhaseBreakpointState);
      }
    }
    else if (mAfterPhaseBreakpointState != null)
    {
      BreakpointUtils.highlightForBreakpoint(this, mAfterPhaseBreakpointState);
    }
    else
    {
      setOpaque(false);
      BreakpointUtils.highlightForBreakpoint(this, null);
    }
  }

  /**
   * For the current phase, the bold font is used and the phase tool tip fills the {0} slot of
   * CURRENT_PHASE_TOOL_TIP_TEXT. For example, a tool tip of "X" becomes "X (Current Phase)". Every
   * other case falls back to the normal font and the plain tool tip, or to no tool tip when the
   * phase is null.
   */
  private void adjustFontAndToolTipText(AdfPhase currentPhase)
  {
    if ((mPhase != null) && (mPhase == currentPhase))
    {
      setFont(mFontForCurrentPhase);
      setToolTipText(MessageFormat.format(CURRENT_PHASE_TOOL_TIP_TEXT,
        mPhase.getToolTipText()));
    }
    else
    {
      setFont(mFontForNonCurrentPhase);

      if (mPhase != null)
      {
        setToolTipText(mPhase.getToolTipText());
      }
      else
      {
        setToolTipText(null);
      }
    }
  }

  /**
   * Events for other phases are ignored. An in-scope breakpoint marks its boundary ENABLED
   * directly, without asking the model. A change or an out-of-scope event can lower the state to
   * DISABLED or null, so those two call refresh instead.
   */
  private AdfPhaseBreakpointListener mPhaseBreakpointListener =
    new AdfPhaseBreakpointListener()
    {
      public void phaseBreakpointInScope(AdfPhaseBreakpointEvent phaseBreakpointEvent)
      {
        if (phaseBreakpointEvent.getPhase() == mPhase)
        {
          // Any boundary other than BEFORE_PHASE is treated as the after-phase boundary.
          if (phaseBreakpointEvent.getPhaseBoundary() ==
                AdfPhaseBoundary.BEFORE_PHASE)
          {
            mBeforePhaseBreakpointState =
              DebuggerBreakpoint.BreakpointState.ENABLED;
          }
          else
          {
            mAfterPhaseBreakpointState =
              DebuggerBreakpoint.BreakpointState.ENABLED;
          }

          adjustHighlight();
        }
      }

      public void phaseBreakpointChanged(AdfPhaseBreakpointEvent phaseBreakpointEvent)
      {
        if (phaseBreakpointEvent.getPhase() == mPhase)
        {
          refresh();
        }
      }

      public void phaseBreakpointOutOfScope(AdfPhaseBreakpointEvent phaseBreakpointEvent)
      {
        if (phaseBreakpointEvent.getPhase() == mPhase)
        {
          refresh();
        }
      }
    };

  /**
   * A stop is applied only to the label of the matching phase. Resume and finish clear the flag on
   * every label, whatever phase the event names.
   */
  private AdfPhaseExecutionPointListener mPhaseExecutionPointListener =
    new AdfPhaseExecutionPointListener()
    {
      public void phaseExecutionStopped(AdfPhaseExecutionPointEvent phaseExecutionPointEvent)
      {
        if (phaseExecutionPointEvent.getPhase() == mPhase)
        {
          mPhaseExecutionPointState = true;
          adjustHighlight();
        }
      }

      public void phaseExecutionResumed(AdfPhaseExecutionPointEvent phaseExecutionPointEvent)
      {
        mPhaseExecutionPointState = false;
        adjustHighlight();
      }

      public void phaseExecutionFinished(AdfPhaseExecutionPointEvent phaseExecutionPointEvent)
      {
        mPhaseExecutionPointState = false;
        adjustHighlight();
      }
    };

  /**
   * Both callbacks change only the font and tool tip. When the event's current phase is null or
   * belongs to another phase, this label returns to its normal font.
   */
  private AdfCurrentPhaseListener mCurrentPhaseListener =
    new AdfCurrentPhaseListener()
    {
      public void currentPhaseReached(AdfCurrentPhaseEvent currentPhaseEvent)
      {
        AdfPhase currentPhase = currentPhaseEvent.getCurrentPhase();

        adjustFontAndToolTipText(currentPhase);
      }

      public void currentPhaseCleared(AdfCurrentPhaseEvent currentPhaseEvent)
      {
        AdfPhase currentPhase = currentPhaseEvent.getCurrentPhase();

        adjustFontAndToolTipText(currentPhase);
      }
    };

  /**
   * The pattern is read once, when the class is initialized. Its {0} slot receives the phase tool
   * tip.
   */
  private static final String CURRENT_PHASE_TOOL_TIP_TEXT =
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_LABEL_CURRENT_PHASE_TOOL_TIP_TEXT);

  /**
   * The cache is static, so every label shares the size measured by the first one.
   */
  private static Dimension sPreferredSize = null;

  private AdfLifecycleBreakpointModel mLifecycleBreakpointModel;
  private AdfPhase mPhase;
  private Font mFontForCurrentPhase;
  private Font mFontForNonCurrentPhase;
  /**
   * These three states are caches that refresh rebuilds from the model and that the listeners
   * patch; adjustHighlight reads only these states.
   */
  private DebuggerBreakpoint.BreakpointState mBeforePhaseBreakpointState = null;
  private DebuggerBreakpoint.BreakpointState mAfterPhaseBreakpointState = null;
  private boolean mPhaseExecutionPointState = false;
  /**
   * Decides whether setPhase may refresh at once or must defer the refresh through mNeedsRefresh.
   */
  private boolean mHasParentComponent = false;
  private boolean mNeedsRefresh = false;
}
