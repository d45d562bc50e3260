/*
 * Changes a progress bar when the Runnable is run, so it can be posted to the thread that owns the
 * view; kind 2 shows the bar and every other value hides it.
 */
package widget;

import androidx.core.widget.ContentLoadingProgressBar;

/** Shows (2) or hides (3) a progress bar. */
public final class ProgressBarTask implements Runnable {
    public final ContentLoadingProgressBar progressBar;
    public final int kind;

    public ProgressBarTask(final ContentLoadingProgressBar progressBar, final int kind) {
        this.progressBar = progressBar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            progressBar.show();
        } else {
            progressBar.hide();
        }
    }
}
