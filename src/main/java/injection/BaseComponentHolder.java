package injection;

/**
 * Marker base type for the retained-scope component.
 */
public abstract class BaseComponentHolder implements oe.a_2, re.a_2.a_3, re.c_2.c_3, te.a_2 {
}
