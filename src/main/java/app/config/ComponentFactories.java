package app.config;

import android.content.Context;

import la.l_2;

public class ComponentFactories {

    // Creates a set component holding a fixed library name and version
    public static la.c_2<?> createSimpleComponent(
            final String libraryName, final String libraryVersion) {
        // One entry is built here and shared by every resolution of this component.
        SimpleVersionEntry entry = new SimpleVersionEntry(libraryName, libraryVersion);
        la.c_2.b_2 builder = la.c_2.a(VersionEntry.class);
        builder.d = 1;
        builder.e = new la.b_2(entry, 0);
        return builder.b();
    }

    // Creates a set component whose version is resolved from the application context
    public static la.c_2<?> createContextComponent(
            final String libraryName, final Resolver<Context> versionProvider) {
        la.c_2.b_2 builder = la.c_2.a(VersionEntry.class);
        builder.d = 1;
        // Declares Context as a dependency so the container can pass it to ComponentFactory.
        builder.a(new l_2(Context.class, 1, 0));
        builder.e = new ComponentFactory(libraryName, versionProvider);
        return builder.b();
    }

    // Resolves a version string from the given value
    public interface Resolver<T> {
        String resolve(T value);
    }
}
