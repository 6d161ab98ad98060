// Stand-in for outside library code (FastAdapter ExtensionsFactories).
package extensions

object ExtensionRegistry {
    private val factories = mutableMapOf<Class<*>, ExtensionFactory<*>>()

    @JvmStatic fun register(factory: ExtensionFactory<*>) {
        factories[factory.getAdapterClass()] = factory
    }
}
