/*
 * Many unrelated callbacks share one class: each constructor stores a single target, and each
 * interface method casts target to the type it needs, so an instance can serve only the methods
 * matching what it was built with. The jobs cover menu, hover and drawer callbacks, a Room word
 * search, Glide loading helpers, a Gson EnumSet constructor, text-recognition block building, font
 * attribute reads and a datatransport SchedulerConfig with per-priority delays. State is just mode
 * and the final target, both fixed by the constructor, except that mode is a public mutable field.
 */
package app.dictionary;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.util.Function;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.util.Pools;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.work.impl.model.WorkSpec;

import app.suggestion.DictionaryWord;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bumptech.glide.util.pool.FactoryPools;
import com.fenlatec.notificationmessage.dao.MyMessageDatabase;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.mlkit.vision.text.Text;

import compat.InsetsBuilder;
import compat.InsetsBuilder29;
import compat.InsetsBuilder30;
import compat.StyleExtractor;

import dagger.internal.Factory;

import glide.DataFetcher;
import glide.DecodeJob;
import glide.DecodeJobFactory;
import glide.DiskCacheProvider;
import glide.LocalUriFetcher;
import glide.LocalUriFetcherFactory;
import glide.ModelLoader;
import glide.ModelLoaderFactory;
import glide.MultiModelLoaderFactory;
import glide.PoolableDigestContainer;
import glide.UriLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import menu.ActionBarDelegate;
import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.SubmenuRunnable;
import menu.ToolbarActionBar;

/**
 * Holds one of several callback implementations; {@code mode} selects which one the
 * shared interface methods act as.
 */
public final class DispatchHolder implements MenuPresenter.Callback, MenuBuilder.Callback, MenuItemHoverListener,
        StyleExtractor, Function, AccessibilityViewCommand, FactoryPools.Factory,
        ByteArrayLoader.Converter, ModelLoaderFactory, LocalUriFetcherFactory, Factory, ObjectConstructor, zzu {
    /**
     * Only onMenuItemSelected, create, onMenuModeChange and toString branch on mode. Every other
     * method casts target to one fixed type, so it works only on an instance whose target holds
     * that type, and otherwise throws ClassCastException.
     */
    public int mode;
    /**
     * For modes 24 and 26 the int constructor leaves it null; then only methods that never read
     * target, such as apply, convert, getDataClass, the UriLoader build and the default paths of
     * create and toString, work.
     */
    public final Object target;

    /**
     * Mode 21 with a SideSheetBehavior target.
     */
    public DispatchHolder(SideSheetBehavior behavior) {
        mode = 21;
        this.target = behavior;
    }

    /**
     * Does not read target or mode, so it works on any instance.
     */
    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        // Returns the first element's work info, or null when the list is null or empty.
        return list != null && list.size() > 0 ? ((WorkSpec.WorkInfoPojo) list.get(0)).toWorkInfo() : null;
    }

    // getAvailableSize and getParentSize (mode 21) read SideSheetBehavior's sizes, which the
    // library keeps private, so that half stays out.

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        // Returns true only for an open drawer that is not locked open; every other view gives
        // false.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (mode) {
            // Mode 3 never handles the item. The toolbar's menu callback, which other modes
            // forward to, is hidden in the library, so that half stays out.
            default:
                return false;
        }
    }

    @Override
    public final int getWeight(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).getWeight();
    }

    /**
     * Builds a new SchedulerConfig on each call from the clock supplied by the Provider target,
     * with one delay rule for each of DEFAULT, HIGHEST and VERY_LOW.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((Provider) target).get();
        SchedulerConfig.Builder builder = new SchedulerConfig.Builder(11, null);
        Priority defaultPriority = Priority.DEFAULT;
        SchedulerConfig.ConfigValue.Builder defaultConfig = new SchedulerConfig.ConfigValue.Builder(17);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        // DEFAULT gets a delta of 30000 and a maximum allowed delay of 86400000 (24 * 60 * 60 *
        // 1000), with no flags.
        defaultConfig.delta = 30000L;
        defaultConfig.maxAllowedDelay = 86400000L;
        SchedulerConfig.ConfigValue defaultValue = defaultConfig.build();
        ((Map) builder.values).put(defaultPriority, defaultValue);
        Priority highestPriority = Priority.HIGHEST;
        SchedulerConfig.ConfigValue.Builder highestConfig = new SchedulerConfig.ConfigValue.Builder(17);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        // HIGHEST differs from DEFAULT only in its delta of 1000.
        highestConfig.delta = 1000L;
        highestConfig.maxAllowedDelay = 86400000L;
        SchedulerConfig.ConfigValue highestValue = highestConfig.build();
        ((Map) builder.values).put(highestPriority, highestValue);
        Priority veryLowPriority = Priority.VERY_LOW;
        SchedulerConfig.ConfigValue.Builder veryLowConfig = new SchedulerConfig.ConfigValue.Builder(17);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = veryLowFlags;
        veryLowConfig.delta = 86400000L;
        veryLowConfig.maxAllowedDelay = 86400000L;
        // VERY_LOW swaps its empty flag set for a set holding only DEVICE_IDLE, and uses 86400000
        // for both delays.
        SchedulerConfig.Flag[] idleFlags = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set idleFlagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = idleFlagSet;
        SchedulerConfig.ConfigValue veryLowValue = veryLowConfig.build();
        ((Map) builder.values).put(veryLowPriority, veryLowValue);
        // clock is stored before the null check, but a null clock still throws before any
        // SchedulerConfig is built.
        builder.clock = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every Priority constant needs an entry above. A new priority without one makes every
        // call throw.
        if (((Map) builder.values).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map configs = (Map) builder.values;
        // builder.values is replaced after the map is taken, so the builder no longer shares the
        // map handed to SchedulerConfig.
        builder.values = new HashMap<>();
        Clock builderClock = (Clock) builder.clock;
        return new SchedulerConfig(builderClock, configs);
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).isItalic();
    }

    /**
     * Finds words matching the LIKE pattern, shortest first and then case-insensitive
     * alphabetical, capped at limit; e.g. "Abc", "ab", "abd" come back as "ab", "Abc", "abd".
     */
    public final ArrayList searchWords(int limit, String searchWord) {
        Intrinsics.checkNotNullParameter(searchWord, "searchWord");
        // searchWord is bound as the single ? parameter, so any % wildcards come from the caller,
        // while limit is joined into the SQL text; trimIndent strips the shared indentation and
        // the blank first and last lines.
        String sql = StringsKt.trimIndent("\n            SELECT\n                word as F02\n            FROM\n                table_one\n            WHERE\n                word LIKE ?"
                + "\n            ORDER BY\n                LENGTH(word) ASC, word COLLATE NOCASE ASC\n            LIMIT "
                + limit + "\n            ");
        return queryWords(new SimpleSQLiteQuery(sql, new Object[] {searchWord}));
    }

    @Override
    public final Object create() {
        switch (mode) {
            case 11: {
                DecodeJobFactory factory = (DecodeJobFactory) target;
                // Mode 11 makes a decode job of the factory's parts. Every other mode wraps a fresh
                // SHA-256 digest, which Java platforms must provide, so the unchecked rethrow is
                // not expected to fire.
                return new DecodeJob((DiskCacheProvider) factory.diskCacheProvider, (Pools.Pool) factory.pool);
            }
            default:
                try {
                    return new PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Clears every pending hover callback, finds menu among the popup's showing menus, and
     * schedules a SubmenuRunnable that knows the next showing menu.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        Handler handler = popup.subMenuHoverHandler;
        // A null token drops all pending runnables on the handler, not only this menu's, so only
        // the latest hover stays scheduled.
        handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        int index = 0;
        while (true) {
            // index ends at -1 when menu is not among the showing menus, and then nothing is
            // posted.
            if (index >= size) {
                index = -1;
                break;
            }
            // Menus are matched by reference, not equality.
            if (menu == ((CascadingMenuInfo) popup.showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        // Example: with three showing menus and menu at index 1, next is the menu at index 2; with
        // menu at index 2, index becomes 3, which equals the size, so next is null.
        index++;
        CascadingMenuInfo next = index < popup.showingMenus.size() ? (CascadingMenuInfo) popup.showingMenus.get(index) : null;
        SubmenuRunnable runnable = new SubmenuRunnable(this, next, item, menu, 0);
        // The runnable is posted with menu as its token, 200 ms ahead, so onItemHoverExit can
        // cancel it through removeCallbacksAndMessages(menu).
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.subMenuHoverHandler.postAtTime(runnable, menu, uptime);
    }

    /**
     * Reports the support action bar menu as opened when the delegate has a window callback, and
     * returns true either way.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = ((ActionBarDelegate) target).getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        return true;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        switch (mode) {
            case 3: {
                ToolbarActionBar actionBar = (ToolbarActionBar) target;
                boolean overflowShowing;
                // A null menuView counts as no overflow showing.
                ActionMenuView menuView = actionBar.decorToolbar.toolbar.menuView;
                if (menuView != null) {
                    overflowShowing = menuView.isOverflowMenuShowing();
                } else {
                    overflowShowing = false;
                }
                Window.Callback callback = actionBar.windowCallback;
                // With the overflow showing the panel is reported closed; otherwise the menu is
                // reported open only when onPreparePanel returns true.
                if (overflowShowing) {
                    callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                }
                return;
            }
            default:
                // The toolbar's menu providers and menu callback, which other modes notify, are
                // hidden in the library, so that half stays out.
                return;
        }
    }

    /**
     * Runs the query on the RoomDatabase target and wraps column F02 of each row in a
     * DictionaryWord, in the query's row order.
     */
    public final ArrayList queryWords(SimpleSQLiteQuery query) {
        RoomDatabase database = (RoomDatabase) target;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            // getColumnIndex returns -1 when the column is absent, and then every row yields a
            // word of null rather than the call failing.
            int wordIndex = CursorUtil.getColumnIndex(cursor, "F02");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String word = wordIndex == -1 || cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                list.add(new DictionaryWord(word));
            }
        } finally {
            // The cursor is closed even when reading a row throws; the list is returned only after
            // a full pass.
            cursor.close();
        }
        return list;
    }

    /**
     * Target must be the field's parameterized EnumSet type; e.g. EnumSet<Color> yields
     * EnumSet.noneOf(Color.class), an empty set ready to fill.
     */
    @Override
    public final Object construct() {
        Type type = (Type) target;
        // A raw EnumSet, or a type argument that is a wildcard or type variable rather than a
        // Class, throws JsonIOException.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Only mode 15 appends the target, which must then be a SupportRequestManagerFragment.
     */
    @Override
    public final String toString() {
        switch (mode) {
            case 15:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The target Matrix is shared by every Text.TextBlock this instance builds.
     */
    @Override
    public final Object zza(Object input) {
        Matrix matrix = (Matrix) target;
        zzse text = (zzse) input;
        text.zzb();
        text.zza();
        return new Text.TextBlock(text, matrix);
    }

    /**
     * Pairs any mode with any target; the caller must match the target's type to the methods that
     * instance will serve.
     */
    public DispatchHolder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 17 with the message DAO obtained from MyMessageDatabase for this context.
     */
    public DispatchHolder(Context context) {
        mode = 17;
        target = MyMessageDatabase.getInstance(context).messageDao();
    }

    /**
     * Mode 16 gets an empty ArrayList, modes 24 and 26 no target, and any other mode an insets
     * builder: API 30 (R) and up, API 29 (Q), or the base builder below that.
     */
    public DispatchHolder(int mode) {
        this.mode = mode;
        if (mode == 16) {
            target = new ArrayList<>();
        } else if (mode == 24 || mode == 26) {
            target = null;
        } else {
            // Window insets builder matching the platform version.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.R) {
                target = new InsetsBuilder30();
            } else if (sdk >= Build.VERSION_CODES.Q) {
                target = new InsetsBuilder29();
            } else {
                target = new InsetsBuilder();
            }
        }
    }

    /**
     * Data comes out as InputStream, matching the ByteArrayInputStream that convert returns.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Delegates to the ActionBarDelegate target; allMenusAreClosing is not read.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((ActionBarDelegate) target).checkCloseActionMenu(menu);
    }

    /**
     * Builds a fetcher that reads the Uri through the ContentResolver target.
     */
    @Override
    public final DataFetcher build(Uri uri) {
        return new LocalUriFetcher((ContentResolver) target, uri, 1);
    }

    /**
     * Hands this holder to the UriLoader; the factory argument is not read.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        return new UriLoader(this);
    }

    /**
     * ByteArrayInputStream reads the given array without copying it, so later changes to the array
     * show through the stream.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Cancels only what onItemHoverEnter posted with this menu as its token.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }
}
