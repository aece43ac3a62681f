// Stand-in for the host IDE's BundleLoader: loads a bundle for the default locale.
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public final class BundleLoader
{
  private BundleLoader() {}

  public static ResourceBundle getBundle(String baseName, ClassLoader classLoader)
  {
    return ResourceBundle.getBundle(baseName, Locale.getDefault(), classLoader);
  }
}
