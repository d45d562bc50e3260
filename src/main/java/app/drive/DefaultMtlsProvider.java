/*
 * A singleton holding the path of a metadata file under the user's home directory, plus a helper
 * that blocks until a process exits and returns its exit code.
 */
package app.drive;

/** The default mTLS provider: its metadata file. */
public final class DefaultMtlsProvider {
    public static final DefaultMtlsProvider INSTANCE = new DefaultMtlsProvider();

    public final String metadataPath = System.getProperty("user.home") + "/.secureConnect/context_aware_metadata.json";

    /** Waits for the certificate command and gives its exit code. */
    public static int waitFor(final Process process) throws InterruptedException {
        return process.waitFor();
    }
}
