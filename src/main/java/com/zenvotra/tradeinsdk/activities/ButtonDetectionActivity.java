/*
 * Runs one hardware-button check in the trade-in test flow and returns the outcome through
 * setResult. The caller names the button in the TEST_TYPE extra. onCreate reads it, and setupViews
 * picks the image and texts for that button. Detection then takes one of three routes: onKeyUp for
 * the volume keys, onKeyDown for back, or a DeviceButtonReceiver for home and power. The
 * receiver's callback stores the key so that onResume can show success when the user comes back.
 * Every exit uses RESULT_OK with a "result" extra; leaving through the exit dialog also adds
 * "stop_testing".
 */
package com.zenvotra.tradeinsdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;
import com.zenvotra.tradeinsdk.util.DeviceButtonListener;
import com.zenvotra.tradeinsdk.util.DeviceButtonReceiver;

public class ButtonDetectionActivity extends Laku6BaseActivity implements View.OnClickListener, DeviceButtonListener {

    private LinearLayout successLayout;
    private TextView instructionText;
    /**
     * Holds the TEST_TYPE extra. onCreate turns a missing extra into "", so the later equals calls
     * and switches always see a non-null value.
     */
    private String currentTestType = "";
    /**
     * Intent extra key for the test type. The values this activity acts on are "volume_up",
     * "volume_down", "power_button", "home_button" and "back_button".
     */
    public static String TestType = "TEST_TYPE";
    /**
     * Created only for the home and power tests and stays null otherwise, which is why onDestroy
     * checks it before unregistering.
     */
    private DeviceButtonReceiver deviceButtonReceiver;
    /**
     * Last key reported by the receiver callback, for example "HOME_BUTTON". onResume reads it to
     * decide whether the check passed while the activity was in the background.
     */
    private String lastPressedButton = "";

    private void readIntentData() {
        getIntent().getData();
    }

    /**
     * With no test type this ends at once with a fail result. Otherwise it reads the RetryType and
     * ProgressCurrentTest extras, which default to false and 0. It hides the action bar in favour
     * of the layout's custom title bar and fills the texts for the test type. A type outside the
     * five cases matches no branch, so the layout's own image and texts stay.
     */
    private void setupViews() {
        // get the value from previous page, tell us about this page is retry page or not
        // if true will remove the progress bar, if not will show the progress bar
        if (currentTestType == null || currentTestType.isEmpty()) {
            finishWithResult(false);
        } else {
            boolean isRetryPage = getIntent().getBooleanExtra(TestingActivity.RetryType, false);
            final int progress = getIntent().getIntExtra(TestingActivity.ProgressCurrentTest, 0);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            TextView topBackground = findViewById(R.id.top_custom_title);
            topBackground.setText(getString(R.string.zenvotra_trade_in_automated_test_title));

            final ProgressBar progressBar = findViewById(R.id.top_progress_bar);
            // check versi sdk android brp keatas
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and later the animated setProgress overload is used, posted 200 ms
                // later on the main looper. Older versions lack that overload, so the value is set
                // at once.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(progress, true);
                    }
                }, 200);

            } else {
                progressBar.setProgress(progress);
            }

            // Jika true maka akan dihilangkan progressbar
            progressBar.setVisibility(isRetryPage ? View.INVISIBLE : View.VISIBLE);

            TextView buttonTitle = findViewById(R.id.bd_title);
            TextView buttonSubtitle = findViewById(R.id.bd_subtitle);
            // check is retry or progress page
            if (isRetryPage) {
                // if it is retry page, hide subtitle
                buttonSubtitle.setVisibility(View.GONE);
            }

            TextView buttonInstructionFailTxt = findViewById(R.id.bd_instruction_fail);
            TextView buttonFailTextView = findViewById(R.id.bd_fail_text);
            // The fail text works as a button: a tap reaches onClick, which reports fail.
            buttonFailTextView.setOnClickListener(this);
            instructionText = findViewById(R.id.bd_instruction);
            // These two views are kept in fields because the key handlers and onResume update them
            // when the check succeeds.
            successLayout = findViewById(R.id.info_test_success);

            ImageView button_custom_back = findViewById(R.id.top_custom_back_button);
            button_custom_back.setOnClickListener(this);


            ImageView buttonImage = findViewById(R.id.bd_img_view);
            switch (currentTestType) {
                case "volume_up":
                    buttonImage.setImageResource(R.drawable.volume_up);
                    buttonTitle.setText(R.string.zenvotra_trade_in_button_detection_volume_up_title);
                    buttonSubtitle.setText(R.string.zenvotra_trade_in_button_detection_volume_up_subtitle);
                    instructionText.setText(R.string.zenvotra_trade_in_button_detection_volume_up_instruction);
                    buttonInstructionFailTxt.setText(R.string.zenvotra_trade_in_button_detection_volume_up_instruction_fail);
                    break;
                case "volume_down":
                    buttonImage.setImageResource(R.drawable.volume_down);
                    buttonTitle.setText(R.string.zenvotra_trade_in_button_detection_volume_down_title);
                    buttonSubtitle.setText(R.string.zenvotra_trade_in_button_detection_volume_down_subtitle);
                    instructionText.setText(R.string.zenvotra_trade_in_button_detection_volume_down_instruction);
                    buttonInstructionFailTxt.setText(R.string.zenvotra_trade_in_button_detection_volume_down_instruction_fail);
                    break;
                case "power_button":
                    buttonImage.setImageResource(R.drawable.power_button);
                    buttonTitle.setText(R.string.zenvotra_trade_in_button_detection_power_button_title);
                    buttonSubtitle.setText(R.string.zenvotra_trade_in_button_detection_power_button_subtitle);
                    instructionText.setText(R.string.zenvotra_trade_in_button_detection_power_button_instruction);
                    buttonInstructionFailTxt.setText(R.string.zenvotra_trade_in_button_detection_power_button_instruction_fail);
                    break;
                case "home_button":
                    buttonImage.setImageResource(R.drawable.home_button);
                    buttonTitle.setText(R.string.zenvotra_trade_in_button_detection_home_button_title);
                    buttonSubtitle.setText(R.string.zenvotra_trade_in_button_detection_home_button_subtitle);
                    instructionText.setText(R.string.zenvotra_trade_in_button_detection_home_button_instruction);
                    buttonInstructionFailTxt.setText(R.string.zenvotra_trade_in_button_detection_home_button_instruction_fail);
                    break;
                case "back_button":
                    buttonImage.setImageResource(R.drawable.back_button);
                    buttonTitle.setText(R.string.zenvotra_trade_in_button_detection_back_button_title);
                    buttonSubtitle.setText(R.string.zenvotra_trade_in_button_detection_back_button_subtitle);
                    instructionText.setText(R.string.zenvotra_trade_in_button_detection_back_button_instruction);
                    buttonInstructionFailTxt.setText(R.string.zenvotra_trade_in_button_detection_back_button_instruction_fail);
                    break;
            }
        }
    }

    /**
     * The result code is always RESULT_OK. The outcome travels in the "result" extra as "passed"
     * or "fail", so a caller must read the extra rather than the result code.
     */
    private void finishWithResult(boolean result) {
        Intent returnIntent = new Intent();
        String response = (result) ? "passed" : "fail";
        returnIntent.putExtra("result", response);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * A delay of 0 finishes at once. Otherwise finishing is posted on the main looper; for
     * example, a volume key finishes 1500 ms after the success message is shown.
     */
    private void finishAfterDelay(final boolean result, int delay) {
        if (delay == 0) {
            finishWithResult(result);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    finishWithResult(result);
                }
            }, delay);
        }
    }

    /**
     * super is not called, so a back press never closes the screen directly. During the
     * back_button test nothing happens here and onKeyDown handles the key. In every other test the
     * user is asked to confirm before leaving.
     */
    @Override
    public void onBackPressed() {
        if (!currentTestType.equals("back_button")) {
            // panggil dialog
            showExitDialog();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. "Keluar" exits, and "Nggak
     * Deh" only dismisses the dialog and the test goes on.
     */
    private void showExitDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(ButtonDetectionActivity.this);
        confirmDialog.setShowTitle(true);
        confirmDialog.setTitle("Yakin keluar Tes Fungsi?");
        confirmDialog.setMessage("Sayang lho sudah sampai sini. Jika keluar, kamu harus ikuti proses dari awal.");
        confirmDialog.setCancelable(false);
        confirmDialog.setButtonMode("positive_negative");
        confirmDialog.setButtons("Keluar", "Nggak Deh",
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onNegativeClick(ConfirmDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick(ConfirmDialog dialog) {
                        dialog.dismiss();

                        String what = "click back";
                        String where = "";

                        String pageName = "cek fungsi trade in";
                        // The analytics event goes through a local broadcast on the "zenvotra-gtm"
                        // action, with page, action and value extras.
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast
                                (new Intent("zenvotra-gtm").putExtra("page", pageName)
                                        .putExtra("action", what)
                                        .putExtra("value", where));

                        // Unlike finishWithResult, this exit reports fail together with
                        // stop_testing set to true, so the caller can tell an abandoned flow from
                        // a failed button.
                        finishWithStop();
                    }
                });

        confirmDialog.show();
    }

    private void finishWithStop() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", "fail");
        returnIntent.putExtra("stop_testing", true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * These are two separate checks rather than else-if. The ids differ, so at most one branch
     * runs per click.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bd_fail_text) {
            // button fail is clicked, send the result as fail
            finishWithResult(false);
        }
        if (v.getId() == R.id.top_custom_back_button) {
            // panggil dialog
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_detection);

        // getStringExtra returns null when the extra is absent. That null is replaced by "" so
        // that setupViews can fail the test and the later equals calls do not throw.
        currentTestType = getIntent().getStringExtra(TestType);
        if (currentTestType == null) {
            currentTestType = "";
        }
        // setupViews must run before any key or resume handling, because those handlers use the
        // views it binds to fields.
        setupViews();
        registerButtonReceiver();
        readIntentData();
    }

    /**
     * Home presses are watched through ACTION_CLOSE_SYSTEM_DIALOGS and power presses through
     * ACTION_SCREEN_OFF. The volume and back tests need no receiver because their key events reach
     * this activity directly.
     */
    private void registerButtonReceiver() {
        if (currentTestType.equals("home_button") || currentTestType.equals("power_button")) {
            deviceButtonReceiver = new DeviceButtonReceiver(this, currentTestType.equals("home_button") ? Intent.ACTION_CLOSE_SYSTEM_DIALOGS : Intent.ACTION_SCREEN_OFF);
            deviceButtonReceiver.setListener(this);
            deviceButtonReceiver.register();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the registration made in onCreate; the receiver is null for tests that never
        // registered one.
        if (deviceButtonReceiver != null) deviceButtonReceiver.unregister();
    }

    /**
     * For "HOME_BUTTON" the user has left the app, so a centred long toast says it will reopen and
     * a VIEW intent on the app's own custom-scheme URI is started to bring it back. Every reported
     * key, home or not, is stored in lastPressedButton for onResume.
     */
    @Override
    public void onDeviceButtonPressed(String key) {
        if (key.equals("HOME_BUTTON")) {
            String brandName;

            // The name shown in the toast depends on the partner that DeviceButtonListener
            // reports. Any other partner gets the generic word "Aplikasi".
            switch (DeviceButtonListener.getPartner()) {
                case AkuLaku:
                    brandName = "Contoso";
                    break;
                case Xiaomi:
                    brandName = "Fabrikam";
                    break;
                default:
                    brandName = "Aplikasi";
                    break;
            }

            Toast refreshToast = Toast.makeText(this, brandName + " akan terbuka kembali secara otomatis.", Toast.LENGTH_LONG);
            refreshToast.setGravity(Gravity.CENTER, 0, 0);
            refreshToast.show();

            Intent laku6Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zenvotra://home"));

            if (getApplicationContext() != null) {
                startActivity(laku6Intent);
            }
        }

        lastPressedButton = key;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Each volume key passes only during its own test: the success text and layout appear, and
        // the result follows 1500 ms later. Any other key, or a volume key during a different
        // test, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && currentTestType.equals("volume_up")) {
            instructionText.setText(R.string.zenvotra_trade_in_button_detection_volume_up_instruction_success);
            successLayout.setVisibility(View.VISIBLE);
            finishAfterDelay(true, 1500);
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && currentTestType.equals("volume_down")) {
            instructionText.setText(R.string.zenvotra_trade_in_button_detection_volume_down_instruction_success);
            successLayout.setVisibility(View.VISIBLE);
            finishAfterDelay(true, 1500);
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During the back_button test, back is detected on key down and the result follows 1000 ms
        // later. onBackPressed skips its dialog for this test.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentTestType.equals("back_button")) {
            instructionText.setText(R.string.zenvotra_trade_in_button_detection_back_button_instruction_success);
            successLayout.setVisibility(View.VISIBLE);
            finishAfterDelay(true, 1000);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Home and power presses take effect only when the user returns, so success is shown here
        // from the value the receiver callback stored. An empty value, as on first start, matches
        // neither case and nothing happens.
        switch (lastPressedButton) {
            case "POWER_BUTTON":
                instructionText.setText(R.string.zenvotra_trade_in_button_detection_power_button_instruction_success);
                successLayout.setVisibility(View.VISIBLE);
                finishAfterDelay(true, 1000);
                break;
            case "HOME_BUTTON":
                instructionText.setText(R.string.zenvotra_trade_in_button_detection_home_button_instruction_success);
                successLayout.setVisibility(View.VISIBLE);
                finishAfterDelay(true, 1000);
                break;
        }
    }

}
