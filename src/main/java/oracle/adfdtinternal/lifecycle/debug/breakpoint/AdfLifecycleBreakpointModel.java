/*
 * Keeps one shared registry of ADF lifecycle phase breakpoints and passes create, delete, enable,
 * disable, state and scope requests to a DebuggerExtenderCallback, which must be set before any of
 * those calls. A breakpoint appears in getPhaseBreakpoints only after markPhaseBreakpointInScope
 * adds it, because createPhaseBreakpoint returns a wrapper without tracking it. Three listener
 * groups are served: breakpoint scope changes, execution stops and resumes, and current-phase
 * changes. Each stateful fire method stores its new value before notifying listeners, so a
 * listener that reads the model back sees the value it is being told about.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adfdt.debug.breakpoint.BreakpointUtils;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerExtenderCallback;

/**
 * This class represents the ADF Lifecycle Breakpoint model, featuring:
 * <ul><li>
 *   Creating, deleting, and accessing ADF Lifecycle Breakpoints.
 * </li><li>
 *   Model-changed listenership.
 * </li><li>
 *   Event firing.
 * </li></ul>
 *
 * NOTE: People should use getInstance to retrieve the instance of this class.
 */
public final class AdfLifecycleBreakpointModel {
  /**
   * Created eagerly when the class initializes; with the constructor private, this is the only
   * instance.
   */
  private static final AdfLifecycleBreakpointModel INSTANCE =
    new AdfLifecycleBreakpointModel();

  /**
   * Retrieves an instance of this class.
   *
   * @return an instance of this class.
   */
  public static AdfLifecycleBreakpointModel getInstance() {
    // Every call returns the same object, so all panels and indicators share one breakpoint list
    // and one set of listeners.
    return INSTANCE;
  }

  /**
   * The field starts null, and every create, delete, enable, disable, state and scope method
   * dereferences it, so those calls throw NullPointerException until this has been called.
   */
  public void setDebuggerExtenderCallback(DebuggerExtenderCallback debuggerExtenderCallback) {
    mDebuggerExtenderCallback = debuggerExtenderCallback;
  }

  //// <editor-fold defaultstate="collapsed" desc="Package-private methods">
  List<AdfPhaseBreakpoint> getPhaseBreakpoints(AdfPhase phase,
                                               AdfPhaseBoundary phaseBoundary) {
    // A new list is built on each call so callers can loop over it while deletePhaseBreakpoint
    // removes entries from mPhaseBreakpoints. Looping over the LinkedList directly would throw
    // ConcurrentModificationException on the first removal.
    List<AdfPhaseBreakpoint> phaseBreakpoints =
      new LinkedList<AdfPhaseBreakpoint>();

    for (AdfPhaseBreakpoint phaseBreakpoint : mPhaseBreakpoints) {
      // AdfPhase and AdfPhaseBoundary are enums, so == is an exact match. A breakpoint whose
      // properties lacked the phase keys holds null there and matches only a null query.
      if ((phase == phaseBreakpoint.getPhase()) &&
          (phaseBoundary == phaseBreakpoint.getPhaseBoundary())) {
        phaseBreakpoints.add(phaseBreakpoint);
      }
    }

    return phaseBreakpoints;
  }

  void markPhaseBreakpointInScope(AdfPhaseBreakpoint phaseBreakpoint) {
    // There is no duplicate check, so marking the same breakpoint twice makes it appear twice in
    // query results.
    mPhaseBreakpoints.add(phaseBreakpoint);
  }

  void markPhaseBreakpointOutOfScope(AdfPhaseBreakpoint phaseBreakpoint) {
    // List.remove drops only the first equal entry and does nothing when the breakpoint is absent.
    mPhaseBreakpoints.remove(phaseBreakpoint);
  }

  AdfPhaseBreakpoint createPhaseBreakpoint(AdfPhase phase,
                                           AdfPhaseBoundary phaseBoundary) {
    AdfPhaseBreakpointDefinition phaseBreakpointDefinition =
      new AdfPhaseBreakpointDefinition(phase, phaseBoundary);
    // New definitions take the debugger's current default scope, resolved to a URL by
    // getNewPhaseBreakpointScope.
    phaseBreakpointDefinition.setScope(getNewPhaseBreakpointScope());

    return createPhaseBreakpoint(phaseBreakpointDefinition);
  }

  /**
   * The debugger creates the breakpoint, and the result is wrapped. Nothing is added to
   * mPhaseBreakpoints and no event fires here.
   */
  AdfPhaseBreakpoint createPhaseBreakpoint(AdfPhaseBreakpointDefinition phaseBreakpointDefinition) {
    DebuggerBreakpoint debuggerBreakpoint =
      mDebuggerExtenderCallback.addBreakpoint(phaseBreakpointDefinition);

    return new AdfPhaseBreakpoint(debuggerBreakpoint);
  }

  boolean deletePhaseBreakpoints(AdfPhase phase,
                                 AdfPhaseBoundary phaseBoundary) {
    List<AdfPhaseBreakpoint> phaseBreakpoints =
      getPhaseBreakpoints(phase, phaseBoundary);

    // Returns true if any single deletion succeeds. For example, with two matches where the first
    // fails and the second succeeds, the result is true. With no matches it is false.
    boolean phaseBreakpointDeleted = false;
    for (AdfPhaseBreakpoint phaseBreakpoint : phaseBreakpoints) {
      if (deletePhaseBreakpoint(phaseBreakpoint)) {
        phaseBreakpointDeleted = true;
      }
    }

    return phaseBreakpointDeleted;
  }

  boolean deletePhaseBreakpoint(AdfPhaseBreakpoint phaseBreakpoint) {
    // The breakpoint leaves the tracked list and listeners hear it is out of scope before the
    // debugger is asked to delete it, whatever the debugger then returns.
    markPhaseBreakpointOutOfScope(phaseBreakpoint);
    firePhaseBreakpointOutOfScope(phaseBreakpoint);

    DebuggerBreakpoint debuggerBreakpoint =
      phaseBreakpoint.asDebuggerBreakpoint();

    return mDebuggerExtenderCallback.deleteBreakpoint(debuggerBreakpoint);
  }

  void togglePhaseBreakpoints(AdfPhase phase, AdfPhaseBoundary phaseBoundary) {
    List<AdfPhaseBreakpoint> phaseBreakpoints =
      getPhaseBreakpoints(phase, phaseBoundary);

    // With no match, exactly one breakpoint is created. Otherwise every match is deleted, so two
    // breakpoints on the same phase and boundary both go in one toggle.
    if (phaseBreakpoints.size() == 0) {
      createPhaseBreakpoint(phase, phaseBoundary);
    } else {
      for (AdfPhaseBreakpoint phaseBreakpoint : phaseBreakpoints) {
        deletePhaseBreakpoint(phaseBreakpoint);
      }
    }
  }

  boolean enablePhaseBreakpoints(AdfPhase phase,
                                 AdfPhaseBoundary phaseBoundary) {
    List<AdfPhaseBreakpoint> phaseBreakpoints =
      getPhaseBreakpoints(phase, phaseBoundary);

    // Uses the same any-success rule as deletePhaseBreakpoints: it returns false with no matches,
    // and true if at least one enable call succeeds.
    boolean phaseBreakpointEnabled = false;
    for (AdfPhaseBreakpoint phaseBreakpoint : phaseBreakpoints) {
      if (enablePhaseBreakpoint(phaseBreakpoint)) {
        phaseBreakpointEnabled = true;
      }
    }

    return phaseBreakpointEnabled;
  }

  boolean enablePhaseBreakpoint(AdfPhaseBreakpoint phaseBreakpoint) {
    DebuggerBreakpoint debuggerBreakpoint =
      phaseBreakpoint.asDebuggerBreakpoint();

    // Only the debugger's enabled flag changes here. No changed event fires from this method.
    return mDebuggerExtenderCallback.setEnableBreakpoint(debuggerBreakpoint,
                                                         true);
  }

  boolean disablePhaseBreakpoints(AdfPhase phase,
                                  AdfPhaseBoundary phaseBoundary) {
    List<AdfPhaseBreakpoint> phaseBreakpoints =
      getPhaseBreakpoints(phase, phaseBoundary);

    // Uses the same any-success rule as deletePhaseBreakpoints, applied to disabling.
    boolean phaseBreakpointDisabled = false;
    for (AdfPhaseBreakpoint phaseBreakpoint : phaseBreakpoints) {
      if (disablePhaseBreakpoint(phaseBreakpoint)) {
        phaseBreakpointDisabled = true;
      }
    }

    return phaseBreakpointDisabled;
  }

  boolean disablePhaseBreakpoint(AdfPhaseBreakpoint phaseBreakpoint) {
    DebuggerBreakpoint debuggerBreakpoint =
      phaseBreakpoint.asDebuggerBreakpoint();

    return mDebuggerExtenderCallback.setEnableBreakpoint(debuggerBreakpoint,
                                                         false);
  }

  DebuggerBreakpoint.BreakpointState getPhaseBreakpointState(AdfPhaseBreakpoint phaseBreakpoint) {
    DebuggerBreakpoint debuggerBreakpoint =
      phaseBreakpoint.asDebuggerBreakpoint();

    // The state is asked of the debugger on each call rather than cached in the model.
    return mDebuggerExtenderCallback.getBreakpointState(debuggerBreakpoint);
  }

  URL getNewPhaseBreakpointScope() {
    DebuggerBreakpoint.BreakpointScope defaultBreakpointScope =
      mDebuggerExtenderCallback.getDefaultBreakpointScope();

    // Turns the debugger's default scope setting into the URL that a new definition is stamped
    // with.
    return BreakpointUtils.resolveBreakpointScope(defaultBreakpointScope);
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Breakpoint listenership management">
  void addPhaseBreakpointListener(AdfPhaseBreakpointListener phaseBreakpointListener) {
    // Duplicates are allowed, so a listener added twice is notified twice per event.
    mPhaseBreakpointListeners.add(phaseBreakpointListener);
  }

  void removePhaseBreakpointListener(AdfPhaseBreakpointListener phaseBreakpointListener) {
    mPhaseBreakpointListeners.remove(phaseBreakpointListener);
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Breakpoint event firing">
  void firePhaseBreakpointInScope(AdfPhaseBreakpoint phaseBreakpoint) {
    AdfPhaseBreakpointEvent phaseBreakpointEvent =
      new AdfPhaseBreakpointEvent(this, phaseBreakpoint);

    // The CopyOnWriteArrayList iterator works on a snapshot, so a listener may add or remove
    // listeners during the loop without breaking it. Changes take effect from the next event.
    for (AdfPhaseBreakpointListener phaseBreakpointListener : mPhaseBreakpointListeners) {
      phaseBreakpointListener.phaseBreakpointInScope(phaseBreakpointEvent);
    }
  }

  void firePhaseBreakpointChanged(AdfPhaseBreakpoint phaseBreakpoint) {
    AdfPhaseBreakpointEvent phaseBreakpointEvent =
      new AdfPhaseBreakpointEvent(this, phaseBreakpoint);

    for (AdfPhaseBreakpointListener phaseBreakpointListener : mPhaseBreakpointListeners) {
      phaseBreakpointListener.phaseBreakpointChanged(phaseBreakpointEvent);
    }
  }

  void firePhaseBreakpointOutOfScope(AdfPhaseBreakpoint phaseBreakpoint) {
    AdfPhaseBreakpointEvent phaseBreakpointEvent =
      new AdfPhaseBreakpointEvent(this, phaseBreakpoint);

    for (AdfPhaseBreakpointListener phaseBreakpointListener : mPhaseBreakpointListeners) {
      phaseBreakpointListener.phaseBreakpointOutOfScope(phaseBreakpointEvent);
    }
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Package-protected properties">
  AdfPhaseExecutionPoint getPhaseExecutionPoint() {
    // Non-null only between firePhaseExecutionStopped and the next resumed or finished event.
    return mPhaseExecutionPoint;
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Phase execution point listenership management">
  void addPhaseExecutionPointListener(AdfPhaseExecutionPointListener phaseExecutionPointListener) {
    mPhaseExecutionPointListeners.add(phaseExecutionPointListener);
  }

  void removePhaseExecutionPointListener(AdfPhaseExecutionPointListener phaseExecutionPointListener) {
    mPhaseExecutionPointListeners.remove(phaseExecutionPointListener);
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Phase execution point event firing">
  void firePhaseExecutionStopped(AdfPhaseExecutionPoint phaseExecutionPoint) {
    // This is stored before listeners run so getPhaseExecutionPoint already returns the new point
    // inside their callbacks.
    mPhaseExecutionPoint = phaseExecutionPoint;

    AdfPhaseExecutionPointEvent phaseExecutionPointEvent =
      new AdfPhaseExecutionPointEvent(this, phaseExecutionPoint);

    for (AdfPhaseExecutionPointListener phaseExecutionPointListener : mPhaseExecutionPointListeners) {
      phaseExecutionPointListener.phaseExecutionStopped(phaseExecutionPointEvent);
    }
  }

  void firePhaseExecutionResumed() {
    // Resuming and finishing both clear the execution point, and both send an event that carries
    // no point.
    mPhaseExecutionPoint = null;

    AdfPhaseExecutionPointEvent phaseExecutionPointEvent =
      new AdfPhaseExecutionPointEvent(this);

    for (AdfPhaseExecutionPointListener phaseExecutionPointListener : mPhaseExecutionPointListeners) {
      phaseExecutionPointListener.phaseExecutionResumed(phaseExecutionPointEvent);
    }
  }

  void firePhaseExecutionFinished() {
    mPhaseExecutionPoint = null;

    AdfPhaseExecutionPointEvent phaseExecutionPointEvent =
      new AdfPhaseExecutionPointEvent(this);

    for (AdfPhaseExecutionPointListener phaseExecutionPointListener : mPhaseExecutionPointListeners) {
      phaseExecutionPointListener.phaseExecutionFinished(phaseExecutionPointEvent);
    }
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Current phase management">
  AdfPhase getCurrentPhase() {
    // Null until fireCurrentPhaseReached runs, and again after fireCurrentPhaseCleared.
    return mCurrentPhase;
  }

  void addCurrentPhaseListener(AdfCurrentPhaseListener currentPhaseListener) {
    mCurrentPhaseListeners.add(currentPhaseListener);
  }

  void removeCurrentPhaseListener(AdfCurrentPhaseListener currentPhaseListener) {
    mCurrentPhaseListeners.remove(currentPhaseListener);
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Current phase event firing">
  public void fireCurrentPhaseReached(AdfPhase currentPhase) {
    // This is set before notifying, for the same reason as in firePhaseExecutionStopped.
    mCurrentPhase = currentPhase;

    AdfCurrentPhaseEvent currentPhaseEvent =
      new AdfCurrentPhaseEvent(this, currentPhase);

    for (AdfCurrentPhaseListener currentPhaseListener : mCurrentPhaseListeners) {
      currentPhaseListener.currentPhaseReached(currentPhaseEvent);
    }
  }

  public void fireCurrentPhaseCleared() {
    mCurrentPhase = null;

    AdfCurrentPhaseEvent currentPhaseEvent =
      new AdfCurrentPhaseEvent(this);

    for (AdfCurrentPhaseListener currentPhaseListener : mCurrentPhaseListeners) {
      currentPhaseListener.currentPhaseCleared(currentPhaseEvent);
    }
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Private methods">
  private AdfLifecycleBreakpointModel() {}
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Private properties">
  private DebuggerExtenderCallback mDebuggerExtenderCallback = null;
  /**
   * Changed only through the mark methods and kept in insertion order. Queries copy from it rather
   * than exposing it.
   */
  private List<AdfPhaseBreakpoint> mPhaseBreakpoints =
    new LinkedList<AdfPhaseBreakpoint>();

  private List<AdfPhaseBreakpointListener> mPhaseBreakpointListeners =
    new CopyOnWriteArrayList<AdfPhaseBreakpointListener>();

  // Represents the point of execution in the lifecycle.
  private AdfPhaseExecutionPoint mPhaseExecutionPoint = null;

  private List<AdfPhaseExecutionPointListener> mPhaseExecutionPointListeners =
    new CopyOnWriteArrayList<AdfPhaseExecutionPointListener>();

  // Represents the current phase.
  private AdfPhase mCurrentPhase = null;

  private List<AdfCurrentPhaseListener> mCurrentPhaseListeners =
    new CopyOnWriteArrayList<AdfCurrentPhaseListener>();
  //// </editor-fold>
}
