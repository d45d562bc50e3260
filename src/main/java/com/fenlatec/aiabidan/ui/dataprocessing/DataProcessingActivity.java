/*
 * Shows a welcome screen that enqueues one SyncDatabaseWorker run and then watches that request's
 * row in WorkManager's own database through a LiveData query. Each update passes through a
 * MediatorLiveData to an observer tied to this activity. The UI language comes from the
 * key_language preference before any layout is inflated. Meanwhile the welcome text fades out and
 * back in, and stopping the activity cancels the fade.
 */
package com.fenlatec.aiabidan.ui.dataprocessing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ActivityObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ObserverAdapter;
import androidx.loader.content.ComputeQuery;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.worker.SyncDatabaseWorker;

import java.util.Collections;
import java.util.List;

import animation.FadeAnimationListener;

import app.dictionary.DispatchHolder;

import livedata.SourceObserver;

import locale.LocaleContextWrapper;

/**
 * 数据过渡处理欢迎界面
 * <p>
 * 启动 {@link SyncDatabaseWorker} 并观察其执行情况，同时播放欢迎文字的淡出动画。
 */
public final class DataProcessingActivity extends AppCompatActivity {

    // 淡出动画对象
    public final AlphaAnimation fadeAnimation = new AlphaAnimation(1, 0);

    @Override
    public void attachBaseContext(@NonNull Context context) {
        // attachBaseContext runs before onCreate, so resources inflated by setContentView already
        // use this locale; when no value is stored, the language is en.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String language = sharedPreferences.getString("key_language", "en");
        super.attachBaseContext(LocaleContextWrapper.wrap(context, language));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_processing);

        // 启动 SyncDatabaseWorker 在后台处理数据
        OneTimeWorkRequest request = new OneTimeWorkRequest
                .Builder(SyncDatabaseWorker.class)
                .build();

        // 将 Request 添加到 WorkManager 中执行
        WorkManager.getInstance(this).enqueue(request);

        // 观察 Request 的执行情况
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(getApplicationContext());

        WorkSpecDao workSpecDao = workManager.getWorkDatabase().workSpecDao();

        // The list holds only this request's id, so the query below matches at most one workspec
        // row.
        List<String> ids = Collections.singletonList(request.getId().toString());

        // 1. 获取 RoomDatabase
        RoomDatabase db = workManager.getWorkDatabase();

        // 2. 构造查询 SQL 和参数
        StringBuilder builder = new StringBuilder(
                "SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN (");
        int size = ids.size();
        // With one id the SQL ends in IN (?), and acquire reserves one bind slot to match.
        StringUtil.appendPlaceholders(builder, size);
        String query = builder.append(")").toString();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, size);

        // 3. 设置参数
        int index = 1;
        // Bind indexes start at 1; the null branch is never taken here because the id comes from
        // UUID.toString.
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }

        // 4. 构造 Callable - 查询执行逻辑
        ComputeQuery callable = new ComputeQuery(3, workSpecDao, statement);

        // 5. 构建观察查询结果的 LiveData
        LiveData liveData = db.getInvalidationTracker()
                .createLiveData(
                        new String[]{"WorkTag", "WorkProgress", "workspec"},
                        false,
                        callable);

        // The LiveData built above re-runs the query whenever WorkTag, WorkProgress or workspec
        // change, and false means the query is not wrapped in a transaction.
        TaskExecutor taskExecutor = workManager.getWorkTaskExecutor();
        // 6. 添加观察者监听查询结果
        DispatchHolder dispatchedState = new DispatchHolder(workManager, 10);
        MediatorLiveData<Object> mediatorLiveData = new MediatorLiveData<>();
        // The mediator observes the query LiveData only while the mediator itself has an active
        // observer, so the query is watched only while this activity is started.
        mediatorLiveData.addSource(liveData, new SourceObserver(taskExecutor, new Object(),
                dispatchedState, mediatorLiveData));

        ActivityObserver activityObserver = new ActivityObserver(this, 7);
        // Bound to this activity's lifecycle, so updates arrive only while it is started and the
        // observer is removed when it is destroyed.
        mediatorLiveData.observe(this, new ObserverAdapter(2, activityObserver));

        // The fade uses Animation.RESTART, whose value is 1, as its repeat count, and the listener
        // receives this TextView and the activity.
        TextView tvWelcome = findViewById(R.id.tv_welcome);

        // ---------------------------------------------------------
        // 动画配置
        // ---------------------------------------------------------
        // 设置起始等待，让文字先展示一小会儿
        fadeAnimation.setStartOffset(800L);

        // 动画持续 0.8 秒
        fadeAnimation.setDuration(800L);

        // 设置动画重复一次：动画播放正向 (Alpha 1->0) + 反向 (Alpha 0->1) 共一次
        fadeAnimation.setRepeatCount(Animation.RESTART);

        // 设置循环模式为反转 (REVERSE)

        fadeAnimation.setRepeatMode(Animation.REVERSE);

        // 设置动画监听器
        fadeAnimation.setAnimationListener(
                new FadeAnimationListener(tvWelcome, this));

        // 启动动画
        tvWelcome.startAnimation(fadeAnimation);
    }

    @Override
    public void onStop()  {
        // 在 Activity 停止时取消动画
        fadeAnimation.cancel();

        // The fade is started only in onCreate, so once it is cancelled here it does not play
        // again when the activity returns from stopped.
        super.onStop();
    }
}
