// Stand-in for outside library code (kotlin-reflect SmartList and toSmartList).
package i

class SmartList<E>(elements: Collection<E>) : AbstractList<E>() {
    private val items = elements.toList()
    @JvmField val m: Int = items.size // mySize
    override val size get() = m
    override fun get(index: Int) = items[index]
}

fun <E> List<E>.h(): SmartList<E> = SmartList(this)
