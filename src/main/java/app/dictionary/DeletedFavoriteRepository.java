/*
 * Three unrelated jobs share five untyped fields, and what each field holds depends on which
 * constructor built the instance. The NavController constructor fills them for building a
 * deep-link task stack from queued destinations (findDestination, validateDestinations,
 * buildDeepLink). The RoomDatabase constructor fills them for the deleted_favorite_archive table:
 * insert a row, read all rows newest first, filter them by date, or delete one word. The
 * three-Provider constructor fills them with providers whose get() assembles a TransportRuntime.
 * Each method casts the fields to the types its own constructor stores, so calling it on an
 * instance built another way throws ClassCastException.
 */
package app.dictionary;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import navigation.DeepLinkDestination;
import navigation.DeepLinkTaskStack;

/**
 * 「刪除"最愛"資料」的 Repository
 */
public final class DeletedFavoriteRepository implements Factory, DeletedFavoriteArchiveDao {

  /**
   * context holds the Context, the RoomDatabase or the event-clock provider; deepLinkIntent holds
   * the launch Intent, the insertion adapter or the uptime-clock provider, depending on the
   * constructor.
   */
  public final Object context;
  public final Object deepLinkIntent;
  /**
   * destinations holds the destination list, the single-word delete statement or the uploader
   * provider; graph holds the NavGraph, the date helper or the scheduler provider.
   */
  public final Object destinations;
  public final Object graph;
  /**
   * Set only by the database and provider constructors, to the archive-emptying statement or the
   * work-initializer provider; the NavController constructor leaves it null.
   */
  public Object mainDao;

  /**
   * Reads the controller's context and its graph once, so a graph set on the controller later is
   * not seen by this instance.
   */
  public DeletedFavoriteRepository(NavController navController) {
    Context navContext = navController.getContext();
    Intrinsics.checkNotNullParameter(navContext, "context");
    this.context = navContext;
    Intent intent;
    // An Activity context relaunches its own class; any other context falls back to the package's
    // launch intent, and to an empty Intent when the package has none.
    if (context instanceof Activity) {
      intent = new Intent((Context) context, context.getClass());
    } else {
      intent = ((Context) context).getPackageManager().getLaunchIntentForPackage(((Context) context).getPackageName());
      if (intent == null) {
        intent = new Intent();
      }
    }
    // NEW_TASK together with CLEAR_TASK makes the deep link start a fresh task, clearing whatever
    // task the app already had.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    this.deepLinkIntent = intent;
    // Starts empty, and buildDeepLink refuses to run until it holds at least one destination.
    this.destinations = new ArrayList<>();
    this.graph = navController.getGraph();
  }

  /**
   * Resolves the queued destinations in order against the graph and turns them into deep-link
   * extras plus a task stack; throws when the graph is null, the list is empty, or any destination
   * id is missing from the graph.
   */
  public DeepLinkTaskStack buildDeepLink() {
    NavGraph graph = (NavGraph) this.graph;
    if (graph == null) {
      throw new IllegalStateException("You must call setGraph() before constructing the deep link");
    }
    List destinations = (List) this.destinations;
    if (destinations.isEmpty()) {
      throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
    }
    // The two lists grow in step, one arguments entry per id, so index i of the arguments always
    // belongs to the id at index i.
    ArrayList destinationIds = new ArrayList<>();
    ArrayList arguments = new ArrayList<>();
    Iterator iterator = destinations.iterator();
    NavDestination previous = null;
    Context context = (Context) this.context;
    while (iterator.hasNext()) {
      DeepLinkDestination destination = (DeepLinkDestination) iterator.next();
      int destId = destination.destinationId;
      NavDestination node = findDestination(destId);
      if (node == null) {
        String name = DictionaryHelper.resourceIdToName(context, destId);
        throw new IllegalArgumentException("Navigation destination " + name
            + " cannot be found in the navigation graph " + graph);
      }
      // buildDeepLinkIds can return several ids for one destination, relative to the previous node
      // (null for the first); each id is added with that destination's same arguments.
      for (int id : node.buildDeepLinkIds(previous)) {
        destinationIds.add(Integer.valueOf(id));
        arguments.add(destination.arguments);
      }
      // Keeping the last node lets the next destination's ids be built relative to it.
      previous = node;
    }
    int[] ids = CollectionsKt.toIntArray(destinationIds);
    Intent deepLinkIntent = (Intent) this.deepLinkIntent;
    // These extra keys are the ones NavController reads when it handles a deep link, so they must
    // stay exactly as written.
    deepLinkIntent.putExtra("android-support-nav:controller:deepLinkIds", ids);
    deepLinkIntent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arguments);
    DeepLinkTaskStack taskStackBuilder = new DeepLinkTaskStack(context);
    // The clone is taken after both extras are set, so it carries the ids and arguments; the
    // stored intent itself is embedded into every stack entry below.
    Intent intentClone = new Intent(deepLinkIntent);
    ComponentName component = intentClone.getComponent();
    // When no component is set and none resolves either, addParentStack is skipped and only the
    // clone is added.
    if (component == null) {
      component = intentClone.resolveActivity(taskStackBuilder.context.getPackageManager());
    }

    if (component != null) {
      taskStackBuilder.addParentStack(component);
    }

    // Any parent intents come first and the clone is appended after them.
    ArrayList intents = taskStackBuilder.intents;
    intents.add(intentClone);
    int N = intents.size();

    // Every intent in the stack, including those added by addParentStack, gets the original
    // deep-link intent as an extra.
    for (int i = 0; i < N; ++i) {
      Intent intent = (Intent) intents.get(i);
      if (intent != null) {
        intent.putExtra("android-support-nav:controller:deepLinkIntent", deepLinkIntent);
      }
    }

    return taskStackBuilder;
  }

  /**
   * Only valid on an instance built from a RoomDatabase, where destinations holds the mode 0
   * statement that deletes one archived word.
   */
  public void deleteByWord(final String word) {
    final RoomDatabase __db = (RoomDatabase) context;
    __db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement statement = (SharedSQLiteStatement) destinations;
    // acquire lends the shared compiled statement; the release in the finally returns it so later
    // calls can reuse it.
    final SupportSQLiteStatement _stmt = statement.acquire();
    // A null word is bound through bindNull(1) instead of bindString.
    if (word == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, word);
    }
    // setTransactionSuccessful runs only if executeUpdateDelete succeeds. endTransaction and
    // releasing the statement happen even when it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  /**
   * Reads every archived row, newest created_time first; a null word stays null, and a null
   * created_time is passed to toDate as null.
   */
  public ArrayList getDeletedFavorites() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM deleted_favorite_archive ORDER BY created_time DESC", 0);
    final RoomDatabase __db = (RoomDatabase) context;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow makes a missing column fail at once instead of reading index -1 for
      // every row.
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "created_time");
      final ArrayList<DeletedFavoriteArchiveEntity> _result = new ArrayList<DeletedFavoriteArchiveEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeletedFavoriteArchiveEntity _item;
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedTime);
        }
        // graph holds the helper here, and its toDate turns the stored long (or null) into the
        // entity's Date.
        final Date _tmpCreatedTime = ((DictionaryHelper) this.graph).toDate(_tmp);
        _item = new DeletedFavoriteArchiveEntity(_tmpWord, _tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled RoomSQLiteQuery are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /** The rows created at or after the date, newest first. */
  public List<DeletedFavoriteArchiveEntity> getDeletedFavoritesSince(Date date) {
    List<DeletedFavoriteArchiveEntity> since = new ArrayList<>();
    for (Object entity : getDeletedFavorites()) {
      if (!((DeletedFavoriteArchiveEntity) entity).getCreatedTime().before(date)) {
        since.add((DeletedFavoriteArchiveEntity) entity);
      }
    }
    return since;
  }

  /**
   * Returns the first node whose id matches, checking the root itself first, or null when nothing
   * in the graph or its nested graphs matches; a null graph fails the checkNotNull.
   */
  public NavDestination findDestination(int destinationId) {
    // Breadth-first search through the graph and its nested graphs.
    ArrayDeque queue = new ArrayDeque();
    NavGraph graph = (NavGraph) this.graph;
    Intrinsics.checkNotNull(graph);
    queue.addLast(graph);
    while (!queue.isEmpty()) {
      NavDestination node = (NavDestination) queue.removeFirst();
      if (node.getId() == destinationId) {
        return node;
      }
      if (node instanceof NavGraph) {
        Iterator children = ((NavGraph) node).iterator();
        while (children.hasNext()) {
          queue.addLast((NavDestination) children.next());
        }
      }
    }
    return null;
  }

  /**
   * deepLinkIntent holds the insertion adapter on a database instance; if insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  public void insertDeletedFavorite(final DeletedFavoriteArchiveEntity record) {
    final RoomDatabase __db = (RoomDatabase) context;
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction that is marked successful before it ends.
    __db.beginTransaction();
    try {
      ((EntityInsertionAdapter) deepLinkIntent).insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same lookup and error message as buildDeepLink's loop without building anything; it
   * throws on the first missing id and returns quietly for an empty list.
   */
  public void validateDestinations() {
    for (DeepLinkDestination destination : (List<DeepLinkDestination>) destinations) {
      int destId = destination.destinationId;
      if (findDestination(destId) == null) {
        String name = DictionaryHelper.resourceIdToName((Context) context, destId);
        throw new IllegalArgumentException(new StringBuilder().append("Navigation destination ").append(name)
            .append(" cannot be found in the navigation graph ").append((NavGraph) graph).toString());
      }
    }
  }

  @Override
  public Object get() {
    // Every field is a provider here, and a new TransportRuntime is built on each call.
    Clock firstClock = (Clock) ((Provider) context).get();
    Clock secondClock = (Clock) ((Provider) deepLinkIntent).get();
    Scheduler scheduler = (Scheduler) ((Provider) graph).get();
    Uploader uploader = (Uploader) ((Provider) destinations).get();
    WorkInitializer initializer = (WorkInitializer) ((Provider) mainDao).get();
    // Argument order matters: the event clock stored in context comes before the uptime clock
    // stored in deepLinkIntent.
    return new TransportRuntime(firstClock, secondClock, scheduler, uploader, initializer);
  }

  /**
   * The two clocks come from fixed TimeModule factories; only the scheduler, uploader and
   * work-initializer providers come from the caller, stored in graph, destinations and mainDao.
   */
  public DeletedFavoriteRepository(Provider schedulerProvider,
      Provider uploaderProvider, Provider initializerProvider) {
    //    DI init
    Provider defaultClock = TimeModule_EventClockFactory.INSTANCE;
    Provider secondaryClock = TimeModule_UptimeClockFactory.INSTANCE;
    this.context = defaultClock;
    this.deepLinkIntent = secondaryClock;
    this.graph = schedulerProvider;
    this.destinations = uploaderProvider;
    this.mainDao = initializerProvider;
  }

  /**
   * graph holds the helper whose toDate getDeletedFavorites uses, and deepLinkIntent the adapter
   * insertDeletedFavorite uses.
   */
  public DeletedFavoriteRepository(RoomDatabase database) {
    // deleteByWord uses destinations (mode 0, one archived word). mainDao holds mode 1, which
    // empties the archive.
    this.graph = new DictionaryHelper(9);
    this.context = database;
    this.deepLinkIntent = new InsertionAdapter(this, database, 7);
    this.destinations = new DeleteFavoriteStatement(database, 0);
    this.mainDao = new DeleteFavoriteStatement(database, 1);
  }
}
