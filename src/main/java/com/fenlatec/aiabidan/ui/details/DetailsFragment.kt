/*
 * Shows the details screen for one reference word taken from the fragment arguments. onCreate
 * passes the word to the view model, registers observers and builds a single WebView with
 * JavaScript, a script bridge, a custom client, gesture handling and dark-mode settings.
 * onCreateView puts that WebView into the new layout and shows or hides an ad banner based on
 * remote config. onViewCreated then binds the toolbar menu, the find-in-page bar and their
 * listeners, most of which hold this fragment. onViewCreated relies on binding set in
 * onCreateView, and onDestroy releases the WebView and speech engine.
 */
package com.fenlatec.aiabidan.ui.details

import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.internal.WebViewFeatureInternal
import app.databinding.SearchServiceFactory
import app.details.listeners.ActionClickListener
import app.details.listeners.DetailsCallback
import app.details.listeners.DetailsFragmentHolder
import app.details.listeners.DetailsMenuListener
import app.details.listeners.FindNavigationClickListener
import app.details.listeners.FindResultListener
import app.details.listeners.GestureTouchListener
import app.details.listeners.TextToSpeechHelper
import favorite.FavoriteState
import gesture.GestureListener
import util.prepareActivity
import web.DetailsWebViewClient
import web.JavascriptBridge
import app.search.SearchViewModel
import app.telemetry.Analytics
import app.telemetry.AnalyticsTracker
import com.fenlatec.WebSearchView
import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.application.MainApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.nio.charset.StandardCharsets

class DetailsFragment : Fragment() {

    /**
     * Scoped to the fragment, not its view, so query state survives a view being rebuilt.
     */
    val viewModel: SearchViewModel by viewModels()
    lateinit var analyticsHelper: Analytics
    lateinit var binding: SearchServiceFactory
    lateinit var textToSpeech: TextToSpeechHelper
    private lateinit var menuBackward: MenuItem
    private lateinit var menuForward: MenuItem
    lateinit var speakItem: MenuItem
    lateinit var webView: WebView
    private lateinit var javascriptInterface: JavascriptBridge
    /**
     * Stays empty when arguments are null, and the empty string is still passed to setQuery.
     */
    private var referenceWord: String = ""
    @JvmField val favoriteState = FavoriteState()

    /**
     * Two separate holder instances wrap this fragment, one for the web client and one for the
     * script bridge.
     */
    private val webClientCallback = DetailsFragmentHolder(this)
    private val jsCallback = DetailsFragmentHolder(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default makes getString non-null whenever arguments exist, so the let is skipped
        // only when there are no arguments.
        arguments?.getString("reference_word", "")?.let {
            referenceWord = it
        }

        textToSpeech = TextToSpeechHelper(requireContext()).apply {
            initListener = DetailsFragmentHolder(this@DetailsFragment)
        }

        // Each observer uses the fragment as lifecycle owner and gets its own DetailsCallback with
        // a distinct integer; setQuery runs only after all three are registered.
        viewModel.run {
            combinedLiveData.observe(this@DetailsFragment) {
                DetailsCallback(this@DetailsFragment, 0).invoke(it)
            }
            isChecked.observe(this@DetailsFragment) {
                DetailsCallback(this@DetailsFragment, 1).invoke(it)
            }
            allChecked.observe(this@DetailsFragment) {
                DetailsCallback(this@DetailsFragment, 2).invoke(it)
            }
            setQuery(referenceWord)
        }

        prepareActivity(requireActivity())

        // Created once per fragment instance, so onCreateView can reattach the same page after a
        // view is rebuilt.
        webView = WebView(requireContext())

        javascriptInterface = JavascriptBridge(requireContext(), jsCallback)

        // Caching is switched off and the existing cache, disk files included, is cleared, so
        // content is not served from cache.
        webView.settings.run {
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.clearCache(true)
        webView.settings.run {
            @Suppress("SetJavaScriptEnabled")
            javaScriptEnabled = true
        }
        // Scripts in the page reach the bridge under this name, which only works because
        // JavaScript was enabled above.
        webView.addJavascriptInterface(javascriptInterface, "aiabidan")
        webView.settings.run {
            defaultTextEncodingName = StandardCharsets.UTF_8.toString()
        }
        webView.isLongClickable = true
        // Pinch zoom stays available without the on-screen zoom buttons.
        webView.settings.run {
            displayZoomControls = false
            builtInZoomControls = true
        }
        webView.settings.run {
            domStorageEnabled = true
        }
        webView.webViewClient = DetailsWebViewClient(webView.context, webClientCallback)

        // Only the first supported feature is applied: algorithmic darkening wins, then force
        // dark, and the strategy is set only if neither is available.
        when {
            WebViewFeatureInternal.ALGORITHMIC_DARKENING.isSupportedByWebView() -> {
                val settings = webView.settings
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
            }

            WebViewFeatureInternal.FORCE_DARK.isSupportedByWebView() -> {
                // Masking uiMode keeps only the night bits, so UI_MODE_NIGHT_YES turns force dark
                // on and any other value turns it off.
                if (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    // force dark on
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON)
                } else {
                    // force dark off
                    WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                }
            }

            WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView() -> {
                val settings = webView.settings
                WebSettingsCompat.setForceDarkStrategy(settings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY)
            }
        }

        // DetailsMenuListener is also used for toolbar clicks and find-query changes, each time as
        // a new instance.
        val gestureListener = GestureListener().also {
            it.listener = DetailsMenuListener(this)
        }

        val gestureDetector = GestureDetector(activity, gestureListener)
        // Touches on the WebView are fed to the gesture detector through this listener.
        webView.setOnTouchListener(GestureTouchListener(gestureDetector, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_details, container, false)

        binding = SearchServiceFactory.bind(view)

        binding.run {
            // A view built again for the same fragment takes the WebView from the old one.
            (webView.parent as? ViewGroup)?.removeView(webView)
            contentContainer.addView(webView)
            // Remote config returns false for a key with no value, which hides the banner.
            val showAds = Firebase.remoteConfig.getBoolean("show_detail_ads_banner")
            if (showAds) {
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.visibility = View.VISIBLE
            } else {
                adView.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        // The speech engine is shut down only once it reported ready, and the WebView is destroyed
        // before the superclass call.
        if (textToSpeech.ttsReady) {
            textToSpeech.tts.shutdown()
        }
        webView.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper = (requireActivity().application as MainApplication).analyticsHelper
        (analyticsHelper as AnalyticsTracker).logScreenView(requireActivity(), "Details")

        binding.run {
            toolbar.run {
                speakItem = menu.findItem(R.id.action_speak)
                // The speak item is shown only if the engine is already ready at this point,
                // otherwise it keeps its state from the menu resource.
                if (this@DetailsFragment::textToSpeech.isInitialized) {
                    speakItem.isVisible = textToSpeech.ttsReady
                }
                menuBackward = menu.findItem(R.id.action_backward)
                menuForward = menu.findItem(R.id.action_forward)
                // Back and forward start hidden.
                menuBackward.isVisible = false
                menuForward.isVisible = false
                favoriteState.menuItem = menu.findItem(R.id.action_favorite)
                favoriteState.menuItem?.isCheckable = true
                favoriteState.menuItem?.isVisible = true
                // Refreshes the favorite item using the state's own host.
                favoriteState.refresh(favoriteState.host)

                menu.findItem(R.id.action_search)
                setOnMenuItemClickListener(DetailsMenuListener(this@DetailsFragment))
            }

            // The navigation button and the find bar's previous and next buttons share one
            // listener type, told apart by 0, 1 and 2.
            toolbar.setNavigationOnClickListener(FindNavigationClickListener(this@DetailsFragment, 0))

            webSearchView.run {
                setBtnCloseOnClickListener(ActionClickListener(webSearchView, 0))
                setOnSearchQueryChangeListener(DetailsMenuListener(this@DetailsFragment))
                setBtnPreviousOnClickListener(FindNavigationClickListener(this@DetailsFragment, 1))
                setBtnNextOnClickListener(FindNavigationClickListener(this@DetailsFragment, 2))
            }

            webView.run {
                // Find-in-page match results from the WebView are reported to this fragment's
                // listener, and focus is requested so the page can take touch input.
                setFindListener(FindResultListener(this@DetailsFragment))
                requestFocusFromTouch()
            }
        }
    }
}
