/*
 * Holds a KotlinType and the default-value flag used when copying parameters.
 */
package app.typeutil

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeWithFlag(val type: KotlinType, val hasDefault: Boolean)
