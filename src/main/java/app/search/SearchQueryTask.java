package app.search;

import app.suggestion.SuggestionHeader;
import app.suggestion.SuggestionWord;

import com.fenlatec.aiabidan.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Coroutine body that lists the dictionary's words starting with the query. When none does, the
 * query's variants (stems, one to three letters replaced, one letter dropped) are looked up
 * instead, under a "did you mean" header.
 */
public final class SearchQueryTask extends u8.h_2 implements y8.p_2 {
    public final SearchHistoryViewModel viewModel;

    public SearchQueryTask(final SearchHistoryViewModel viewModel, final s8.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((SearchQueryTask) create((h9.t_2) scope, (s8.e_2) continuation)).invokeSuspend(p8.i_2.a);
    }

    @Override
    public final s8.e_2 create(final Object scope, final s8.e_2 continuation) {
        return new SearchQueryTask(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        k8.p_2.b0(result);
        final SearchHistoryViewModel viewModel = this.viewModel;
        final String query = viewModel.query;
        final List<Object> items = new ArrayList<>();
        final Set<String> words = new LinkedHashSet<>();
        for (final Object row : viewModel.wordDatabase.searchWords(viewModel.maxResults, query + "%")) {
            words.add(((a4.a_2) row).word);
        }
        if (words.isEmpty()) {
            final List<?> variants = (List<?>) new WordVariantGenerator(query, 0, null).invoke(null, null);
            for (final Object variant : variants) {
                for (final Object row : viewModel.wordDatabase.searchWords(viewModel.maxResults - words.size(), (String) variant)) {
                    words.add(((a4.a_2) row).word);
                }
                if (words.size() >= viewModel.maxResults) {
                    break;
                }
            }
            if (!words.isEmpty()) {
                viewModel.headerLiveData.i(R.string.did_you_mean);
                items.add(new SuggestionHeader(viewModel.d().getString(R.string.did_you_mean)));
            }
        }
        for (final String word : words) {
            items.add(new SuggestionWord(word, 1));
        }
        viewModel.resultsLiveData.i(items);
        viewModel.emptyState.i(words.isEmpty());
        return p8.i_2.a;
    }
}
