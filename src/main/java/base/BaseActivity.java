package base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenlatec.medicaldictionary.R;

import app.settings.SettingsStore;
import utils.NetworkUtils;
import utils.TextScaleUtils;

/**
 * Base of the app's screens: applies the stored text size and offers the hooks and helpers the
 * screens override or call.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Applied before the views are inflated, so every screen shows the Settings text size.
        TextScaleUtils.applyTextScale(this, new SettingsStore(this).getTextScale());
        super.onCreate(savedInstanceState);
    }

    public void setContentLayout(int contentLayoutId) {
        setContentView(contentLayoutId);
    }

    public void initialize() {
    }

    public void onLoadComplete() {
    }

    public void onConnectionRestored() {
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected(this);
    }

    /**
     * Uses the layout's toolbar as the action bar, with the up arrow.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
