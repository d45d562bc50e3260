package app.search;

import app.favorites.FavoritesRepository;

/**
 * Coroutine body that passes the word to toggleFavorite on the repository obtained from
 * historyRepositoryLazy.
 */
public final class RecordSearchWord extends u8.h_2 implements y8.p_2 {
    public final TextScanViewModel viewModel;
    public final String word;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RecordSearchWord recordSearchWord = (RecordSearchWord) create((h9.t_2) scope, (s8.e_2) continuation);
        p8.i_2 result = p8.i_2.a;
        recordSearchWord.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object fine) {
        k8.p_2.b0(fine);
        ((FavoritesRepository) this.viewModel.historyRepositoryLazy.getValue()).toggleFavorite(this.word);
        return p8.i_2.a;
    }

    public RecordSearchWord(TextScanViewModel viewModel, String word, s8.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.word = word;
    }

    @Override
    public final s8.e_2 create(Object scope, s8.e_2 continuation) {
        return new RecordSearchWord(this.viewModel, this.word, continuation);
    }
}
