package app.config;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class ComponentFactories {

    // Creates a set component holding a fixed library name and version
    public static Component<?> createSimpleComponent(
            final String libraryName, final String libraryVersion) {
        // One entry is built here and shared by every resolution of this component.
        SimpleVersionEntry entry = new SimpleVersionEntry(libraryName, libraryVersion);
        Component.Builder<VersionEntry> builder = Component.intoSetBuilder(VersionEntry.class);
        builder.factory(container -> entry);
        return builder.build();
    }

    // Creates a set component whose version is resolved from the application context
    public static Component<?> createContextComponent(
            final String libraryName, final Resolver<Context> versionProvider) {
        Component.Builder<VersionEntry> builder = Component.intoSetBuilder(VersionEntry.class);
        // Declares Context as a dependency so the container can pass it to ComponentFactory.
        builder.add(Dependency.required(Context.class));
        builder.factory(new ComponentFactory(libraryName, versionProvider));
        return builder.build();
    }

    // Resolves a version string from the given value
    public interface Resolver<T> {
        String resolve(T value);
    }
}
