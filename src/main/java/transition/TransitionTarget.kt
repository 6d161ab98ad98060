package transition

/**
 * Adds no members of its own; the type only marks coil Target implementations as transition targets.
 */
interface TransitionTarget : coil.target.Target
