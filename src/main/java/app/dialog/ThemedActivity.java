package app.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base of BaseActivity: every screen of the app gets the AppCompat theme and action
 * bar support through it.
 */
public abstract class ThemedActivity extends AppCompatActivity {
}
