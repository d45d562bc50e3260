/*
 * View model for the search screen that keeps the current query, two check flags and a combined
 * LiveData derived from the query. The constructor opens the app database for its sync DAO, sets
 * up lazy repositories and a lazy SelectionState, and wires combinedLiveData to follow
 * currentQuery through a SwitchMapObserver.
 */
package app.search;

import android.app.Application;

import androidx.fragment.app.ActivityObserver;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.dictionary.DispatchHolder;
import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends AndroidViewModel {
	public final DispatchHolder syncDao;
	public final Lazy selectionLazy;
	public final Lazy repositoryLazy;
	public final Lazy stateLazy;
	public final MutableLiveData allChecked;
	public final MutableLiveData currentQuery;
	public final MutableLiveData isChecked;
	public final MediatorLiveData combinedLiveData;

	public SearchViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		AppDatabase database = DictionaryHelper.getDatabase(application);
		this.syncDao = database.getSyncDao();
		// Variant 1 yields a HistoryRepository and variant 0 a FavoritesRepository; neither is
		// built until first read.
		this.repositoryLazy = LazyKt.lazy(new RepositoryProvider(application, 1));
		this.selectionLazy = LazyKt.lazy(new RepositoryProvider(application, 0));
		this.isChecked = new MutableLiveData(Boolean.FALSE);
		this.allChecked = new MutableLiveData(Boolean.FALSE);
		this.currentQuery = new MutableLiveData("");
		this.stateLazy = LazyKt.lazy(ServiceFactory.stateInstance);
		ActivityObserver queryMapper = new ActivityObserver(this, 5);
		MediatorLiveData mediator = new MediatorLiveData();
		mediator.addSource(this.currentQuery, new SwitchMapObserver(queryMapper, mediator));
		this.combinedLiveData = mediator;
	}

	public final void setQuery(String word) {
		Intrinsics.checkNotNullParameter(word, "word");
		MutableLiveData query = this.currentQuery;
		// Storing only changed words keeps observers of combinedLiveData from rerunning for a
		// repeated query; setValue must be called on the main thread.
		if (!Intrinsics.areEqual((String) query.getValue(), word)) {
			query.setValue(word);
		}
	}
}
