package app.typeutil

import mh.b0_2

/**
 * This pairs the replacement type with its default flag; copyValueParameters reads both, one pair
 * per parameter.
 */
class TypeWithFlag(val type: b0_2, val hasDefault: Boolean)
