package app.typeutil

import n9.t0_2
import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import xh.w_2
import xh.x_2

fun checkRadix(radix: Int): Int {
    // 36 is the ten digits plus 26 letters; the radix is returned unchanged so the check can be
    // used inline.
    require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
    return radix
}

fun copyValueParameters(
    newValueParametersTypes: Collection<TypeWithFlag>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    containingDeclaration: CallableDescriptor
): List<ValueParameterDescriptor> {
    // This is checked only when JVM assertions are enabled, and parameters are paired strictly by
    // position.
    assert(newValueParametersTypes.size == oldValueParameters.size)

    val zip = newValueParametersTypes.zip(oldValueParameters)
    return zip.map { (type, oldParameter) ->
        ValueParameterDescriptorImpl(
            containingDeclaration,
            null,
            oldParameter.index,

            oldParameter.annotations,
            oldParameter.name,
            type.type,
            type.hasDefault,
            oldParameter.isCrossinline,
            oldParameter.isNoinline,
            if (oldParameter.varargElementType != null) {
                // This is computed only when the old parameter is a vararg, and it uses the
                // new type.
                DescriptorUtilsKt.getModule(containingDeclaration)
                    .builtIns.getArrayElementType(type.type)
            } else null,
            oldParameter.source
        )
    }
}

// Compares the upper-case forms, then the lower-case forms of those upper-case characters
fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean = when {
    char1 == char2 -> true
    !ignoreCase -> false
    else -> {
        val upper1 = char1.uppercaseChar()
        val upper2 = char2.uppercaseChar()
        // The second test catches characters whose upper-case forms differ but whose lower-case
        // forms agree.
        upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()
    }
}

// Walks up the first class supertypes until one has a static scope of the wanted kind
fun ClassDescriptor.getJavaClassOf(): LazyJavaStaticClassScope? {
    var superClass: ClassDescriptor? = null
    for (supertype in defaultType.constructor.supertypes) {
        // Any/Any? supertypes are skipped, and only the first descriptor passing isClassOrEnumClass
        // is followed.
        if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
        val descriptor = supertype.constructor.declarationDescriptor
        if (DescriptorUtils.isClassOrEnumClass(descriptor)) {
            superClass = descriptor as ClassDescriptor
            break
        }
    }
    if (superClass == null) return null
    val staticScope = superClass.staticScope
    // The recursion ends with null once a class has no qualifying supertype.
    return staticScope as? LazyJavaStaticClassScope ?: superClass.getJavaClassOf()
}

/**
 * Character.isWhitespace rejects the non-breaking space U+00A0 and isSpaceChar accepts it, so both
 * are checked.
 */
fun isWhitespaceOrSpaceChar(c: Char): Boolean =
    Character.isWhitespace(c) || Character.isSpaceChar(c)

// Turns an exceptional completion state into a failure result, other states pass through
fun <T> stateToResult(state: Any?, continuation: Continuation<T>): Any? =
    if (state is w_2) t0_2.i(state.a) else state

// Turns a result into a completion state, attaching the cancellation handler on success
fun resultToState(result: Any?, onCancellation: ((Throwable) -> Unit)?): Any? {
    var state = result
    val exception = we.i_2.a(result)
    // No exception means success, and the handler is attached only if one was supplied.
    if (exception == null) {
        if (onCancellation != null) {
            state = x_2(result, onCancellation)
        }
    } else {
        state = w_2(exception, false)
    }
    return state
}
