/*
 * Runs AppUtils.fetchPublicIp(0) on a background thread, then stores the returned string in
 * MyApplication.pendingTag on the main thread.
 */
package app.network2;

import android.os.AsyncTask;

import com.quanelin.myframe.MyApplication;

import app.common.AppUtils;

public final class StringFetchTask extends AsyncTask<String, Void, String>
{
    @Override
    public final String doInBackground(final String[] params)
    {
        return AppUtils.fetchPublicIp(0);
    }

    @Override
    public final void onPostExecute(final String s)
    {
        super.onPostExecute(s);
        MyApplication.pendingTag = s;
        this.cancel(true);
    }
}
