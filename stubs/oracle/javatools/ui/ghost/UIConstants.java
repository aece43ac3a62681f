// Stand-in for the host IDE's ghost-palette constants.
package oracle.javatools.ui.ghost;

public final class UIConstants
{
  private UIConstants() {}

  /** The palette's colour scheme. */
  public enum Look { DARK }

  /** Client property: the palette's look does not recolour this component. */
  public static final String VETO_CONVERSION = "ghost.vetoConversion";

  /** Client property: the palette's look does not recolour the children of this component. */
  public static final String VETO_HIERARCHY_CONVERSION = "ghost.vetoHierarchyConversion";
}
