package app.typeutil

import n9.t0_2
import xe.o_2
import xf.a_2
import xf.e_2
import xf.w0_2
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
    oldValueParameters: Collection<w0_2>,
    containingDeclaration: a_2
): List<w0_2> {
    // This is checked only when JVM assertions are enabled, and parameters are paired strictly by
    // position.
    assert(newValueParametersTypes.size == oldValueParameters.size)

    val zip = o_2.q0(newValueParametersTypes, oldValueParameters)
    return zip.map { (type, oldParameter) ->
        ag.o0_2(
            containingDeclaration,
            null,
            oldParameter.i(),

            oldParameter.y(),
            oldParameter.a(),
            type.type,
            type.hasDefault,
            oldParameter.o0(),
            oldParameter.j0(),
            if (oldParameter.v0() != null) {
                // This is computed only when the old parameter's v0() is non-null, and it uses the
                // new type.
                ch.a_2.j(containingDeclaration)
                    .r().g(type.type)
            } else null,
            oldParameter.A()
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
fun e_2.getJavaClassOf(): jg.o_2? {
    var superClass: e_2? = null
    for (supertype in x().X0().p()) {
        // Supertypes matching uf.g_2.z are skipped, and only the first descriptor passing yg.f_2.o
        // is followed.
        if (uf.g_2.z(supertype)) continue
        val descriptor = supertype.X0().t()
        if (yg.f_2.o(descriptor)) {
            superClass = descriptor as e_2
            break
        }
    }
    if (superClass == null) return null
    val staticScope = superClass.d0()
    // The recursion ends with null once a class has no qualifying supertype.
    return staticScope as? jg.o_2 ?: superClass.getJavaClassOf()
}

/**
 * Character.isWhitespace rejects the non-breaking space U+00A0 and isSpaceChar accepts it, so both
 * are checked.
 */
fun isWhitespaceOrSpaceChar(c: Char): Boolean =
    Character.isWhitespace(c) || Character.isSpaceChar(c)

// Turns an exceptional completion state into a failure result, other states pass through
fun <T> stateToResult(state: Any?, continuation: ze.d_2<T>): Any? =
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
