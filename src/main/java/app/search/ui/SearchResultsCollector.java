/*
 * Acts as a one-argument callback bound to a SearchFragment. Mode 0 rebuilds the fragment's
 * suggestion adapter from a new list with one change notification per item. The other modes take a
 * Boolean, and updateViews toggles the recycler view, the empty-result text and the welcome text.
 * Each step rereads fragment.binding and fragment.omegaSearchView and throws
 * UninitializedPropertyAccessException when either is unset.
 */
package app.search.ui;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.core.text.HtmlCompat;

import app.databinding.MainActivityBinding;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.search.SearchFragment;
import com.fenlatec.omegasearchview.OmegaSearchView;

import java.util.Arrays;
import java.util.List;

import adapters.SearchSuggestionsAdapter;

import entities.SearchSuggestion;

import html.HtmlUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import recycler.AdapterDataObservable;

/**
 * mode selects the work. 0 replaces the suggestion list; 1 and any other value switch views based
 * on a Boolean. Every mode returns Unit.
 */
public final class SearchResultsCollector extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * The fragment whose adapter, binding and search view are read on every call.
     */
    public final SearchFragment fragment;

    public final int mode;

    public SearchResultsCollector(SearchFragment fragment, int mode) {
        // Declares an arity of one to the Kotlin Lambda base class.
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // Must be a List of SearchSuggestion or null; other types fail with
                // ClassCastException here or in the loop below.
                List suggestions = (List) argument;

                SearchSuggestionsAdapter adapter = fragment.suggestionsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSearchSuggestionsAdapter");
                    throw null;
                }

                // Remove the current items one by one from the front, then append the new ones.
                List items;
                AdapterDataObservable observable;
                // The body runs at least once, so items and observable are assigned even when the
                // adapter is already empty. Each pass removes the head element, for which indexOf
                // yields 0. Three old items therefore give three removals at position 0, and the
                // loop ends once getItemCount reaches 0.
                while (true) {
                    int count = adapter.getItemCount();
                    items = adapter.suggestions;
                    observable = adapter.observable;
                    if (count <= 0) {
                        break;
                    }
                    int indexOf = items.indexOf((SearchSuggestion) items.get(0));
                    if (indexOf > -1) {
                        items.remove(indexOf);
                        observable.notifyItemRangeRemoved(indexOf, 1);
                    }
                }
                // A null list leaves the adapter empty. Each new suggestion is appended and
                // announced at size minus one, so two suggestions are inserted at positions 0 then
                // 1.
                if (suggestions != null) {
                    for (SearchSuggestion suggestion : (List<SearchSuggestion>) suggestions) {
                        items.add(suggestion);
                        observable.notifyItemRangeInserted(items.size() - 1, 1);
                    }
                }
                break;
            }

            case 1: {
                updateViews((Boolean) argument);
                break;
            }

            default: {
                updateViews((Boolean) argument);
                break;
            }
        }

        return result;
    }

    /**
     * Mode 1 and the default mode give different layouts for the same Boolean; a null Boolean
     * throws at the not-null check.
     */
    public final void updateViews(Boolean it) {
        SearchFragment fragment = this.fragment;

        switch (mode) {
            case 1: {
                Intrinsics.checkNotNullExpressionValue(it, "it");

                // True hides the list and the empty text, shows the welcome text, then leaves the
                // switch through the inner break. False shows the list and hides the welcome text,
                // leaving the empty text as it was.
                if (it) {
                    MainActivityBinding binding = fragment.binding;

                    if (binding != null) {
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    MainActivityBinding binding1 = fragment.binding;

                    if (binding1 != null) {
                        binding1.emptyText.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    MainActivityBinding binding2 = fragment.binding;

                    if (binding2 != null) {
                        binding2.welcomeText.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                MainActivityBinding binding3 = fragment.binding;

                if (binding3 != null) {
                    binding3.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                MainActivityBinding binding4 = fragment.binding;

                if (binding4 != null) {
                    binding4.welcomeText.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }

            default: {
                Intrinsics.checkNotNullExpressionValue(it, "it");

                // True hides the list and fills and shows the empty text only when the search view
                // holds a non-empty query; with an empty query the empty text keeps its previous
                // content and visibility.
                if (it) {
                    MainActivityBinding binding = fragment.binding;

                    if (binding != null) {
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    OmegaSearchView searchView = fragment.omegaSearchView;

                    if (searchView != null) {
                        String inputQuery = searchView.getInputQuery();
                        Intrinsics.checkNotNullExpressionValue(inputQuery, "omegaSearchView.inputQuery");
                        if (inputQuery.length() > 0) {
                            // The current query becomes the single argument of the
                            // search_no_result format string; the formatted text goes through
                            // HtmlUtils.normalize and is then parsed as HTML.
                            String string = fragment.getString(R.string.search_no_result);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_no_result)");

                            Object[] availve = new Object[1];
                            OmegaSearchView omegaSearchView = fragment.omegaSearchView;

                            if (omegaSearchView != null) {
                                availve[0] = omegaSearchView.getInputQuery();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("omegaSearchView");
                                throw null;
                            }

                            String format = String.format(string, Arrays.copyOf(availve, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            String normalize = HtmlUtils.normalize(format);

                            MainActivityBinding binding1 = fragment.binding;

                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // API 24 and up use HtmlCompat in legacy mode; older levels use the
                            // single-argument Html.fromHtml.
                            Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? HtmlCompat.fromHtml(normalize, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    : Html.fromHtml(normalize);

                            binding1.emptyText.setText(spanned);

                            MainActivityBinding binding2 = fragment.binding;

                            if (binding2 != null) {
                                binding2.emptyText.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("omegaSearchView");
                        throw null;
                    }
                } else {
                    // False hides the empty text and shows the list again.
                    MainActivityBinding binding5 = fragment.binding;

                    if (binding5 != null) {
                        binding5.emptyText.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    MainActivityBinding binding6 = fragment.binding;

                    if (binding6 != null) {
                        binding6.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
