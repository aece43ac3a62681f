/*
 * Holds the user-interface strings for lifecycle breakpoint debugging as an array bundle, where
 * each int constant is the position of its string in the contents array. The static getters and
 * format overloads all delegate to one shared bundle. That bundle is loaded when the class is
 * initialized, by this class's name and through this class's class loader. The strings are reached
 * by key rather than by name, so each constant, its array slot and the code that passes the
 * constant must stay in step.
 */
package oracle.adfdtinternal.lifecycle.debug.resources;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class AdfLifecycleDebugArb extends ArrayResourceBundle
{
  public AdfLifecycleDebugArb()
  {
    super();
  }

  /**
   * Returns the shared loaded bundle, not any instance made through the public constructor.
   */
  public final static ArrayResourceBundle getInstance()
  {
    return AdfLifecycleDebugArb.resources;
  }

  /**
   * The bundle looks strings up by position in this array, so reordering the entries would make
   * every key point at a different string.
   */
  protected Object[] getContents()
  {
    return AdfLifecycleDebugArb.contents;
  }


  /**
   * The key is an array index; in this array, key 14 gives "{0} (Current Phase)".
   */
  public static String getString(int key)
  {
    return AdfLifecycleDebugArb.resources.getStringImpl(key);
  }


  /**
   * Delegates the lookup by index to the shared bundle; every entry in this array is a string.
   */
  public static char getChar(int key)
  {
    return AdfLifecycleDebugArb.resources.getCharImpl(key);
  }


  public static Integer getInteger(int key)
  {
    return AdfLifecycleDebugArb.resources.getIntegerImpl(key);
  }


  /**
   * Loaded once when the class is initialized. The cast requires the loader to return an
   * ArrayResourceBundle.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(
          AdfLifecycleDebugArb.class.getName(),
            AdfLifecycleDebugArb.class.getClassLoader());

  /**
   * The keys run without gaps from 0 to 21 and match the 22 entries below one to one. A new key
   * needs a new entry at the same index.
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
   * Some keys share identical text, for example 9 and 12, and 15 and 16. Entries with {0} are
   * patterns meant to be filled through the format methods.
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


  /**
   * Takes the arguments as an array for patterns with any number of placeholders; for example, key
   * 3 pairs with one argument for its {0}.
   */
  public static String format(int key, Object[] arg1)
  {
    return AdfLifecycleDebugArb.resources.formatImpl(key, arg1);
  }


  public static String format(int key, Object arg1)
  {
    return AdfLifecycleDebugArb.resources.formatImpl(key, arg1);
  }


  /**
   * Fixed-arity overloads for patterns with two or three placeholders; all of them pass their
   * arguments to the shared bundle's formatImpl.
   */
  public static String format(int key, Object arg1, Object arg2)
  {
    return AdfLifecycleDebugArb.resources.formatImpl(key, arg1, arg2);
  }


  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return AdfLifecycleDebugArb.resources.formatImpl(key, arg1, arg2, arg3);
  }


}
