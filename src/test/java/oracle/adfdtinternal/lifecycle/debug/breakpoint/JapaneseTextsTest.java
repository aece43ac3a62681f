/*
 * Runs the locale text checks with the Japan default locale against the Japanese debug and
 * lifecycle bundles.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.BeforeAll;

import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb_ja;
import oracle.adfdtinternal.lifecycle.resources.AdfLifecycleLrb_ja;
import oracle.ide.util.ArrayResourceBundle;

class JapaneseTextsTest extends LocaleTextsCheck
{
  /**
   * Set once before any test runs, so the dialog and panels are built in Japanese.
   */
  @BeforeAll
  static void japanese()
  {
    Locale.setDefault(Locale.JAPAN);
  }

  ArrayResourceBundle debugTexts()
  {
    return new AdfLifecycleDebugArb_ja();
  }

  ResourceBundle lifecycleTexts()
  {
    return new AdfLifecycleLrb_ja();
  }
}
