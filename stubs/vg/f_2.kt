// Stand-in for outside library code (kotlin-reflect Name).
package vg

class f_2(private val name: String) {
    override fun equals(other: Any?) = other is f_2 && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name
}
