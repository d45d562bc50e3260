/*
 * Runs one search for the view model's current query and posts the rows, an optional header id and
 * an empty flag to the view model's live data. invoke builds a fresh copy through create and runs
 * invokeSuspend at once; the body never suspends, so every lookup runs on the thread that executes
 * it. A LinkedHashSet collects the words, so a word returned by several queries appears once and
 * first-seen order is kept. postValue is used throughout, so observers receive the values on the
 * main thread.
 */
package app.search;

import app.suggestion.DictionaryWord;
import app.suggestion.SuggestionHeader;
import app.suggestion.SuggestionWord;

import com.fenlatec.aiabidan.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that lists the dictionary's words starting with the query. When none does, the
 * query's variants (stems, one to three letters replaced, one letter dropped) are looked up
 * instead, under a "did you mean" header.
 */
public final class SearchQueryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchHistoryViewModel viewModel;

    public SearchQueryTask(final SearchHistoryViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((SearchQueryTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        return new SearchQueryTask(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final SearchHistoryViewModel viewModel = this.viewModel;
        final String query = viewModel.query;
        final List<Object> items = new ArrayList<>();
        final Set<String> words = new LinkedHashSet<>();
        // Appending % makes a prefix pattern, e.g. "ab" becomes "ab%".
        for (final Object row : viewModel.wordDatabase.searchWords(viewModel.maxResults, query + "%")) {
            words.add(((DictionaryWord) row).word);
        }
        if (words.isEmpty()) {
            // Reached only when the prefix search found nothing; the generator is invoked directly
            // with null scope and continuation, and its result is read as a list of strings.
            final List<?> variants = (List<?>) new WordVariantGenerator(query, 0, null).invoke(null, null);
            for (final Object variant : variants) {
                // Each variant asks only for the free slots, e.g. maxResults 20 with 15 words
                // already found requests 5.
                for (final Object row : viewModel.wordDatabase.searchWords(viewModel.maxResults - words.size(), (String) variant)) {
                    words.add(((DictionaryWord) row).word);
                }
                // Stopping once full means no later query is sent with a limit of zero.
                if (words.size() >= viewModel.maxResults) {
                    break;
                }
            }
            // If the variants also found nothing, no header is added and emptyState becomes true.
            if (!words.isEmpty()) {
                viewModel.headerLiveData.postValue(R.string.did_you_mean);
                items.add(new SuggestionHeader(viewModel.getApplication().getString(R.string.did_you_mean)));
            }
        }
        for (final String word : words) {
            items.add(new SuggestionWord(word, 1));
        }
        viewModel.resultsLiveData.postValue(items);
        viewModel.emptyState.postValue(words.isEmpty());
        return Unit.INSTANCE;
    }
}
