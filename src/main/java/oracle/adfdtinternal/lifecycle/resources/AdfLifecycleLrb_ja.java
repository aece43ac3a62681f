package oracle.adfdtinternal.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Localizable Resource Bundle.
 *
 * Implementation of a ListResourceBundle which is used to store translatable content related
 * to ADF Lifecycle Debugging.
 *
 */
public class AdfLifecycleLrb_ja extends ListResourceBundle
{

  /** Lifecycle: {@value} */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";

  /** Lifecycle: {@value} */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";

  /** Lifecycle: {@value} */
  public static final String ADF_LIFECYCLE_BREAKPOINTS_ACTION_LABEL = "ADF_LIFECYCLE_BREAKPOINTS_ACTION_LABEL";


  /**
   * Array of resources in the ADF Lifecycle LRB (Japanese).
   */
  static final Object[][] contents =
  {
    {
      EXTENSION_NAME,  "ADF\u30e9\u30a4\u30d5\u30b5\u30a4\u30af\u30eb\u30fb\u30c7\u30b6\u30a4\u30f3\u30bf\u30a4\u30e0"
    },
    {
      EXTENSION_OWNER,  "Oracle"
    },
    {
      ADF_LIFECYCLE_BREAKPOINTS_ACTION_LABEL,  "ADF\u30e9\u30a4\u30d5\u30b5\u30a4\u30af\u30eb\u30fb\u30d6\u30ec\u30fc\u30af\u30dd\u30a4\u30f3\u30c8..."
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
    // Returns the static array itself, which is also readable directly within the package.
    // ListResourceBundle builds its lookup from these rows and throws NullPointerException on a
    // null key or value. If a key appears twice, the later row wins.
    return contents;
  }

}
