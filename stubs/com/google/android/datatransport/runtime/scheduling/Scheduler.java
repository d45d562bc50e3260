// Stand-in for the data transport library (not served here): the scheduler, a type only.
package com.google.android.datatransport.runtime.scheduling;

public interface Scheduler {
}
