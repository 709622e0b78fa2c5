package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain base of the stand-alone web pages that set their own content view in onCreate
 * (CustomerWebViewActivity).
 */
public abstract class DialogBaseActivity extends AppCompatActivity {
}
