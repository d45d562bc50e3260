package e7;

import com.google.api.client.http.AbstractInputStreamContent;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Content from a byte array. */
public final class c_2 extends AbstractInputStreamContent {
    public final byte[] bytes;
    public final int length;

    public c_2(final String type, final byte[] bytes, final int length) {
        super(type);
        this.bytes = bytes;
        this.length = length;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(bytes, 0, length);
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public boolean retrySupported() {
        return true;
    }
}
