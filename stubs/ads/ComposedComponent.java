// Stand-in for outside library code used by the app/bridge internals.
package ads;

public class ComposedComponent implements AdComponent {
    public ComposedComponent(Object parent, AdComponent component, Object config, Object extras,
            ComponentBuilder builder, ComponentCallback callback) {}
}
