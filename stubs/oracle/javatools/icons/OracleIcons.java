// Stand-in for the host IDE's icon registry. The host's art is absent: each name gets a blank
// 16x16 placeholder, the same instance for the same name.
package oracle.javatools.icons;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.nulls.NullIcon;

public final class OracleIcons
{
  private OracleIcons() {}

  public static synchronized Icon getIcon(String name)
  {
    return sIcons.computeIfAbsent(name, n -> new NullIcon(16, 16));
  }

  private static final Map<String, Icon> sIcons = new HashMap<String, Icon>();
}
