/*
 * Abstract base with no members; ResultLauncher extends it.
 */
package app.activityresult;

public abstract class LaunchTask {

}
