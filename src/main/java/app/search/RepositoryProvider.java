/*
 * Lazy initializer that builds a repository, or a preferences object, chosen by an integer
 * variant. Variants 0, 2 and 4 return a new FavoritesRepository, 1 and 3 return a new
 * HistoryRepository, and any other value returns the private SharedPreferences file named
 * CloudSyncPreferences.
 */
package app.search;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.favorites.FavoritesRepository;
import app.history.HistoryRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepositoryProvider extends Lambda<Object> implements Function0<Object> {
	/**
	 * The Application handed to each repository constructor and used to open the preferences.
	 */
	public final Application repositoryProvider;
	public final int variant;

	public RepositoryProvider(Application application, int variant) {
		super(0);
		this.variant = variant;
		this.repositoryProvider = application;
	}

	/**
	 * Every branch builds a new FavoritesRepository, so the variant does not change the result
	 * here.
	 */
	public final FavoritesRepository createRepository() {
		int variant = this.variant;
		Application application = this.repositoryProvider;
		switch (variant) {
			case 0:
				return new FavoritesRepository(application);
			case 2:
				return new FavoritesRepository(application);
			default:
				return new FavoritesRepository(application);
		}
	}

	@Override
	public final Object invoke() {
		Application application = this.repositoryProvider;
		// The result is typed Object and callers cast it; FavoritesViewModel needs 0, 2 or 4 and
		// HistoryViewModel needs 1 or 3, or the cast throws ClassCastException.
		switch (this.variant) {
			case 0:
				return createRepository();
			case 1:
				switch (this.variant) {
					case 1:
						return new HistoryRepository(application);
					default:
						return new HistoryRepository(application);
				}
			case 2:
				return createRepository();
			case 3:
				switch (this.variant) {
					case 1:
						return new HistoryRepository(application);
					default:
						return new HistoryRepository(application);
				}
			case 4:
				return createRepository();
			default:
				SharedPreferences sharedPreferences = application.getSharedPreferences("CloudSyncPreferences", Context.MODE_PRIVATE);
				return sharedPreferences;
		}
	}
}
