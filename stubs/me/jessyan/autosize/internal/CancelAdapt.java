// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal), which the Maven registry
// does not serve: a marker an Activity implements to opt out of screen-size adaptation. The app runs
// without that library, so nothing reads the marker.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
