/*
 * Turns encoded dictionary and word-detail payloads into HTML, and also gathers assorted app
 * plumbing: Room database setup, navigation lookups, WorkManager scheduling, and small Glide,
 * ProfileInstaller and datatransport callbacks. On the HTML path, buildResultHtml Base64-decodes
 * each payload of a Translation and parses it with parseDictionaryEntry or parseWordDetails. It
 * then joins the pieces into one HTML string in which every link is a '?q=' search anchor made by
 * wordLink or the same pattern. The overridden callbacks share no state except the kind field,
 * which each of them switches on to choose its behaviour, so one class can fill several roles. The
 * builders for word details take this instance's lock, so on one helper those calls run one at a
 * time.
 */
package app.dictionary.support

import app.dictionary.EntrySections
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavType
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.profileinstaller.ProfileInstaller
import androidx.room.Room
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.pool.FactoryPools
import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.data.db.AppDatabase
import com.fenlatec.aiabidan.worker.RemoteConfigFetcherWorker

import com.google.android.datatransport.runtime.SafeLoggingExecutor
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager
import dagger.internal.Factory

import glide.ByteArrayLoader
import glide.BytesResource
import glide.Converter
import glide.DiskCache
import glide.DiskCacheWriter
import glide.ModelLoader

import glide.ModelLoaderFactory
import glide.MultiModelLoaderFactory
import glide.Resource
import glide.ResourceTranscoder
import glide.SafeArray
import glide.StringLoader
import glide.UnitModelLoader
import glide.UrlLoader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import java.util.regex.Matcher
import java.util.regex.Pattern

import model.Translation
import model.WordDetails

import navigation.BackStackEntry
import navigation.ControllerViewModel
import navigation.NavigatorNames
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

import app.dictionary.NoOpDatabaseCallback
import app.options.FileOptionEncoder
import app.options.Options
import app.options.SizedFileOptionEncoder
/**
 * Multi-purpose helper: database and navigation utilities, parsing of dictionary JSON into HTML,
 * and several small callbacks whose behaviour is selected by [kind].
 */
class DictionaryHelper(@JvmField var kind: Int) : DiskCache, ModelLoaderFactory, FileOptionEncoder, ResourceTranscoder,
    SizedFileOptionEncoder, Downsampler.DecodeCallbacks, com.bumptech.glide.manager.Lifecycle,
    ProfileInstaller.DiagnosticsCallback, FactoryPools.Factory<Any>, Factory<Any> {

    /** Kinds outside 1..18 and 24..29 fall back to 0; the second argument is ignored. */
    constructor(kind: Int, marker: Int) : this(if (kind in 1..18 || kind in 24..29) kind else 0)

    /**
     * Used where no kind is given. Kind 17 matches none of the kind switches below, so every
     * switch takes its else branch; for example, build returns a StringLoader over GlideUrl with a
     * trailing 1.
     */
    constructor() : this(17)

    companion object {
        @JvmField
        var primaryInstance: DictionaryHelper? = null

        @JvmField
        var secondaryInstance: DictionaryHelper? = null

        /**
         * Builds the quoted name of a Room table-modification trigger.
         *
         * @param tableName The name of the observed table.
         * @param triggerType The type (insert, delete, update) for this trigger.
         * @return The name of the trigger.
         */
        @JvmStatic
        fun buildModificationTriggerName(tableName: String, triggerType: String): String {
            // The name is wrapped in backticks so it can go into SQL as a quoted identifier; for
            // table "words" and type "INSERT" it gives
            // `room_table_modification_trigger_words_INSERT`.
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        /**
         * Returns the shared AppDatabase, building it on first use.
         */
        @JvmStatic
        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the first read skips the lock once the database exists, and
            // the second read inside the lock stops two threads that both saw null from each
            // building a database.
            var database: AppDatabase? = AppDatabase.INSTANCE
            if (database == null) {
                synchronized(AppDatabase.LOCK) {
                    database = AppDatabase.INSTANCE
                    if (database == null) {
                        database = buildDatabase(context)
                        AppDatabase.INSTANCE = database
                    }
                }
            }
            // Not null here, because either INSTANCE was already set or this call just built the
            // database and stored it.
            return database!!
        }

        /**
         * Builds the Room database instance named "dictionary".
         * It also specifies the "dictionary.db" asset file to be used for pre-population.
         *
         * @param context The context used to build the database.
         * @return A configured AppDatabase instance.
         */
        @JvmStatic
        fun buildDatabase(context: Context): AppDatabase {
            val builder = Room.databaseBuilder(context, AppDatabase::class.java, "dictionary")
            // Room copies this packaged database into place only when no database file exists yet;
            // an existing file is opened instead and upgraded through the migration added below.
            builder.createFromAsset("database/dictionary.db")
            val callback = NoOpDatabaseCallback()
            builder.addCallback(callback)
            builder.addMigrations(AppDatabase.MIGRATION)
            // Without this call, Room throws whenever a query runs on the main thread.
            builder.allowMainThreadQueries()
            return builder.build()
        }

        /**
         * Finds the NavController for a fragment: first through the NavHostFragment hierarchy,
         * then through the fragment's view or, for a DialogFragment, its dialog's decor view.
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            // Walks up the fragment tree. At each level, either the fragment itself or the primary
            // navigation fragment of its parent manager may be the NavHostFragment whose
            // controller is returned.
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) {
                    return current.navController
                }
                val primaryNavigationFragment = current.parentFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment is NavHostFragment) {
                    return primaryNavigationFragment.navController
                }
                current = current.parentFragment
            }
            // Reached only when no ancestor hosts navigation. The controller is then looked up
            // from a view tree, and Navigation.findNavController throws if none is attached there.
            val view = fragment.view
            if (view != null) return Navigation.findNavController(view)
            val dialogView = (fragment as? DialogFragment)?.dialog?.window?.decorView
            if (dialogView != null) return Navigation.findNavController(dialogView)
            // Thrown when the fragment has no view and is not a DialogFragment whose dialog has a
            // window.
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }

        /** Follows the graph's start destinations and returns the last one reached. */
        @JvmStatic
        fun lastOrThrow(graph: NavGraph): NavDestination {
            // Nested graphs are descended, so the result is never itself a NavGraph.
            return graph.findStartDestination()
        }

        /**
         * Enqueues a one-time [RemoteConfigFetcherWorker] request with network constraints.
         *
         * @param context The context used to reach the work manager.
         */
        @JvmStatic
        fun scheduleRemoteConfigWork(context: Context) {
            // The trigger set is always empty, so no content URI triggers are attached on any API
            // level; the API 24 check only decides whether that empty set is copied.
            val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
            val contentUriTriggers: Set<Constraints.ContentUriTrigger> = if (Build.VERSION.SDK_INT >= 24) triggers.toSet() else emptySet()
            // Only network connectivity is required. The four boolean device requirements are off,
            // and both content-trigger delays are -1.
            val constraints = Constraints(
                NetworkType.CONNECTED,
                false, false, false, false, -1L, -1L, contentUriTriggers
            )
            val builder: WorkRequest.Builder<*, *> = OneTimeWorkRequest.Builder(RemoteConfigFetcherWorker::class.java)
            builder.setConstraints(constraints)
            // Each call enqueues a new request that is not unique, so calling twice schedules two
            // fetches.
            WorkManager.getInstance(context).enqueue(Collections.singletonList(builder.build()))
        }

        /**
         * Checks if a string is not null and not empty.
         * This is a small, reusable utility function to clean up repetitive checks in the code.
         *
         * @param str The string to check.
         * @return true if the string has content, false otherwise.
         */
        @JvmStatic
        fun isNonEmpty(str: String?): Boolean {
            // Whitespace counts as content: " " returns true, while null and "" return false.
            return (str != null && str.isNotEmpty())
        }

        /**
         * Parses a JSON string from the dictionary API into a [EntrySections] object.
         *
         * @param jsonString The raw JSON response from the server.
         * @return A [EntrySections] object with all its fields populated.
         * @throws JSONException if the JSON is malformed.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseDictionaryEntry(jsonString: String): EntrySections {
            // Every key is optional. A missing or JSON-null key leaves the matching field as
            // EntrySections(1) set it, and a present non-string value is turned into text by
            // getString.
            val rootObj = JSONObject(jsonString)
            val entry = EntrySections(1)

            if (!rootObj.isNull("d")) {
                entry.definition = rootObj.getString("d")
            }
            if (!rootObj.isNull("e")) {
                val example = rootObj.getString("e")
                if (example.isNotEmpty()) {
                    // This regex finds plain words and turns them into search links.
                    // Group 1: Matches a leading <, & or </
                    // Group 2: The word itself.
                    // Group 3: Matches a trailing >, /> or ;
                    // Words with group 1 present, or a trailing > (tags and entities), are left as
                    // they are; a plain word before a semicolon is linked.
                    val regex = "(<{1}|&{1}|</?)?\\b([a-zA-Z]+)\\b([/]?>{1}|;{1})?"
                    val pattern: Pattern = Pattern.compile(regex)
                    val matcher: Matcher = pattern.matcher(example)
                    val stringBuffer = StringBuffer()
                    // Matches that are not replaced need no action, because the next
                    // appendReplacement or appendTail copies everything since the last append
                    // position unchanged. Example: "run <b>fast</b>;" becomes "<a href='?q=run'
                    // class='word-link'>run</a> <b><a href='?q=fast'
                    // class='word-link'>fast</a></b>;".
                    while (matcher.find()) {
                        val group0 = matcher.group(0) ?: ""
                        val group1 = matcher.group(1)
                        val group2 = matcher.group(2) ?: ""
                        val group3 = matcher.group(3)

                        // A word with ';' after it is still linked, but one with '&' before it is
                        // not. So an entity such as &amp; stays intact, while "fast;" becomes a
                        // link followed by ';'.
                        if (group1 == null && (group3 == null || group3 == ";")) {
                            // The word is quoted so replaceFirst treats it as literal text. Only
                            // its first occurrence inside group0 is swapped, so a trailing ';'
                            // stays after the link.
                            val pattern1: Pattern = Pattern.compile(Pattern.quote(group2))
                            val replacement = wordLink(group2)
                            val result = pattern1.matcher(group0).replaceFirst(replacement)
                            // The replacement holds only letters and fixed markup, so it has no
                            // '$' or backslash that appendReplacement would read as a group
                            // reference or an escape.
                            matcher.appendReplacement(stringBuffer, result)
                        }
                    }
                    var updatedExample = matcher.appendTail(stringBuffer).toString()
                    // Removes only the first "- " anywhere in the text, so "- one<br/>- two"
                    // becomes "one<br/>- two" before the next step.
                    updatedExample = updatedExample.replaceFirst("- ".toRegex(), "")
                    // The longer alternative is tried first, so a break followed by a dash is
                    // consumed whole: "one<br/>- two" becomes "one</li><li> two", giving one list
                    // item per example.
                    updatedExample = updatedExample.replace("<br/>-|<br/>".toRegex(), "</li><li>")

                    // The fixed markup opens the first <li> and closes the last one, which pairs
                    // up with the </li><li> separators inserted above.
                    entry.examples = """
                <div class='accordion'>
                <button type='button' class='accordion__button'>Extra Examples</button>
                <div class='accordion__content'><p class='accordion__body'>
                <ul class='example'><li>
                $updatedExample
                </li></ul></p></div></div>
            """.trimIndent()
                } else {
                    // An empty example string produces no accordion at all, so buildResultHtml's
                    // isNonEmpty check treats examples as absent.
                    entry.examples = ""
                }
            }
            if (!rootObj.isNull("k")) {
                entry.keywords = rootObj.getString("k")
            }
            if (!rootObj.isNull("s")) {
                val elem = rootObj.getString("s")
                // Synonyms, antonyms and related words each become their own accordion; a blank
                // value becomes the empty string through buildAccordionList.
                entry.synonyms = buildAccordionList(elem, "Synonyms")
            }
            if (!rootObj.isNull("a")) {
                val elem = rootObj.getString("a")
                entry.antonyms = buildAccordionList(elem, "Antonyms")
            }
            if (!rootObj.isNull("r")) {
                val elem = rootObj.getString("r")
                entry.related = buildAccordionList(elem, "Refer")
            }

            // Apply post-parsing formatting to the definition.
            if ((entry.definition as String).isNotEmpty()) {
                // Runs only on a non-empty definition. Each replacement works on the output of the
                // one before, so their order decides the final spacing.
                var str = entry.definition as String
                // Add line breaks and bullets for definitions with multiple parts.
                str = Pattern.compile("(?<=\u104b )(?=[a-zA-Z])").matcher(str).replaceAll("<br>\u25e6 ")
                // The pass just above puts a break and bullet between a separator-plus-space and
                // the Latin letter after it, and keeps the separator. Here, a symbol already after
                // a break gets an extra blank line; the next line then converts every remaining
                // symbol to the bullet alone.
                str = Pattern.compile("<br> \u274f").matcher(str).replaceAll("<br><br> \u25aa")
                str = Pattern.compile("\u274f").matcher(str).replaceAll("\u25aa")
                // Every bold text that starts a line gains a blank line before it, so
                // "<br><b>Noun" becomes "<br><br><b>Noun".
                str = Pattern.compile("<br><b>").matcher(str).replaceAll("<br><br><b>")
                // The space-prefixed form is replaced before the bare form on the next line. A
                // symbol after a space therefore moves to a new line with a bullet, while one
                // without a space becomes a spaced bullet on the same line.
                str = Pattern.compile(" \u274d").matcher(str).replaceAll("<br> \u25e6")
                str = Pattern.compile("\u274d").matcher(str).replaceAll(" \u25e6")
                // Together with the doubling pass above, these two lines give every '<b>(' one or
                // two breaks. "<br><b>(" was doubled to "<br><br><b>(", collapses here to
                // "<br><b>(", and grows back to "<br><br><b>(" on the next line. A bare "<b>("
                // ends as "<br><b>(".
                str = Pattern.compile("<br><b>[(]").matcher(str).replaceAll("<b>(")
                str = Pattern.compile("<b>[(]").matcher(str).replaceAll("<br><b>(")
                entry.definition = str

                // Replace alternate phonetic symbols with the standard IPA symbols.
                str = str.replace("\u00c7", "\u026a")
                    .replace("\u008f", "\u026a")
                    .replace("\uf004", "\u02cc")
                    .replace("\u01b1", "\u028a")
                entry.definition = str
            }
            return entry
        }

        /**
         * Builds an HTML accordion list from a comma-separated list of words.
         *
         * @param rawList The comma-separated string of words.
         * @param title   The title for the accordion button.
         * @return A formatted HTML string for the accordion, or an empty string if the input is not valid.
         */
        @JvmStatic
        fun buildAccordionList(rawList: String, title: String): String {
            // Don't process if the input string is effectively empty after trimming.
            if (rawList.trim().isEmpty()) {
                // Blank input such as "  " returns the empty string, so buildResultHtml can test
                // the result with isNonEmpty.
                return ""
            }

            // Split the comma-separated list into words; empty parts are kept.
            val words = Regex(",").split(rawList).toTypedArray()

            // Don't process if no words were found after splitting.
            if (words.isEmpty()) {
                return ""
            }

            // Use a StringBuilder for efficient string concatenation.
            val htmlBuilder = StringBuilder("<div class='accordion'>")

            // Use String.format for a cleaner HTML structure.
            htmlBuilder.append(String.format("<button type='button' class='accordion__button'>%s</button>", title))
            // The title is inserted without escaping, unlike the words, so it must already be
            // valid HTML text; the callers in this class pass fixed words.
            htmlBuilder.append("<div class='accordion__content'><p class='accordion__body'>")

            // Loop through words and build the links.
            for (i in words.indices) {
                // Words are neither trimmed nor filtered. "cat, dog" links "cat" and " dog" joined
                // by ", ", and "cat,,dog" adds an empty anchor with href '?q=' between them.
                if (i > 0) {
                    htmlBuilder.append(", ") // Add a comma and space between words
                }
                htmlBuilder.append(wordLink(words[i]))
            }

            // Append the closing tags.
            htmlBuilder.append("</p></div></div>")
            return htmlBuilder.toString()
        }

        /**
         * Wraps a string in an HTML anchor tag to create a search link.
         *
         * @param word The word to be linked.
         * @return An HTML anchor tag (`<a>`) for the given word.
         */
        @JvmStatic
        fun wordLink(word: String): String {
            // htmlEncode escapes quotes as well as <, > and &, so the word cannot end the
            // single-quoted href early. The same encoded text serves as both link target and
            // label; "rock'n'roll" gives href='?q=rock&#39;n&#39;roll'.
            val encodedWord = TextUtils.htmlEncode(word)
            val sb = StringBuilder()
            return sb.append("<a href='?q=")
                .append(encodedWord)
                .append("' class='word-link'>")
                .append(encodedWord)
                .append("</a>").toString()
        }

        /** Returns the resource name for an id, or the id itself for small values and unknown resources. */
        @JvmStatic
        fun resourceIdToName(context: Context, resourceId: Int): String {
            // Values up to 0xFFFFFF come back as decimal text with no lookup, so 42 gives "42".
            // Larger ids such as 0x7f0a0012 are looked up as "package:type/entry", or come back as
            // decimal text when the resources lack them.
            val name = if (resourceId <= 0xFFFFFF) {
                resourceId.toString()
            } else {
                try {
                    context.resources.getResourceName(resourceId)
                } catch (e: Resources.NotFoundException) {
                    resourceId.toString()
                }
            }
            return name
        }

        /**
         * Builds a new back stack entry.
         *
         * @param context The context for the entry.
         * @param destination The destination of the new entry.
         * @param arguments Arguments to pass to the destination.
         * @param hostLifecycleState The lifecycleState of the parent NavController.
         * @param viewModel The provider of the entry's view model store.
         * @param id The unique ID of the new entry.
         * @param savedState The saved state of the entry.
         * @return The new entry.
         */
        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: NavDestination?,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?,
            id: String,
            savedState: Bundle?,
        ): BackStackEntry {
            return BackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                id,
                savedState
            )
        }

        /**
         * Builds a new back stack entry with a random ID and no saved state.
         *
         * @param context The context for the entry.
         * @param destination The destination of the new entry.
         * @param arguments Arguments to pass to the destination.
         * @param hostLifecycleState The lifecycleState of the parent NavController.
         * @param viewModel The provider of the entry's view model store.
         * @return The new entry.
         */
        @JvmStatic
        fun createNavBackStackEntry(
            context: Context?,
            destination: NavDestination?,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: ControllerViewModel?,
        ): BackStackEntry {
            // A fresh random UUID gives each call a distinct id, even for the same destination and
            // arguments. Passing null saved state means the entry starts with nothing to restore.
            return createNavBackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                UUID.randomUUID().toString(),
                null
            )
        }

        /** Restore the saved bundle if its not null
         *
         * @param savedState - the saved bundle
         * @param ifEmpty - the default state to return when its empty
         * @return the restored handle
         */
        @JvmStatic
        fun restoreSavedState(
            savedState: Bundle?,
            ifEmpty: Bundle?,
        ): SavedStateHandle {
            // With no saved bundle, the defaults are copied key by key into a new map, so keys
            // later set on the handle do not show up in ifEmpty. When both bundles are null, the
            // handle is empty.
            if (savedState == null) {
                if (ifEmpty == null) {
                    return SavedStateHandle()
                }
                val newHandle: MutableMap<String, Any?> = HashMap()
                for (key in ifEmpty.keySet()) {
                    newHandle[key] = ifEmpty.get(key)
                }
                return SavedStateHandle(newHandle)
            }
            // A saved bundle must hold two parallel lists under "keys" and "values"; ifEmpty is
            // then ignored entirely.
            @Suppress("DEPRECATION") val keys = savedState.getParcelableArrayList<Parcelable>("keys")
            @Suppress("DEPRECATION") val values = savedState.getParcelableArrayList<Parcelable>("values")
            // check throws IllegalStateException when either list is missing or the two sizes
            // differ. For keys ["a","b"] and values [x,y], the handle maps a to x and b to y, in
            // list order.
            check(!(keys == null || values == null || keys.size != values.size)) { "Invalid bundle passed as restored state" }
            val restoredValues: MutableMap<String, Any?> = LinkedHashMap()
            val keysList = keys.size
            for (i in 0..<keysList) {
                // Each key is cast to String, so a key that is not a String throws
                // ClassCastException.
                restoredValues[keys[i] as String] = values[i]
            }
            return SavedStateHandle(restoredValues)
        }

        /**
         * Returns the name given by a navigator class's name annotation, caching it.
         *
         * @param navigatorClass The navigator class.
         */
        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // Names are cached per class in NavigatorNames.byClass, so the annotation is read by
            // reflection only once for each navigator class.
            var name = NavigatorNames.byClass[navigatorClass]
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
                name = if (annotation != null) annotation.value else null
                // require throws IllegalArgumentException, and nothing is cached, when the
                // annotation is missing or its value is empty.
                require(isNonEmpty(name)) { "No @Navigator.Name annotation found for " + navigatorClass.simpleName }
                NavigatorNames.byClass[navigatorClass] = name
            }
            checkNotNull(name)
            return name
        }

        /** Returns the expected type, or the found type if none was expected; a mismatch is an error. */
        @JvmStatic
        fun checkResourceType(
            value: TypedValue,
            expectedType: NavType<*>?,
            type: NavType<*>,
            name: String,
            localValue: String,
        ): NavType<*> {
            // Types are compared by identity, so only the same NavType instance counts as a match.
            // With no expected type, integer returns integer; with expected integer and found
            // string, it throws, and the message carries name, localValue and value.data.
            if (expectedType != null && expectedType !== type) {
                throw XmlPullParserException(
                    ("Type is " + name + " but found " + localValue + ": " + value.data)
                )
            }
            return expectedType ?: type
        }

        /**
         * Returns the shared instance, creating it on first use.
         *
         * @return the shared instance
         */
        @JvmStatic
        fun getSharedInstance(): ViewModelProvider.NewInstanceFactory {
            // Every call returns the same factory object.
            return ViewModelProvider.NewInstanceFactory.instance
        }
    }

    /**
     * Parses a JSON string from the word details API into a [WordDetails] object.
     *
     * @param jsonString The raw JSON response from the server.
     * @return A [WordDetails] object with all its fields populated.
     * @throws JSONException if the JSON is malformed.
     */
    @Throws(JSONException::class)
    fun parseWordDetails(jsonString: String): WordDetails {
        // Follows the same optional-key pattern as parseDictionaryEntry, but "d", "wfa" and "wf"
        // must be JSON arrays. For any other non-null value, getJSONArray throws JSONException,
        // and buildResultHtml then leaves out the whole details section.
        val rootObj = JSONObject(jsonString)
        val details = WordDetails()

        // Parse EN text
        if (!rootObj.isNull("e")) {
            details.enText = rootObj.getString("e")
        }
        // Parse US text
        if (!rootObj.isNull("u")) {
            details.usText = rootObj.getString("u")
        }
        // Parse Derived Forms
        if (!rootObj.isNull("d")) {
            val derivedFormsArray = rootObj.getJSONArray("d")
            // This lock is the same monitor the @Synchronized builders take. Monitors are
            // re-entrant, so calling buildDerivedFormsHtml inside it does not block.
            details.derivedForms = synchronized(this) {
                """ 
            <div class='derived-forms'><strong class='derived-forms-title'>Derived forms</strong><br/>
            <div strong class='derived-forms-body'>
                ${buildDerivedFormsHtml(derivedFormsArray)}
            </div>
            </div>
        """.trimIndent()
            }
        }
        // Parse Word Family
        if (!rootObj.isNull("wfa")) {
            val wordFamilyArray = rootObj.getJSONArray("wfa")
            // Word family entries use the same item format as derived forms and differ only in the
            // heading that buildWordFamilyHtml wraps around them.
            details.wordFamily = buildWordFamilyHtml(wordFamilyArray)
        }
        // Parse Word Form Table
        if (!rootObj.isNull("wf")) {
            val wordFormArray = rootObj.getJSONArray("wf")
            details.wordForms = buildWordFormTableHtml(wordFormArray)
        }
        return details
    }

    /**
     * Builds the complete HTML result from the encoded JSON data of a translation.
     *
     * @return A complete HTML string representing the translation result.
     */
    fun buildResultHtml(translation: Translation): String {
        var dict: EntrySections? = null
        var details: WordDetails? = null
        // Decode and parse Dictionary Data
        // not a simple "else if", safely handle if one fails
        val dictionaryData = translation.dictionaryData
        // Both payloads are URL-safe Base64: '-' and '_' are mapped back to '+' and '/' before
        // decoding with the standard alphabet.
        if (dictionaryData != null) {
            try {
                val base64 = dictionaryData.replace("-", "+").replace("_", "/")
                val jsonString = String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8)
                dict = parseDictionaryEntry(jsonString)
            } catch (e: Exception) {
                // Any failure in decoding or parsing drops only this section; the details payload
                // is still decoded and parsed afterwards.
                dict = null
            }
        }
        // Decode and parse Word Details Data
        // not a simple "else if", safely handle if one fails
        val detailsData = translation.detailsData
        if (detailsData != null) {
            try {
                val base64 = detailsData.replace("-", "+").replace("_", "/")
                val jsonString =  String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8)
                details = parseWordDetails(jsonString)
            } catch (e: Exception) {
                // A failed details payload likewise leaves details null, so only its sections and
                // the EN/US line are left out.
                details = null
            }
        }

        val htmlBuilder = StringBuilder()
        // The title is inserted without HTML escaping, and it is written only when a description
        // or an EN/US line exists.
        val header = """
            <p class='title'>
            <b>${translation.title}</b>
            </p>
        """.trimIndent()

        val description = translation.description
        // A null description gives no paragraph. An empty description still gives an empty 'desc'
        // paragraph, so it still causes the title to be written.
        val summary = if (description != null) {
            """
            <p class='desc'>
                $description
            </p>
        """.trimIndent()
        } else {
            ""
        }

        var displayTitle = ""
        if (details != null) {
            // The EN/US line appears when either text is non-empty. Both labels are always written
            // together, so one of them may be followed by an empty value.
            val enText = details.enText as String
            val usText = details.usText as String
            if (enText.isNotEmpty() || usText.isNotEmpty()) {
                displayTitle = """
            <p>
                <span class='SIGNPOST'>EN</span>
                $enText
                <span class='SIGNPOST'>US</span>
                $usText
            </p>            
        """.trimIndent()
            }
        }

        // Output order is title, EN/US line, description, definition, word details, then
        // accordions. For example, dictionary data alone with no description gives no title and no
        // leading break, just the definition.
        if (summary.isNotEmpty() || displayTitle.isNotEmpty()) {
            htmlBuilder.append(header)
        }

        // Start building the content for the utBody div
        htmlBuilder.append(displayTitle)
        htmlBuilder.append(summary)

        // Render Dictionary Data
        if (dict != null) {
            // Add a separator only if there was a previous section
            if (htmlBuilder.isNotEmpty()) {
                // The separator is skipped when nothing comes before the definition, so the output
                // never starts with this particular break.
                htmlBuilder.append("<br style=\"display:block; content:''; margin-top:30px;\"/>")
            }
            htmlBuilder.append(dict.definition as String)
        }
        // Render Word Details Data
        if (details != null) {
            // Unlike the definition, the word-details block always gets a separator, even when it
            // is the first content.
            htmlBuilder.append("<br style=\"display:block; content:''; margin-top:30px;\"/>")
            htmlBuilder.append(details.derivedForms as String)
            htmlBuilder.append(details.wordFamily as String)
            htmlBuilder.append(details.wordForms as String)
        }
        // Render Extra Example and Related Words Data
        if (dict != null) {
            // The accordion wrapper is written only when at least one of the four sections has
            // content; empty sections add nothing inside it.
            if (isNonEmpty(dict.synonyms as String)
                || isNonEmpty(dict.antonyms as String)
                || isNonEmpty(dict.examples as String)
                || isNonEmpty(dict.related as String)
            ) {
                htmlBuilder.append("<div class='accordion-wrapper'>")
                htmlBuilder.append(dict.synonyms as String)
                htmlBuilder.append(dict.antonyms as String)
                htmlBuilder.append(dict.examples as String)
                htmlBuilder.append(dict.related as String)
                htmlBuilder.append("</div>")
            }
        }

        // Gives the empty string when neither payload parsed and there is no description, since
        // the title then is not written either.
        return htmlBuilder.toString()
    }

    /**
     * Builds the HTML links for the "Derived Forms" and "Word Family" sections.
     *
     * @param derivedJsonArray The JSON array containing the list of derived forms or word families.
     * @return A formatted HTML string for the given data.
     * @throws JSONException if there is an error parsing the JSON data.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun buildDerivedFormsHtml(derivedJsonArray: JSONArray): String {
        val stringBuilder = StringBuilder()
        // Each item needs a string "w" and an array "p", and a missing key throws JSONException.
        // Example: [{"w":"runner","p":["noun"]}] gives a newline, then <a
        // href='?q=runner'>runner<em>noun</em></a> and a space.
        for (j in 0 until derivedJsonArray.length()) {
            val derivedFormObj = derivedJsonArray.getJSONObject(j)
            val word = TextUtils.htmlEncode(derivedFormObj.getString("w"))
            val derivedPosArray = derivedFormObj.getJSONArray("p")
            val popupText = StringBuilder().apply {
                append("\n<a href='?q=$word'>$word")
                // The part-of-speech labels sit inside the anchor, so the word and its labels form
                // one link; an empty "p" array gives just the bare word.
                for (k in 0 until derivedPosArray.length()) {
                    // Each part of speech is read as text.
                    val posText = TextUtils.htmlEncode(derivedPosArray.getString(k))
                    append("<em>$posText</em>")
                }
                append("</a> ")
            }
            stringBuilder.append(popupText)
        }
        return stringBuilder.toString()
    }

    /**
     * Formats the "Word Family" JSON data into an HTML section.
     *
     * @param wordFamilyJsonArray The JSON array containing the word family data.
     * @return An HTML string with the word family data.
     * @throws JSONException if there is an error parsing the JSON data.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun buildWordFamilyHtml(wordFamilyJsonArray: JSONArray): String {
        // Calls buildDerivedFormsHtml while already holding this instance's lock, which the
        // re-entrant monitor allows.
        return """
            <div class='derived-forms'><strong class='derived-forms-title'>Word Family</strong><br/>
            <div strong class='derived-forms-body'>
            ${buildDerivedFormsHtml(wordFamilyJsonArray)}
            </div>
            </div>
        """.trimIndent()
    }

    /**
     * Builds the HTML for the "Word Form Table" section.
     *
     * @param formTableJsonArray The JSON array containing the word form data.
     * @return A formatted HTML string for the word form table.
     * @throws JSONException if there is an error parsing the JSON data.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun buildWordFormTableHtml(formTableJsonArray: JSONArray): String {
        // Mapping each part of speech to its corresponding human-readable string.
        val indexToPosMap = arrayOf<String?>(
            "singular", "plural", "present tense", "past tense", "past participle",
            "present participle", "I/you/we/they", "I", "you we they", "he/she/it", "I he she it",
            "comparative", "superlative", "adjective"
        )

        // The integer "p" picks its label from the array above by position: 3 gives "past tense"
        // and 12 gives "superlative".
        val htmlBuilder = StringBuilder()
            .append("<div class='table-wrapper'><table>")

        for (i in 0 until formTableJsonArray.length()) {
            val wordFormObj = formTableJsonArray.getJSONObject(i)
            val word = TextUtils.htmlEncode(wordFormObj.getString("w"))
            // getInt accepts a number or a numeric string and throws JSONException otherwise,
            // which drops the whole details section in buildResultHtml.
            val partOfSpeech = wordFormObj.getInt("p")

            // Start the row and its first cell.
            val rowHtml = StringBuilder()
                .append("<tr>")
                .append("<td>")

            // Check the bounds of the index in the array.
            if (partOfSpeech > -1 && partOfSpeech < indexToPosMap.size) {
                // An index outside 0..13, such as -1 or 20, leaves the first cell empty, but the
                // row is still written.
                rowHtml.append(indexToPosMap[partOfSpeech])
            }

            // Close the cells and row tags, and append to the main builder.
            htmlBuilder.apply {
                append(rowHtml)
                    .append("</td>")
                    .append("<td>")
                    .append("<a href='?q=$word'>$word")
                    .append("</a>")
                    .append("</td>")
                    .append("</tr>")
                    .toString()
            }
        }

        // Close the table and wrapper div.
        htmlBuilder.append("</table></div>")

        // The heading div comes before the table wrapper, not inside it. An empty array still
        // gives the heading and an empty table.
        return """
            <div id='word-form-header'>
            Word Form
            </div>
            $htmlBuilder
        """.trimIndent()
    }

    /** Returns the preference's current value, or "not set" when it is empty. */
    fun provideSummary(preference: Preference): CharSequence? {
        // Kind 19 expects an EditTextPreference and every other kind a ListPreference; a different
        // preference type throws ClassCastException. A ListPreference shows its entry, which is
        // the label displayed to the user, not the stored value.
        return when (kind) {
            19 -> {
                val editTextPreference = preference as EditTextPreference
                if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(R.string.not_set)
                else editTextPreference.text
            }
            else -> {
                val listPreference = preference as ListPreference
                if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(R.string.not_set)
                else listPreference.entry
            }
        }
    }

    /**
     * Converts a Long value to a Date object.
     *
     * @param value The long value to convert.
     * @return The Date object represented by the long value.
     */
    fun toDate(value: Long?): Date? {
        // For every kind, null maps to null, and any other value is read as milliseconds since the
        // epoch.
        return when (kind) {
            9 -> if (value != null) Date(value) else null
            else -> if (value != null) Date(value) else null
        }
    }

    /**
     * Converts a Date object to a Long value.
     *
     * @param date The date to convert.
     * @return The number of milliseconds since January 1, 1970, GMT, represented by the Date object.
     */
    fun dateToLong(date: Date?): Long? {
        // The inverse of toDate for every kind: a Date comes back as the same millisecond value,
        // and null stays null.
        return when (kind) {
            9 -> date?.time
            else -> date?.time
        }
    }

    override fun write(data: Any, file: File, options: Options): Boolean {
        var success = true
        // Kind 6 writes a raw ByteBuffer. Every other kind expects a Resource holding a
        // GifDrawable and writes that drawable's buffer. A wrong data type throws
        // ClassCastException instead of returning false.
        return when (kind) {
            6 -> {
                val buffer = data as ByteBuffer
                try {
                    ByteBufferUtil.toFile(buffer, file)
                } catch (e: IOException) {
                    if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e)
                    }
                    // Only an IOException from the write turns into false, and it is logged only
                    // if the tag is loggable at that level.
                    success = false
                }
                success
            }
            else -> {
                val drawable = (data as Resource).get() as GifDrawable
                try {
                    ByteBufferUtil.toFile(drawable.buffer, file)
                } catch (e: IOException) {
                    if (Log.isLoggable("GifEncoder", Log.WARN)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
                    }
                    success = false
                }
                success
            }
        }
    }

    override fun transcode(resource: Resource, options: Options): Resource {
        // Extracts the GIF drawable's buffer and returns its bytes as a BytesResource.
        val buffer = (resource.get() as GifDrawable).buffer
        // The backing array is inspected only when the buffer is writable and backed by an array;
        // otherwise the bytes are always copied.
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        // Reuse the backing array when it covers the whole buffer; otherwise copy.
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == (safeArray.data as ByteArray).size) {
            // Example: a 100-byte array with offset 0 and limit 100 is used as is, so the resource
            // shares that memory with the drawable's buffer.
            bytes = buffer.array()
        } else {
            // With limit 60 on that array, or a non-zero offset, bytes 0 up to the limit are
            // copied into a new array. Reading through a separate view leaves the original
            // buffer's position unchanged.
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnlyBuffer.limit())
            readOnlyBuffer.position(0)
            readOnlyBuffer.get(bytes)
        }
        return BytesResource(bytes)
    }

    /**
     * Kind 27 builds a new single-thread executor on every call, so each call starts a separate
     * executor. Kind 28 returns a fixed string, and all other kinds return
     * SchemaManager.SCHEMA_VERSION.
     */
    override fun get(): Any {
        return when (kind) {
            27 -> SafeLoggingExecutor(Executors.newSingleThreadExecutor(), 2)
            28 -> "com.google.android.datatransport.events"
            else -> SchemaManager.SCHEMA_VERSION
        }
    }

    /**
     * Each call builds a new loader chosen by kind. The StringLoader and UrlLoader kinds wrap a
     * loader that the factory builds for the named model and data types, and kinds 4 and 5 pass
     * this helper itself into a Converter.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        return when (kind) {
            4 -> ByteArrayLoader(Converter(this, 14), 0)
            5 -> ByteArrayLoader(Converter(this, 13), 0)
            7 -> UnitModelLoader(0)
            11 -> StringLoader(factory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
            12 -> StringLoader(factory.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            13 -> StringLoader(factory.build(Uri::class.java, InputStream::class.java), 0)
            14 -> UrlLoader(factory.build(GlideUrl::class.java, InputStream::class.java))
            else -> StringLoader(factory.build(GlideUrl::class.java, InputStream::class.java), 1)
        }
    }

    /**
     * Kind 21 ignores diagnostics; every other kind logs one fixed message, whatever the code or
     * data.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        when (kind) {
            21 -> return
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    override fun onResultReceived(code: Int, data: Any?) {
        when (kind) {
            21 -> return
            else -> {
                // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must
                // be a Throwable or null for them. Code 9 and any unlisted code log an empty
                // message at debug level.
                val message = when (code) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }
            }
        }
    }

    /**
     * Nothing is ever stored, and get(key) below always returns null, so every cache lookup misses
     * and the writer is never called.
     */
    override fun put(key: Key, writer: DiskCacheWriter) {}

    override fun clear() {}

    /**
     * The listener receives onStart at once, even if added late, and is never stopped, since
     * removeListener does nothing.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Every file reports a size of 1, whatever the options are.
     */
    override fun getSize(options: Options): Int {
        return 1
    }

    override fun get(key: Key): File? {
        return null
    }

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * Both decode callbacks do nothing, so the downsampler gets no adjustment or record of its
     * work from this helper.
     */
    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {}

    override fun onObtainBounds() {}

    /**
     * Each call returns a new, empty ArrayList, so objects created by this factory never share
     * state.
     */
    override fun create(): Any {
        return ArrayList<Any>()
    }
}
