/*
 * Callback interface that receives a result as a plain Object.
 */
package app.activityresult;

public interface ResultCallback {

    void onResult(Object obj);
}
