package app.typeutil

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion as AnnotationsCompanion
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

/**
 * The property is a var only when a setter is passed; the other trailing arguments are fixed.
 */
class ClassDescriptorImpl(
    ownerDescriptor: ClassDescriptor,
    getterMethod: SimpleFunctionDescriptor,
    setterMethod: SimpleFunctionDescriptor?,
    overriddenProperty: PropertyDescriptor
) : JavaPropertyDescriptor(ownerDescriptor,
    AnnotationsCompanion.getEMPTY(), getterMethod.modality,
    getterMethod.visibility,
    setterMethod != null, overriddenProperty.name,
    getterMethod.source,
    null, CallableMemberDescriptor.Kind.DECLARATION, false, null
)
