package app.typeutil

import yf.c_2

/**
 * This adds a single boolean query to c_2; what it means is up to each implementer.
 */
interface FlaggedDescriptor:c_2{
    fun isFlagSet():Boolean
}
