// Stand-in for the host's base class of structure window controls.
package oracle.adfdt.debug.structure;

public abstract class DefaultStructureContentControls implements StructureContentControls
{
}
