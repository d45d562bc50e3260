// Stand-in for the data transport library (not served here): a clock, a type only.
package com.google.android.datatransport.runtime.time;

public interface Clock {
}
