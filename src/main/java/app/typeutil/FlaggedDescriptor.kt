package app.typeutil

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

/**
 * This adds a single boolean query to AnnotationDescriptor; its meaning is up to each implementer.
 */
interface FlaggedDescriptor:AnnotationDescriptor{
    fun isFlagSet():Boolean
}
