/*
 * Holds the Google Drive sign-in state for the UI and gives static helpers that store and read
 * JSON files in the Drive app-data folder. A sign-in flow passes an account to buildDriveService,
 * which sets driveService. The static helpers take that service as a parameter and make blocking
 * network calls, so they belong off the main thread. Sign-in state, account, loading, error and
 * last sign-in date are exposed as LiveData, and the coroutine and listener classes in this
 * package post into several of them. signOut revokes access through the lazily built sign-in
 * client, then clears account and signedIn.
 */
package app.drive;

import android.accounts.Account;
import android.app.Application;

import androidx.core.util.Preconditions;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.fenlatec.aiabidan.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.mtls.ContextAwareMetadataJson;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.DefaultConnectionFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.Joiner;
import com.google.api.client.util.SecurityUtils;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import app.dictionary.CloudSyncRepository;
import app.ui.FirstUseValues;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DriveViewModel extends AndroidViewModel {
    /**
     * Null until buildDriveService succeeds; it must be built before it is passed to the static
     * file helpers.
     */
    public Drive driveService;
    /**
     * Boolean posted TRUE or FALSE by the silent sign-in and the revoke listener, and unset until
     * one of them runs.
     */
    public final MutableLiveData signedIn = new MutableLiveData();
    public final MutableLiveData mutableLoading = new MutableLiveData();
    /**
     * Same object as mutableLoading, so both names always see the same value.
     */
    public final MutableLiveData loading = mutableLoading;
    public final MutableLiveData mutableError = new MutableLiveData();
    /**
     * Same object as mutableError.
     */
    public final MutableLiveData error = mutableError;
    /**
     * Built on first getValue, which signOut triggers, using FirstUseValues.
     */
    public final Lazy<GoogleSignInClient> signInClient = LazyKt.lazy(new FirstUseValues(this, 5));
    /**
     * Holds the signed-in GoogleSignInAccount, or null after sign-out or when the app-data scope
     * is missing.
     */
    public final MutableLiveData account = new MutableLiveData();
    public final MutableLiveData mutableLastSignInDate = new MutableLiveData();
    /**
     * Same object as mutableLastSignInDate; LastSignInDateLoader posts a Date or null into it.
     */
    public final MutableLiveData lastSignInDate = mutableLastSignInDate;

    /**
     * Gives access to the preferences where last sign-in times are stored under each e-mail
     * address.
     */
    public final CloudSyncRepository preferenceStore;

    public DriveViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.preferenceStore = new CloudSyncRepository(application);
    }

    // Returns the first matching file in the app-data folder, or creates it with the given content.
    public static File findOrCreateFile(Drive service, String fileName, String content, String mimeType) throws IOException {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // Both values are escaped so that a quote cannot end the single-quoted literal early; for
        // example, the name it's.json appears in the query as it\'s.json.
        String query = "name='" + escapeQueryValue(fileName) + "' and mimeType='" + escapeQueryValue(mimeType)
                + "' and trashed=false";
        ArrayList<File> found = new ArrayList<>();
        String pageToken = null;
        // Pages through every match, 10 per request, until no next-page token comes back, so found
        // holds all matches before one is picked.
        do {
            FileList result = service.files().list().setQ(query).setSpaces("appDataFolder")
                    .setFields("nextPageToken, files(id, name, createdTime, modifiedTime)").setPageSize(10)
                    .setPageToken(pageToken).execute();
            List<File> files = result.getFiles();
            found.addAll(files);
            pageToken = result.getNextPageToken();
        } while (pageToken != null);
        if (!found.isEmpty()) {
            // When there are duplicates, the first in list order wins; no sort order is set on the
            // request.
            return CollectionsKt.first(found);
        }
        File file = new File();
        file.setName(fileName);
        // The appDataFolder parent puts the new file in the same space the search above looks in.
        file.setParents(Collections.singletonList("appDataFolder"));
        file.setMimeType(mimeType);
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        int length = bytes.length;
        ByteArrayContent mediaContent = new ByteArrayContent(mimeType, bytes, 0, length);
        // Asks for the same fields as the list call, so both branches return a File with its id
        // set.
        return service.files().create(file, mediaContent).setFields("id, name, createdTime, modifiedTime").execute();
    }

    // Escapes a value for use inside a single-quoted Drive query string.
    private static String escapeQueryValue(String value) {
        // Backslashes are doubled first; if quotes were escaped first, this pass would double the
        // backslash added before each quote.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Returns the file's name and its content with the line breaks removed.
    public static Pair readFile(Drive drive, String fileId) throws IOException {
        // Metadata and content are fetched in two separate requests for the same id.
        String name = drive.files().get(fileId).execute().getName();
        try (InputStream stream = drive.files().get(fileId).executeMediaAsInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder builder = new StringBuilder();
            String line;
            // readLine drops each line terminator, so a body of a, newline, b comes back as ab.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            // The first value of the Pair is the name and the second is the content.
            return new Pair(name, builder.toString());
        }
    }

    /**
     * Writes content as JSON to the named app-data file. findOrCreateFile returns the existing
     * file or creates it holding content, and the update then replaces the file's bytes with
     * content, so either way the file ends up holding exactly content.
     */
    public static void uploadFile(DriveViewModel viewModel, Drive driveService, String fileName, String content) throws IOException {
        Intrinsics.checkNotNullParameter(driveService, "driveService");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(content, "content");
        File file = findOrCreateFile(driveService, fileName, content, "application/json");
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        int length = bytes.length;
        ByteArrayContent mediaContent = new ByteArrayContent("application/json", bytes, 0, length);
        // Passing null metadata sends only the new media body for that file id.
        driveService.files().update(file.getId(), null, mediaContent)
                .setFields("id, name, createdTime, modifiedTime").execute();
    }

    /**
     * Builds the Drive client for the account and stores it in driveService. Any failure,
     * including checked TLS and I/O exceptions, escapes unwrapped through sneakyThrow.
     */
    public final void buildDriveService(GoogleSignInAccount account) {
        try {
            Application application = getApplication();
            Collection scopes = Collections.singletonList("https://www.googleapis.com/auth/drive.appdata");
            // the scope list must not be empty
            Preconditions.checkArgument(scopes.iterator().hasNext());
            // The credential scope is the prefix followed by the scopes joined with spaces; here
            // there is a single app-data scope.
            String scope = "oauth2: " + Joiner.on(' ').join(scopes);
            GoogleAccountCredential credential = new GoogleAccountCredential(application, scope);
            Account selectedAccount = account.getAccount();
            // A sign-in account that carries no Android Account gives a null account name.
            credential.accountName = selectedAccount == null ? null : selectedAccount.name;
            DefaultMtlsProvider mtlsProvider = DefaultMtlsProvider.INSTANCE;
            // A client certificate is tried only when this variable is exactly the string true;
            // any other value, or no value, takes the plain TLS path.
            boolean useClientCertificate = "true".equals(System.getenv("GOOGLE_API_USE_CLIENT_CERTIFICATE"));
            boolean isMtls = false;
            KeyStore keyStore;
            final String password;
            if (useClientCertificate) {
                keyStore = null;
                try {
                    FileInputStream metadataStream = new FileInputStream(mtlsProvider.metadataPath);
                    InputStreamReader reader = new InputStreamReader(metadataStream, StandardCharsets.UTF_8);
                    List<String> commands = GsonFactory.getDefaultInstance().createJsonParser(reader)
                            .parse(ContextAwareMetadataJson.class).getCommands();
                    // the certificate provider command writes the client key store to its output
                    Process process = new ProcessBuilder(commands).start();
                    // A nonzero exit code stops the whole build with an IOException.
                    int exitCode = DefaultMtlsProvider.waitFor(process);
                    if (exitCode != 0) {
                        throw new IOException("Cert provider command failed with exit code: " + exitCode);
                    }
                    keyStore = SecurityUtils.createMtlsKeyStore(process.getInputStream());
                } catch (FileNotFoundException e) {
                    // no certificate metadata: continue without a client certificate
                } catch (InterruptedException e) {
                    // An interrupted wait becomes an IOException that keeps the original cause.
                    throw new IOException("Interrupted executing certificate provider command", e);
                }
                // The empty password is the one used below to unlock the key store and its keys.
                password = "";
            } else {
                keyStore = null;
                password = null;
            }

            DriveHttpTransport transport;
            // Without a loaded key store the context gets trust managers only, so no client
            // certificate is offered. This branch is also taken whenever useClientCertificate is
            // false, because password is then null.
            if (keyStore == null || password == null) {
                KeyStore trustStore = GoogleUtils.getCertificateTrustStore();
                SSLContext ctx2 = SSLContext.getInstance("TLS");
                TrustManagerFactory trustFactory = TrustManagerFactory.getInstance("PKIX");
                // Server certificates are checked with PKIX against the trust store from
                // GoogleUtils.
                trustFactory.init(trustStore);
                ctx2.init(null, trustFactory.getTrustManagers(), null);
                SSLSocketFactory socketFactory2 = ctx2.getSocketFactory();
                Proxy proxy2 = null;
                // Any value of this system property, even an empty one, switches the transport to
                // a proxied connection factory.
                if (System.getProperty("com.google.api.client.should_use_proxy") != null) {
                    proxy2 = DriveHttpTransport.defaultProxy();
                }
                transport = proxy2 == null ? new DriveHttpTransport(null, socketFactory2, null, false)
                        : new DriveHttpTransport(new DefaultConnectionFactory(proxy2), socketFactory2, null, false);
            } else {
                KeyStore trustStore = GoogleUtils.getCertificateTrustStore();
                // An empty key store is still used for the context, but isMtls stays false, so the
                // transport is not marked as mutual TLS.
                if (keyStore.size() > 0) {
                    isMtls = true;
                }
                SSLContext ctx = SSLContext.getInstance("TLS");
                TrustManagerFactory trustFactory = TrustManagerFactory.getInstance("PKIX");
                trustFactory.init(trustStore);
                KeyManagerFactory keyFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The same password unlocks the private keys in the key store.
                keyFactory.init(keyStore, password.toCharArray());
                ctx.init(keyFactory.getKeyManagers(), trustFactory.getTrustManagers(), null);
                SSLSocketFactory socketFactory = ctx.getSocketFactory();
                Proxy proxy = null;
                if (System.getProperty("com.google.api.client.should_use_proxy") != null) {
                    proxy = DriveHttpTransport.defaultProxy();
                }
                Proxy proxy2 = proxy;
                transport = proxy2 == null ? new DriveHttpTransport(null, socketFactory, null, isMtls)
                        : new DriveHttpTransport(new DefaultConnectionFactory(proxy2), socketFactory, null, isMtls);
            }

            // The application name sent with requests comes from the app_name string resource.
            Drive drive = new Drive.Builder(transport, GsonFactory.getDefaultInstance(), credential).setApplicationName(getApplication().getString(R.string.app_name)).build();
            Intrinsics.checkNotNullExpressionValue(drive, "Builder(\n            net…me))\n            .build()");
            // Assigned last, so a failure above never leaves a partly built service in
            // driveService.
            this.driveService = drive;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs LastSignInDateLoader on the IO dispatcher in the ViewModel scope, so it is cancelled
     * when the ViewModel is cleared.
     */
    public final void loadLastSignInDate() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LastSignInDateLoader(this, null));
    }

    /**
     * Kind 1 makes the listener clear account and signedIn whether or not the revoke succeeded.
     */
    public final void signOut() {
        this.signInClient.getValue().revokeAccess().addOnCompleteListener(new RevokeAccessListener(this, 1));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
