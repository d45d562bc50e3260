package c8;

import com.google.api.client.util.SecurityUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public final class b_2 {
    private b_2() {
    }

    /** The client key store that the certificate command wrote. */
    public static KeyStore f(final InputStream stream) throws IOException, GeneralSecurityException {
        return SecurityUtils.createMtlsKeyStore(stream);
    }
}
