/*
 * Merges several PeriodSource instances into one: each call fans out to every source in array
 * order. Periods from all sources are bundled into a MergedSourcePeriod whose entries line up with
 * the sources by index. prepare hands each source an IndexedListener carrying its position, and
 * maybeThrowError reports a stored failure before asking each source in turn.
 */
package app.di;

import app.pool.ObjectPool;
import app.sync.IndexedListener;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeMediaSource
implements PeriodSource{
public final ArrayList<PeriodSource>sourceList;
public final PeriodSource[]sources;
public final ObjectPool pool;
public int pendingCount;
public SourceException failure;
public SourceCallback callback;
public Allocator allocator;
public CompositeMediaSource(PeriodSource... list){
		sources=list;
		sourceList=new ArrayList<>(Arrays.asList(list));
		pendingCount=-1;
		pool=new ObjectPool(3);
	}
@Override
public final void release(){
		for(PeriodSource source:sources){
			source.release();
		}
	}
@Override
public final void maybeThrowError(){
		try{
			if(failure!=null){
				throw failure;
			}
			for(PeriodSource source:sources){
				source.maybeThrowError();
			}
		}catch(Throwable thrown){
			throw rethrow(thrown);
		}
	}
@Override
public final void prepare(final SourceConnection connection,boolean value,SourceCallback callback){
		this.callback=callback;
		for(int i=0;i<sources.length;i++){
			// Each source gets its own IndexedListener with its index, and false instead of the
			// caller's flag; the caller's callback is kept in the field.
			sources[i].prepare(connection,false,new IndexedListener(this,i));
		}
	}
@Override
public final SourcePeriod createPeriod(int i,PeriodId id){
		int length=sources.length;
		SourcePeriod[] periods=new SourcePeriod[length];
		for(int j=0;j<length;j++){
			periods[j]=sources[j].createPeriod(i,id);
		}
		// periods[j] comes from sources[j]; releasePeriod depends on that alignment and casts its
		// argument, so it accepts only periods made here.
		return new MergedSourcePeriod(periods);
	}
@Override
public final void releasePeriod(SourcePeriod period){
		MergedSourcePeriod mergedPeriod=(MergedSourcePeriod)period;
		for(int i=0;i<sources.length;i++){
			sources[i].releasePeriod(mergedPeriod.periods[i]);
		}
	}

// Rethrows a checked exception without declaring it.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		// The cast to T is erased, so nothing is checked and the original throwable propagates;
		// the RuntimeException return type only lets callers write throw rethrow(...).
		throw (T)thrown;
	}
}
