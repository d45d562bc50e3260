/*
 * Wraps a NetHttpTransport built from the given socket factory, hostname verifier and optional
 * connection factory, and hands request building to it. Before handing over, a URL under the
 * Google APIs root is moved onto the server named by the system property, keeping the rest of the
 * path. The mTLS flag is only reported here, not acted on.
 */
package app.drive;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.javanet.ConnectionFactory;
import com.google.api.client.http.javanet.NetHttpTransport;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * The Drive client's HTTP transport, over java.net. The system property aiabidan.drive.url, when
 * set, names the server that takes the place of https://www.googleapis.com/.
 */
public final class DriveHttpTransport extends HttpTransport {
    private static final String GOOGLE_APIS = "https://www.googleapis.com/";
    public final NetHttpTransport transport;
    public final boolean mtls;

    public DriveHttpTransport(final ConnectionFactory connection, final SSLSocketFactory socketFactory, final HostnameVerifier hostnameVerifier, final boolean mtls) {
        final NetHttpTransport.Builder builder = new NetHttpTransport.Builder().setSslSocketFactory(socketFactory)
                .setHostnameVerifier(hostnameVerifier);
        // A null connection factory leaves the builder's default connection factory in place.
        if (connection != null) {
            builder.setConnectionFactory(connection);
        }
        this.transport = builder.build();
        this.mtls = mtls;
    }

    /** The proxy that the https.proxyHost and https.proxyPort properties name. */
    public static Proxy defaultProxy() {
        // Both properties must be set: a missing port makes parseInt throw NumberFormatException,
        // and a missing host makes InetSocketAddress throw IllegalArgumentException.
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(System.getProperty("https.proxyHost"),
                Integer.parseInt(System.getProperty("https.proxyPort"))));
    }

    @Override
    public boolean supportsMethod(final String method) throws IOException {
        return transport.supportsMethod(method);
    }

    @Override
    public boolean isMtls() {
        return mtls;
    }

    @Override
    protected LowLevelHttpRequest buildRequest(final String method, final String url) throws IOException {
        final String server = System.getProperty("aiabidan.drive.url");
        final String target = server != null && url.startsWith(GOOGLE_APIS) ? server + url.substring(GOOGLE_APIS.length()) : url;
        try {
            // buildRequest is protected in NetHttpTransport, so it is reached by reflection. Any
            // reflective failure, including an exception thrown inside the call, surfaces as an
            // IOException.
            final Method build = NetHttpTransport.class.getDeclaredMethod("buildRequest", String.class, String.class);
            build.setAccessible(true);
            return (LowLevelHttpRequest) build.invoke(transport, method, target);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
