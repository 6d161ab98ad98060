package app.config;

import android.content.Context;

// Builds a version entry whose version is resolved from the application context
public final class ComponentFactory implements la.f_2 {

    public final String name;
    public final ComponentFactories.Resolver<Context> provider;

    public ComponentFactory(String libraryName, ComponentFactories.Resolver<Context> versionProvider) {
        name = libraryName;
        provider = versionProvider;
    }

    @Override
    public final Object a(la.d_2 container) {
        // The Context comes from the dependency declared in
        // ComponentFactories.createContextComponent, and the version is resolved on every call.
        return new SimpleVersionEntry(name, provider.resolve((Context) container.a(Context.class)));
    }
}
