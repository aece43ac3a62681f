package oracle.adfdtinternal.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Localizable Resource Bundle.
 *
 * Implementation of a ListResourceBundle which is used to store translatable content related
 * to ADF Lifecycle Debugging.
 *
 */
public class AdfLifecycleLrb extends ListResourceBundle
{

  /** Lifecycle: {@value} */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";

  /** Lifecycle: {@value} */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";

  /** Lifecycle: {@value} */
  public static final String ADF_LIFECYCLE_BREAKPOINTS_ACTION_LABEL = "ADF_LIFECYCLE_BREAKPOINTS_ACTION_LABEL";


  /**
   * Array of resources in the ADF Lifecycle LRB.
   */
  static final Object[][] contents =
  {
    {
      EXTENSION_NAME,  "ADF Lifecycle Design Time"
    },
    {
      EXTENSION_OWNER,  "Oracle"
    },
    {
      ADF_LIFECYCLE_BREAKPOINTS_ACTION_LABEL,  "ADF Lifecycle Breakpoints..."
    },
  };


  /**
   * Returns a two dimension array (rows,1).
   *
   * @return The resource bundle "contents".
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

}
