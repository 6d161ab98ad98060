/*
 * Iterates over exactly one element: the first next returns it, and any later call throws
 * NoSuchElementException.
 */
package app.di;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends ReadOnlyIterator{
public final Object element;
public boolean consumed;
public SingleElementIterator(Object e){
		super();
		element=e;
	}
@Override
public final boolean hasNext(){
		return!consumed;
	}
@Override
public final Object next(){
		if(consumed){
			throw new NoSuchElementException();
		}
		consumed=true;
		return element;
	}
}
