package app.typeutil

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion as AnnotationsCompanion
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

/**
 * The companion flag is true only when a companion proto is passed; the other trailing arguments
 * are fixed.
 */
class ClassDescriptorImpl(
    ownerDescriptor: ClassDescriptor,
    classProto: SimpleFunctionDescriptor,
    companionObjectProto: SimpleFunctionDescriptor?,
    typeTable: PropertyDescriptor
) : JavaPropertyDescriptor(ownerDescriptor,
    AnnotationsCompanion.getEMPTY(), classProto.modality,
    classProto.visibility,
    companionObjectProto != null, typeTable.name,
    classProto.source,
    null, CallableMemberDescriptor.Kind.DECLARATION, false, null
)
