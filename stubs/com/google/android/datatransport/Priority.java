// Stand-in for the data transport library (not served here): the priorities its scheduler config
// names.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
