/*
 * Supplies the English strings for the lifecycle debug bundle: the same 22 texts, in the same
 * order and under the same int keys, as the base bundle class. It has no static getters or loader
 * of its own; it only exposes its array through getContents, so it is read as a bundle instance.
 */
package oracle.adfdtinternal.lifecycle.debug.resources;

import oracle.ide.util.ArrayResourceBundle;

public final class AdfLifecycleDebugArb_en extends ArrayResourceBundle
{
  public AdfLifecycleDebugArb_en()
  {
    super();
  }

  /**
   * The returned array is indexed by the keys below, so its order must match the base bundle's
   * order entry for entry.
   */
  protected Object[] getContents()
  {
    return AdfLifecycleDebugArb_en.contents;
  }
  /**
   * These values repeat the base class's keys. Changing one without the other would make the same
   * key select different strings in the two bundles.
   */
  public static final int ADF_LIFECYCLE_BREAKPOINT_GHOST_DIALOG_TITLE          = 0;
  public static final int ADF_LIFECYCLE_BREAKPOINT_GHOST_DIALOG_HINT           = 1;
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_TYPE                 = 2;
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_SPECIFIC_PHASE = 3;
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_AFTER_SPECIFIC_PHASE = 4;
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_OR_AFTER_SPECIFIC_PHASE = 5;
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_ANY_PHASE = 6;
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_AFTER_ANY_PHASE = 7;
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_OR_AFTER_ANY_PHASE = 8;
  public static final int ADF_PHASE_BREAKPOINT_PANEL_PHASE_PROMPT_TEXT         = 9;
  public static final int ADF_PHASE_BREAKPOINT_PANEL_BEFORE_PHASE_RADIO_BUTTON_LABEL = 10;
  public static final int ADF_PHASE_BREAKPOINT_PANEL_AFTER_PHASE_RADIO_BUTTON_LABEL = 11;
  public static final int ADF_PHASE_BREAKPOINT_TICKER_PROMPT_TEXT              = 12;
  public static final int ADF_PHASE_BREAKPOINT_TICKER_PROMPT_TOOL_TIP_TEXT     = 13;
  public static final int ADF_PHASE_LABEL_CURRENT_PHASE_TOOL_TIP_TEXT          = 14;
  public static final int ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TEXT       = 15;
  public static final int ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TOOL_TIP_TEXT = 16;
  public static final int ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TEXT    = 17;
  public static final int ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TOOL_TIP_TEXT = 18;
  public static final int ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TEXT         = 19;
  public static final int ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TOOL_TIP_TEXT = 20;
  public static final int HELP_BUTTON_TOOL_TIP_TEXT                            = 21;
  /**
   * All 22 entries are the same as the base bundle's, including the {0} patterns at indexes 3, 4,
   * 5 and 14.
   */
  private static final Object[] contents =
  {
    "ADF Lifecycle Breakpoints",
    "Toggle breakpoints before and after phases.",
    "ADF Lifecycle Phase Breakpoint",
    "Before {0}",
    "After {0}",
    "Before or After {0}",
    "Before Any Phase",
    "After Any Phase",
    "Before or After Any Phase",
    "ADF Lifecycle Phase:",
    "Before Phase",
    "After Phase",
    "ADF Lifecycle Phase:",
    "ADF Lifecycle Phase",
    "{0} (Current Phase)",
    "(Not Started)",
    "(Not Started)",
    "(Between Phases)",
    "(Between Phases)",
    "(Completed)",
    "(Completed)",
    "Help",
  };

}
