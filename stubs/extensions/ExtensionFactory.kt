// Stand-in for outside library code (FastAdapter ExtensionFactory).
package extensions

import adapter.AdapterExtension
import adapter.FastAdapter

interface ExtensionFactory<T : AdapterExtension<*>> {
    fun create(fa: FastAdapter<*>): T?
    fun getAdapterClass(): Class<out T>
}
