// Stand-in for Google Play services' OnFailureListener (play-services-tasks is published only on Google's
// Maven repository): called with the exception of a task that failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
