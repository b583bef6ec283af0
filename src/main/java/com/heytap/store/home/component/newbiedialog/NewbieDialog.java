/*
 * Builds a centered popup that lists newbie rewards in a RecyclerView under a title, a description
 * with a total amount and an action button. The constructor reads density and screen type, then
 * inflates and binds the views, then creates the AlertDialog; later steps use values from earlier
 * ones, so that order must hold. A caller sets the callback, passes a response to setData, which
 * filters rewards, sizes the list and fills texts, then calls show. Button clicks, close,
 * dismissal and the first scroll each way go to the callback, and the build...Params methods
 * assemble tracking maps.
 */
package com.heytap.store.home.component.newbiedialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.businessbase.utils.PriceUtils;
import com.heytap.store.home.R;
import com.heytap.store.home.http.response.NewbieReceiveResponse;
import com.heytap.store.home.http.response.NewbieReceiveRewardResponse;
import com.heytap.store.home.util.ScreenUtils;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NewbieDialog implements View.OnClickListener {

  private Context context;
  private View contentView;
  private AlertDialog dialog;
  /**
   * Density multiplier applied to every dp value here; it stays 1 until initDisplayMetrics runs.
   */
  private float scale = 1F;
  private NewbieDialogCallback listener;
  private TextView titleView;
  private TextView descView;
  private TextView totalValueView;
  private TextView useNowView;
  private ImageView closeView;
  private RecyclerView recyclerView;
  /**
   * Rows backing the adapter; applyRewards replaces the list, and it may end with an empty spacer
   * entry.
   */
  public List<NewBiewEntity> rewardEntities = new ArrayList<>();
  private ImageView backView;
  private int[] screenSize = new int[2];
  /**
   * These flags are never reset, so each scroll direction is reported at most once per dialog
   * instance.
   */
  private boolean reportedDown = false;
  private boolean reportedUp = false;
  private NewBieWindowInfo windowInfo;
  private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
  /**
   * Any positive screen type selects the wider dialog, the larger item layout and the extra
   * description padding.
   */
  private int largeScreenMode = 0;


  public NewbieDialog(Context context, NewBieWindowInfo windowInfo) {
    this.context = context;
    this.windowInfo = windowInfo;
    initDisplayMetrics();
  }

  private void bindViews() {
    titleView = contentView.findViewById(R.id.newbiewindow_tv_title);
    descView = contentView.findViewById(R.id.newbiewindow_tv_desc);
    totalValueView = contentView.findViewById(R.id.newbiewindow_tv_totalvalue);
    useNowView = contentView.findViewById(R.id.newbiewindow_tv_usenow);
    closeView = contentView.findViewById(R.id.newBie_window_iv_close2);
    if (largeScreenMode > 0) {
      descView.setPadding((int) (24 * scale), 0, (int) (24 * scale), 0);
    }
  }

  private void adjustListHeight() {
    int childHeight = (int) (90 * scale);
    // Height in pixels: fewer than four rows shows them all, more shows three and a half so the
    // list visibly scrolls; e.g. at scale 3, two rows give 540 and five entries (spacer included)
    // give 270 × 3.5 = 945.
    int heightPx = rewardEntities.size() < 4 ? childHeight * rewardEntities.size() : (int) (childHeight * 3.5);
    ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
    params.height = heightPx;
    if (rewardEntities.size() < 4) {
      backView.setVisibility(View.GONE);
      // 不显示滚动条
      recyclerView.setVerticalScrollBarEnabled(false);
    } else {
      backView.setVisibility(View.VISIBLE); // 显示背景
      // The thumb colour and the non-fading scrollbar need Android Q; older versions keep the
      // default scrollbar.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        recyclerView.setVerticalScrollbarThumbDrawable(new ColorDrawable(Color.parseColor("#222222")));
        recyclerView.setScrollBarFadeDuration(0);
        recyclerView.setScrollbarFadingEnabled(false);
      } else {
        Log.e("duandroid", "无法设置setVerticalScrollbarThumbDrawable");
      }

      recyclerView.setVerticalScrollBarEnabled(true);
    }
    recyclerView.setLayoutParams(params);
    // The listener and a fresh adapter are attached each time the list is sized, so a second
    // setData replaces the previous adapter.
    setScrollListener();
    NewbieAdapter NewbieAdapter = new NewbieAdapter();
    recyclerView.setAdapter(NewbieAdapter);
  }

  private void applyDialogSize() {
    Window dialogWindow = dialog.getWindow();
    WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    dialogWindow.setGravity(Gravity.CENTER);
    // Width in pixels is dp × density, e.g. 328 × 3 = 984 on a normal screen.
    float widthDp = largeScreenMode > 0 ? 450 : 328;
    int targetWidthPx = (int) (widthDp * scale);
    lp.width = targetWidthPx;
    dialogWindow.setAttributes(lp);
  }

  /**
   * Joins two formatted timestamps with " - "; if formatting throws, the row shows an empty date
   * instead.
   */
  private String formatDateRange(Long startTime, Long endTime) {
    try {
      String start = formatDate(startTime);
      String end = formatDate(endTime);
      return start + " - " + end;
    } catch (Exception e) {
      Log.e("duAndroid", "parseDate e = " + e.toString());
    }
    return "";
  }

  private void applyRewards(ArrayList<NewbieReceiveRewardResponse> rewards) {
    rewardEntities = convertRewards(rewards);//更新积分内容
    // A spacer is added only when more than three real rows exist, e.g. 4 rewards become 5
    // entries, and it counts toward the list height.
    if (rewardEntities.size() > 0 && rewardEntities.size() > 3) {
      rewardEntities.add(new NewBiewEntity());//给一个空的数据占位，方便布局白色阴影区域
    }
    adjustListHeight();
  }

  private void initDisplayMetrics() {
    screenSize = ScreenUtils.getScreenSize(context);
    scale = ScreenUtils.getDensity(context);
    // These three values must be read before initViews, which uses scale and largeScreenMode in
    // bindViews.
    largeScreenMode = ScreenUtils.getScreenType(context);
    initViews();
    createDialog();
  }

  private void initRecyclerView() {
    recyclerView = contentView.findViewById(R.id.newbie_recyclerview);

    LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
      @Override
      public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    };

    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
  }

  private void initViews() {
    // Inflated without a parent, so item and root layout params are only set later by their
    // containers.
    contentView = LayoutInflater.from(context).inflate(R.layout.new_bie_window, null);
    bindViews();
    closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        if (listener != null) {
          listener.onClose();
        }
        dismiss();
        AutoTrackHelper.trackViewOnClick(v);
      }
    });
    backView = contentView.findViewById(R.id.newbiewindow_iv_rvBack);
    useNowView.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        if (listener != null) {
          listener.onClick();
        }
        AutoTrackHelper.trackViewOnClick(v);
      }
    });
    // This view only records a tracking click through onClick below; it takes no other action.
    contentView.findViewById(R.id.newbiewindow_iv_rvBack).setOnClickListener(this);
    initRecyclerView();
  }

  class NewbieViewHolder extends RecyclerView.ViewHolder {
    View itemView;
    TextView keyView;
    TextView descView;
    TextView dateView;
    ImageView scoreIconView;

    public NewbieViewHolder(@NonNull View itemView) {
      super(itemView);
      keyView = itemView.findViewById(R.id.newbie_item_key);
      descView = itemView.findViewById(R.id.newbie_item_desc);
      dateView = itemView.findViewById(R.id.newbie_item_date);
      scoreIconView = itemView.findViewById(R.id.newbie_item_iv_scoreIcon);
      this.itemView = itemView;
    }
  }

  class NewbieAdapter extends RecyclerView.Adapter<NewbieViewHolder> {

    @NonNull
    @Override
    public NewbieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Large screens inflate the bigger item layout; both layouts must contain the same view ids
      // for NewbieViewHolder.
      if (largeScreenMode > 0) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_bie_item_big, null, false);
        return new NewbieViewHolder(view);
      } else {
        View view = LayoutInflater.from(context).inflate(R.layout.new_bie_item, null, false);
        return new NewbieViewHolder(view);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull NewbieViewHolder holder, int position) {
      // The last entry of a list with more than three entries is the spacer: it keeps its space
      // (60 px on large screens, 40 otherwise, not scaled) but is invisible.
      if (position == rewardEntities.size() - 1 && rewardEntities.size() > 3) {
        int size = largeScreenMode > 0 ? 60 : 40;
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams == null) {
          layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        }
        layoutParams.height = size;
        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setVisibility(View.INVISIBLE);
        return;
      }
      // a row that was the spacer before (rows are reused while scrolling) is shown again, at a row's height
      holder.itemView.setVisibility(View.VISIBLE);
      if (holder.itemView.getLayoutParams() != null) holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      NewBiewEntity NewBieDataEntity = rewardEntities.get(position);
      int rewardType = NewBieDataEntity.getRewardType();
      // Type 1 shows the score with an icon; any other type shows the currency symbol and amount,
      // with nulls treated as empty text.
      if (rewardType == 1) {
        // RewardType = 1时，Amount字段显示为积分值
        int score = NewBieDataEntity.getScore();
        holder.keyView.setText(String.valueOf(score));
        holder.scoreIconView.setVisibility(View.VISIBLE);
      } else {
        // 其他情况下显示金额
        holder.scoreIconView.setVisibility(View.GONE);
        String price = NewBieDataEntity.getAmount();
        price = price == null ? "" : price;
        String currencySymbol = NewBieDataEntity.getCurrencySymbol();
        currencySymbol = currencySymbol == null ? "" : currencySymbol;
        String str = PriceUtils.Companion.formatPrice(currencySymbol, price);
        holder.keyView.setText(str);
      }
      String desc = NewBieDataEntity.getPromoDesc();
      desc = desc == null ? "" : desc;
      holder.descView.setText(desc);
      // formatDateRange returns an empty string on failure, so the date text is blank rather than
      // partial.
      String date = formatDateRange(NewBieDataEntity.getBeginTime(), NewBieDataEntity.getEndTime());
      date = TextUtils.isEmpty(date) ? "" : date;
      holder.dateView.setText(date);
    }

    @Override
    public int getItemCount() {
      return rewardEntities.size();
    }
  }

  private void setScrollListener() {
    recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A positive dy is reported as onScroll(true) and a negative one as onScroll(false), each
        // only the first time.
        if (dy > 0) {
          if (!reportedDown && listener != null) {
            // 列表被向下滑动
            listener.onScroll(true);
            reportedDown = true;
          }
        }
        if (dy < 0) {
          if (!reportedUp && listener != null) {
            // 列表被向上滑动
            listener.onScroll(false);
            reportedUp = true;
          }
        }
      }

      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
    });
  }

  private void createDialog() {
    dialog = new AlertDialog.Builder(context).setView(contentView).create();
    // Dismissal from any path, including the close button calling dismiss, reaches onDismiss here.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog1) {
        if (listener != null) {
          listener.onDismiss();
        }
      }
    });
  }

  public void setData(NewbieReceiveResponse response) {
    try {
      // The reward list is applied at once, while the texts are posted to the view's queue and set
      // on a later pass.
      applyRewards(response.getNewbieReceiveRewardDTOList());
      contentView.post(new Runnable() {
        public void run() {  //往循环队列中添加对象
          if (windowInfo != null) {
            titleView.setText(windowInfo.getMainTitle());
            useNowView.setText(windowInfo.getButtonText());
            String score = response.getTotalAmount();
            if (score != null) {
              // The amount is appended after a space and enlarged; e.g. a description "Get" gives
              // a span starting at index 4, sized 18 × scale pixels, so 54 px at scale 3.
              String descStr = windowInfo.getDescription() + " ";
              int scoreStartIndex = descStr.length();
              String currencySymbol = response.getCurrencySymbol();
              descStr += PriceUtils.Companion.formatPrice(currencySymbol, score);
              SpannableString spannableString = new SpannableString(descStr);
              AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) (18 * scale));
              spannableString.setSpan(absoluteSizeSpan, scoreStartIndex, descStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
              descView.setText(spannableString);
            } else {
              descView.setText(windowInfo.getDescription());
            }
          }
        }
      });

    } catch (Exception e) {
      Log.e("duandroid", "setDatas e = " + e.toString());
    }
  }


  public void show() {
    // The window is sized after show(), and the background is made transparent so only the
    // layout's own shape is visible.
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    applyDialogSize();
    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    AutoTrackHelper.trackViewOnClick(view);
  }


  /**
   * True maps to "close", false to "Use now", added to the shared base fields.
   */
  public Map<String, String> buildCloseParams(Boolean isClose) {
    Map<String, String> params = buildBaseParams();
    params.put("button_name", isClose ? "close" : "Use now");
    return params;
  }

  /**
   * True maps to "up", false to "down", added to the shared base fields.
   */
  public Map<String, String> buildScrollParams(Boolean isClose) {
    Map<String, String> params = buildBaseParams();
    params.put("function_type", isClose ? "up" : "down");
    return params;
  }

  /**
   * A new map on each call, so callers may add keys without affecting other calls.
   */
  public Map<String, String> buildBaseParams() {
    Map<String, String> params = new HashMap<>();
    params.put("current_screen", "Home");
    params.put("module", "Popups");
    params.put("nav_name", "APP");
    return params;
  }

  /**
   * Copies each response into an entity; a null reward type, null score or empty currency symbol
   * leaves the entity's own value unchanged. Only entries whose reward type ends up as 0 are
   * returned.
   */
  public List<NewBiewEntity> convertRewards(ArrayList<NewbieReceiveRewardResponse> rewardstList) {
    List<NewBiewEntity> result = new ArrayList<>();
    for (int i = 0; i < rewardstList.size(); i++) {
      NewbieReceiveRewardResponse newBieRewardsBean = rewardstList.get(i);
      NewBiewEntity NewBieDataEntity = new NewBiewEntity();
      NewBieDataEntity.setPromoDesc(newBieRewardsBean.getPromoDesc());
      if (newBieRewardsBean.getRewardType() != null) {
        NewBieDataEntity.setRewardType(newBieRewardsBean.getRewardType());
      }
      NewBieDataEntity.setAmount(newBieRewardsBean.getAmount());
      NewBieDataEntity.setBeginTime(newBieRewardsBean.getBeginTime());
      NewBieDataEntity.setEndTime(newBieRewardsBean.getEndTime());
      // 处理 score
      if (newBieRewardsBean.getScrore() != null) {
        NewBieDataEntity.setScore(newBieRewardsBean.getScrore());
      }
      if (!TextUtils.isEmpty(newBieRewardsBean.getCurrencySymbol())) {
        NewBieDataEntity.setCurrencySymbol(newBieRewardsBean.getCurrencySymbol());
      }
      // 只保留 rewardType == 0 的项
      if (NewBieDataEntity.getRewardType() == 0) {
        result.add(NewBieDataEntity);
      } else {
        Log.e("duandroid", "过滤积分项");
      }
    }
    return result;
  }

  /**
   * Formats with the shared English day-month-year pattern; a null timestamp makes
   * SimpleDateFormat throw, which formatDateRange catches.
   */
  private String formatDate(Long timestamp) {
    return dateFormat.format(timestamp);
  }

  public void setListener(NewbieDialogCallback listener) {
    this.listener = listener;
  }
}
