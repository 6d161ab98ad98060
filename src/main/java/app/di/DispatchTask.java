/*
 * On dispatch, builds a page from the store and its settings data and hands it to the sink,
 * ignoring the action.
 */
package app.di;

public final class DispatchTask
implements ActionHandler{
	public final Store store;
	public final StateSink sink;
	public final PageFactory factory;
	public final StoreSettings settings;
public DispatchTask(
Store root,
StateSink state,
PageFactory caller){
		store=root;
		sink=state;
		factory=caller;
		settings=(StoreSettings)root.details.settings;
	}

@Override
public final void dispatch( Action action){
		sink.accept(factory.create(store,null,settings.data));
	}
}
