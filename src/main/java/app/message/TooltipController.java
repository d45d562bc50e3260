/*
 * One class serves three unrelated setups. The Context constructor inflates a tooltip layout and
 * prepares window parameters for it. The Glide constructor stores executors and listeners
 * alongside a thread-safe pool. The MyMessageDatabase constructor sets up the message store behind
 * insert() and updateAll(). Those two methods cast context to RoomDatabase and tooltipView to
 * EntityInsertionAdapter, so they work only after the database constructor.
 */
package app.message;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.util.pool.FactoryPools;
import com.fenlatec.notificationmessage.entity.MyMessage;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.dictionary.InsertionAdapter;
import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.R;
import com.fenlatec.notificationmessage.dao.MyMessageDatabase;

import glide.EngineJobListener;
import glide.EngineJobPoolFactory;
import glide.ResourceListener;

public final class TooltipController implements MyMessageDao {
    // Each constructor stores different kinds of objects in these fields, so they stay untyped.
    public Object layoutParams;
    public Object context;
    public Object tooltipView;
    public Object messageView;
    public Object anchorRect;
    public Object anchorLocation;
    public Object screenLocation;

    public TooltipController() {}

    public TooltipController(final Context context) {
        this.layoutParams = new WindowManager.LayoutParams();
        this.anchorRect = new Rect();
        this.anchorLocation = new int[2];
        this.screenLocation = new int[2];
        this.context = context;

        // The layout is inflated with a null parent, so the view is not attached to any hierarchy
        // here, and messageView points at its TextView.
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.tooltipView = view;
        this.messageView = (TextView) view.findViewById(R.id.message);

        WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.layoutParams;
        params.setTitle(TooltipController.class.getSimpleName());
        params.packageName = context.getPackageName();
        // A sub-panel window is layered over an application window. The flags below keep it from
        // taking focus or touches, so input keeps going to the window beneath.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    public TooltipController(GlideExecutor context, GlideExecutor tooltipView, GlideExecutor messageView, GlideExecutor layoutParams, EngineJobListener anchorRect, ResourceListener anchorLocation) {
        // FactoryPools.threadSafe gives a pool holding up to 150 objects made by the factory,
        // which receives this controller.
        this.screenLocation = FactoryPools.threadSafe(150, new EngineJobPoolFactory(this, 12));
        this.context = context;
        this.tooltipView = tooltipView;
        this.messageView = messageView;
        this.layoutParams = layoutParams;
        this.anchorRect = anchorRect;
        this.anchorLocation = anchorLocation;
    }

    @Override
    public void insert(MyMessage message) {
        ((RoomDatabase) context).assertNotSuspendingTransaction();
        ((RoomDatabase) context).beginTransaction();
        try {
            ((EntityInsertionAdapter) tooltipView).insert(message);
            ((RoomDatabase) context).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) context).endTransaction();
        }
    }

    @Override
    public void updateAll() {
        ((RoomDatabase) context).assertNotSuspendingTransaction();
        ((RoomDatabase) context).getOpenHelper().getWritableDatabase().execSQL("UPDATE my_message SET read = 1");
    }

    /**
     * Here messageView holds a DictionaryHelper, and layoutParams and anchorRect hold two entity
     * adapters. anchorLocation deletes one message by id and screenLocation deletes all messages,
     * following DeleteMessageQuery's kinds 0 and 1.
     */
    public TooltipController(MyMessageDatabase __db) {
        this.messageView = new DictionaryHelper(26);
        this.context = __db;
        this.tooltipView = new InsertionAdapter(this, __db, 11);
        this.layoutParams = new MessageEntityAdapter(this, __db, 0);
        this.anchorRect = new MessageEntityAdapter(this, __db, 1);
        this.anchorLocation = new DeleteMessageQuery(__db, 0);
        this.screenLocation = new DeleteMessageQuery(__db, 1);
    }
}
