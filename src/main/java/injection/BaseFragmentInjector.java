package injection;

/**
 * Base type for the root component, including application injection.
 */
public abstract class BaseFragmentInjector implements AppInjector, re.c_2.a_2, te.a_2 {
}
