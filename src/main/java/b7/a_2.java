package b7;

/** The default mTLS provider: a its environment, b its metadata file. */
public final class a_2 {
    public final Object a = System.getenv();
    public final String b = System.getProperty("user.home") + "/.secureConnect/context_aware_metadata.json";

    /** Waits for the certificate command and gives its exit code. */
    public static int a(final Process process) throws InterruptedException {
        return process.waitFor();
    }
}
