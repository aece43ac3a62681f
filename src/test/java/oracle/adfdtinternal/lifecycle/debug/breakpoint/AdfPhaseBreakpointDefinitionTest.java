/*
 * Checks how a phase breakpoint definition turns an optional phase and an optional boundary into
 * its hidden condition, its properties and its description. Each test passes null for "any" on one
 * side, on both sides or on neither side, and checks all three outputs together.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.adfdtinternal.lifecycle.common.AdfPhase;
import oracle.adfdtinternal.lifecycle.common.AdfPhaseBoundary;

/** The hidden condition, properties and description for each mix of a given or any phase and boundary. */
class AdfPhaseBreakpointDefinitionTest
{
  @Test
  void specificPhaseAndBoundary()
  {
    AdfPhaseBreakpointDefinition definition =
      new AdfPhaseBreakpointDefinition(AdfPhase.PREPARE_MODEL, AdfPhaseBoundary.BEFORE_PHASE);

    // With both phase and boundary given, the condition joins two equals tests with &&, each in
    // its own parentheses. The phase is matched by the camel-case name "prepareModel", while the
    // properties keep the enum names PREPARE_MODEL and BEFORE_PHASE.
    assertEquals("(\"prepareModel\".equals(phaseName)) && (\"BEFORE_PHASE\".equals(phaseBoundaryName))",
                 definition.getHiddenCondition());
    assertEquals(Map.of("phase", "PREPARE_MODEL", "phase-boundary", "BEFORE_PHASE"), definition.getProperties());
    assertEquals("Before Prepare Model", definition.getCustomDescription());
  }

  @Test
  void specificPhaseAnyBoundary()
  {
    // A null boundary means either boundary. The condition keeps only the phase test, with no
    // parentheses, the properties have no "phase-boundary" key, and the description reads "Before
    // or After".
    AdfPhaseBreakpointDefinition definition = new AdfPhaseBreakpointDefinition(AdfPhase.JSF_RENDER_RESPONSE, null);

    assertEquals("\"jsfRenderResponse\".equals(phaseName)", definition.getHiddenCondition());
    assertEquals(Map.of("phase", "JSF_RENDER_RESPONSE"), definition.getProperties());
    assertEquals("Before or After JSF Render Response", definition.getCustomDescription());
  }

  @Test
  void anyPhaseSpecificBoundary()
  {
    // A null phase drops the phase test and the "phase" key, and the description says "Any Phase".
    AdfPhaseBreakpointDefinition definition = new AdfPhaseBreakpointDefinition(null, AdfPhaseBoundary.AFTER_PHASE);

    assertEquals("\"AFTER_PHASE\".equals(phaseBoundaryName)", definition.getHiddenCondition());
    assertEquals(Map.of("phase-boundary", "AFTER_PHASE"), definition.getProperties());
    assertEquals("After Any Phase", definition.getCustomDescription());
  }

  @Test
  void anyPhaseAnyBoundaryHasNoCondition()
  {
    // With both null there is nothing to test, so the condition is null and the properties are
    // empty. The method name is still the fixed phase-boundary method, so such a breakpoint stops
    // at every boundary.
    AdfPhaseBreakpointDefinition definition = new AdfPhaseBreakpointDefinition(null, null);

    assertNull(definition.getHiddenCondition());
    assertEquals(Map.of(), definition.getProperties());
    assertEquals("Before or After Any Phase", definition.getCustomDescription());
    assertEquals("oracle.adf.controller.internal.debug.AdfLifecycleBreakpointFacadeFwk.markPhaseBoundary",
                 definition.getMethodName());
  }
}
