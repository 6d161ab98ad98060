// Stand-in for outside library code (FastAdapter ISubItem).
package adapter

interface ChildItem {
    val parent: Any?
}
