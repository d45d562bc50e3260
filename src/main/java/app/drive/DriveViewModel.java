package app.drive;

import android.accounts.Account;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.s0_2;

import com.fenlatec.aiabidan.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.mtls.ContextAwareMetadataJson;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import app.dictionary.CloudSyncRepository;

import g.v0_2;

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

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import q8.m_2;

/**
 * Holds Google sign-in state and the Drive client for files in the app-data folder. loading, error
 * and lastSignInDate are the same objects as their mutable fields, under a second name.
 */
public final class DriveViewModel extends AndroidViewModel {
    public Drive driveService;
    public final e0_2 signedIn = new e0_2();
    public final e0_2 mutableLoading = new e0_2();
    public final e0_2 loading = mutableLoading;
    public final e0_2 mutableError = new e0_2();
    public final e0_2 error = mutableError;
    /**
     * Built on first use, so constructing the view model does not create a sign-in client.
     */
    public final Lazy<GoogleSignInClient> signInClient = LazyKt.lazy(new s0_2(this, 5));
    public final e0_2 account = new e0_2();
    public final e0_2 mutableLastSignInDate = new e0_2();
    public final e0_2 lastSignInDate = mutableLastSignInDate;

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
        String query = "name='" + escapeQueryValue(fileName) + "' and mimeType='" + escapeQueryValue(mimeType)
                + "' and trashed=false";
        ArrayList<File> found = new ArrayList<>();
        String pageToken = null;
        do {
            FileList result = service.files().list().setQ(query).setSpaces("appDataFolder")
                    .setFields("nextPageToken, files(id, name, createdTime, modifiedTime)").setPageSize(10)
                    .setPageToken(pageToken).execute();
            for (File file : result.getFiles()) {}
            List<File> files = result.getFiles();
            found.addAll(files);
            pageToken = result.getNextPageToken();
        } while (pageToken != null);
        if (!found.isEmpty()) {
            return (File) m_2.P(found);
        }
        File file = new File();
        file.setName(fileName);
        file.setParents(Collections.singletonList("appDataFolder"));
        file.setMimeType(mimeType);
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        int length = bytes.length;
        e7.c_2 mediaContent = new e7.c_2(mimeType, bytes, length);
        return service.files().create(file, mediaContent).setFields("id, name, createdTime, modifiedTime").execute();
    }

    // Escapes a value for use inside a single-quoted Drive query string.
    private static String escapeQueryValue(String value) {
        // Backslashes are doubled first so the ones added for quotes are not doubled again;
        // O'Brien becomes O\'Brien.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Returns the file's name and its content with the line breaks removed.
    public static Pair readFile(Drive drive, String fileId) throws IOException {
        // Two requests: one for metadata, one for the content stream.
        String name = drive.files().get(fileId).execute().getName();
        try (InputStream stream = drive.files().get(fileId).executeMediaAsInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return new Pair(name, builder.toString());
        }
    }

    /**
     * Finding or creating the file gives an id to update. A newly created file is then written
     * again with the same content.
     */
    public static void uploadFile(DriveViewModel viewModel, Drive driveService, String fileName, String content) throws IOException {
        Intrinsics.checkNotNullParameter(driveService, "driveService");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(content, "content");
        File file = findOrCreateFile(driveService, fileName, content, "application/json");
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        int length = bytes.length;
        e7.c_2 mediaContent = new e7.c_2("application/json", bytes, length);
        File updated = driveService.files().update(file.getId(), null, mediaContent)
                .setFields("id, name, createdTime, modifiedTime").execute();
    }

    /**
     * Builds the Drive client for the account, limited to the app-data scope. Any failure, checked
     * or not, propagates out of this method.
     */
    public final void buildDriveService(GoogleSignInAccount account) {
        try {
            Application application = getApplication();
            Collection scopes = (Collection) com.bumptech.glide.d_2.A("https://www.googleapis.com/auth/drive.appdata");
            // the scope list must not be empty
            androidx.viewpager2.adapter.a_2.f(scopes.iterator().hasNext());
            String scope = "oauth2: " + new v0_2(String.valueOf(' ')).x(scopes);
            z6.a_2 credential = new z6.a_2(application, scope);
            Account selectedAccount = account.getAccount();
            credential.j = selectedAccount == null ? null : selectedAccount.name;
            b7.a_2 mtlsProvider = b7.b_2.a;
            mtlsProvider.a.getClass();
            // A client certificate is tried only when the variable is exactly "true".
            boolean useClientCertificate = "true".equals(System.getenv("GOOGLE_API_USE_CLIENT_CERTIFICATE"));
            boolean isMtls = false;
            KeyStore keyStore;
            final String password;
            if (useClientCertificate) {
                keyStore = null;
                try {
                    // A missing metadata file is not an error; the key store stays null and plain
                    // TLS is used.
                    FileInputStream metadataStream = new FileInputStream(mtlsProvider.b);
                    InputStreamReader reader = new InputStreamReader(metadataStream, StandardCharsets.UTF_8);
                    List<String> commands = ((ContextAwareMetadataJson) new i7.c_2(com.bumptech.glide.c_2.a,
                            new v7.a_2(reader)).j(ContextAwareMetadataJson.class, false)).getCommands();
                    // the certificate provider command writes the client key store to its output
                    Process process = new ProcessBuilder(commands).start();
                    int exitCode = b7.a_2.a(process);
                    // A non-zero exit fails the whole build through the outer catch.
                    if (exitCode != 0) {
                        throw new IOException("Cert provider command failed with exit code: " + exitCode);
                    }
                    keyStore = c8.b_2.f(process.getInputStream());
                } catch (FileNotFoundException e) {
                    // no certificate metadata: continue without a client certificate
                } catch (InterruptedException e) {
                    throw new IOException("Interrupted executing certificate provider command", e);
                }
                password = "";
            } else {
                keyStore = null;
                password = null;
            }

            f7.d_2 transport;
            // Without a client key store, only server certificates from the trust store are
            // checked.
            if (keyStore == null || password == null) {
                KeyStore trustStore = GoogleUtils.getCertificateTrustStore();
                SSLContext ctx2 = SSLContext.getInstance("TLS");
                TrustManagerFactory trustFactory = TrustManagerFactory.getInstance("PKIX");
                trustFactory.init(trustStore);
                ctx2.init(null, trustFactory.getTrustManagers(), null);
                SSLSocketFactory socketFactory2 = ctx2.getSocketFactory();
                Proxy proxy2 = null;
                // Any value of this property, even an empty one, turns on the proxy lookup.
                if (System.getProperty("com.google.api.client.should_use_proxy") != null) {
                    proxy2 = f7.d_2.a();
                }
                transport = proxy2 == null ? new f7.d_2(null, socketFactory2, null, false)
                        : new f7.d_2(new c8.c_2(proxy2, 24), socketFactory2, null, false);
            } else {
                KeyStore trustStore = GoogleUtils.getCertificateTrustStore();
                // mTLS is marked only when the key store holds at least one entry.
                if (keyStore.size() > 0) {
                    isMtls = true;
                }
                SSLContext ctx = SSLContext.getInstance("TLS");
                TrustManagerFactory trustFactory = TrustManagerFactory.getInstance("PKIX");
                trustFactory.init(trustStore);
                KeyManagerFactory keyFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyFactory.init(keyStore, password.toCharArray());
                ctx.init(keyFactory.getKeyManagers(), trustFactory.getTrustManagers(), null);
                SSLSocketFactory socketFactory = ctx.getSocketFactory();
                Proxy proxy = null;
                if (System.getProperty("com.google.api.client.should_use_proxy") != null) {
                    proxy = f7.d_2.a();
                }
                Proxy proxy2 = proxy;
                transport = proxy2 == null ? new f7.d_2(null, socketFactory, null, isMtls)
                        : new f7.d_2(new c8.c_2(proxy2, 24), socketFactory, null, isMtls);
            }

            Drive it = new Drive.Builder(transport, com.bumptech.glide.c_2.b, credential).setApplicationName(getApplication().getString(R.string.app_name)).build();
            Intrinsics.checkNotNullExpressionValue(it, "Builder(\n            net…me))\n            .build()");
            this.driveService = it;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged rather than wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final void loadLastSignInDate() {
        // The loader reads preferences and publishes through mutableLastSignInDate, so the date is
        // not available when this returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LastSignInDateLoader(this, null));
    }

    /**
     * Uses listener kind 1, which clears the account and signedIn even if revocation fails.
     */
    public final void signOut() {
        ((GoogleSignInClient) this.signInClient.getValue()).revokeAccess().addOnCompleteListener(new RevokeAccessListener(this, 1));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
