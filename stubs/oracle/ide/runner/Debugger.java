// Stand-in for the host IDE's debugger. It keeps the breakpoints that extenders add, and runs a
// debug session on the ADF runtime stand-in (AdfLifecycleBreakpointFacadeFwk), one thread, boundary
// by boundary: it stops where an enabled, in-scope breakpoint is set on the entered method and
// its hidden condition holds.
package oracle.ide.runner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.adf.controller.internal.debug.AdfLifecycleBreakpointFacadeFwk;
import oracle.adfdt.debug.breakpoint.AbstractBreakpoint;
import oracle.ide.Context;
import oracle.ide.model.Project;

public final class Debugger
{
  public static Debugger getDebugger()
  {
    return INSTANCE;
  }

  /** Keeps the extender; an extender that is a DebuggerListener also gets the debugger's events. */
  public DebuggerExtenderCallback addDebuggerExtender(DebuggerExtender extender)
  {
    mExtenders.add(extender);
    if (extender instanceof DebuggerListener)
    {
      addDebuggerListener((DebuggerListener)extender);
    }
    return new DebuggerExtenderCallback(this, extender);
  }

  public List<DebuggerExtender> getExtenders()
  {
    return Collections.unmodifiableList(mExtenders);
  }

  public void addDebuggerListener(DebuggerListener listener)
  {
    mListeners.add(listener);
  }

  /** Told of every change of the breakpoints and of the session. */
  public void addChangeListener(ChangeListener listener)
  {
    mChangeListeners.add(listener);
  }

  /** The custom breakpoint types, each with the extender that owns it. */
  public Map<String, DebuggerExtender> getCustomBreakpointTypes()
  {
    return Collections.unmodifiableMap(mCustomTypes);
  }

  void registerCustomBreakpointType(String type, DebuggerExtender extender)
  {
    mCustomTypes.put(type, extender);
    fireChanged();
  }

  /** The current project: the scope of new breakpoints. */
  public void setProject(Project project)
  {
    mProject = project;
  }

  public Project getProject()
  {
    return mProject;
  }

  //// <editor-fold defaultstate="collapsed" desc="Breakpoints">
  public List<DebuggerBreakpoint> getBreakpoints()
  {
    return Collections.unmodifiableList(new ArrayList<DebuggerBreakpoint>(mBreakpoints));
  }

  /** Makes the debugger's own breakpoint from the definition, for the extender that owns it. */
  public DebuggerBreakpoint addBreakpoint(DebuggerExtender owner, DebuggerBreakpoint definition)
  {
    Breakpoint breakpoint = new Breakpoint(owner, definition);
    mBreakpoints.add(breakpoint);
    owner.breakpointAdded(breakpoint);
    if (isInScope(breakpoint))
    {
      owner.breakpointInScope(breakpoint);
    }
    fireChanged();
    return breakpoint;
  }

  public boolean deleteBreakpoint(DebuggerBreakpoint breakpoint)
  {
    Breakpoint known = find(breakpoint);
    if (known == null)
    {
      return false;
    }
    mBreakpoints.remove(known);
    if (isInScope(known))
    {
      known.mOwner.breakpointOutOfScope(known);
    }
    known.mOwner.breakpointDeleted(known);
    fireChanged();
    return true;
  }

  boolean setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enabled)
  {
    Breakpoint known = find(breakpoint);
    if (known == null)
    {
      return false;
    }
    known.mEnabled = enabled;
    known.mOwner.breakpointChanged(known, stateOf(known));
    known.mOwner.updateBreakpointIcon(known);
    fireChanged();
    return true;
  }

  static DebuggerBreakpoint.BreakpointState stateOf(DebuggerBreakpoint breakpoint)
  {
    return breakpoint.isEnabled() ? DebuggerBreakpoint.BreakpointState.ENABLED :
                                    DebuggerBreakpoint.BreakpointState.DISABLED;
  }

  /** The extender that owns the breakpoint, or null when the debugger does not know it. */
  public DebuggerExtender getOwner(DebuggerBreakpoint breakpoint)
  {
    Breakpoint known = find(breakpoint);
    return (known == null) ? null : known.mOwner;
  }

  // The known breakpoint that its owner takes for the same as the given one.
  private Breakpoint find(DebuggerBreakpoint breakpoint)
  {
    for (Breakpoint known : mBreakpoints)
    {
      if ((known == breakpoint) || known.mOwner.breakpointsEqual(known, breakpoint))
      {
        return known;
      }
    }
    return null;
  }

  private boolean isInScope(DebuggerBreakpoint breakpoint)
  {
    return (breakpoint.getScope() == null) ||
      ((mProject != null) && breakpoint.getScope().toString().equals(String.valueOf(mProject.getURL())));
  }
  //// </editor-fold>

  //// <editor-fold defaultstate="collapsed" desc="Debug session">
  /** Starts a session on a new request of the ADF runtime and runs it to its first stop. */
  public void start(Context context)
  {
    terminate();
    mContext = context;
    mRequest = new AdfLifecycleBreakpointFacadeFwk();
    for (DebuggerExtender extender : mExtenders)
    {
      extender.newDebugSession(context);
    }
    run();
  }

  public boolean isRunning()
  {
    return mRequest != null;
  }

  /** The evaluator of the frame where the debuggee stopped, or null when it is not stopped. */
  public DebuggerEvaluator getEvaluator()
  {
    return mStop;
  }

  public void resume()
  {
    if (mStop == null)
    {
      return;
    }
    DebuggerEvent event = new DebuggerEvent(this);
    for (DebuggerListener listener : mListeners)
    {
      listener.debuggerResuming(event);
    }
    run();
  }

  /** The step's breakpoint becomes a temporary breakpoint, dropped at the next stop. */
  public void stepOver()
  {
    if (mStop == null)
    {
      return;
    }
    DebuggerExtender owner = mStopBreakpoint.mOwner;
    if (owner.canStepOver(mContext, mStopBreakpoint))
    {
      DebuggerBreakpoint step = owner.stepOver(mContext, mStopBreakpoint);
      if (step != null)
      {
        mTemporary = new Breakpoint(owner, step);
        owner.temporaryBreakpointSet(mContext, mTemporary);
      }
    }
    resume();
  }

  public void terminate()
  {
    if (mRequest != null)
    {
      finish();
    }
  }

  // Runs the request to its next stop, or to its end.
  private void run()
  {
    mStop = null;
    mStopBreakpoint = null;
    Object[] arguments;
    while ((arguments = mRequest.nextBoundary()) != null)
    {
      Frame frame = new Frame(MARK_PHASE_BOUNDARY, arguments);
      Breakpoint breakpoint = breakpointFor(frame);
      if (breakpoint != null)
      {
        stopAt(breakpoint, frame);
        return;
      }
    }
    finish();
  }

  private Breakpoint breakpointFor(Frame frame)
  {
    List<Breakpoint> breakpoints = new ArrayList<Breakpoint>(mBreakpoints);
    if (mTemporary != null)
    {
      breakpoints.add(0, mTemporary);
    }
    for (Breakpoint breakpoint : breakpoints)
    {
      if (breakpoint.isEnabled() && isInScope(breakpoint) &&
          frame.mMethodName.equals(breakpoint.mMethodName) && frame.holds(breakpoint.getHiddenCondition()))
      {
        return breakpoint;
      }
    }
    return null;
  }

  private void stopAt(Breakpoint breakpoint, Frame frame)
  {
    mTemporary = null;
    mStop = frame;
    mStopBreakpoint = breakpoint;
    DebuggerExtender owner = breakpoint.mOwner;
    owner.debuggeeStoppedAtBreakpoint(mContext, breakpoint);
    if (owner.canShowIPLocation(mContext, breakpoint))
    {
      owner.showIPLocation(mContext, breakpoint);
    }
    owner.setEvaluator(mContext, frame);
    fireChanged();
  }

  private void finish()
  {
    mRequest = null;
    mStop = null;
    mStopBreakpoint = null;
    mTemporary = null;
    DebuggerEvent event = new DebuggerEvent(this);
    for (DebuggerListener listener : mListeners)
    {
      listener.debuggerFinished(event);
    }
    fireChanged();
  }
  //// </editor-fold>

  private void fireChanged()
  {
    ChangeEvent event = new ChangeEvent(this);
    for (ChangeListener listener : mChangeListeners)
    {
      listener.stateChanged(event);
    }
  }

  /** The debugger's own breakpoint, made from an extender's definition. */
  private static final class Breakpoint extends AbstractBreakpoint implements DebuggerMethodBreakpoint
  {
    Breakpoint(DebuggerExtender owner, DebuggerBreakpoint definition)
    {
      mOwner = owner;
      setProperties(definition.getProperties());
      setHiddenCondition(definition.getHiddenCondition());
      setCustomDescription(definition.getCustomDescription());
      setCustomTypeString(definition.getCustomTypeString());
      setKind(definition.getKind());
      setScope(definition.getScope());
      mMethodName = (definition instanceof DebuggerMethodBreakpoint) ?
        ((DebuggerMethodBreakpoint)definition).getMethodName() : null;
    }

    public String getMethodName()
    {
      return mMethodName;
    }

    @Override
    public boolean isEnabled()
    {
      return mEnabled;
    }

    @Override
    public String toString()
    {
      return getCustomDescription() + " [" + getCustomTypeString() + "]" + (mEnabled ? "" : " (disabled)");
    }

    private final DebuggerExtender mOwner;
    private final String mMethodName;
    private boolean mEnabled = true;
  }

  /** A frame of the debuggee at the entry of a method, and the evaluator of that frame. */
  private static final class Frame implements DebuggerEvaluator
  {
    Frame(Method method, Object[] arguments)
    {
      mMethodName = method.getDeclaringClass().getName() + "." + method.getName();
      Parameter[] parameters = method.getParameters();
      for (int i = 0; i < parameters.length; i++)
      {
        mArguments.put(parameters[i].getName(), arguments[i]);
      }
    }

    /** An argument's name gives its value; pkg.Class.method() calls that static method. */
    public DebuggeeData evaluate(String expression, DebuggeeData context)
    {
      if (mArguments.containsKey(expression))
      {
        return new DebuggeeData(mArguments.get(expression));
      }
      Matcher call = STATIC_CALL.matcher(expression.trim());
      if (call.matches())
      {
        try
        {
          Method method = Class.forName(call.group(1)).getMethod(call.group(2));
          if (Modifier.isStatic(method.getModifiers()))
          {
            return new DebuggeeData(method.invoke(null));
          }
        }
        catch (ReflectiveOperationException e)
        {
          return null;
        }
      }
      return null;
    }

    /** Null holds; else every ("literal".equals(name)) term joined by && must hold. */
    boolean holds(String condition)
    {
      if (condition == null)
      {
        return true;
      }
      for (String term : condition.split("&&"))
      {
        Matcher equals = EQUALS_TERM.matcher(term.trim());
        DebuggeeData value = equals.matches() ? evaluate(equals.group(2), null) : null;
        if ((value == null) || !equals.group(1).equals(value.getValue()))
        {
          return false;
        }
      }
      return true;
    }

    private final String mMethodName;
    private final Map<String, Object> mArguments = new LinkedHashMap<String, Object>();
  }

  private static final Pattern STATIC_CALL = Pattern.compile("([\\w.$]+)\\.(\\w+)\\(\\)");
  private static final Pattern EQUALS_TERM = Pattern.compile("\\(?\"([^\"]*)\"\\.equals\\((\\w+)\\)\\)?");

  private static final Method MARK_PHASE_BOUNDARY;
  static
  {
    try
    {
      MARK_PHASE_BOUNDARY =
        AdfLifecycleBreakpointFacadeFwk.class.getMethod("markPhaseBoundary", String.class, String.class);
    }
    catch (NoSuchMethodException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  private static final Debugger INSTANCE = new Debugger();

  private final List<DebuggerExtender> mExtenders = new ArrayList<DebuggerExtender>();
  private final List<DebuggerListener> mListeners = new CopyOnWriteArrayList<DebuggerListener>();
  private final List<ChangeListener> mChangeListeners = new CopyOnWriteArrayList<ChangeListener>();
  private final Map<String, DebuggerExtender> mCustomTypes = new LinkedHashMap<String, DebuggerExtender>();
  private final List<Breakpoint> mBreakpoints = new ArrayList<Breakpoint>();
  private Project mProject = null;

  private Context mContext = null;
  private AdfLifecycleBreakpointFacadeFwk mRequest = null;
  private Frame mStop = null;
  private Breakpoint mStopBreakpoint = null;
  private Breakpoint mTemporary = null;
}
