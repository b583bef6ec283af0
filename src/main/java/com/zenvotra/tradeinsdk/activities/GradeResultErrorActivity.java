/*
 * Screen shown while a grading review waits on the user, with its page title, title, message and
 * button label taken from intent extras. It follows the review status two ways: an immediate
 * getReviewData call, and a CodeSession listener that reloads review data whenever it reports
 * "waiting_for_photo". A response with that status replaces this screen with
 * PhotoUploadInstructionActivity. The bottom button requests a photo review and moves to the same
 * screen on success. Back, by key or top button, sends a local tracking broadcast, resets the
 * session and finishes, and onDestroy stops the poller.
 */
package com.zenvotra.tradeinsdk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.a.ImageTask;
import com.zenvotra.tradeinsdk.core.CodeSession;
import com.zenvotra.tradeinsdk.util.UiUtils;

import org.json.JSONObject;

public class GradeResultErrorActivity extends Laku6BaseActivity implements View.OnClickListener{

  private Button bottomButton;

  private TextView titleView;
  private TextView descriptionView;

  /**
   * Obtained in startStatusPolling and stopped in onDestroy; the null check there covers a destroy
   * before polling began.
   */
  private CodeSession reviewStatusPoller;

  // progress overlay view
  private View progressOverlay;


  /**
   * A response without review_status makes getString throw, which is caught and printed, leaving
   * the screen as it is; any other status value is ignored.
   */
  private void handleReviewResponse(JSONObject response) {
    try {
      String reviewStatus = response.getString("review_status");

      if(reviewStatus.equals("waiting_for_photo")){
        openPhotoUpload();
      }
    } catch(Exception e){
      e.printStackTrace();
    }
  }

  private void loadReviewData(){

    Log.d("GRADE_RESULT_ERROR", "getReviewData CALLED");

    api.getReviewData(new ApiClient.ApiCallback(){
      @Override
      public void onFinished(JSONObject response) {
        Log.d("GRADE_RESULT_ERROR", "getReviewData FINISHED");
        handleReviewResponse(response);
      }

      // Lets the retry lambda given to handleApiError issue the same request again, so each retry
      // is a fresh getReviewData call.
      private void reloadData(){
        loadReviewData();
      }

      @Override
      public void onError(JSONObject response) {
        UiUtils.handleApiError(GradeResultErrorActivity.this, response, () -> { reloadData(); });
        Log.d("GRADE_RESULT_ERROR", response.toString());
      }
    });
  }

  /**
   * The direct call checks the status right away instead of waiting for the poller's first report.
   */
  private void startStatusPolling(){
    // initial call
    loadReviewData();
    reviewStatusPoller = CodeSession.getInstance(this);
    reviewStatusPoller.setListener(new CodeSession.ReviewStatusListener() {
      @Override
      public void onReviewStatus(String status) {
        if(status.equals("waiting_for_photo")){
          loadReviewData();
        }
      }

      @Override
      public void onCodeChange(String code) {
      }
    });

    reviewStatusPoller.start();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_grade_result_error);

    // A missing extra yields null, which setText shows as empty text.
    String pageTitle = getIntent().getStringExtra("REVIEW_ULANG_PAGE_TITLE");
    String title = getIntent().getStringExtra("REVIEW_ULANG_TITLE");
    String description = getIntent().getStringExtra("REVIEW_ULANG_MESSAGE");
    String buttonText = getIntent().getStringExtra("REVIEW_ULANG_BUTTON_TEXT");

    titleView = findViewById(R.id.txt_error_title);
    descriptionView = findViewById(R.id.txt_error_description);

    titleView.setText(title);
    descriptionView.setText(description);

    try {
      if (getSupportActionBar() != null)
        getSupportActionBar().hide();
    } catch (Exception e) {
      e.printStackTrace();
    }

    ImageView btnBack = findViewById(R.id.top_custom_back_button);
    btnBack.setVisibility(View.VISIBLE);
    btnBack.setOnClickListener(this);

    TextView tvTitle = findViewById(R.id.top_custom_title);
    tvTitle.setText(pageTitle);

    ProgressBar progressBar = findViewById(R.id.top_progress_bar);
    progressBar.setProgress(0);

    // ImageTask is given errorImageView and run with a fixed asset address for the error image.
    ImageTask task = new ImageTask((ImageView) findViewById(R.id.errorImageView));
    String url = "https://assets.example/" + "zenvotra_trade_in_review_limbo_universal.png";
    task.execute(url);

    progressOverlay = findViewById(R.id.progress_overlay);

    bottomButton = findViewById(R.id.btnBottom);
    bottomButton.setText(buttonText);
    bottomButton.setOnClickListener(v -> {
      onRetryClick(v);
    });

    startStatusPolling();
  }

  /**
   * LocalBroadcastManager delivers the tracking event only to receivers in this app process; the
   * session is reset before the screen closes.
   */
  private void exitPage(){
    Intent intent_gtm_event = new Intent("zenvotra-gtm")
      .putExtra("page", "cek fisik")
      .putExtra("action", "click back")
      .putExtra("value", "");
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent_gtm_event);
    api.resetSession();
    finish();
  }

  /**
   * The back key takes the same exit path as the top back button.
   */
  @Override
  public void onBackPressed() {
    exitPage();
  }

  private void openPhotoUpload(){
    Intent i = new Intent(GradeResultErrorActivity.this, PhotoUploadInstructionActivity.class);
    startActivity(i);
    finish();
  }

  /**
   * The overlay is shown here from the click; both callbacks in checkPhotoStatus hide it again.
   */
  private void onRetryClick(View view){
    UiUtils.setVisibility(progressOverlay, View.VISIBLE);
    checkPhotoStatus();
  }

  private void checkPhotoStatus(){
    // On error the retry lambda calls this method again with the same false argument.
    api.requestPhotoReview(new ApiClient.ApiCallback(){
      @Override
      public void onFinished(JSONObject response) {
        UiUtils.setVisibility(progressOverlay, View.GONE);
        openPhotoUpload();
      }

      private void reloadData(){
        checkPhotoStatus();
      }

      @Override
      public void onError(JSONObject response) {
        UiUtils.setVisibility(progressOverlay, View.GONE);
        UiUtils.handleApiError(GradeResultErrorActivity.this, response, () -> { reloadData(); } );
        Log.d("GRADE_RESULT_ERROR", response.toString());
      }
    }, false);
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();

    if (id == R.id.top_custom_back_button) {
      exitPage();
    }
  }

  @Override
  protected void onDestroy() {
    if (reviewStatusPoller != null) reviewStatusPoller.stop();
    super.onDestroy();
  }
}
