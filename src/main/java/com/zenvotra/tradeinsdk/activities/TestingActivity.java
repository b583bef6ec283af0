/*
 * Runs an ordered series of device function checks for a trade-in flow, shows their progress, then
 * packages the results and submits them. Checks run one at a time: runNextTest picks the first
 * step whose status is empty, marks it "testing", and then either checks it in place (WiFi, SIM,
 * storage, accelerometer) or launches another activity with request code 123, whose reply arrives
 * in onActivityResult. Results come back through reportTestResult, which stores "pass" or "fail"
 * on the step at currentIndex and calls runNextTest again, so the chain continues until no pending
 * step is left. The shared testSteps list and its status strings drive the progress percentage,
 * the start, retry and exit guards, the result list and the JSON that submitResults sends.
 */
package com.zenvotra.tradeinsdk.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.adapter.DeviceAdapter;
import com.zenvotra.tradeinsdk.adapter.TestResultAdapter;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.core.sensor.AccelerometerChecker;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;
import com.zenvotra.tradeinsdk.model.TestStep;
import com.zenvotra.tradeinsdk.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestingActivity extends Laku6BaseActivity {

	/**
	 * Intent extra keys put on the intents for the camera and button test activities: camera side,
	 * whether the run is a retry, and the progress percentage to show.
	 */
	public static String CameraType="CAMERA_TYPE";
	public static String RetryType="RETRY_TYPE";
	public static String ProgressCurrentTest = "PROGRESS_CURRENT_TEST";

    /**
     * Held as a field so runNextTest can start smoothScroller on it and bring the current test's
     * row into view.
     */
    private RecyclerView.LayoutManager layoutManager;
    private DeviceAdapter deviceAdapter;
    private RecyclerView recyclerView;

    /**
     * Built once in onCreate and reused for every scroll, with its target position reset before
     * each run.
     */
    private RecyclerView.SmoothScroller smoothScroller;

	/**
	 * The ordered test queue. Its order is the run order and the order of questions in
	 * buildTestStepsJson. Each step's status is "" while pending, "testing" while running, then
	 * "pass" or "fail". detectCameras and removeSimTestIfUnavailable may remove entries in
	 * onCreate, so indexes are only valid after that point.
	 */
	private final ArrayList<TestStep> testSteps = new ArrayList<TestStep>() {{
		add(new TestStep("volume_up" , "zenvotra_trade_in_automated_test_volumeup.png" ,"Tombol Volume Atas", ""));
		add(new TestStep("volume_down" , "zenvotra_trade_in_automated_test_volumedown.png" ,"Tombol Volume Bawah",  ""));
		add(new TestStep("back_button" , "zenvotra_trade_in_automated_test_backbutton.png" ,"Tombol Kembali",  ""));
		add(new TestStep("power_button", "", "Tombol Power",  ""));
		add(new TestStep("screen_game" , "zenvotra_trade_in_automated_test_touchscreen.png" ,"Layar Sentuh",  ""));
		add(new TestStep("front_camera" , "zenvotra_trade_in_automated_test_camera.png" ,"Kamera Depan",  ""));
		add(new TestStep("back_camera" , "zenvotra_trade_in_automated_test_camera.png" ,"Kamera Belakang",  ""));
		add(new TestStep("wifi" , "zenvotra_trade_in_automated_test_wifi.png" ,"WiFi",  ""));
		add(new TestStep("sim" , "zenvotra_trade_in_automated_test_sim.png" ,"Kartu SIM",  ""));
		add(new TestStep("kapasitas" , "zenvotra_trade_in_automated_test_kapasitas.png" ,"Memori",  ""));
		add(new TestStep("accelerometer" , "zenvotra_trade_in_automated_test_accelerometer.png" ,"Sensor Accelerometer",  ""));
	}};

	private Button mainButton;
	private FrameLayout failNoticeLayout;
	private TextView phoneNameText;
	private View progressOverlay;

	/**
	 * Index in testSteps of the test now running. reportTestResult applies its result to whatever
	 * step this points at when the result arrives.
	 */
	private int currentIndex =0 ;


	/**
	 * Makes the "test started" event go out only on the first press of the main button.
	 */
	private boolean isFirstStart = true;

	private ExpandableListView testExpandableList;


	// Inisialiasi ketersediaan kamera
	private boolean hasBackCamera = false;
	private boolean hasFrontCamera = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The steps below follow a set order. Camera detection and the SIM removal change
		// testSteps before the DeviceAdapter is built from it, so the adapter starts from the
		// final list.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_testing);

		//Mendeteksi ada kamera belakang dan depan atau tidak
		detectCameras();

		// The custom top bar replaces the hidden action bar. A NullPointerException from a missing
		// view is logged and setup continues.
		try {
			ActionBar supportActionBar = getSupportActionBar();
			if (supportActionBar != null) {
				supportActionBar.hide();
			}
			findViewById(R.id.top_custom_back_button).setVisibility(View.VISIBLE);
			findViewById(R.id.top_custom_back_button).setOnClickListener(this::onBackClicked);

			TextView txtTitle = findViewById(R.id.top_custom_title);
			txtTitle.setText(this.getString(R.string.zenvotra_trade_in_automated_test_title));

            ProgressBar progressBar = findViewById(R.id.top_progress_bar);
            progressBar.setProgress(0);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		phoneNameText = findViewById(R.id.txt_phone_display_name);

		removeSimTestIfUnavailable();

		recyclerView = findViewById(R.id.recycler_view);

		// Row retry taps go to onRetryClicked with the row's index.
		deviceAdapter = new DeviceAdapter(this, testSteps, this::onRetryClicked);

		layoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(deviceAdapter);

        smoothScroller = new LinearSmoothScroller(this){
			//This controls the direction in which smoothScroll looks
			//for your view
			@Override
			protected int getVerticalSnapPreference() {
				return LinearSmoothScroller.SNAP_TO_START;
			}

			// Speed is 350 ms spread over the screen's dpi per pixel. At 420 dpi that is about
			// 0.83 ms per pixel, so a 1000 px scroll takes about 833 ms.
			@Override
			protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				return 350f / displayMetrics.densityDpi;
			}
		};

		mainButton = findViewById(R.id.btnBottom);
		// This listener is swapped for onFinishClicked once every step has a result.
		mainButton.setOnClickListener(this::onStartClicked);

		testExpandableList = findViewById(R.id.testExpandableList);
		setupTestList();
		// Group headers keep the default expand and collapse, because onGroupClick returns false.
		testExpandableList.setOnGroupClickListener(this::onGroupClick);

		failNoticeLayout = findViewById(R.id.fail_test_notice);

		progressOverlay = findViewById(R.id.progress_overlay);

		// GTM Analytics
		LocalBroadcastManager.getInstance(this).sendBroadcast(
				new Intent("zenvotra-gtm")
						.putExtra("page", "cek fungsi trade in")
						.putExtra("action", "view cek fungsi")
						.putExtra("value", "")
		);
    }

	/**
	 * True when any step has status "testing". Start, retry and exit use this to avoid starting a
	 * second test while one is still in progress.
	 */
	private boolean isTestRunning() {
		for (int i = 0; i < testSteps.size(); i++){
			if (testSteps.get(i).status.equals("testing")){
				return true;
			}
		}
		return false;
	}

	/**
	 * Presses while a test is running are ignored. Otherwise the phone name is hidden and the
	 * first pending step is started.
	 */
	private void onStartClicked(View view) {
		if (isTestRunning()) {
			return;
		}
		if (isFirstStart){
			// Inform start of the test
			api.trackTestEvent("test started");
			isFirstStart = false;
		}
		phoneNameText.setVisibility(View.GONE);
		runNextTest(false);
	}


	private void onBackClicked(View view) {
		showExitDialog();
	}


	/**
	 * Sends the retry analytics event with the step key, then hands over to resumeTest, which does
	 * the guarding.
	 */
	private void onRetryClicked(int index) {
		// GTM Analytics
		LocalBroadcastManager.getInstance(this).sendBroadcast(
				new Intent("zenvotra-gtm")
						.putExtra("page", "cek fungsi trade in")
						.putExtra("action", "click ulangi")
						.putExtra("value", testSteps.get(index).key)
		);
		resumeTest(index);
	}

	/**
	 * isRetry is passed only to the launched camera and button activities. currentProgress is
	 * computed after findNextPendingIndex has already marked the chosen step as "testing", so that
	 * step counts toward the percentage.
	 */
	private void runNextTest(boolean isRetry){
		// Run next Test
		currentIndex = findNextPendingIndex();
		int currentProgress = calcProgressPercent();

		// Select the activity class to run
		Class<?> nextActivity = null;

		// all tests in queue has executed, go to end phase
		if (currentIndex == 1001) {
			// 1001 is larger than any index in the queue, so it means no step is pending. If every
			// step passed, the plain list and a primary-style button are shown. Otherwise the
			// fail/pass expandable list is rebuilt from the current statuses.
			mainButton.setText(getString(R.string.zenvotra_trade_in_automated_test_button_main_text_finish));
			if (allTestsPassed()) {
				recyclerView.setVisibility(View.VISIBLE);
				testExpandableList.setVisibility(View.INVISIBLE);
				failNoticeLayout.setVisibility(View.INVISIBLE);
				mainButton.setBackgroundResource(R.drawable.toggle_primary_button);
				mainButton.setTextColor(Color.WHITE);
			} else {
				failNoticeLayout.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.INVISIBLE);
				testExpandableList.setVisibility(View.VISIBLE);
				failNoticeLayout.setVisibility(View.VISIBLE);
				setupTestList();
				mainButton.setBackgroundResource(R.drawable.toggle_secondary_button);
				mainButton.setTextColor(getPrimaryColor());
			}
			mainButton.setOnClickListener(this::onFinishClicked);

			// Propagate test finished
			api.trackTestEvent("test finished");
        } else {
			// The status is already "testing" from findNextPendingIndex. Setting it again through
			// setTestStatus also tells the adapter to redraw that row.
			setTestStatus(currentIndex, "testing");
			mainButton.setText(getString(R.string.zenvotra_trade_in_automated_test_button_main_text_in_process));
			mainButton.setBackgroundResource(R.drawable.toggle_muted_button);
			mainButton.setTextColor(ContextCompat.getColor(this, R.color.zenvotra_trade_in_automated_test_checking_button_text));


			// Each case must lead to reportResultDelayed, directly, after a timer, or through
			// onActivityResult, because only that call records a result and moves the queue on.
			switch (testSteps.get(currentIndex).key) {
				case "back_camera":
					removeBackCameraLaunch("BACK",isRetry, currentProgress);
					break;
				case "front_camera":
					removeBackCameraLaunch("FRONT",isRetry, currentProgress);
					break;
				case "wifi":
					// Make sure WiFi is in ON state before running the test
					boolean isWifiOn = api.isWifiEnabled(this);
					if (isWifiOn){
						reportResultDelayed(true, 1000);
					} else {
						// Let's turn on wifi
						api.enableWifi(this);
						// Gives WiFi 6 seconds to come on after the enable request, then
						// onWifiDetectionDone checks the state again.
						runAfterDelay(6000, this::onWifiDetectionDone);
					}
					break;
				case "sim":
					// Run check to see if sim card installed
					checkSimCard(this, getResources().getString(R.string.zenvotra_trade_in_automated_test_dialog_sim_title), getResources().getString(R.string.zenvotra_trade_in_automated_test_dialog_sim_text));
					break;
				case "kapasitas":
					if (api.checkStorageCapacity()){
						reportResultDelayed(true, 1000);
					} else {
						reportResultDelayed(false, 1000);
					}
					break;
				case "accelerometer":
					runAccelerometerTest();
					break;
				case "volume_up":
				case "volume_down":
				case "back_button":
				case "power_button":
					nextActivity = ButtonDetectionActivity.class;
					launchButtonTest(this, nextActivity,isRetry, currentProgress);
					break;
				case "screen_game":
					nextActivity = ScreenGameActivity.class;
					// Uses the same request code 123 as the other launched tests, so its result
					// goes through the same branch of onActivityResult.
					startActivityForResult(new Intent(this, nextActivity), 123);
					break;
			}
			// Scrolls so the running test's row sits at the top of the list, as set by
			// SNAP_TO_START.
			smoothScroller.setTargetPosition(currentIndex);
			layoutManager.startSmoothScroll(smoothScroller);
		}
	}

	/**
	 * Runs when a delayed result timer fires. It does the same as calling reportTestResult
	 * directly.
	 */
	private void finishCurrentTest(boolean passed) {
		reportTestResult(passed);
	}

	/**
	 * The two try blocks are kept apart so that a failure while tracking the event still lets the
	 * status be saved and the next test start. The event name is the key with underscores turned
	 * to spaces plus the outcome, for example "volume up success". Failed steps go to analytics
	 * with the value "lewati".
	 */
	private void reportTestResult(boolean passed){
		// Report result to the SDK
		try {
			String TESTNAME = testSteps.get(currentIndex).key.replace("_", " ");
			String TESTRESULT = passed?"success":"fail";
			api.trackTestEvent(TESTNAME + " " + TESTRESULT);
		} catch (Exception e){e.printStackTrace();}

		try {
			// Analytics
			String pageURL = "cek fungsi trade in";
			String gtmAction;
			String gtmValue;
			if (passed){
				gtmAction = "click " + testSteps.get(currentIndex).key;
				gtmValue = "success";
				setTestStatus(currentIndex, "pass");
			} else {
				gtmAction = "click " + testSteps.get(currentIndex).key;
				gtmValue = "lewati";
				setTestStatus(currentIndex, "fail");
			}
			LocalBroadcastManager.getInstance(this).sendBroadcast(
					new Intent("zenvotra-gtm")
							.putExtra("page", pageURL)
							.putExtra("action", gtmAction)
							.putExtra("value", gtmValue)
			);

			// Run the next test
			runNextTest(false);

		} catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Rejects the retry while another test is running or when idx is out of range. Resetting the
	 * status to "" makes the step pending again. runNextTest then picks the first pending step,
	 * which is idx when every other step already has a result.
	 */
	private void resumeTest(int idx){
		if (isTestRunning() || idx < 0 || idx >= testSteps.size()) {
			// can't resume until current test done
			Log.d("TESTING_ACTIVITY", "Still testing sorry");
			return;
		}
		try{
			// change TestItem status, no need to change UI, since this test is in fail state anyway
			// and It will be moved to "testing" following new status "testing"
			testSteps.get(idx).setStatus(""); // This will make it run next UI update
			runNextTest(true);
		} catch (Exception e){
		}
	}

	/**
	 * The dialog stays open while AccelerometerChecker runs. Its only button, "Lewati", skips the
	 * test and records a fail with no delay. A sensor result closes the dialog if it is still
	 * showing and reports after 1 second.
	 */
	private void runAccelerometerTest(){

		// Build accelerometer test dialog
		String title = this.getString(R.string.zenvotra_trade_in_automated_test_dialog_accelero_title);
		String text = this.getString(R.string.zenvotra_trade_in_automated_test_dialog_accelero_text);
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setTitleVisible(true);
		dialog.setTitle(title);
		dialog.setMessage(text);
		dialog.setCancelable(false);
		dialog.setDialogType("normal_negative|image");
		dialog.setImage(ContextCompat.getDrawable(this, R.drawable.accelerometer));

		dialog.setButtons("Lewati", "Lewati", new ConfirmDialog.ConfirmDialogListener() {
			@Override
			public void onPositiveClick(ConfirmDialog customDialog) {
			}

			@Override
			public void onNegativeClick(ConfirmDialog customDialog) {
				customDialog.dismiss();
				reportResultDelayed(false, 0);
			}
		});
		dialog.show();


		new AccelerometerChecker(this, new AccelerometerChecker.SensorResultListener() {
			@Override
			public void onSuccess() {
				if(dialog.isShowing()){
					dialog.dismiss();
				}
				reportResultDelayed(true, 1000);
			}

			@Override
			public void onFail() {
				if(dialog.isShowing()){
					dialog.dismiss();
				}
				reportResultDelayed(false, 1000);
			}
		});
	}

	/**
	 * A SIM counts as passing only when the SIM state is not absent and the operator code is
	 * non-empty. A present SIM with an empty operator code fails. When the SIM is absent, no
	 * result is recorded until the user taps "Lewati", which records a fail. Any exception also
	 * counts as a fail.
	 */
	private void checkSimCard(Context context, String title, String text){
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
				String simOperatorName = telephonyManager.getSimOperator();
				if (simOperatorName != null && !simOperatorName.isEmpty()) {
					reportResultDelayed(true, 0);
				} else {
					reportResultDelayed(false, 0);
				}
			} else {
				// No SIM card: ask the user to insert one or skip
				ConfirmDialog dialog = new ConfirmDialog(this);
				dialog.setTitleVisible(true);
				dialog.setTitle(title);
				dialog.setMessage(text);
				dialog.setCancelable(false);
				dialog.setDialogType("normal_negative|image");
				dialog.setImage(ContextCompat.getDrawable(this, R.drawable.sim));

				dialog.setButtons("Lewati", "Lewati", new ConfirmDialog.ConfirmDialogListener() {
					@Override
					public void onPositiveClick(ConfirmDialog customDialog) {
					}

					@Override
					public void onNegativeClick(ConfirmDialog customDialog) {
						customDialog.dismiss();
						reportResultDelayed(false, 0);
					}
				});
				dialog.show();
			}
		}catch (Exception e){
			e.printStackTrace();
			reportResultDelayed(false, 0);
		}

	}

	/**
	 * Shown when the user finishes with some tests not passed. "Lanjut" submits anyway, and
	 * "Batal" closes the dialog without changing anything.
	 */
	private void showPartialFinishDialog() {
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setTitleVisible(true);
		dialog.setTitle(getResources().getString(R.string.zenvotra_trade_in_automated_test_partial_finished_dialog_title));
		dialog.setMessage(getResources().getString(R.string.zenvotra_trade_in_automated_test_partial_finished_dialog_text));
		dialog.setMessageColor(Color.GRAY);
		dialog.setMessageCentered(true);
		dialog.setCancelable(false);
		dialog.setDialogType("positive_negative");

		dialog.setButtons("Lanjut", "Batal", new ConfirmDialog.ConfirmDialogListener() {
			@Override
			public void onPositiveClick(ConfirmDialog customDialog) {
				// Continue
				customDialog.dismiss();
				submitResults();
			}

			@Override
			public void onNegativeClick(ConfirmDialog customDialog) {
				// Close dialog
				customDialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Builds two groups, failed first and passed second, from the current statuses. Steps still
	 * pending or testing appear in neither group. Group 0 is expanded so failures show first.
	 */
	private void setupTestList() {



		List<String> failHeader = new ArrayList<>();
		Map<String, List<TestStep>> failItem = new HashMap<>();

		failHeader.add("Gagal Dites");
		failHeader.add("Berhasil Dites");

		List<TestStep> failedTests = new ArrayList<>();
		List<TestStep> passedTests = new ArrayList<>();
		try{
			for (TestStep testResult : testSteps){
				if (testResult.status.equals("fail")){
					failedTests.add(testResult);
				} else if (testResult.status.equals("pass")){
					passedTests.add(testResult);
				}
			}
			Log.d("TESTING_ACTIVITY", String.format("Failed and Passed test count: %d | %d ", failedTests.size(), passedTests.size()));
		} catch (Exception e){
			Log.d("Error preparing data: ", e.getMessage());
		}



		failItem.put(failHeader.get(0), failedTests);
		failItem.put(failHeader.get(1), passedTests);

		TestResultAdapter adapter = new TestResultAdapter(this, failHeader, failItem, new TestResultAdapter.RetryTestListener() {
			@Override
			public void onUlangTestClicked(String testKey) {
				int testIndex =  -1;
				// The loop does not stop at the first match, so the last step whose key matches
				// testKey wins. An unknown key leaves the index at -1 and does nothing.
				for (int i =0; i< testSteps.size(); i++){
					if (testSteps.get(i).key.equals(testKey)){
						testIndex = i;
					}
				}
				if (testIndex == -1){
					return;
				} else {
					// GTM Analytics
					LocalBroadcastManager.getInstance(TestingActivity.this).sendBroadcast(
							new Intent("zenvotra-gtm")
									.putExtra("page", "cek fungsi trade in")
									.putExtra("action", "click ulangi")
									.putExtra("value", testSteps.get(testIndex).key)
					);
					resumeTest(testIndex);
				}
			}
		});
		testExpandableList.setAdapter(adapter);
		testExpandableList.expandGroup(0);
	}

	/**
	 * Returning false lets ExpandableListView do its default expand or collapse on the group
	 * click.
	 */
	private boolean onGroupClick(ExpandableListView listView, View v, int groupPos, long id)
	{
		Log.d("TESTING_ACTIVITY", "I want to expand");
        return false;
	}

	/**
	 * Any step that is not "pass", including a skipped one, routes the user through the
	 * partial-finish dialog before submitting.
	 */
	private void onFinishClicked(View view){
		if (allTestsPassed()){
			Log.d("TESTING_ACTIVITY", "All Test passed, continue to next activity");
			submitResults();
		} else {
			Log.d("TESTING_ACTIVITY", "Partial Test passed, show modal");
			showPartialFinishDialog();
		}
	}

	/**
	 * Stores the device data, now with the test results added, in preferences under "deviceData"
	 * before the API call, so the stored copy exists even if the upload fails. An empty string
	 * from getDeviceData starts from an empty JSON object.
	 */
	private void submitResults(){
		// Store data to shared preferences
		SharedPreferences sharedPref = ApiClient.getPreferences();
		SharedPreferences.Editor preferencesEditor = sharedPref.edit();
		JSONObject deviceData = null;
		try {
			String deviceDataStr = api.getDeviceData();
			Log.d("TESTING_ACTIVITY", "Hi!" + deviceDataStr);
			if (!"".equals(deviceDataStr)){
				deviceData = new JSONObject(deviceDataStr);
			} else {
				deviceData = new JSONObject();
			}
			deviceData.put("test_steps", buildTestStepsJson());
			deviceData.put("all_test_passed", allTestsPassed());

			// ada validasi untuk tanggal berlaku.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Calendar c = Calendar.getInstance();
			c.setTime(new Date()); // Using today's date
			// plus 7 hari
			c.add(Calendar.DATE, 7);
			Log.d("TESTING_ACTIVITY", "Expired At :" + sdf.format(c.getTime()) );

			deviceData.put("test_expired_at", sdf.format(c.getTime()));

			preferencesEditor.putString("deviceData", deviceData.toString());
			preferencesEditor.apply();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Submit the API
		try{
			// Pastikan tidak null
			if (deviceData == null) {
				showErrorDialog("Tidak dapat melanjutkan tukar tambah");
				return;
			}

			// Untuk menghandle model id -1
			int modelID = deviceData.getInt("model_id");
			if (modelID == -1){
				showErrorDialog(api.getUnsupportedModelMessage());
				return;
			}
		}
		catch (Exception e){
			e.printStackTrace();
			showErrorDialog("Tidak dapat melanjutkan tukar tambah");
			return;
		}

		Log.d("TESTING_ACTIVITY", deviceData.toString());
		// The overlay is hidden in both callbacks. On success the price flow opens and this
		// activity finishes. On error the retry action calls submitResults again, which rebuilds
		// and stores the data before resending.
		UiUtils.setViewVisibility(progressOverlay, View.VISIBLE);
		api.submitDeviceData(new ApiClient.ApiCallback() {
			@Override
			public void onFinished(JSONObject result) {
				// GTM Analytics
				LocalBroadcastManager.getInstance(TestingActivity.this).sendBroadcast(
						new Intent("zenvotra-gtm")
								.putExtra("page", "cek fungsi trade in")
								.putExtra("action", "click lanjut cek fisik")
								.putExtra("value", "")
				);

				Log.d("TESTING_ACTIVITY", result.toString());
				UiUtils.setViewVisibility(progressOverlay, View.GONE);
				Intent flowIntent = new Intent(TestingActivity.this, TradeInPriceFlowActivity.class);
				TestingActivity.this.startActivity(flowIntent);
				TestingActivity.this.finish();

			}

			@Override
			public void onError(JSONObject errResult) {
				UiUtils.setViewVisibility(progressOverlay, View.GONE);
				UiUtils.showApiError(TestingActivity.this, errResult, () -> submitAgain());
				Log.d("TESTING_ACTIVITY", errResult.toString());
			}

			private void submitAgain(){
				submitResults();
			}
		}, deviceData);
	}

	/**
	 * Only the "Ok" button is shown, given the "normal_positive" type, and it just dismisses the
	 * dialog, so the user stays on this screen.
	 */
	private void showErrorDialog(String errMsg) {
		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setTitleVisible(true);
		dialog.setTitle("Tidak Dapat Melanjutkan");
		dialog.setMessage(errMsg);
		dialog.setCancelable(false);
		dialog.setDialogType("normal_positive");
		dialog.setButtons("Ok", "Batal", new ConfirmDialog.ConfirmDialogListener() {
			@Override
			public void onPositiveClick(ConfirmDialog customDialog) {
				// Continue
				customDialog.dismiss();
			}

			@Override
			public void onNegativeClick(ConfirmDialog customDialog) {

			}
		});
		dialog.show();
	}

	/**
	 * Both camera steps become one "camera" question, and option_id 1 means pass while 2 means not
	 * passed. This works because front_camera comes before back_camera in the list, so the front
	 * result is known when back_camera is read. With all 11 steps present, question ids run 1 to
	 * 10: volume_up is 1, and so on up to screen_game at 5, camera at 6, wifi at 7 and
	 * accelerometer at 10. If the SIM step is removed, later ids shift down by one. Returns null
	 * if building the JSON throws.
	 */
	private JSONArray buildTestStepsJson(){
		try{
			JSONArray jsonArray = new JSONArray();
			int questionIndex = 0;
			boolean isFrontCameraPass = true;

			// Loop and construct the value; both cameras are reported as one "camera" question
			for (int i=0; i < testSteps.size(); i++){
				boolean isPass = testSteps.get(i).status.equals("pass");
				if (testSteps.get(i).key.equals("front_camera")){
					isFrontCameraPass = isPass;
				} else {
					// Construct JSON Item
					JSONObject item = new JSONObject();
					String questionType = testSteps.get(i).key;
					int optionId = testSteps.get(i).status.equals("pass") ? 1 : 2;
					if (testSteps.get(i).key.equals("back_camera")){
 						questionType = "camera";
						optionId = isPass && isFrontCameraPass ? 1 : 2;
					}
					questionIndex += 1;
					item.put("question_id", questionIndex);
					item.put("question_type", questionType);
					item.put("option_id", optionId);
					jsonArray.put(item);
				}
			}
			Log.d("TESTING_ACTIVITY", "generateTestStepsResult: "+ jsonArray.toString());
			return jsonArray;
		} catch (Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Counts steps whose status is not empty, starting the count at 1, then takes 10 points off
	 * the percentage. With 11 steps and one in progress, done is 2, which gives 18, minus 10, so
	 * 8. When the non-empty count is one less than the total, done equals total and the result is
	 * 100.
	 */
	private int calcProgressPercent(){
		int total = testSteps.size();
		int done = 1;
		for (int i=0; i< total; i++){
			if (!testSteps.get(i).status.equals("")){
				done+=1;
			}
		}
		if (done== total){
			return 100;
		} else {
			int percent =  (int) ((float) done/(float) total * 100f);
			return Math.max(percent - 10, 0);
		}
	}

	/**
	 * Changes the status and refreshes just that row. Exceptions such as an out-of-range index are
	 * logged and ignored.
	 */
	private void setTestStatus(int idx, String status) {
		try {
			testSteps.get(idx).setStatus(status);
			deviceAdapter.notifyItemChanged(idx);
		}catch (Exception e){e.printStackTrace();}
	}

	/**
	 * A delay of 0 runs the listener right away on the caller's thread. Any other delay posts it
	 * to the main looper.
	 */
	private void runAfterDelay(int delayInMs, TimerListener timerListener) {
		if (delayInMs == 0) {
			timerListener.onTimerFinished();
		} else {
			new Handler(Looper.getMainLooper()).postDelayed(timerListener::onTimerFinished, delayInMs);
		}
	}

	/**
	 * A delay of 0 reports at once, which also starts the next test before this call returns. A
	 * nonzero delay posts the report to the main thread.
	 */
	private void reportResultDelayed(boolean status, int delayTimer) {
		if (delayTimer == 0){
			reportTestResult(status);
			Log.d("TESTING_ACTIVITY", "simpleDelayTimer 0  "+ status);
		} else {
			new Handler(Looper.getMainLooper()).postDelayed(() ->{
				finishCurrentTest(status);
			}, delayTimer);
		}
	}

	public interface TimerListener {
		void onTimerFinished();
	}

	/**
	 * WiFi still being off after the wait counts as a fail. Either way the result is reported at
	 * once.
	 */
	private void onWifiDetectionDone() {
		boolean isWifiOn = api.isWifiEnabled(this);
		if (isWifiOn){
			// continue
			reportResultDelayed(true, 0);
		} else {
			// Wifi is still off, consider it failed
			reportResultDelayed(false, 0);
		}
	}

	/**
	 * This call also changes state: the step it returns is marked "testing" before it returns,
	 * which is what makes isTestRunning true from this point. 1001 is the value that means no
	 * pending step is left.
	 */
	private int findNextPendingIndex(){
		for (int i =0; i< testSteps.size(); i++){
			if (testSteps.get(i).status.equals("")){
				// and change status to testing
				testSteps.get(i).setStatus("testing");

				// log to console
				Log.d("TESTING_ACTIVITY", "setCurrentTest: " + Arrays.toString(testSteps.toArray()));
				return i;
			}
		}
		// all has been tested
		return 1001;
	}

	private void removeSimTestIfUnavailable(){
		if (api.shouldSkipSimTest()){
			removeTestByKey("sim");
		}
	}

	/**
	 * A step that is pending or "testing" also makes this return false.
	 */
	private boolean allTestsPassed(){
		for (int i=0; i< testSteps.size(); i++){
			if (!testSteps.get(i).status.equals("pass")){
				Log.d("TESTING_ACTIVITY", "notAllTestPassed");
				Log.d("TESTING_ACTIVITY", Arrays.toString(testSteps.toArray()));
				return false;
			}
		}
		return true;
	}

	/**
	 * Does nothing while a test is running, so exiting is only possible between tests or after the
	 * queue ends. Here "Nggak Deh" is the positive button and only closes the dialog. "Keluar"
	 * sends the back event, then ends the session and finishes after 200 ms.
	 */
	private void showExitDialog() {
		if (!isTestRunning()){

		ConfirmDialog dialog = new ConfirmDialog(this);
		dialog.setTitleVisible(true);
		dialog.setTitle("Yakin keluar Tes Fungsi?");
		dialog.setMessage("Sayang lho sudah sampai sini. Jika keluar, kamu harus ikuti proses dari awal.");
		dialog.setMessageColor(Color.GRAY);
		dialog.setMessageCentered(true);
		dialog.setCancelable(false);
		dialog.setDialogType("positive_negative");

		dialog.setButtons("Nggak Deh", "Keluar", new ConfirmDialog.ConfirmDialogListener() {
			@Override
			public void onPositiveClick(ConfirmDialog customDialog) {
				// Continue
				customDialog.dismiss();

			}

			@Override
			public void onNegativeClick(ConfirmDialog customDialog) {
				// Close dialog
				customDialog.dismiss();

				// GTM Analytics
				LocalBroadcastManager.getInstance(TestingActivity.this).sendBroadcast(
						new Intent("zenvotra-gtm")
								.putExtra("page", "cek fungsi trade in")
								.putExtra("action", "click back")
								.putExtra("value", "")
				);

				new Handler(Looper.getMainLooper())
						.postDelayed(() -> finishActivity(), 200);
			}

			private void finishActivity() {
				TestingActivity.this.api.endSession();
				TestingActivity.this.finish();
			}
		});
		dialog.show();
		}
	}

	private void removeFrontCamera(){
		removeTestByKey("front_camera");
	}

	private void removeBackCamera(){
		removeTestByKey("back_camera");
	}

	/**
	 * Menghapus test berdasarkan keyName
	 * @param keyName key to be removed
	 */
	private void removeTestByKey(String keyName){
		try {
			int foundIndex = -1;
			for (int i = 0; i < testSteps.size(); i++) {
				if (testSteps.get(i).key.equals(keyName)) {
					foundIndex = i;
				}
			}
			if (foundIndex > 0) {
				testSteps.remove(foundIndex);
			}
		}catch (Exception e){}
	}

	/**
	 * Deteksi ada kamera belakang atau hadapan ? Jika tidak ada kedua-duanya, maka hapus
	 */
	private void detectCameras(){
		// Iterate through available cameras
		int cameraCount = Camera.getNumberOfCameras();
		for (int i = 0; i < cameraCount; i++) {
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				hasBackCamera = true;
			} else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				hasFrontCamera = true;
			}
		}

		if (!hasFrontCamera || !hasBackCamera){
			removeFrontCamera();
			removeBackCamera();
		}
	}


	/**
	 * Sends the step key, so the one button activity knows which of the four button tests to run,
	 * plus the retry flag and the progress to show.
	 */
	private void launchButtonTest(Context packageContext, Class<?> cls, boolean isRetry, int currentProgress) {
		Intent intent = new Intent(packageContext, cls);
		intent.putExtra(ButtonDetectionActivity.TestType, testSteps.get(currentIndex).key);
		intent.putExtra(RetryType, isRetry);
		intent.putExtra(ProgressCurrentTest, currentProgress);
		startActivityForResult(intent, 123);
	}

	/**
	 * Launches the camera test for either side. cameraType is "BACK" or "FRONT", taken from the
	 * step key in runNextTest.
	 */
	private void removeBackCameraLaunch(String cameraType,boolean isRetry, int currentProgress) {
		Intent i = new Intent(TestingActivity.this, Camera2BasicActivity.class);
		i.putExtra(RetryType, isRetry);
		i.putExtra(CameraType, cameraType);
		i.putExtra(ProgressCurrentTest, currentProgress);
		startActivityForResult(i, 123);
	}


	/**
	 * Listener receive test result from other activity
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
	    // Only request code 123 with RESULT_OK and non-null data is handled. Any other result
	    // leaves the current step as it was. If "stop_testing" is set, the session ends and the
	    // screen closes without recording a result. Otherwise a "result" of "passed" counts as
	    // pass and any other value as fail.
	    super.onActivityResult(requestCode, resultCode, data);
	    if (requestCode == 123 && resultCode == RESULT_OK && data != null){
	        String result = data.getStringExtra("result");
	        boolean stopTesting = data.getBooleanExtra("stop_testing", false);
			if (stopTesting){
				// End test immediately
				api.endSession();
				finish();
			} else {
				// Continue running test result immediately
				boolean success = result.equals("passed");
				reportResultDelayed(success, 0);
			}
	    }
    }

	@Override
	public void onBackPressed() {
		// The system back button goes through the same exit dialog as the top back button, so it
		// is also blocked while a test runs.
		showExitDialog();
	}
}
