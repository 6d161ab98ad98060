/*
 * Merges the member scopes of several Kotlin types into one scope for descriptor lookup.
 * ScopeChainFactory.createChained maps each type to its member scope and, when there are two or
 * more, chains them in a ChainedScope wrapped in CompositeMemberScope. The wrapper hands lookups
 * to that worker scope through AbstractScopeAdapter, then passes the returned functions,
 * properties and callable descriptors through selectMostSpecificInEachOverridableGroup, so members
 * that override one another across the chained types collapse to the most specific ones.
 */
package scope.aggregate

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class CompositeMemberScope private constructor(
    message: String,
    val scope: MemberScope
) : AbstractScopeAdapter() {
    object ScopeChainFactory {
        @JvmStatic
        fun createChained(message: String, scopes: Collection<KotlinType>): MemberScope {
            val chainedScopes = scopes.map { it.memberScope }.toSmartList()
            // With no scopes this returns Empty, with one scope that scope itself, and otherwise
            // one ChainedScope over all of them.
            return when (chainedScopes.size) {
                0 -> MemberScope.Empty.INSTANCE
                1 -> chainedScopes[0]
                else -> ChainedScope(message, chainedScopes.toTypedArray<MemberScope>())
            }.let { scope ->
                if (chainedScopes.size > 1) {
                    CompositeMemberScope(message, scope)
                } else {
                    scope
                }
            }
        }
    }
     override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
         // The { it } selector compares each descriptor itself, so only the most specific
         // descriptor of each overridable group is kept.
         return OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(super.getContributedFunctions(name, location)) { it }
     }

     override fun getContributedVariables(name: Name, location: LookupLocation): Collection<PropertyDescriptor> {
         return OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(super.getContributedVariables(name, location)) { it }
     }

     override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {
        // Only callable descriptors are narrowed to the most specific one per overridable group
        val (callables, other) = super.getContributedDescriptors(kindFilter, nameFilter).partition { it is CallableDescriptor }
        // The cast cannot fail: the partition predicate put only callable descriptors in callables.
        @Suppress("UNCHECKED_CAST")
        return OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(callables as List<CallableDescriptor>) { it } + other
    }

    /**
     * The super calls above reach this scope, which createChained always passes in as a
     * ChainedScope.
     */
    override fun getWorkerScope(): MemberScope = scope
}
