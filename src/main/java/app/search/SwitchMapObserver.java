/*
 * Observes a trigger and, for each value, asks mapper for a live data that result then mirrors.
 * source remembers the current one between calls, so only the newest source ever feeds result.
 */
package app.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Maps each value to a live data and has the result follow the latest one (switchMap).
 */
public final class SwitchMapObserver implements Observer<Object> {
    public final Function1 mapper;
    public final MediatorLiveData<Object> result;
    public LiveData<Object> source;

    public SwitchMapObserver(final Function1 mapper, final MediatorLiveData result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public void onChanged(final Object value) {
        final LiveData<Object> next = (LiveData<Object>) mapper.invoke(value);
        // The same source again keeps the old subscription, because addSource with a new observer
        // for an already added source throws.
        if (next == source) {
            return;
        }
        // Removing the old source first keeps late values from it out of result.
        if (source != null) {
            result.removeSource(source);
        }
        source = next;
        // A null from mapper leaves result with no source, holding its last value.
        if (source != null) {
            result.addSource(source, result::setValue);
        }
    }
}
