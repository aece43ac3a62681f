package oracle.adfdtinternal.lifecycle.debug.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Each int constant is the index of its string in contents, so the array order must match the
 * constants exactly. Removing or reordering an entry shifts every later index and silently
 * mismatches the keys after it, so new strings go at the end with the next number. Entries 3, 4, 5
 * and 14 hold a {0} placeholder and take one argument, the phase name. The other entries take
 * none. Each label and its tool tip (15/16, 17/18, 19/20) has its own index even where the texts
 * match, so either can change without renumbering.
 */
public final class AdfLifecycleDebugArb_ja extends ArrayResourceBundle
{

  /**
   * The "breakpoint" phrase used as the title of the ADF Lifecycle Breakpoint Ghost Dialog.
   */
  public static final int ADF_LIFECYCLE_BREAKPOINT_GHOST_DIALOG_TITLE = 0;

  /**
   * The hint text for the ADF Lifecycle Breakpoint Ghost Dialog.
   */
  public static final int ADF_LIFECYCLE_BREAKPOINT_GHOST_DIALOG_HINT = 1;

  /**
   * The breakpoint definition type name for ADF Lifecycle Phase breakpoints.
   */
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_TYPE = 2;

  /**
   * The description text for ADF Lifecycle Breakpoint when the "Before" option is chosen and when a
   * specific ADFLifecycle Phase has been chosen.  The format expects a single parameter, the specific
   * phase name chosen.
   */
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_SPECIFIC_PHASE = 3;

  /**
   * The description text for ADF Lifecycle Breakpoint when the "After" option is chosen and when a
   * specific ADFLifecycle Phase has been chosen.  The format expects a single parameter, the specific
   * phase name chosen.
   */
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_AFTER_SPECIFIC_PHASE = 4;

  /**
   * The description text for ADF Lifecycle Breakpoint when the "Before or After" option is chosen and
   * when a specific ADFLifecycle Phase has been chosen.  The format expects a single parameter, the
   * specific phase name chosen.
   */
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_OR_AFTER_SPECIFIC_PHASE = 5;

  /**
   * The full description text for ADF Lifecycle Breakpoint when the "Before" option is chosen and
   * no specific ADFLifecycle Phase has been chosen.
   */
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_ANY_PHASE = 6;

  /**
   * The full description text for ADF Lifecycle Breakpoint when the "After" option is chosen and
   * no specific ADFLifecycle Phase has been chosen.
   */
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_AFTER_ANY_PHASE = 7;

  /**
   * The full description text for ADF Lifecycle Breakpoint when the "Before or After" option is chosen
   * and no specific ADFLifecycle Phase has been chosen.
   */
  public static final int ADF_PHASE_BREAKPOINT_DEFINITION_DESCRIPTION_BEFORE_OR_AFTER_ANY_PHASE = 8;

  /**
   * The prompt for choosing the ADF Lifecycle Phase in the ADF Lifecycle Phase Breakpoint panel.
   */
  public static final int ADF_PHASE_BREAKPOINT_PANEL_PHASE_PROMPT_TEXT = 9;

  /**
   * The text for the radio button that chooses the ADF Lifecycle Phase Breakpoint "Before" option.
   */
  public static final int ADF_PHASE_BREAKPOINT_PANEL_BEFORE_PHASE_RADIO_BUTTON_LABEL = 10;

  /**
   * The text for the radio button that chooses the ADF Lifecycle Phase Breakpoint "After" option.
   */
  public static final int ADF_PHASE_BREAKPOINT_PANEL_AFTER_PHASE_RADIO_BUTTON_LABEL = 11;

  /**
   * The prompt text for the ADF Lifecycle Phase Breakpoint Ticker that goes in the Structure Panel
   * Debug Window (top-level debug toolbar).
   */
  public static final int ADF_PHASE_BREAKPOINT_TICKER_PROMPT_TEXT = 12;

  /**
   * Tool tip text for the ADF Lifecycle Phase Breakpoint Ticker that goes in the Structure Panel
   * debug Window (top-level debug toolbar).
   */
  public static final int ADF_PHASE_BREAKPOINT_TICKER_PROMPT_TOOL_TIP_TEXT = 13;

  /**
   * Tool tip text for the ADF Lifecycle Phase Breakpoint Ticker label that goes in the Structure Panel
   * debug Window (top-level debug toolbar).  This shows what current ADF Lifecycle Phase execution has
   * been reached.  Takes one parameter, the current phase name.
   */
  public static final int ADF_PHASE_LABEL_CURRENT_PHASE_TOOL_TIP_TEXT = 14;

  /**
   * Text for the ADF Lifecycle Phase Breakpoint Ticker label that goes in the Structure Panel debug
   * Window (top-level debug toolbar).  This shows that no ADF Lifecycle Phase has started yet.
   * Also known as a "NOT" state.
   */
  public static final int ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TEXT = 15;

  /**
   * Tool tip text for the ADF Lifecycle Phase Breakpoint Ticker label that goes in the Structure Panel
   * debug Window (top-level debug toolbar).  This shows that no ADF Lifecycle Phase has started yet.
   * Also known as a "NOT" state.
   */
  public static final int ADF_PHASE_LABEL_NOT_STARTED_CURRENT_PHASE_TOOL_TIP_TEXT = 16;

  /**
   * Text for the ADF Lifecycle Phase Breakpoint Ticker label that goes in the Structure Panel debug
   * Window (top-level debug toolbar).  This shows when ADF Lifecycle Phases are no longer started but
   * no phases have been reached.  Also known as an "IN BETWEEN" state.
   */
  public static final int ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TEXT = 17;

  /**
   * Tool tip text for the ADF Lifecycle Phase Breakpoint Ticker label that goes in the Structure Panel
   * debug Window (top-level debug toolbar).  This shows when ADF Lifecycle Phases are no longer
   * started but no phases have been reached.  Also known as an "IN BETWEEN" state.
   */
  public static final int ADF_PHASE_LABEL_BETWEEN_PHASES_CURRENT_PHASE_TOOL_TIP_TEXT = 18;

  /**
   * Text for the ADF Lifecycle Phase Breakpoint Ticker label that goes in the Structure Panel debug
   * Window (top-level debug toolbar).  This shows when ADF Lifecycle Phases have been completed.
   * Also known as a "COMPLETED" state.
   */
  public static final int ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TEXT = 19;

  /**
   * Tool tip text for the ADF Lifecycle Phase Breakpoint Ticker label that goes in the Structure Panel
   * debug Window (top-level debug toolbar).  This shows when ADF Lifecycle Phases have been completed.
   * Also known as a "COMPLETED" state.
   */
  public static final int ADF_PHASE_LABEL_COMPLETED_CURRENT_PHASE_TOOL_TIP_TEXT = 20;

  /**
   * Tool tip text for the Help buttons.
   */
  public static final int HELP_BUTTON_TOOL_TIP_TEXT = 21;


  /**
   * Wrapper to allow access to the "contents" array for the ja locale.
   *
   * @return The array of ADF Lifecycle Debug related ja strings.
   */
  @Override
  protected Object[] getContents()
  {
    // Returns the same static array on every call rather than a copy. Writing into it would change
    // what every later lookup sees for this locale. The trailing comma after the last element does
    // not add an entry, so the array holds 22 strings, indexes 0 to 21, matching the highest
    // constant.
    return contents;
  }


  /**
   * The Japanese strings, each at the index given by the matching constant above.
   */
  private static final Object[] contents =
  {
    /* 000 */ "ADF\u30e9\u30a4\u30d5\u30b5\u30a4\u30af\u30eb\u30fb\u30d6\u30ec\u30fc\u30af\u30dd\u30a4\u30f3\u30c8",
    /* 001 */ "\u30d5\u30a7\u30fc\u30ba\u306e\u524d\u5f8c\u3067\u30d6\u30ec\u30fc\u30af\u30dd\u30a4\u30f3\u30c8\u3092\u5207\u308a\u66ff\u3048\u307e\u3059\u3002",
    /* 002 */ "ADF\u30e9\u30a4\u30d5\u30b5\u30a4\u30af\u30eb\u30fb\u30d5\u30a7\u30fc\u30ba\u30fb\u30d6\u30ec\u30fc\u30af\u30dd\u30a4\u30f3\u30c8",
    /* 003 */ "{0}\u306e\u524d",
    /* 004 */ "{0}\u306e\u5f8c",
    /* 005 */ "{0}\u306e\u524d\u307e\u305f\u306f\u5f8c",
    /* 006 */ "\u5168\u30d5\u30a7\u30fc\u30ba\u306e\u524d",
    /* 007 */ "\u5168\u30d5\u30a7\u30fc\u30ba\u306e\u5f8c",
    /* 008 */ "\u5168\u30d5\u30a7\u30fc\u30ba\u306e\u524d\u307e\u305f\u306f\u5f8c",
    /* 009 */ "ADF\u30e9\u30a4\u30d5\u30b5\u30a4\u30af\u30eb\u30fb\u30d5\u30a7\u30fc\u30ba:",
    /* 010 */ "\u30d5\u30a7\u30fc\u30ba\u306e\u524d",
    /* 011 */ "\u30d5\u30a7\u30fc\u30ba\u306e\u5f8c",
    /* 012 */ "ADF\u30e9\u30a4\u30d5\u30b5\u30a4\u30af\u30eb\u30fb\u30d5\u30a7\u30fc\u30ba:",
    /* 013 */ "ADF\u30e9\u30a4\u30d5\u30b5\u30a4\u30af\u30eb\u30fb\u30d5\u30a7\u30fc\u30ba",
    /* 014 */ "{0} (\u73fe\u5728\u306e\u30d5\u30a7\u30fc\u30ba)",
    /* 015 */ "(\u672a\u958b\u59cb)",
    /* 016 */ "(\u672a\u958b\u59cb)",
    /* 017 */ "(\u30d5\u30a7\u30fc\u30ba\u9593)",
    /* 018 */ "(\u30d5\u30a7\u30fc\u30ba\u9593)",
    /* 019 */ "(\u5b8c\u4e86)",
    /* 020 */ "(\u5b8c\u4e86)",
    /* 021 */ "\u30d8\u30eb\u30d7",
  };

}
