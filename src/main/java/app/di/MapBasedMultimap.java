/*
 * Base for multimaps keeping one collection per key in a supplied map, with a running value count
 * that the static helpers adjust.
 */
package app.di;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class MapBasedMultimap<K,V> extends MultimapBase<K,V> implements Serializable {

public transient int totalSize;
public transient Map<K,Collection<V>>map;

public MapBasedMultimap(Map<K,Collection<V>>map){
		if(!map.isEmpty()){
			// The map must start empty so totalSize, starting at 0, matches its contents.
			throw new IllegalArgumentException();
		}
		this.map=map;
	}
public abstract Collection<V> createCollection();
@Override
public final int size(){
		return totalSize;
	}


@Override
public final void clear(){
		// Each collection is cleared before the map, so collections still held elsewhere are
		// emptied too.
		for(Collection<V> collection:map.values()){
			collection.clear();
		}
		map.clear();
		totalSize=0;
	}
public static int decrementSize(MapBasedMultimap multimap){
// Returns the old size: from 5 it returns 5 and leaves 4, as incrementSize does upward;
// increaseSize and decreaseSize return the new size, so increaseSize(m, 3) from 5 returns 8.
return multimap.totalSize--;
}
	
public static int incrementSize(MapBasedMultimap multimap){
	return multimap.totalSize++;
}
	
public static int increaseSize(MapBasedMultimap multimap,int i){
	return multimap.totalSize+=i;
}

public static int decreaseSize(MapBasedMultimap multimap,int i){
	return multimap.totalSize-=i;
}
	
@Override
public final Iterator<V> valueIterator(){
return new MultimapValueIterator(this);
}
}
