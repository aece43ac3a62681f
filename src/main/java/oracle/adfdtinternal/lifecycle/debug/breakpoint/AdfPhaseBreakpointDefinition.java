/*
 * Configures a debugger method breakpoint that stops in a single lifecycle method, optionally
 * narrowed to one phase, one phase boundary or both. The constructor derives three things from the
 * same two nullable arguments: a hidden condition expression, a property map recording which
 * arguments were given, and a localized description. A null argument means "any", so passing both
 * as null gives no condition and the broadest description. getMethodName names the method the
 * breakpoint targets.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;
import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb;
import oracle.ide.runner.DebuggerMethodBreakpoint;

public class AdfPhaseBreakpointDefinition 
  extends AdfPhaseBreakpointTemplate 
  implements DebuggerMethodBreakpoint
{

  public AdfPhaseBreakpointDefinition(AdfPhase phase,
                                      AdfPhaseBoundary phaseBoundary)
  {
    // The condition text refers to the names phaseName and phaseBoundaryName; for example, if
    // getPhaseName returns P and the boundary's toString returns B, the result is
    // ("P".equals(phaseName)) && ("B".equals(phaseBoundaryName)).
    String condition;
    
    if (phase != null)
    {
      if (phaseBoundary != null)
      {
        condition = 
            MessageFormat.format(CONDITION_FOR_SPECIFIC_PHASE_AND_SPECIFIC_PHASE_BOUNDARY, 
                                 phase.getPhaseName(),
                                 phaseBoundary.toString());
      }
      else
      {
        condition = 
            MessageFormat.format(CONDITION_FOR_SPECIFIC_PHASE_AND_ANY_PHASE_BOUNDARY, 
                                 phase.getPhaseName());
      }
    }
    else if (phaseBoundary != null)
    {
      condition = 
          MessageFormat.format(CONDITION_FOR_ANY_PHASE_AND_SPECIFIC_PHASE_BOUNDARY, 
                               phaseBoundary.toString());
    }
    else
    {
      // With neither argument given, null is passed on and no condition text is built at all.
      condition = CONDITION_FOR_ANY_PHASE_AND_ANY_PHASE_BOUNDARY;
    }
    
    setHiddenCondition (condition);
    
    // Only the arguments that were given get a key, so a missing key stands for "any". The phase
    // value comes from toString here, whereas the condition uses getPhaseName.
    Map<String,String> properties = new HashMap<String,String> ();
    
    if (phase != null)
    {
      properties.put (AdfPhaseBreakpointConstants.PHASE_KEY, 
                      phase.toString());
    }
    
    if (phaseBoundary != null)
    {
      properties.put (AdfPhaseBreakpointConstants.PHASE_BOUNDARY_KEY,
                      phaseBoundary.toString());
    }
    
    setProperties (properties);
    
    String description;

    // Descriptions use getPresentationName. Any boundary other than BEFORE_PHASE or AFTER_PHASE,
    // including null, falls through to the "before or after" wording.
    if (phase != null)
    {
      if (phaseBoundary == AdfPhaseBoundary.BEFORE_PHASE)
      {
        description = 
            MessageFormat.format(DESCRIPTION_BEFORE_SPECIFIC_PHASE, 
                                 phase.getPresentationName());
      }
      else if (phaseBoundary == AdfPhaseBoundary.AFTER_PHASE)
      {
        description = 
            MessageFormat.format(DESCRIPTION_AFTER_SPECIFIC_PHASE, 
                                 phase.getPresentationName());

      }
      else
      {
        description = 
            MessageFormat.format(DESCRIPTION_BEFORE_OR_AFTER_SPECIFIC_PHASE, 
                                 phase.getPresentationName());
      }
    }
    else
    {
      if (phaseBoundary == AdfPhaseBoundary.BEFORE_PHASE)
      {
        description = DESCRIPTION_BEFORE_ANY_PHASE;
      }
      else if (phaseBoundary == AdfPhaseBoundary.AFTER_PHASE)
      {
        description = DESCRIPTION_AFTER_ANY_PHASE;
      }
      else
      {
        description = DESCRIPTION_BEFORE_OR_AFTER_ANY_PHASE;
      }
    }
    
    setCustomDescription (description);
  }


  /**
   * Every instance targets the same method, so breakpoints for different phases and boundaries are
   * told apart only by their hidden condition.
   */
  @Override
  public String getMethodName()
  {
    return AdfPhaseBreakpointConstants.MARK_PHASE_BOUNDARY;
  }


  private static final String DESCRIPTION_BEFORE_SPECIFIC_PHASE = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_SPECIFIC_PHASE);


  private static final String DESCRIPTION_AFTER_SPECIFIC_PHASE = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_AFTER_SPECIFIC_PHASE);


  private static final String DESCRIPTION_BEFORE_OR_AFTER_SPECIFIC_PHASE = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_OR_AFTER_SPECIFIC_PHASE);


  private static final String DESCRIPTION_BEFORE_ANY_PHASE = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_ANY_PHASE);


  private static final String DESCRIPTION_AFTER_ANY_PHASE = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_AFTER_ANY_PHASE);


  private static final String DESCRIPTION_BEFORE_OR_AFTER_ANY_PHASE = 
    AdfLifecycleDebugArb.getString(
      AdfLifecycleDebugArb.ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_OR_AFTER_ANY_PHASE);


  /**
   * MessageFormat fills {0} and {1}, and the surrounding escaped quotes make each substituted
   * value a string literal inside the expression.
   */
  private static final String CONDITION_FOR_SPECIFIC_PHASE_AND_SPECIFIC_PHASE_BOUNDARY = 
    "(\"{0}\".equals(phaseName)) && (\"{1}\".equals(phaseBoundaryName))";

  private static final String CONDITION_FOR_SPECIFIC_PHASE_AND_ANY_PHASE_BOUNDARY = 
    "\"{0}\".equals(phaseName)";

  private static final String CONDITION_FOR_ANY_PHASE_AND_SPECIFIC_PHASE_BOUNDARY = 
    "\"{0}\".equals(phaseBoundaryName)";

  private static final String CONDITION_FOR_ANY_PHASE_AND_ANY_PHASE_BOUNDARY = 
    null;

}
