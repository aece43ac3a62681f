// Stand-in for the host's base class of structure window content providers.
package oracle.adfdt.debug.structure;

import oracle.ide.runner.DebuggerAdapter;

public abstract class DefaultStructureContentProvider extends DebuggerAdapter implements StructureContentProvider
{
}
