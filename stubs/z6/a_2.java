// Stand-in for the Google account credential (it needs play-services-auth, not served here): each
// Drive request names the signed-in account (j) as its bearer.
package z6;

import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

public final class a_2 implements HttpRequestInitializer {
    public final Context context;
    public final String scope;
    public String j;

    public a_2(final Context context, final String scope) {
        this.context = context;
        this.scope = scope;
    }

    @Override
    public void initialize(final HttpRequest request) {
        request.getHeaders().setAuthorization("Bearer " + j);
    }
}
