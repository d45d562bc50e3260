/*
 * A plain counting semaphore; its permit count caps how many holders proceed at once.
 */
package work;

import java.util.concurrent.Semaphore;

public final class ConcurrencyLimiter extends Semaphore {
    public ConcurrencyLimiter(final int permits) {
        super(permits);
    }
}
