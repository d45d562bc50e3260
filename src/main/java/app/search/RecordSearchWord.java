/*
 * Coroutine body that fetches the view model's lazily created favorites repository and calls
 * toggleFavorite with the captured word. create copies the view model and word into a new instance
 * per run, and invoke runs that body once and returns Unit.
 */
package app.search;

import app.favorites.FavoritesRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RecordSearchWord extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextScanViewModel viewModel;
    public final String word;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RecordSearchWord recordSearchWord = (RecordSearchWord) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        recordSearchWord.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object fine) {
        // getValue builds the repository on first access and reuses it afterwards. The cast throws
        // ClassCastException if the lazy yields another type.
        ResultKt.throwOnFailure(fine);
        ((FavoritesRepository) this.viewModel.historyRepositoryLazy.getValue()).toggleFavorite(this.word);
        return Unit.INSTANCE;
    }

    public RecordSearchWord(TextScanViewModel viewModel, String word, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.word = word;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RecordSearchWord(this.viewModel, this.word, continuation);
    }
}
