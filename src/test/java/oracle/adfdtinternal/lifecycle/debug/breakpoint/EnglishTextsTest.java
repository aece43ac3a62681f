/*
 * Runs the locale text checks with the US default locale against the English debug and lifecycle
 * bundles.
 */
package oracle.adfdtinternal.lifecycle.debug.breakpoint;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.BeforeAll;

import oracle.adfdtinternal.lifecycle.debug.resources.AdfLifecycleDebugArb_en;
import oracle.adfdtinternal.lifecycle.resources.AdfLifecycleLrb_en;
import oracle.ide.util.ArrayResourceBundle;

class EnglishTextsTest extends LocaleTextsCheck
{
  /**
   * Set once before any test runs, so the dialog and panels are built in English.
   */
  @BeforeAll
  static void english()
  {
    Locale.setDefault(Locale.US);
  }

  ArrayResourceBundle debugTexts()
  {
    return new AdfLifecycleDebugArb_en();
  }

  ResourceBundle lifecycleTexts()
  {
    return new AdfLifecycleLrb_en();
  }
}
