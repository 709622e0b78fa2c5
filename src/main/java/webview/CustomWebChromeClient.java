/*
 * WebChromeClient for CustomerWebViewActivity in which mode selects the behavior. Title and
 * progress updates defer to the base class in every mode. In mode 1, a file upload request from
 * the page opens a system chooser, and the activity keeps the callback to deliver the picked files
 * later. Other modes use the default handling, which declines the request.
 */
package webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;

public final class CustomWebChromeClient extends WebChromeClient {
    public final CustomerWebViewActivity activity;
    public final int mode;

    public CustomWebChromeClient(CustomerWebViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        switch (mode) {
            case 0:
                super.onReceivedTitle(view, title);
                break;
            default:
                super.onReceivedTitle(view, title);
                break;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        switch (mode) {
            case 1:
                // WebView expects onReceiveValue to be called on this stored callback, with null
                // if the user cancels.
                activity.filePathCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                intent.setType("file/*");
                intent.setType("*/*"); //这里这段代码表示可以显示所有类型的文件。
                // Request code 10000 identifies this result when it comes back to the activity.
                activity.startActivityForResult
                        (Intent.createChooser(intent, "Image Chooser"), 10000);
                // Returning true tells WebView that the app has taken over the callback.
                return true;
            default:
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (mode) {
            case 0:
                super.onProgressChanged(view, newProgress);
                break;
            default:
                super.onProgressChanged(view, newProgress);
                break;
        }
    }
}
