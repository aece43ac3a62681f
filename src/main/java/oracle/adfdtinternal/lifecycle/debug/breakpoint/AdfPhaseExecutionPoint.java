package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.Map;

import oracle.adfdt.debug.breakpoint.DebuggerBreakpointDecorator;
import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * A decorator class for DebuggerBreakpoint representing a Phase Execution Point.
 * The phase and phase boundary are read from the "phase" and
 * "phase-boundary" properties of the decorated breakpoint.
 */

public class AdfPhaseExecutionPoint extends DebuggerBreakpointDecorator
{
  // Create an AdfPhaseExecutionPoint that decorates the given
  // DebuggerBreakpoint
  AdfPhaseExecutionPoint(DebuggerBreakpoint decoratedBreakpoint)
  {
    super(decoratedBreakpoint);
    
    // The phase and boundary are read only here, from the decorated breakpoint's properties. Later
    // they are only filled in by evaluateMissingInformation.
    Map<String, String> properties = this.getProperties();
    
    String phaseName = properties.get(AdfPhaseBreakpointConstants.PHASE_KEY);
    if(phaseName != null)
    {
      // Stored names go through valueOf, so they must match a constant name exactly. Names
      // evaluated in the debuggee go through resolvePhase instead.
      mPhase = AdfPhase.valueOf(phaseName);
    }
    
    String phaseBoundaryName = properties.get(AdfPhaseBreakpointConstants.PHASE_BOUNDARY_KEY);
    if(phaseBoundaryName != null)
    {
      mPhaseBoundary = AdfPhaseBoundary.valueOf(phaseBoundaryName);
    }
  }
  
  public AdfPhase getPhase()
  {
    return mPhase;
  }
  
  public AdfPhaseBoundary getPhaseBoundary()
  {
    return mPhaseBoundary;
  }
  
  // Returns true if the phase or the phase boundary is missing from the
  // breakpoint and needs to be evaluated in order to get the full set of
  // breakpoint information.
  boolean isMissingInformation()
  {
    return
      mPhase == null ||
      mPhaseBoundary == null;
  }
  
  // Evaluate the missing information of the AdfPhaseExecutionPoint using
  // the DebuggerEvaluator and the current debuggee state that it carries
  void evaluateMissingInformation(DebuggerEvaluator evaluator)
  {
    // Only missing values are evaluated, so values taken from the properties are never
    // overwritten. Each value is evaluated separately, and one may stay null if its evaluation
    // yields no string.
    if(mPhase == null)
    {
      // The "phaseName" and "phaseBoundaryName" expressions are evaluated against the debuggee's
      // current state.
      DebuggeeData currentPhaseNameAsDebuggeeData = 
        evaluator.evaluate(AdfPhaseBreakpointConstants.PHASE_NAME, null);
      
      String currentPhaseName = 
        DebuggerEvaluatorUtils.evaluateString(currentPhaseNameAsDebuggeeData);
      
      if(currentPhaseName != null)
      {
        mPhase = AdfPhase.resolvePhase(currentPhaseName);
      }
    }
    
    if(mPhaseBoundary == null)
    {
      DebuggeeData currentPhaseBoundaryNameAsDebuggeeData = 
        evaluator.evaluate(AdfPhaseBreakpointConstants.PHASE_BOUNDARY_NAME, null);
      
      String currentPhaseBoundaryName = 
        DebuggerEvaluatorUtils.evaluateString(currentPhaseBoundaryNameAsDebuggeeData);
      
      if(currentPhaseBoundaryName != null)
      {
        mPhaseBoundary = AdfPhaseBoundary.valueOf(currentPhaseBoundaryName);
      }
    }
  }
  
  private AdfPhase mPhase = null;
  private AdfPhaseBoundary mPhaseBoundary = null;
}
