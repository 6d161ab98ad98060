package transition

/**
 * Adds no members of its own; the type only marks e3.b_2 implementations as transition targets.
 */
interface TransitionTarget : e3.b_2
