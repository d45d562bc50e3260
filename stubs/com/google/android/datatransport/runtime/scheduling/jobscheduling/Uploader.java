// Stand-in for the data transport library (not served here): the uploader, a type only.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public abstract class Uploader {
}
