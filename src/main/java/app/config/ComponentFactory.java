/*
 * Builds a VersionEntry whose library name is fixed when the factory is made. Its version is
 * worked out again on every create call by passing the container's Context to the resolver.
 */
package app.config;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

// Builds a version entry whose version is resolved from the application context
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory<VersionEntry> {

    public final String name;
    public final ComponentFactories.Resolver<Context> provider;

    public ComponentFactory(String libraryName, ComponentFactories.Resolver<Context> versionProvider) {
        name = libraryName;
        provider = versionProvider;
    }

    @Override
    public final VersionEntry create(ComponentContainer container) {
        return new SimpleVersionEntry(name, provider.resolve(container.get(Context.class)));
    }
}
