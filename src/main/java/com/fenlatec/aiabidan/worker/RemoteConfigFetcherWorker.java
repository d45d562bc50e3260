/*
 * Background job that fetches and activates Firebase Remote Config, blocking for at most 60
 * seconds. On success it clears the remote_config_stale flag in the default shared preferences.
 * Each failure becomes either a retry or a failed result for WorkManager.
 */
package com.fenlatec.aiabidan.worker;

import android.content.Context;

import androidx.preference.PreferenceManager;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.Worker;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RemoteConfigFetcherWorker extends Worker {
    public RemoteConfigFetcherWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public final Result doWork() {
        try {
            Tasks.await(RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).fetchAndActivate(), 60, TimeUnit.SECONDS);
            Context appContext = getApplicationContext();
            // This runs only after fetchAndActivate completes, so a failed fetch leaves the stale
            // flag as it was.
            PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                    .putBoolean("remote_config_stale", false).apply();

            return new Result.Success(Data.EMPTY);
        } catch (ExecutionException e) {
            // Only a client exception that wraps an IOException is retried, and any other task
            // failure ends the work as failed.
            if (e.getCause() instanceof FirebaseRemoteConfigClientException) {
                Throwable cause = e.getCause();
                Throwable internalCause = cause != null ? cause.getCause() : null;
                if (internalCause instanceof IOException) {
                    return new Result.Retry();
                }
            }
            return new Result.Failure();
        } catch (InterruptedException e) {
            // An interrupted wait, or one that passes 60 seconds, is retried.
            return new Result.Retry();
        } catch (TimeoutException e) {
            return new Result.Retry();
        }
    }
}
