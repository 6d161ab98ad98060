// Stand-in for outside library code (kotlin-reflect ChainedMemberScope's constructor, which is private; its createOrSingle is internal).
package scope.aggregate

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl

/**
 * Merges functions, variables and descriptors from all scopes in order; getContributedClassifier
 * is not overridden, so it gives null, unlike ChainedMemberScope.
 */
class ChainedScope(val debugName: String, private val scopes: Array<MemberScope>) : MemberScopeImpl() {
    override fun getContributedFunctions(name: Name, location: LookupLocation) = scopes.flatMap { it.getContributedFunctions(name, location) }
    override fun getContributedVariables(name: Name, location: LookupLocation) = scopes.flatMap { it.getContributedVariables(name, location) }
    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean) =
        scopes.flatMap { it.getContributedDescriptors(kindFilter, nameFilter) }
    override fun toString() = debugName
}
