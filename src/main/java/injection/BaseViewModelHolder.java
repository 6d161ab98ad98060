package injection;

/**
 * Base type for the holder that supplies view model providers.
 */
public abstract class BaseViewModelHolder implements qe.b_2.b_3, te.a_2 {
}
