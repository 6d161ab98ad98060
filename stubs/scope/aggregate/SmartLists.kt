// Stand-in for outside library code (kotlin-reflect toSmartList, which 2.0.21 no longer has; it builds the real SmartList).
package scope.aggregate

import kotlin.reflect.jvm.internal.impl.utils.SmartList

fun <E> List<E>.toSmartList(): SmartList<E> = SmartList<E>().also { it.addAll(this) }
