/*
 * Updates a SyncFragment's sync screen from observed values. It does this both as a one-argument
 * Kotlin function and as a LiveData Observer whose onChanged forwards to invoke. The branch field
 * picks the case. Case 0 shows the signed-in account (name, masked email, Glide-loaded photo) or
 * the unavailable or signed-out layout, then logs an analytics event. Case 1 shows the last
 * sign-in time, case 2 locks the buttons during a sync, and the default case toggles
 * connectionDialog. Every case reads and writes the fragment's binding and dialogs, and case 0
 * with an account also asks the view model to load the last sign-in date.
 */
package app.drive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.sync.SyncFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.analytics.ktx.ParametersBuilder;

import app.telemetry.Analytics;
import app.telemetry.AnalyticsTracker;

import glide.ResourceSignature;
import glide.VersionSignatures;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One class serves four observers, and branch picks how invoke reads its value: 0 is an account, 1 a
 * last sign-in date, 2 a syncing flag, and any other value an error message.
 */
public final class SyncResultCallback extends Lambda<Object> implements Function1<Object, Object>, Observer<Object> {
    /**
     * Set once in the constructor and never changed, so each instance always runs the same switch
     * case.
     */
    public final int branch;
    public final SyncFragment fragment;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, matching the single argument of
     * invoke.
     */
    public SyncResultCallback(SyncFragment syncFragment, int branch) {
        super(1);
        this.branch = branch;
        this.fragment = syncFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SyncFragment syncFragment = this.fragment;
        switch (this.branch) {
            case 0: {
                // A null account stands for no signed-in user and selects the footer layout below.
                GoogleSignInAccount account = (GoogleSignInAccount) value;
                TextView userName = syncFragment.binding.userName;
                TextView userEmail = syncFragment.binding.userEmail;
                ImageView userProfilePicture = syncFragment.binding.userProfilePicture;
                // In each of the three outcomes exactly one of the content, header and footer
                // layouts is shown.
                if (!syncFragment.googlePlayAvailable) {
                    syncFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    syncFragment.binding.footerLayout.setVisibility(View.GONE);
                    syncFragment.binding.headerLayout.setVisibility(View.GONE);
                } else if (account != null) {
                    userName.setText(account.getDisplayName());
                    syncFragment.getViewModel();
                    String accountEmail = account.getEmail();
                    String maskedEmail;
                    if (accountEmail == null) {
                        maskedEmail = "";
                    } else {
                        // Masks the local part, keeping its first two characters and its last one
                        int atIndex = StringsKt.indexOf(accountEmail, '@', 0, false);
                        String localPart = accountEmail.substring(0, atIndex);
                        String domainPart = accountEmail.substring(atIndex);
                        StringBuilder masked = new StringBuilder();
                        int length = localPart.length();
                        for (int index = 0; index < length; index++) {
                            masked.append(index >= 2 && index <= localPart.length() - 2 ? '*' : localPart.charAt(index));
                        }
                        maskedEmail = masked.toString() + domainPart;
                    }
                    userEmail.setText(maskedEmail);
                    syncFragment.binding.contentLayout.setVisibility(View.GONE);
                    syncFragment.binding.footerLayout.setVisibility(View.GONE);
                    syncFragment.binding.headerLayout.setVisibility(View.VISIBLE);
                    // Glide.with(fragment) ties the load to the fragment's lifecycle, so the photo
                    // is only requested while the fragment is added.
                    if (syncFragment.isAdded()) {
                        RequestManager requestManager = Glide.with(syncFragment);
                        Uri photoUrl = account.getPhotoUrl();
                        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
                        // load(Object), unlike load(Uri), leaves the theme and signature to the
                        // block below.
                        RequestBuilder<Drawable> request = requestBuilder.load((Object) photoUrl);
                        // Only android.resource URIs get the theme and cache signature; other
                        // photo URLs, such as remote ones, load without them.
                        if (photoUrl != null && "android.resource".equals(photoUrl.getScheme())) {
                            Context context = syncFragment.requireContext();
                            RequestBuilder<Drawable> themedRequest = request.theme(context.getTheme());
                            // Version keys are cached per package in a shared concurrent map, so
                            // the PackageManager lookup runs only on the first miss for a package.
                            ConcurrentHashMap signatures = VersionSignatures.byPackage;
                            String packageName = context.getPackageName();
                            Key versionKey = (Key) signatures.get(packageName);
                            if (versionKey == null) {
                                PackageInfo packageInfo;
                                try {
                                    packageInfo = context.getPackageManager()
                                            .getPackageInfo(context.getPackageName(), 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    Log.e("AppVersionSignature",
                                            "Cannot resolve info for" + context.getPackageName(), e);
                                    packageInfo = null;
                                }
                                // If the package info cannot be read, a random UUID becomes the
                                // key, so entries cached under it do not match later lookups.
                                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                        : UUID.randomUUID().toString();
                                versionKey = new ObjectKey(version);
                                // putIfAbsent keeps whichever key was stored first when two calls
                                // race; the later caller adopts that key, so one key is used per
                                // package.
                                Key existingKey = (Key) signatures.putIfAbsent(packageName, versionKey);
                                if (existingKey != null) {
                                    versionKey = existingKey;
                                }
                            }
                            // The mask keeps only the night-mode bits of uiMode, so nightMode
                            // carries nothing but the light or dark setting.
                            int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                            // The signature combines night mode and app version, so Glide caches
                            // separate entries for light and dark themes and for each version.
                            request = themedRequest.signature(new ResourceSignature(nightMode, versionKey));
                        }
                        RequestBuilder<Drawable> placeholderRequest = request.placeholder(R.drawable.profile_picture_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        // The placeholder shows until the image arrives, and the result is cropped
                        // to a circle before it is set on the ImageView.
                        placeholderRequest.circleCrop().into(userProfilePicture);
                    }
                    // Requested only when an account is present, so the last sign-in date is not
                    // loaded in the signed-out or unavailable layouts.
                    syncFragment.getViewModel().loadLastSignInDate();
                } else {
                    syncFragment.binding.contentLayout.setVisibility(View.GONE);
                    syncFragment.binding.footerLayout.setVisibility(View.VISIBLE);
                    syncFragment.binding.headerLayout.setVisibility(View.GONE);
                }
                String email;
                // The fixed address stands in when there is no account or no email, so the event
                // is still logged after a null emission.
                if (account == null || (email = account.getEmail()) == null) {
                    email = "sync@mail.example";
                }
                AnalyticsTracker tracker = (AnalyticsTracker) syncFragment.analyticsHelper;
                ParametersBuilder builder = new ParametersBuilder();
                // item_id is the email's hashCode as a decimal string, while search_term carries
                // the email itself.
                builder.param("item_id", String.valueOf(email.hashCode()));
                builder.param("search_term", email);
                builder.param("content_type", "sync");
                Bundle bundle = builder.getBundle();
                // Logged on every emission of case 0, including the unavailable and signed-out
                // outcomes.
                tracker.analytics.logEvent("sign_up", bundle);
                return unit;
            }
            case 1: {
                Date date = (Date) value;
                // getString needs an attached fragment, so nothing is updated while it is
                // detached.
                if (syncFragment.isAdded()) {
                    if (date != null) {
                        // Formats the time relative to now, for example "5 minutes ago".
                        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(date.getTime());
                        syncFragment.binding.titleText.setText(relativeTime);
                    } else {
                        syncFragment.binding.titleText.setText(syncFragment.getString(R.string.last_sync_time));
                    }
                }
                return unit;
            }
            case 2: {
                Boolean syncing = (Boolean) value;
                // The Boolean is unboxed here, so a null value throws NullPointerException.
                if (syncing) {
                    // All three buttons are disabled together, so no sign-in, sign-out or second
                    // sync can start while the progress dialog shows.
                    syncFragment.binding.signInButton.setEnabled(false);
                    syncFragment.binding.signOutButton.setEnabled(false);
                    syncFragment.binding.syncButton.setEnabled(false);
                    syncFragment.progressDialog.show();
                } else {
                    syncFragment.binding.signInButton.setEnabled(true);
                    syncFragment.binding.signOutButton.setEnabled(true);
                    syncFragment.binding.syncButton.setEnabled(true);
                    syncFragment.progressDialog.cancel();
                }
                return unit;
            }
            // Any branch value other than 0, 1 or 2 lands here; the value is only tested for null
            // and its content is never read.
            default:
                // A non-null message shows errorDialog. A null message dismisses it instead.
                if (value != null) {
                    syncFragment.connectionDialog.show();
                } else {
                    syncFragment.connectionDialog.dismiss();
                }
                return unit;
        }
    }

    @Override
    public final void onChanged(Object value) {
        // LiveData delivers changes here, and the Unit returned by invoke is discarded.
        invoke(value);
    }
}
