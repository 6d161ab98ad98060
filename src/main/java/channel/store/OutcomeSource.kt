/*
 * Holds two mutable, nullable outcome bodies, one direct and one indirect, and renders both in
 * toString.
 */
package channel.store

import outcome.OutcomeBody

class OutcomeSource(
    var directBody: OutcomeBody?,
    var indirectBody: OutcomeBody?
) {
    override fun toString() = buildString {
        append("OSOutcomeSource{")
        append("directBody=").append(directBody)
        append(", indirectBody=").append(indirectBody)
        append('}')
    }
}
