// Stand-in for the host's registry of ADF structure window content providers.
package oracle.adfdt.debug.structure;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.runner.Debugger;

public final class StructureContentManager
{
  public static StructureContentManager getInstance()
  {
    return INSTANCE;
  }

  /** The provider's controls go into each structure window, and it gets the debugger's events. */
  public void registerContentProvider(StructureContentProvider provider)
  {
    mProviders.add(provider);
    Debugger.getDebugger().addDebuggerListener(provider);
  }

  public List<StructureContentProvider> getContentProviders()
  {
    return mProviders;
  }

  private static final StructureContentManager INSTANCE = new StructureContentManager();

  private final List<StructureContentProvider> mProviders = new CopyOnWriteArrayList<StructureContentProvider>();
}
