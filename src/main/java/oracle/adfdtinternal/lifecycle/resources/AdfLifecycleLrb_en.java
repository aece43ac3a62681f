package oracle.adfdtinternal.lifecycle.resources;

/**
 * Localizable Resource Bundle.
 *
 * English locale variant of AdfLifecycleLrb.
 *
 */
public class AdfLifecycleLrb_en extends AdfLifecycleLrb
{
}
