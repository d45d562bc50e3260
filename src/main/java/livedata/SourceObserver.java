/*
 * Connects a LiveData source to a MediatorLiveData output through a mapping that runs off the main
 * thread. Each change is queued on the WorkManager task executor and mapped while the shared lock
 * is held. The result is posted only when it is non-null and differs from the last value posted,
 * so the output never receives null or the same value twice in a row.
 */
package livedata;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Maps each value of its source on the task thread and posts the result when it changed.
 */
public final class SourceObserver implements Observer<Object> {
    public final TaskExecutor taskExecutor;
    public final Object lock;
    public final Function mapping;
    public final MediatorLiveData<Object> output;
    /**
     * Last value posted: it starts as null and is read and written only inside the lock.
     */
    public Object currentOutput;

    public SourceObserver(final TaskExecutor taskExecutor, final Object lock, final Function mapping,
            final MediatorLiveData<Object> output) {
        this.taskExecutor = taskExecutor;
        this.lock = lock;
        this.mapping = mapping;
        this.output = output;
    }

    @Override
    public void onChanged(final Object input) {
        taskExecutor.executeOnTaskThread(() -> {
            // Holding the lock keeps the compare and update of currentOutput in one step across
            // tasks queued at the same time.
            synchronized (lock) {
                final Object newOutput = mapping.apply(input);
                if (newOutput != null && !newOutput.equals(currentOutput)) {
                    currentOutput = newOutput;
                    // This uses postValue because it runs on the task thread, and setValue may
                    // only be called on the main thread.
                    output.postValue(newOutput);
                }
            }
        });
    }
}
