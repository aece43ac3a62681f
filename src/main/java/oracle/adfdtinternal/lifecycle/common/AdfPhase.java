package oracle.adfdtinternal.lifecycle.common;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import oracle.ide.model.Displayable;

/**
 * Enumerates the JSF and ADF lifecycle phases.
 */
public enum AdfPhase implements Displayable {

    //
    // Define enum instances in order.
    //

    JSF_RESTORE_VIEW("jsfRestoreView", "JSF Restore View"), INIT_CONTEXT("initContext", "Initialize Context"), PREPARE_MODEL("prepareModel", "Prepare Model"), JSF_APPLY_REQUEST_VALUES("jsfApplyRequestValues", "JSF Apply Request Values"), JSF_PROCESS_VALIDATIONS("jsfProcessValidations", "JSF Process Validations"), JSF_UPDATE_MODEL_VALUES("jsfUpdateModelValues", "JSF Update Model Values"), VALIDATE_MODEL_UPDATES("validateModelUpdates", "Validate Model Updates"), JSF_INVOKE_APPLICATION("jsfInvokeApplication", "JSF Invoke Application"), METADATA_COMMIT("metadataCommit", "Metadata Commit"), PREPARE_RENDER("prepareRender", "Prepare Render"), JSF_RENDER_RESPONSE("jsfRenderResponse", "JSF Render Response"), ;

    //
    // Map phase names to phases.
    //

    private static final Map<String, AdfPhase> BY_PHASE_NAME;

    static {
        // EnumSet.allOf yields the phases in declaration order. Phase names must be unique,
        // because a repeated name would overwrite the earlier phase in the map.
        EnumSet<AdfPhase> allPhases = EnumSet.allOf(AdfPhase.class);
        Map<String, AdfPhase> byPhaseName = new HashMap<String, AdfPhase>();
        for (AdfPhase phase : allPhases) {
            byPhaseName.put(phase.getPhaseName(), phase);
        }

        //
        // Protect from changes.
        //

        BY_PHASE_NAME = Collections.unmodifiableMap(byPhaseName);
    }

    /**
     * <p>The factory method resolves and returns the {@link AdfPhase}
     * enum instance corresponding to the phase name.
     *
     * <p>The factory method returns <code>null</code> to indicate no
     * corresponding enum instance exists.
     * @param phaseName The phase name for which to return the phase.
     * @see #getPhaseName
     * @return The {@link AdfPhase} enum instance corresponding to the phase name,
     * or <code>null</code> if no corresponding enum instance exists.
     */
    public static AdfPhase resolvePhase(String phaseName) {
        // The match is exact and case-sensitive. Unknown names and null return null because no
        // declared phase name is null.
        return BY_PHASE_NAME.get(phaseName);
    }

    //
    // Constructor.
    //

    private AdfPhase(String phaseName, String presentationName) {
        mPhaseName = phaseName;
        mPresentationName = presentationName;
    }
    
    /**
     * Returns the phase name.
     * @return Phase name.
     */
    public String getPhaseName() {
        return mPhaseName;
    }

    /**
     * Returns the user-readable presentation name.
     * @return The user-readable presentation name.
     */
    public String getPresentationName() {
        return mPresentationName;
    }

    /**
     * Returns the short label, which is the presentation name.
     * @return The presentation name.
     */
    public String getShortLabel() {
        return mPresentationName;
    }

    /**
     * Returns the long label, which is the phase name.
     * @see #getPhaseName
     * @return The phase name.
     */
    public String getLongLabel() {
        // The long label and the tool tip show the internal phase name, not the presentation name.
        return mPhaseName;
    }

    //
    // Displayable implementation.
    //

    public String getToolTipText() {
        return mPhaseName;
    }

    public Icon getIcon() {
        // No phase has an icon, so AdfCurrentPhaseLabel always clears its icon.
        return null;
    }

    /**
     * Tests if this is the last statically defined phase.
     * @return <code>true</code> if this is the last statically defined
     * phase, and <code>false</code> otherwise.
     */
    public boolean isLastPhase() {
        // This compares identity, not ordinal. A phase declared after JSF_RENDER_RESPONSE needs
        // this test updated.
        return (this == JSF_RENDER_RESPONSE);
    }

    //
    // Members.
    //

    private String mPhaseName;
    private String mPresentationName;

}
