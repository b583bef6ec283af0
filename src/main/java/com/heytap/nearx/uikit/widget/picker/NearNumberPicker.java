/*
 * A vertical wheel picker that shows a window of rows around a selected integer value and lets the
 * user change it by dragging, flinging, tapping a neighbour row, holding a neighbour row, using
 * the D-pad, or through accessibility actions. refreshRows fills rowValues with the selected value
 * and its neighbours and caches each row's text in textCache. scrollBy moves scrollOffset, and
 * whenever the offset passes a row threshold it shifts rowValues by one and calls changeValue;
 * onDraw then paints the rows starting from scrollOffset. Two Scrollers share computeScroll:
 * flingScroller handles flings and single-row steps, and smoothScroller snaps back to a row. A
 * HandlerThread, alive only between attach and detach, plays the click sound, the haptic feedback
 * and the spoken announcements. The accessibility provider exposes virtual view 3 above the
 * selection band, 2 for the band itself and 1 below it.
 */
package com.heytap.nearx.uikit.widget.picker;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.icu.text.DecimalFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.math.MathUtils;
import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.utils.VibrateUtils;
import com.heytap.nearx.uikit.utils.SoundPlayer;
import com.heytap.nearx.uikit.utils.ViewCompatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class NearNumberPicker extends LinearLayout{
  
  /**
   * Recorded on ACTION_DOWN in onInterceptTouchEvent; onTouchEvent compares the up position and
   * time against these to tell a tap from a drag.
   */
  private float touchDownY;
  private long touchDownTime;
  /**
   * Y of the previous move event; each move in the touch-scroll state scrolls by the difference
   * from this.
   */
  private float lastTouchY;
  /**
   * Obtained lazily on the first touch event, then recycled and set to null on ACTION_UP.
   */
  private VelocityTracker velocityTracker;
  /**
   * -1 means unset; the constructor throws if both limits are set and the minimum exceeds the
   * maximum.
   */
  private final int minHeight;
  private final int maxHeight;
  private final int minWidth;
  private int maxWidth;
  /**
   * Used for flings and for one-row steps; computeScroll reads this scroller first and falls back
   * to smoothScroller only when it has finished.
   */
  private final Scroller flingScroller;
  private final Scroller smoothScroller;
  private int minFlingVelocity;
  private int maxFlingVelocity;
  private int touchSlop;
  /**
   * Set when a down lands inside the selection band while no scroll is running; a short, small up
   * then performs a click instead of a step.
   */
  private boolean clickPending;
  /**
   * When true, the value range gets one extra empty slot after maxValue, held in rowValues as
   * Integer.MIN_VALUE and drawn as two short bars.
   */
  private boolean ignorable;
  /**
   * Virtual view id under the hover pointer (3 above, 2 band, 1 below), or -1 after a hover exit.
   */
  private int hoverRegion;
  private PickerAccessibilityProvider accessibilityProvider;
  /**
   * Pixel band of the centre row, half a rowSpacing either side of the view's vertical middle;
   * computed in computeLayout and used for hit testing and accessibility bounds.
   */
  private int selectionTop;
  private int selectionBottom;
  /**
   * Toggled by PressStateRunnable; press kind 1 drives topPressed and repaints below the band,
   * kind 2 drives bottomPressed and repaints above it.
   */
  private boolean topPressed;
  private boolean bottomPressed;
  /**
   * Created in onAttachedToWindow and quit in onDetachedFromWindow, so notifying value changes
   * need the view to be attached.
   */
  private HandlerThread touchEffectThread;
  private Handler touchEffectHandler;
  private SoundPlayer soundPlayer;
  private int clickSoundId;
  /**
   * Vertical gap between rows; rowSpacing is startTextSize plus this gap and is the pitch of one
   * row.
   */
  private int rowHeight;
  private int rowSpacing;
  private RectF backgroundRect;
  int normalTextColor;
  int focusTextColor;
  private int minValue;
  private int maxValue;
  private int value;
  /**
   * Scroll offset at which rows sit aligned; stays Integer.MIN_VALUE until the first layout sets
   * it to 0.
   */
  private int selectedOffset = Integer.MIN_VALUE;
  /**
   * Current top of row 0; its difference from selectedOffset is the partial scroll, which scrollBy
   * keeps within about one row.
   */
  private int scrollOffset;
  private final Paint textPaint;
  private final Paint measurePaint;
  private float fontTop;
  private float fontBottom;
  private int backgroundColor;
  private OnValueChangeListener valueChangeListener;
  private OnScrollingStopListener scrollingStopListener;
  private long longPressUpdateInterval = 300L;
  /**
   * Maps a row value to its display text; refreshRows clears it, cacheDisplayedText fills it, and
   * onDraw and the touch effect thread read it.
   */
  private final SparseArray<String> textCache = new SparseArray<>();
  private OnScrollListener scrollListener;
  private DefaultValueFormatter defaultFormatter;
  private ValueFormatter formatter;
  private String[] displayedValues;
  /**
   * 0 idle, 1 touch scroll, 2 fling, matching the OnScrollListener constants.
   */
  private int scrollState = 0;
  /**
   * Key code of the D-pad key whose down started a step, so that its matching up is consumed; -1
   * when there is none.
   */
  private int pendingKeyCode = -1;
  private final PressStateRunnable pressRunnable;
  private LongPressRepeater longPressRepeater;
  private boolean hasBackground = false;
  /**
   * The caller's wish; wrapSelectorWheel is the effective flag, which also needs the range to be
   * at least as long as the row count.
   */
  private boolean wrapEnabled = true;
  private boolean wrapSelectorWheel;
  private AccessibilityManager accessibilityManager;
  /**
   * Values of the visible rows from top to bottom, with the selected value at middleIndex;
   * out-of-range values and Integer.MIN_VALUE slots are kept and shown as empty text or bars.
   */
  private int[] rowValues;
  private int rowNumber;
  int builderStyle;
  private int selectedRadius;
  private Paint backgroundPaint;
  private int selectedPaddingH;
  private int textPadding;
  private final int startTextSize;
  /**
   * Band of row tops within half a rowSpacing of the centre row's aligned position; a row whose
   * top lies strictly inside it is drawn in the focus colour.
   */
  private int centerTop;
  private int centerBottom;
  /**
   * With visualWidth narrower than the view, 1 centres the text in the left part and 2 in the
   * right part; any other value keeps the default centre.
   */
  private int alignPosition;
  private int visualWidth;
  private int paddingLeft;
  private int paddingRight;
  private String unitText;
  private int unitTextSize;
  private final Paint unitPaint;
  private float ignoreBarWidth;
  private float ignoreBarHeight;
  private float ignoreBarSpacing;
  private int selectedValueWidth;
  private int unitMinWidth;
  private int textMarginStart;
  /**
   * X of the value column's left edge when unit text is shown; onMeasure recomputes it for every
   * width spec mode except AT_MOST.
   */
  private int unitOffset;
  /**
   * Last scroller Y already applied through scrollBy; 0 tells computeScroll to start from the
   * scroller's start Y.
   */
  private int lastFlingY;
  private int middleIndex;
  private int focusTextSize;
  private String accessibilitySuffix;
  /**
   * Set after the first row whose text is at least as wide as the view; from then on onDraw leaves
   * the text size alone.
   */
  private boolean textSizeFitted;
  /**
   * Separate ARGB channels of the normal and focus colours, so onDraw can mix them per channel.
   */
  private int normalAlpha;
  private int focusAlpha;
  private int normalRed;
  private int focusRed;
  private int normalGreen;
  private int focusGreen;
  private int normalBlue;
  private int focusBlue;

  static {
    new ValueFormatter() {
      final StringBuilder builder = new StringBuilder();
      final Formatter formatter = new Formatter(builder, Locale.US);
      final Object[] args = new Object[1];

      @Override
      public String format(int number) {
        args[0] = number;
        StringBuilder text = builder;
        text.delete(0, text.length());
        formatter.format("%02d", args);
        return formatter.toString();
      }
    };
  }

  public NearNumberPicker(Context context) {
    this(context, null);
  }

  public NearNumberPicker(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.NearNumberPickerStyle);
  }

  public NearNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ViewCompatUtils.setForceDarkAllowed(this, false);
    // The string is the value of Context.ACCESSIBILITY_SERVICE.
    accessibilityManager = (AccessibilityManager) getContext().getSystemService("accessibility");
    soundPlayer = SoundPlayer.getInstance();
    // The sound is loaded once per instance and later played from the touch effect thread.
    clickSoundId = soundPlayer.load(context, R.raw.numberpicker_click);
    if (attrs != null) {
      // Prefer an explicit style attribute from the XML; if there is none, fall back to the
      // default style attribute.
      builderStyle = attrs.getStyleAttribute();
    }
    if (builderStyle == 0) {
      builderStyle = defStyleAttr;
    }
    backgroundRect = new RectF();
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NearNumberPicker, defStyleAttr,
        R.style.NumberPickerStyle);
    // Five rows by default; the integer division puts the selected row at the middle, so 5 rows
    // give middleIndex 2.
    int rowCount = array.getInteger(R.styleable.NearNumberPicker_nxPickerRowNumber, 5);
    rowNumber = rowCount;
    middleIndex = rowCount / 2;
    rowValues = new int[rowCount];
    minHeight = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxMinHeight, -1);
    maxHeight = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxMaxHeight, -1);
    if (minHeight != -1 && maxHeight != -1 && minHeight > maxHeight) {
      throw new IllegalArgumentException("minHeight > maxHeight");
    }
    minWidth = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxMinWidth, -1);
    maxWidth = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxMaxWidth, -1);
    if (minWidth != -1 && maxWidth != -1 && minWidth > maxWidth) {
      throw new IllegalArgumentException("minWidth > maxWidth");
    }
    alignPosition = array.getInteger(R.styleable.NearNumberPicker_nxPickerAlignPosition, -1);
    focusTextSize = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxFocusTextSize, -1);
    startTextSize = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxStartTextSize, -1);
    visualWidth = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxPickerVisualWidth, -1);
    paddingLeft = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxPickerPaddingLeft, 0);
    paddingRight = array.getDimensionPixelSize(R.styleable.NearNumberPicker_nxPickerPaddingRight, 0);
    normalTextColor = array.getColor(R.styleable.NearNumberPicker_nxNormalTextColor, -1);
    focusTextColor = array.getColor(R.styleable.NearNumberPicker_nxFocusTextColor, -1);
    backgroundColor = array.getColor(R.styleable.NearNumberPicker_nxPickerBackgroundColor, -1);
    extractColorChannels(normalTextColor, focusTextColor);
    array.recycle();
    ignoreBarWidth = getResources().getDimension(R.dimen.nx_numberpicker_ignore_bar_width);
    ignoreBarHeight = getResources().getDimension(R.dimen.nx_numberpicker_ignore_bar_height);
    ignoreBarSpacing = getResources().getDimension(R.dimen.nx_numberpicker_ignore_bar_spacing);
    unitMinWidth = getResources().getDimensionPixelOffset(R.dimen.nx_number_picker_unit_min_width);
    unitTextSize = getResources().getDimensionPixelSize(R.dimen.nx_numberpicker_unit_textSize);
    selectedValueWidth = getResources().getDimensionPixelOffset(R.dimen.nx_number_picker_text_width);
    textMarginStart = getResources().getDimensionPixelOffset(R.dimen.nx_number_picker_text_margin_start);
    // Initial value column offset derived from the minimum width; onMeasure overwrites it unless
    // the width spec is AT_MOST.
    unitOffset = minWidth - selectedValueWidth - unitMinWidth - textMarginStart * 2;
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    // Flings are capped at one eighth of the system maximum; onTouchEvent doubles the capped
    // velocity before starting the fling.
    maxFlingVelocity = configuration.getScaledMaximumFlingVelocity() / 8;
    Paint paint = new Paint();
    paint.setTextSize(startTextSize);
    paint.setAntiAlias(true);
    paint.setTextAlign(Paint.Align.CENTER);
    // Metrics are read at startTextSize before the typeface is set and before the shared paint is
    // resized below, so fontTop and fontBottom keep the start-size values that onDraw uses for
    // rows other than the middle one.
    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    paint.setTypeface(Typeface.create("sys-sans-en", 0));
    fontTop = fontMetrics.top;
    fontBottom = fontMetrics.bottom;
    textPaint = paint;
    // The measuring paint is the same object as the text paint
    measurePaint = textPaint;
    // Because both fields hold the same Paint, this also changes textPaint's size until onDraw
    // sets a size per row.
    measurePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.nx_numberpicker_textSize_big));
    // The third argument turns on flywheel, so a fling started during a running fling adds to its
    // velocity.
    flingScroller = new Scroller(getContext(), null, true);
    smoothScroller = new Scroller(getContext(), new DecelerateInterpolator(2.5F));
    // Turns the AUTO setting (0) into YES (1) so the virtual accessibility nodes are exposed.
    if (getImportantForAccessibility() == 0) {
      setImportantForAccessibility(1);
    }
    pressRunnable = new PressStateRunnable();
    // LinearLayout normally skips onDraw when there is no background, and every row here is
    // painted in onDraw.
    setWillNotDraw(false);
    setVerticalScrollBarEnabled(false);
    unitPaint = new Paint();
    unitPaint.setAntiAlias(true);
    unitPaint.setTextSize(unitTextSize);
    unitPaint.setColor(focusTextColor);
    selectedRadius = context.getResources().getDimensionPixelOffset(R.dimen.nx_selected_background_radius);
    Resources resources = context.getResources();
    int horizontalPaddingRes = R.dimen.nx_selected_background_horizontal_padding;
    selectedPaddingH = resources.getDimensionPixelOffset(horizontalPaddingRes);
    // textPadding is read from the same dimension as the horizontal padding of the selection
    // background.
    textPadding = context.getResources().getDimensionPixelOffset(horizontalPaddingRes);
    backgroundPaint = new Paint();
    backgroundPaint.setColor(backgroundColor);
  }
  
  /**
   * With a minimum set, the larger of the minimum and the measured size is resolved against the
   * parent spec. For example, minimum 100, measured 80 and AT_MOST 90 give 90 with the too-small
   * state bit set. Without a minimum the measured size passes through unchanged.
   */
  private int resolveDimension(int minSize, int measuredSize, int measureSpec) {
    int size;
    if (minSize != -1) {
      size = Math.max(minSize, measuredSize);
      size = resolveSizeAndState(size, measureSpec, 0);
    } else {
      size = measuredSize;
    }
    return size;
  }
  
  public boolean isAccessibilityEnabled() {
    boolean enabled;
    if (accessibilityManager != null && accessibilityManager.isEnabled())
      enabled = true;
    else
      enabled = false;
    return enabled;
  }
  
  /**
   * Direction comes from the default locale, not from the view's own layout direction, and it
   * decides how the unit text and value column are mirrored in onDraw.
   */
  public boolean isRtl() {
    Locale locale = Locale.getDefault();
    int layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale);
    boolean ret = false;
    if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
      ret = true;
    return ret;
  }
  
  /**
   * Runs on the touch effect thread when it handles message 0.
   */
  public void playClickSound() {
    soundPlayer.play(getContext(), clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
  }
  
  public void extractColorChannels(int normalTextColor, int focusTextColor) {
    //分离normal和focus textcolor的颜色通道alpha,red,green,blue
    normalAlpha = Color.alpha(normalTextColor);
    focusAlpha = Color.alpha(focusTextColor);
    normalRed = Color.red(normalTextColor);
    focusRed = Color.red(focusTextColor);
    normalGreen = Color.green(normalTextColor);
    focusGreen = Color.green(focusTextColor);
    normalBlue = Color.blue(normalTextColor);
    focusBlue = Color.blue(focusTextColor);
  }
  
  /**
   * Only the channel fields change; the normalTextColor and focusTextColor fields keep their
   * earlier values.
   */
  public void setTextColors(@ColorInt int normalTextColor, @ColorInt int focusTextColor) {
    extractColorChannels(normalTextColor, focusTextColor);
    invalidate();
  }
  
  /**
   * The default formatter is created once and reused on later calls.
   */
  public void setDefaultFormatter() {
    if (defaultFormatter == null)
      defaultFormatter = new DefaultValueFormatter();
    formatter = defaultFormatter;
  }
 
  /**
   * Runs on the touch effect thread. Message 0 plays the click sound and the haptic feedback;
   * message 1 carries the new value in obj and is spoken only if the picker is idle when the
   * message is handled, so values passed mid-scroll stay silent.
   */
  private class TouchEffectHandler extends Handler {
   
    TouchEffectHandler(@NonNull Looper looper) {
      super(looper);
    }
  
    @Override
    public void handleMessage(@NonNull Message message) {
      int what = message.what;
      if (what != 0) {
        if (what == 1) {
          // The text must already be in textCache; refreshRows caches every visible row, including
          // the selected one.
          String text = textCache.get(((Integer) message.obj).intValue());
          if (TextUtils.isEmpty(text)) {
            return;
          }
  
          if (!TextUtils.isEmpty(accessibilitySuffix))
            text = text + accessibilitySuffix;
  
          if (scrollState == 0) {
            announceForAccessibility(text);
            if (scrollingStopListener != null)
              scrollingStopListener.onScrollingStop();
          }
        }
      } else {
        playClickSound();
        performTapFeedback();
      }
  
      super.handleMessage(message);
    }
  }
  
  /**
   * Pads to at least two digits, so 7 becomes "07" and 123 stays "123".
   */
  private class DefaultValueFormatter implements ValueFormatter {
    Formatter legacyFormatter;
    DecimalFormat decimalFormat;
    final StringBuilder builder = new StringBuilder();
    final Object[] args = new Object[1];

    DefaultValueFormatter() {
      //设置语言的locale
      initFormatters(Locale.getDefault());
    }
  
    private void initFormatters(Locale locale) {
      legacyFormatter = new Formatter(builder, locale);
      // On API 24 and above the ICU DecimalFormat with pattern "00" does the formatting; older
      // versions use the Formatter.
      if (Build.VERSION.SDK_INT >= 24)
        decimalFormat = new DecimalFormat("00");
  
    }
  
    @Override
    public String format(int number) {
      args[0] = number;
      StringBuilder text = builder;
      // The Formatter appends to builder and toString returns the whole buffer, so the buffer has
      // to be emptied before each call.
      text.delete(0, text.length());
      if (Build.VERSION.SDK_INT >= 24) {
        return decimalFormat.format(number);
      }
      legacyFormatter.format("%02d", args);
      return legacyFormatter.toString();
    }
  }

  
  /**
   * A negative velocity starts at Integer.MAX_VALUE so Y can fall without hitting the lower bound
   * of 0. computeScroll reads the start Y on its first frame because lastFlingY is reset to 0, and
   * then applies each frame's Y difference through scrollBy.
   */
  private void startFling(int velocityY) {
    lastFlingY = 0;
    if (velocityY > 0)
      flingScroller.fling(0, 0, 0, velocityY, 0, 0, 0, Integer.MAX_VALUE);
    else
      flingScroller.fling(0, Integer.MAX_VALUE, 0, velocityY, 0, 0, 0, Integer.MAX_VALUE);
  
    invalidate();
  }
  
  private String formatValue(int number) {
    ValueFormatter current = this.formatter;
    // Without a formatter, values are printed as plain decimals in the default locale.
    return current != null ? current.format(number) : formatNumber(number);
  }
  
  private static String formatNumber(int number) {
    return String.format(Locale.getDefault(), "%d", Integer.valueOf(number));
  }
  
  /**
   * Whole rows between offset and the centre row's aligned position, by integer division. With
   * rowSpacing 100, middleIndex 2 and selectedOffset 0, offset 230 gives |230 - 200| / 100 = 0.
   * onDraw calls this only inside the centre band, where the result is always 0.
   */
  private int getRowDistance(int offset) {
    return Math.abs(offset - selectedOffset - middleIndex * rowSpacing) / rowSpacing;
  }
  
  private int wrapValue(int number) {
    return wrapValueWithOffset(number, 0);
  }
  
  /**
   * Returns -1 when the range holds fewer than two values. Otherwise floorMod wraps number +
   * offset into the range. With min 0, max 9 and ignorable set, the modulus is 11: 9 + 1 gives
   * index 10, the empty slot, so Integer.MIN_VALUE is returned, and Integer.MIN_VALUE + 1 maps
   * through -1 to 0. Without ignorable, 9 + 1 wraps to 0.
   */
  private int wrapValueWithOffset(int number, int offset) {
    int max = maxValue;
    int min = minValue;
    if (max - min <= 0) {
      return -1;
    }
    // An ignorable picker has one extra empty slot after the maximum
    int index = MathUtils.floorMod((number == Integer.MIN_VALUE ? min - 1 : number) - min + offset,
        max - min + 1 + (ignorable ? 1 : 0));
    // An index equal to the range size can only be the empty slot of an ignorable picker.
    if (index < maxValue - minValue + 1) {
      return minValue + index;
    }
    return Integer.MIN_VALUE;
  }
  
  /**
   * Within half a row of the centre the size falls linearly from focusSize at the centre to
   * startSize at half a row; with focus 30, start 20 and rowSpacing 100, a row 25 px off centre
   * gets 30 - 10 * 2 * 25 / 100 = 25. Rows further away use the edge sizes, and onDraw passes
   * startSize for both edges, so those rows always get startSize.
   */
  private float interpolateTextSize(int startSize, int focusSize, int edgeStartSize, int edgeEndSize, int offset) {
    int selectedOffset = this.selectedOffset;
    int middleIndex = this.middleIndex;
    int rowSpacing = this.rowSpacing;
    int center = middleIndex * rowSpacing + selectedOffset;
    int last = (rowValues.length - 1) * rowSpacing + selectedOffset;
    double position = offset;
    double centerPosition = center;
    if (position > centerPosition - rowSpacing * 0.5 && position < centerPosition + rowSpacing * 0.5) {
      return focusSize - (focusSize - startSize) * 2.0F * Math.abs(offset - center) / this.rowSpacing;
    }
    float base;
    float range;
    float distance;
    if (offset <= center - rowSpacing) {
      base = edgeStartSize;
      range = (edgeEndSize - edgeStartSize) * 1.0F;
      distance = offset - selectedOffset;
    } else {
      if (offset < center + rowSpacing) {
        return edgeEndSize;
      }
      base = edgeStartSize;
      range = (edgeEndSize - edgeStartSize) * 1.0F;
      distance = last - offset;
    }
    return base + range * distance / rowSpacing / 2.0F;
  }
  
  /**
   * Mixes a colour channel by row distance: distance 0 returns the focus channel and 0.5 returns
   * the normal one. onDraw only passes 0, so the centre row gets the plain focus channels.
   */
  private int interpolateColorChannel(int normalChannel, int focusChannel, float distance) {
    return focusChannel - (int) ((focusChannel - normalChannel) * 2 * distance);
  }
  
  /**
   * Moves every row one value forward, wrapping or landing on the empty slot, and caches the text
   * of the new bottom row; the other rows' texts are already cached.
   */
  private void shiftValuesDown(int[] values) {
    for(int index = 0; index < values.length; ++index)
      values[index] = wrapValueWithOffset(values[index], 1);
  
    cacheDisplayedText(values[values.length - 1]);
  }
  
  /**
   * With selectedOffset 0, rowSpacing 96 and middleIndex 2, the band is 144 to 240.
   */
  private void updateCenterBounds() {
    int offset = selectedOffset;
    int spacing = rowSpacing;
    int middle = middleIndex;
    centerTop = (int)(offset + spacing * (middle - 0.5));
    centerBottom = (int)(offset + spacing * (middle + 0.5));
  }
  
  /**
   * The vertical fading edge is turned off here, but its length is still set to half the height
   * left over after one text row.
   */
  private void updateFadingEdge() {
    setVerticalFadingEdgeEnabled(false);
    int bottom = getBottom();
    int top = getTop();
    setFadingEdgeLength((bottom - top - startTextSize) / 2);
  }
  
  /**
   * Splits the height evenly into rows and resets both offsets to 0, which drops any partial
   * scroll. For example, height 500, 5 rows, startTextSize 40 and textPadding 20 give rowHeight
   * (500 - 200 - 20) / 5 = 56 and rowSpacing 96, so the selection band is 202 to 298.
   */
  private void computeLayout() {
    refreshRows();
    int[] values = rowValues;
    int textHeight = values.length * startTextSize;
    this.rowHeight = (int)((float)(getBottom() - getTop() - textHeight - textPadding) / values.length + 0.5F);
    this.rowSpacing = startTextSize + this.rowHeight;
    this.selectedOffset = 0;
    this.scrollOffset = 0;
    this.selectionTop = getHeight() / 2 - this.rowSpacing / 2;
    this.selectionBottom = getHeight() / 2 + this.rowSpacing / 2;
  }
  
  /**
   * Rebuilds the visible rows centred on the current value and re-caches their text from scratch,
   * so any change to the range, labels or formatter shows up. An ignorable picker always wraps,
   * through its empty slot. Otherwise neighbours are plain value plus offset and wrap only when
   * wrapSelectorWheel is on. With value 0, range 0 to 59 and no wrapping, the rows are -2, -1, 0,
   * 1, 2, and the first two get empty text.
   */
  private void refreshRows() {
    textCache.clear();
    int[] values = rowValues;
    int current = getValue();
    
    for(int index = 0; index < rowValues.length; ++index) {
      int offset = index - middleIndex;
      int rowValue;
      if (ignorable) {
        rowValue = wrapValueWithOffset(current, offset);
      } else {
        rowValue = offset + current;
      }
  
      if (wrapSelectorWheel)
        rowValue = wrapValue(rowValue);
      values[index] = rowValue;
      cacheDisplayedText(values[index]);
    }
  }
  
  /**
   * Turns the parent spec into an EXACTLY spec capped by maxSize; a maxSize of -1 leaves the spec
   * as it is.
   */
  private int resolveMeasureSpec(int measureSpec, int maxSize) {
    if (maxSize == -1)
      return measureSpec;
   
    int size = MeasureSpec.getSize(measureSpec);
    int mode = MeasureSpec.getMode(measureSpec);
    int result;
    // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED; an UNSPECIFIED spec is
    // replaced by exactly maxSize.
    if (mode != Integer.MIN_VALUE) {
      if (mode != 0) {
        if (mode != MeasureSpec.EXACTLY)
          throw new IllegalArgumentException("Unknown measure mode: " + mode);
        
        result = measureSpec;
      } else {
       
        result = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
      }
    } else {
      int width = size;
      // With unit text, the width becomes value column plus unit plus margins. For example,
      // unitOffset 20, unitMinWidth 30, a unit measuring 40 and selectedValueWidth 60 give 40 +
      // (20 - 30 + 20 + 60) = 110 before the cap.
      if (unitText != null) {
        int unitWidth = unitMinWidth;
        if (unitPaint.measureText(unitText) > (float)unitMinWidth)
          unitWidth = (int)unitPaint.measureText(unitText);
  
        width = unitOffset;
        width = unitWidth + (width - unitMinWidth + width + selectedValueWidth);
      }
  
      int limited = Math.min(width, maxSize);
      result = MeasureSpec.makeMeasureSpec(limited, MeasureSpec.EXACTLY);
    }
  
    return result;
  }
  
 
  
  /**
   * Ends the scroller at once and jumps the rest of its distance, adjusted so the final offset
   * lands on a row boundary. If the snap correction is more than half a row, the nearer boundary
   * in the other direction is used. Returns false when nothing had to move.
   */
  private boolean alignScroller(Scroller scroller) {
    scroller.forceFinished(true);
    int remaining = scroller.getFinalY() - scroller.getCurrY();
    int delta = selectedOffset - (remaining + scrollOffset) % rowSpacing;
    if (delta == 0)
      return false;
    else {
      if (Math.abs(delta) > rowSpacing / 2)
        delta = delta > 0 ? delta - rowSpacing : delta + rowSpacing;
  
      scrollBy(0, remaining + delta);
      return true;
    }
  }
  
  /**
   * The listener receives the previous value and the stored current value.
   */
  private void notifyValueChange(int oldValue, int newValue) {
    if (valueChangeListener != null)
      valueChangeListener.onValueChange(this, oldValue, this.value);
  
  }
  
  /**
   * Repeated calls with the same state do nothing. Entering idle speaks the current value's cached
   * text and notifies the stop listener.
   */
  private void changeScrollState(int state) {
    if (scrollState != state) {
      scrollState = state;
      if (scrollListener != null)
        scrollListener.onScrollStateChange(this, state);
  
      if (scrollState == 0) {
        announceForAccessibility(textCache.get(getValue()));
        if (scrollingStopListener != null)
          scrollingStopListener.onScrollingStop();
      }
  
    }
  }
  
  /**
   * Only the end of flingScroller, used for flings and single steps, snaps to a row and returns to
   * idle; the end of a snap on smoothScroller needs nothing more.
   */
  private void onScrollerFinished(Scroller scroller) {
    if (scroller == flingScroller) {
      settleScroll();
      changeScrollState(0);
    }
  
  }
  
  private void performTapFeedback() {
    VibrateUtils utils = VibrateUtils.INSTANCE;
    VibrateUtils.performHapticFeedback(this, 302, 0);
  }
  
  /**
   * Reuses a single repeater, dropping any run that is already queued, so at most one repeat chain
   * is pending at a time.
   */
  private void postLongPressRepeat(boolean forward, long delayMillis) {
    LongPressRepeater repeater = longPressRepeater;
    if (longPressRepeater == null)
      longPressRepeater = new LongPressRepeater();
    else
      removeCallbacks(repeater);
  
    longPressRepeater.setForward(forward);
    postDelayed(longPressRepeater, delayMillis);
  }
  
  /**
   * Stops the long-press repeat and clears any press highlight; it is called on every up, cancel,
   * new down and detach.
   */
  private void cancelPendingScroll() {
    if (longPressRepeater != null)
      removeCallbacks(longPressRepeater);
    pressRunnable.cancelPress();
  }
  
  private void removeLongPressRepeat() {
    if (longPressRepeater != null)
      removeCallbacks(longPressRepeater);
  }
  
  /**
   * An unchanged value only rebuilds the rows and sends no notifications. A new value is wrapped
   * or clamped first: with range 0 to 59, 60 becomes 0 when wrapping and 59 when not. Under
   * wrapping, an ignorable picker that lands on the empty slot stores Integer.MIN_VALUE as the
   * value.
   */
  private void changeValue(int newValue, boolean notify) {
    if (value == newValue) {
      refreshRows();
      return;
    }
    int target;
    if (wrapSelectorWheel) {
      target = wrapValue(newValue);
    } else {
      target = Math.min(Math.max(newValue, minValue), maxValue);
    }

    int oldValue = value;
    value = target;
    if (notify) {
      notifyValueChange(oldValue, target);
      // Dropping a click message that is still queued lets a quick run of changes produce fewer
      // clicks than rows passed. The listener has already been called on the caller's thread.
      touchEffectHandler.removeMessages(0);
      touchEffectHandler.sendEmptyMessage(0);
      AccessibilityManager manager = accessibilityManager;
      if (manager != null && manager.isEnabled()) {
        Message message = new Message();
        message.what = 1;
        message.obj = target;
        touchEffectHandler.sendMessage(message);
      }
    }

    refreshRows();
    invalidate();
  }
  
  /**
   * Wrapping needs maxValue - minValue to be at least the row count: with 5 rows, 0 to 4 doesn't
   * wrap and 0 to 5 does. setMinValue and setMaxValue don't recompute this, so it reflects the
   * range at the last setWrapSelectorWheel call.
   */
  private void updateWrapState() {
    boolean enoughValues;
    if (maxValue - minValue >= rowValues.length) {
      enoughValues = true;
    } else {
      enoughValues = false;
    }
  
    wrapSelectorWheel = enoughValues && wrapEnabled;
  }
  
  /**
   * Any scroll still running is first jumped to its row-aligned end, so consecutive steps don't
   * add up to part rows. Down moves the rows up by one spacing over 300 ms, which goes to the next
   * value through shiftValuesDown; up goes to the previous value.
   */
  private void startItemScroll(boolean down) {
    if (!alignScroller(flingScroller))
      alignScroller(smoothScroller);
    lastFlingY = 0;
    if (down)
      flingScroller.startScroll(0, 0, 0, -rowSpacing, 300);
    else
      flingScroller.startScroll(0, 0, 0, rowSpacing, 300);
    invalidate();
  }
  
  
  /**
   * Moves every row one value back and caches the text of the new top row.
   */
  private void shiftValuesUp(int[] values) {
    for(int index = 0; index < values.length; ++index)
      values[index] = wrapValueWithOffset(values[index], -1);
  
    cacheDisplayedText(values[0]);
  }
  
  /**
   * Each value is formatted once until the cache is cleared. Values outside the range, including
   * Integer.MIN_VALUE, get empty text. displayedValues must cover every value from minValue to
   * maxValue, since the array is indexed by value minus minValue.
   */
  private void cacheDisplayedText(int rowValue) {
    SparseArray<String> cache = textCache;
    if ((String)cache.get(rowValue) != null)
      return;
  
    String text;
    if (rowValue >= minValue && rowValue <= maxValue) {
      if (displayedValues != null) {
        String[] values = displayedValues;
        int min = minValue;
        text = values[rowValue - min];
      } else {
        text = formatValue(rowValue);
      }
    } else {
      text = "";
    }
    
    cache.put(rowValue, text);
  }
  
  /**
   * Snaps the partial scroll to the nearest row over 800 ms on smoothScroller. With rowSpacing 96,
   * a remaining delta of 60 is more than half a row, so it becomes 60 - 96 = -36 and the rows
   * finish moving in the other direction. Returns false when the rows are already aligned.
   */
  private boolean settleScroll() {
    int delta = selectedOffset - scrollOffset;
    if (delta != 0) {
      lastFlingY = 0;
      int spacing = rowSpacing;
      int distance = Math.abs(delta) > spacing / 2 ? delta + (delta > 0 ? -spacing : spacing) : delta;
      smoothScroller.startScroll(0, 0, 0, distance, 800);
      invalidate();
      return true;
    }
  
    return false;
  }
  
  @Override
  protected float getBottomFadingEdgeStrength() {
    return 0.9F;
  }
  
  /**
   * Advances whichever scroller is running and hands its Y change to scrollBy, so scroll
   * positions, value changes and listener calls go through a single path. It keeps invalidating
   * until the scroller finishes.
   */
  @Override
  public void computeScroll() {
    Scroller scroller = flingScroller;
    if (scroller.isFinished())
      scroller = smoothScroller;
  
    if (!scroller.isFinished()) {
      scroller.computeScrollOffset();
      
      int currY = scroller.getCurrY();
      if (lastFlingY == 0)
        lastFlingY = scroller.getStartY();
  
      this.scrollBy(0, currY - lastFlingY);
      this.lastFlingY = currY;
      if (scroller.isFinished())
        this.onScrollerFinished(scroller);
      else
        this.invalidate();
    }
  
  }
  
  @Override
  protected int computeVerticalScrollExtent() {
    return this.getHeight();
  }
  
  @Override
  protected int computeVerticalScrollOffset() {
    return this.scrollOffset;
  }
  
  @Override
  protected int computeVerticalScrollRange() {
    // One rowSpacing per value in the range.
    return (this.maxValue - this.minValue + 1) * this.rowSpacing;
  }
  
  /**
   * Maps the pointer's y to a virtual view and turns hover events into accessibility hover and
   * focus requests. Action 9 is HOVER_ENTER, 7 is HOVER_MOVE and 10 is HOVER_EXIT. Event type 128
   * is hover enter, 256 is hover exit, and action 64 requests accessibility focus. It always
   * returns false, so the event is not marked handled.
   */
  @Override
  protected boolean dispatchHoverEvent(MotionEvent event) {
    if (accessibilityManager.isEnabled()) {    
      int y = (int)event.getY();
      int region;
      if (y < selectionTop) {
        region = 3;
      } else if (y > selectionBottom) {
        region = 1;
      } else {
        region = 2;
      }
  
      int action = event.getActionMasked();
      PickerAccessibilityProvider provider = (PickerAccessibilityProvider)getAccessibilityNodeProvider();
      if (action != 7) {
        if (action != 9) {
          if (action == 10) {
            provider.sendItemEvent(region, 256);
            hoverRegion = -1;
          }
        } else {
          provider.sendItemEvent(region, 128);
          hoverRegion = region;
          provider.performAction(region, 64, null);
        }
      } else {
        int previous = hoverRegion;
        if (previous != region && previous != -1) {
          provider.sendItemEvent(previous, 256);
          provider.sendItemEvent(region, 128);
          hoverRegion = region;
          provider.performAction(region, 64, null);
        }
      }
    }
  
    return false;
  }
  
  /**
   * Key 19 is DPAD_UP and 20 is DPAD_DOWN; a press steps one row only when the value can move that
   * way or wrapping is on, and a new step starts only if flingScroller is idle. Key 23
   * (DPAD_CENTER) and key 66 (ENTER) cancel any repeat before normal handling.
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    int keyCode = event.getKeyCode();
    if (keyCode != 19 && keyCode != 20) {
      if (keyCode == 23 || keyCode == 66)
        cancelPendingScroll();
    } else {
      int action = event.getAction();
      if (action != 0) {
        if (action == 1 && pendingKeyCode == keyCode) {
          pendingKeyCode = -1;
          return true;
        }
      } else if (wrapSelectorWheel || (keyCode == 20 ? getValue() < getMaxValue() : getValue() > getMinValue())) {
        requestFocus();
        pendingKeyCode = keyCode;
        cancelPendingScroll();
        if (flingScroller.isFinished()) {
          startItemScroll(keyCode == 20);
        }
  
        return true;
      }
    }
  
    return super.dispatchKeyEvent(event);
  }
  
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    // Action 1 is UP and 3 is CANCEL; both end a long-press repeat and any press highlight, even
    // if a child consumes the event.
    if (action == 1 || action == 3)
      cancelPendingScroll();
  
    return super.dispatchTouchEvent(event);
  }
  
  @Override
  public boolean dispatchTrackballEvent(MotionEvent event) {
    int action = event.getActionMasked();
    if (action == 1 || action == 3)
      cancelPendingScroll();
  
    return super.dispatchTrackballEvent(event);
  }
  
  @Override
  protected float getTopFadingEdgeStrength() {
    return 0.9F;
  }
  
  @Override
  public AccessibilityNodeProvider getAccessibilityNodeProvider() {
    if (accessibilityProvider == null)
      accessibilityProvider = new PickerAccessibilityProvider();
  
    return accessibilityProvider;
  }
  
  public int getBackgroundColor() {
    return backgroundColor;
  }
  
  public String[] getDisplayedValues() {
    return displayedValues;
  }
  
  public Scroller getFlingScroller() {
    return flingScroller;
  }
  
  public int getMaxValue() {
    return maxValue;
  }
  
  public int getMinValue() {
    return minValue;
  }
  
  public int getScrollState() {
    return scrollState;
  }
  
  @Override
  public int getSolidColor() {
    return 0;
  }
  
  @FloatRange(from = 0.0, fromInclusive = false)
  public float getTextSize() {
    return textPaint.getTextSize();
  }
  
  public int getValue() {
    return value;
  }
  
  public boolean getWrapSelectorWheel() {
    return wrapSelectorWheel;
  }
  
  /**
   * Negative priorities are higher than default, so sound and announcements keep up with fast
   * scrolling.
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    touchEffectThread = new HandlerThread("touchEffect", -16);
    touchEffectThread.start();
    touchEffectHandler = new TouchEffectHandler(touchEffectThread.getLooper());
  }
  
  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }
  
  /**
   * Quitting the thread drops work it hasn't run yet; the handler field keeps pointing at the quit
   * looper until the next attach replaces it.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    cancelPendingScroll();
    HandlerThread thread = touchEffectThread;
    if (thread != null) {
      touchEffectThread.quit();
      touchEffectThread = null;
    }
  
    Handler handler = touchEffectHandler;
    if (handler != null)
      touchEffectHandler.removeCallbacksAndMessages(null);
  
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    // The rounded background is 2 * selectedRadius tall, centred vertically and inset by
    // selectedPaddingH on both sides.
    if (hasBackground) {
      backgroundRect.set((float)selectedPaddingH, (float)getHeight() / 2.0F - (float)selectedRadius, (float)(getWidth() - selectedPaddingH), (float)getHeight() / 2.0F + (float)selectedRadius);
      RectF rect = backgroundRect;
      canvas.drawRoundRect(rect, (float)selectedRadius, (float)selectedRadius, backgroundPaint);
    }
  
    float centerX = (float)((getRight() - getLeft()) / 2);
    // With unit text, the value is centred in its own column starting at unitOffset, and that
    // column is mirrored for right-to-left locales.
    if (unitText != null) {
      centerX = (float)(unitOffset + selectedValueWidth / 2);
      if (isRtl()) {
        centerX = (float)getMeasuredWidth() - centerX;
      }
    }
  
    // Rows are drawn from top to bottom starting at the scrolled position, each rowSpacing below
    // the last.
    int rowTop = scrollOffset;
    if (visualWidth != -1 && visualWidth < getRight() - getLeft()) {
      switch (alignPosition) {
        case 1:
          centerX = (float)(visualWidth / 2);
          break;
        case 2:
          centerX = (float)(getRight() - getLeft() - visualWidth + visualWidth / 2);
          break;
     }
    }
  
    float textX = paddingLeft != 0 ? centerX + (float)paddingLeft : centerX;
  
    float unitBaseline = 0.0F;
    int[] values = rowValues;
  
    for(int index = 0; index < values.length; ++index) {
      int rowValue = values[index];
      int alpha;
      int red;
      int green;
      int blue;
      if (rowTop > centerTop && rowTop < centerBottom) {
        float distance = (float)getRowDistance(rowTop);
        alpha = interpolateColorChannel(normalAlpha, focusAlpha, distance);
        red = interpolateColorChannel(normalRed, focusRed, distance);
        green = interpolateColorChannel(normalGreen, focusGreen, distance);
        blue = interpolateColorChannel(normalBlue, focusBlue, distance);
      } else {
        alpha = normalAlpha;
        red = normalRed;
        green = normalGreen;
        blue = normalBlue;
      }
  
      int color = Color.argb(alpha, red, green, blue);
      int textSize = startTextSize;
      float size = interpolateTextSize(textSize, focusTextSize, textSize, textSize, rowTop);
      textPaint.setColor(color);
      String text = textCache.get(rowValue);
      // Each row's size is applied until some text is at least as wide as the view. The measure
      // uses the same paint at that size. After that, the size resets to startTextSize and stays
      // fixed for the rest of the view's life.
      if (!textSizeFitted) {
        textPaint.setTextSize(size);
        if (measurePaint.measureText(text) >= (float)getMeasuredWidth()) {
          textPaint.setTextSize((float)startTextSize);
          textSizeFitted = true;
        }
      }
      if (rowValue != Integer.MIN_VALUE) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int baseline;
        // The middle row uses the metrics of its current, possibly larger, size; the other rows
        // use the start-size metrics saved in the constructor. Both centre the text in the row and
        // move it down by half of textPadding.
        if (index == middleIndex) {
          baseline = (int)((rowTop + rowTop + rowSpacing - metrics.top - metrics.bottom) / 2.0F + (float)(textPadding / 2));
        } else {
          baseline = (int)((rowTop + rowTop + rowSpacing - fontTop - fontBottom) / 2.0F + (float)(textPadding / 2));
        }
        
        unitPaint.setTextSize((float)startTextSize);
        Paint.FontMetrics unitMetrics = unitPaint.getFontMetrics();
        int spacing = rowSpacing;
        // The unit's baseline is that of a row whose top is one rowSpacing below the view top,
        // whatever the scroll offset; unitPaint is set to startTextSize to get metrics that match
        // the rows.
        unitBaseline = (float)(int)((spacing - unitMetrics.top - unitMetrics.bottom) / 2.0F + (float)(textPadding / 2) + (float)spacing);
  
        canvas.drawText(text, textX, (float)baseline, textPaint);
      } else {
        // The empty entry of an ignorable picker is drawn as two short bars
        float scale = size / (float)focusTextSize;
        // Two bars are drawn, at positions -0.5 and 0.5, on either side of textX and scaled with
        // the row's text size. With bar width 10, spacing 6 and scale 1, their centres are 8 px
        // either side of textX, which leaves a 6 px gap between them.
        for(float position = -0.5F; position < 1.0F; position += 1.0F) {
          float barWidth = ignoreBarWidth;
          float barOffset = (ignoreBarSpacing + barWidth) * position * scale;
          float barHeight = ignoreBarHeight * scale;
          float barCenterX = barOffset + textX;
          float halfWidth = barWidth * scale / 2.0F;
          float top = (float)rowTop;
          int spacing = rowSpacing;
          float halfHeight = barHeight / 2.0F;
          canvas.drawRect(barCenterX - halfWidth, spacing / 2.0F + top - halfHeight + 33.75F, barCenterX + halfWidth, top + spacing / 2.0F + halfHeight + 33.75F, textPaint);
        }
      }
  
      rowTop += rowSpacing;
    }
  
    // The unit starts just right of the value column, with textMarginStart as the gap; in
    // right-to-left locales it is mirrored using its measured width.
    if (unitText != null) {
      float unitStart = textX + (float)(selectedValueWidth / 2) + (float)textMarginStart;
      float unitX = unitStart;
      unitPaint.setTextSize((float)unitTextSize);
      if (isRtl()) {
        unitX = (float)getMeasuredWidth() - unitStart - unitPaint.measureText(unitText);
      }
  
      unitPaint.setTextSize((float)unitTextSize);
      canvas.drawText(unitText, unitX, unitBaseline, unitPaint);
    }
  
  }
  
  /**
   * Intercepts only ACTION_DOWN (0), which hands the whole gesture to onTouchEvent; any other
   * action returns false.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    } else {
      switch (event.getActionMasked()) {
        case 0:
          cancelPendingScroll();
          touchDownY = event.getY();
          lastTouchY = touchDownY;
          touchDownTime = event.getEventTime();
          clickPending = false;
          // Above the band the press kind is 2 and below it is 1, and the highlight is used only
          // when nothing is scrolling.
          if (touchDownY < (float)selectionTop) {
            if (scrollState == 0) {
              pressRunnable.startTapPress(2);
            }
          } else if (touchDownY > (float)selectionBottom && scrollState == 0) {
            pressRunnable.startTapPress(1);
          }
  
          getParent().requestDisallowInterceptTouchEvent(true);
          // A down during a fling stops it without snapping and goes idle; a down during a snap
          // stops it too. Neither case starts a repeat or a pending click.
          if (!flingScroller.isFinished()) {
            flingScroller.forceFinished(true);
            smoothScroller.forceFinished(true);
            changeScrollState(0);
          } else if (!smoothScroller.isFinished()) {
            flingScroller.forceFinished(true);
            smoothScroller.forceFinished(true);
          } else if (touchDownY < (float)selectionTop) {
            postLongPressRepeat(false, (long)ViewConfiguration.getLongPressTimeout());
          } else if (touchDownY > (float)selectionBottom) {
            postLongPressRepeat(true, (long)ViewConfiguration.getLongPressTimeout());
          } else {
            clickPending = true;
          }
  
          return true;
  
        default:
          return false;
      }
    }
  }

  /**
   * Row geometry and offsets are rebuilt only when the bounds change, which also throws away any
   * partial scroll; the centre band is refreshed on every layout.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (changed) {
      computeLayout();
      updateFadingEdge();
    }

    updateCenterBounds();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSpec = resolveMeasureSpec(widthMeasureSpec, maxWidth);
    super.onMeasure(widthSpec, resolveMeasureSpec(heightMeasureSpec, maxHeight));

    // After resolveMeasureSpec, only an unset maxWidth can leave the mode as AT_MOST; in every
    // other case the value column is centred in the measured width.
    if (MeasureSpec.getMode(widthSpec) != Integer.MIN_VALUE) {
      unitOffset = (getMeasuredWidth() - selectedValueWidth) / 2;
    }

    int width = resolveDimension(minWidth, getMeasuredWidth(), widthMeasureSpec);
    // Both paddings are added twice, so left 10 and right 10 widen the view by 40.
    width += (paddingRight + paddingLeft) * 2;
    setMeasuredDimension(width, resolveDimension(minHeight, getMeasuredHeight(), heightMeasureSpec));
  }

  /**
   * Move events start a touch scroll once the finger passes touchSlop from the down point, then
   * scroll by each move's delta. On up, a fast release flings. A short, small release either
   * clicks, if it was pressed in the band, or steps one row toward the tapped side. Any other
   * release snaps to the nearest row.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    } else {
      if (velocityTracker == null) {
        velocityTracker = VelocityTracker.obtain();
      }

      velocityTracker.addMovement(event);
      int action = event.getActionMasked();
      if (action != 1) {
        if (action == 2) {
          float y = event.getY();
          if (scrollState != 1) {
            if ((int)Math.abs(y - touchDownY) > touchSlop) {
              cancelPendingScroll();
              changeScrollState(1);
            }
          } else {
            scrollBy(0, (int)(y - lastTouchY));
            invalidate();
          }

          lastTouchY = y;
        }
      } else {
        removeLongPressRepeat();
        pressRunnable.cancelPress();
        VelocityTracker tracker = velocityTracker;
        tracker.computeCurrentVelocity(1000, maxFlingVelocity);
        int velocityY = (int)tracker.getYVelocity();
        if (Math.abs(velocityY) > minFlingVelocity) {
          // The capped velocity is doubled, so flings travel further than the finger's own speed.
          startFling(velocityY * 2);
          changeScrollState(2);
        } else {
          int upY = (int)event.getY();
          int moved = (int)Math.abs(upY - touchDownY);
          long duration = event.getEventTime() - touchDownTime;
          if (moved <= touchSlop && duration < (long)ViewConfiguration.getTapTimeout()) {
            if (clickPending) {
              clickPending = false;
              performClick();
            } else {
              // The tapped row index minus the middle index picks the direction: with rowSpacing
              // 96 and middleIndex 2, a tap at y 300 gives 3 - 2 = 1, which steps to the next
              // value and flashes the area below the band.
              int rowDelta = upY / rowSpacing - middleIndex;
              if (rowDelta > 0) {
                startItemScroll(true);
                pressRunnable.startLongPress(1);
              } else if (rowDelta < 0) {
                startItemScroll(false);
                pressRunnable.startLongPress(2);
              }

              settleScroll();
            }
          } else {
            settleScroll();
          }

          changeScrollState(0);
        }

        velocityTracker.recycle();
        velocityTracker = null;
      }

      return true;
    }
  }

  /**
   * Scrolling is pinned at the ends when not wrapping. Each time the partial offset passes
   * rowHeight + textPadding / 2 the rows shift by one value, which is less than a full spacing, so
   * the wheel changes value before a row is fully past. With rowHeight 56 and textPadding 20 the
   * threshold is 66, so an offset of 70 becomes 70 - 96 = -26 and the value moves back by one.
   */
  @Override
  public void scrollBy(int x, int y) {
    int[] values = rowValues;
    int oldOffset = scrollOffset;
    boolean wrap = wrapSelectorWheel;
    // Without wrapping, a positive y is ignored at the minimum and a negative y at the maximum;
    // the offset snaps back to aligned.
    if (!wrap && y > 0 && values[middleIndex] <= minValue) {
      scrollOffset = selectedOffset;
      return;
    }

    if (!wrap && y < 0 && values[middleIndex] >= maxValue) {
      scrollOffset = selectedOffset;
      return;
    }

    scrollOffset = y + oldOffset;
    while (scrollOffset - selectedOffset > rowHeight + textPadding / 2) {
      scrollOffset -= rowSpacing;
      shiftValuesUp(values);
      // Each crossed row is reported as its own notifying value change, so a long drag produces
      // one callback, click and announcement per row.
      changeValue(values[middleIndex], true);
      if (!wrapSelectorWheel && values[middleIndex] <= minValue) {
        scrollOffset = selectedOffset;
      }
    }

    while (scrollOffset - selectedOffset < -rowHeight - textPadding / 2) {
      scrollOffset += rowSpacing;
      shiftValuesDown(values);
      changeValue(values[middleIndex], true);
      if (!wrapSelectorWheel && values[middleIndex] >= maxValue) {
        scrollOffset = selectedOffset;
      }
    }

    if (oldOffset != scrollOffset) {
      // Scroll listeners receive the internal row offset as the vertical position, not the view's
      // scrollY.
      onScrollChanged(0, scrollOffset, 0, oldOffset);
    }

  }

  public void setAccessibilitySuffix(String suffix) {
    accessibilitySuffix = suffix;
  }

  public void setAlignPosition(int position) {
    alignPosition = position;
  }

  /**
   * Only a different array reference triggers a rebuild, so editing the same array in place needs
   * another call to take effect. The array must have one entry per value in the range.
   */
  public void setDisplayedValues(String[] values) {
    if (displayedValues != values) {
      displayedValues = values;
      refreshRows();
    }
  }

  public void setFormatter(ValueFormatter valueFormatter) {
    if (valueFormatter != formatter) {
      formatter = valueFormatter;
      refreshRows();
    }
  }

  public void setHasBackground(boolean hasBackground) {
    this.hasBackground = hasBackground;
  }

  public void setIgnorable(boolean ignorable) {
    if (this.ignorable != ignorable) {
      this.ignorable = ignorable;
      refreshRows();
      invalidate();
    }
  }

  /**
   * Negative limits are rejected. A value above the new maximum is pulled down to it without
   * notifying the listener, and the wrap flag is not recomputed.
   */
  public void setMaxValue(int max) {
    if (maxValue != max) {
      if (max < 0) {
        throw new IllegalArgumentException("maxValue must be >= 0");
      }

      maxValue = max;
      if (maxValue < value) {
        value = maxValue;
      }

      refreshRows();
      invalidate();
    }
  }

  /**
   * A value below the new minimum is raised to it without notifying the listener.
   */
  public void setMinValue(int min) {
    if (minValue != min) {
      if (min < 0) {
        throw new IllegalArgumentException("minValue must be >= 0");
      }

      minValue = min;
      if (minValue > value) {
        value = minValue;
      }

      refreshRows();
      invalidate();
    }
  }

  public void setNormalTextColor(int color) {
    if (normalTextColor != color) {
      normalTextColor = color;
      setTextColors(normalTextColor, focusTextColor);
    }
  }

  @Deprecated
  public void setNumberPickerPaddingLeft(int padding) {
    paddingLeft = padding;
  }

  @Deprecated
  public void setNumberPickerPaddingRight(int padding) {
    paddingRight = padding;
  }

  public void setOnLongPressUpdateInterval(long interval) {
    longPressUpdateInterval = interval;
  }

  public void setOnScrollListener(OnScrollListener listener) {
    scrollListener = listener;
  }

  public void setOnScrollingStopListener(OnScrollingStopListener listener) {
    scrollingStopListener = listener;
  }

  public void setOnValueChangedListener(OnValueChangeListener listener) {
    valueChangeListener = listener;
  }

  /**
   * Only the focus channels change; nothing is repainted until the next invalidate.
   */
  public void setPickerFocusColor(int color) {
    focusAlpha = Color.alpha(color);
    focusRed = Color.red(color);
    focusGreen = Color.green(color);
    focusBlue = Color.blue(color);
  }

  public void setPickerNormalColor(int color) {
    normalAlpha = Color.alpha(color);
    normalRed = Color.red(color);
    normalGreen = Color.green(color);
    normalBlue = Color.blue(color);
  }

  /**
   * The new array starts zero-filled and middleIndex is count / 2. The rows are filled only by the
   * next refreshRows, for example during layout or a value change.
   */
  public void setPickerRowNumber(int count) {
    rowNumber = count;
    middleIndex = count / 2;
    rowValues = new int[rowNumber];
  }

  public void setSelectedValueWidth(int width) {
    selectedValueWidth = width;
  }

  public void setUnitText(String text) {
    unitText = text;
  }

  /**
   * Sets the value without calling the listener, playing feedback or announcing anything.
   */
  public void setValue(int newValue) {
    changeValue(newValue, false);
  }

  /**
   * The effective flag also depends on the current range; see updateWrapState.
   */
  public void setWrapSelectorWheel(boolean wrap) {
    wrapEnabled = wrap;
    updateWrapState();
  }

  /**
   * Steps one row per run and reposts itself every longPressUpdateInterval milliseconds (300 by
   * default) until cancelPendingScroll or removeLongPressRepeat removes it.
   */
  class LongPressRepeater implements Runnable {
    private boolean forward;

    private void setForward(boolean forward) {
      this.forward = forward;
    }

    @Override
    public void run() {
      startItemScroll(forward);
      NearNumberPicker.this.postDelayed(this, longPressUpdateInterval);
    }
  }

  public static class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    /**
     * The IME action is swallowed: super is not called, so editor-action listeners get nothing.
     */
    @Override
    public void onEditorAction(int actionCode) {
    }
  }

  /**
   * Virtual id -1 is the host view, 1 the row below the band (next value), 2 the band (current
   * value) and 3 the row above (previous value). hoveredId records which one holds accessibility
   * focus, with Integer.MIN_VALUE meaning none.
   */
  class PickerAccessibilityProvider extends AccessibilityNodeProvider {
    private final Rect tempRect = new Rect();
    private final int[] locationOnScreen = new int[2];
    private int hoveredId = Integer.MIN_VALUE;

    /**
     * Bounds are given in the parent's coordinates and then shifted by the view's screen position
     * into screen bounds, reusing a single Rect and array per provider. Focus actions depend on
     * whether this id holds focus: 64 requests it, 128 clears it, and 16 is a click.
     */
    private AccessibilityNodeInfo createItemNodeInfo(int virtualViewId, String text, int left, int top, int right, int bottom) {
      AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
      info.setPackageName(NearNumberPicker.this.getContext().getPackageName());
      info.setSource(NearNumberPicker.this, virtualViewId);
      info.setParent(NearNumberPicker.this);
      String label = text;
      if (!TextUtils.isEmpty(accessibilitySuffix)) {
        label = text + accessibilitySuffix;
      }
      info.setText(label);
      info.setClickable(true);
      info.setLongClickable(true);
      info.setEnabled(NearNumberPicker.this.isEnabled());
      this.tempRect.set(left, top, right, bottom);
      info.setBoundsInParent(this.tempRect);
      int[] location = this.locationOnScreen;
      NearNumberPicker.this.getLocationOnScreen(location);
      this.tempRect.offset(location[0], location[1]);
      info.setBoundsInScreen(this.tempRect);
      int hovered = this.hoveredId;
      if (hovered != virtualViewId) {
        info.addAction(64);
      }
      if (hovered == virtualViewId) {
        info.addAction(128);
      }

      if (NearNumberPicker.this.isEnabled()) {
        info.addAction(16);
      }

      return info;
    }

    /**
     * Builds the node for both the host and the band; both check focus against id 2, not against
     * the host id.
     */
    private AccessibilityNodeInfo createScrollNodeInfo(String text, int left, int top, int right, int bottom) {
      AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
      info.setPackageName(NearNumberPicker.this.getContext().getPackageName());
      info.setParent(NearNumberPicker.this);
      info.setSource(NearNumberPicker.this);
      String label = text;
      if (!TextUtils.isEmpty(accessibilitySuffix)) {
        label = text + accessibilitySuffix;
      }

      info.setText(label);
      info.setClickable(true);
      info.setLongClickable(true);
      info.setEnabled(NearNumberPicker.this.isEnabled());
      info.setScrollable(true);
      if (hoveredId != 2) {
        info.addAction(64);
      }

      if (hoveredId == 2) {
        info.addAction(128);
      }

      if (NearNumberPicker.this.isEnabled()) {
        info.addAction(16);
      }

      this.tempRect.set(left, top, right, bottom);
      info.setBoundsInParent(this.tempRect);
      int[] location = locationOnScreen;
      NearNumberPicker.this.getLocationOnScreen(location);
      tempRect.offset(location[0], location[1]);
      info.setBoundsInScreen(tempRect);
      return info;
    }

    /**
     * Only the neighbour ids 1 and 3 are searched, by a case-insensitive contains on their text;
     * any other id adds nothing.
     */
    private void collectMatchingNodes(String searched, int virtualViewId, List<AccessibilityNodeInfo> outList) {
      switch(virtualViewId) {
        case 1: {
          String text = getTextForValue(value + 1);
          if (!TextUtils.isEmpty(text) && text.toString().toLowerCase().contains(searched)) {
            outList.add(this.createAccessibilityNodeInfo(1));
          }
          break;
        }
        case 3: {
          String text = getTextForValue(value - 1);
          if (!TextUtils.isEmpty(text) && text.toString().toLowerCase().contains(searched)) {
            outList.add(this.createAccessibilityNodeInfo(3));
          }
          break;
        }
        default:
          break;
      }

    }

    /**
     * Returns null outside the range. With wrapping on and range 0 to 9, value 10 maps to 0 and
     * gets 0's text; without wrapping it gives null.
     */
    private String getTextForValue(int itemValue) {
      int target = itemValue;
      if (wrapSelectorWheel) {
        target = wrapValue(itemValue);
      }

      if (target < minValue || target > maxValue) {
        return null;
      } else {
        String text;
        if (displayedValues == null) {
          text = formatValue(target);
        } else {
          text = displayedValues[target - minValue];
        }

        return text;
      }
    }

    private boolean canDecrement() {
      return getWrapSelectorWheel() || getValue() > getMinValue();
    }

    private boolean canIncrement() {
      return getWrapSelectorWheel() || getValue() < getMaxValue();
    }

    /**
     * Events are sent only while accessibility is on, through the parent via
     * requestSendAccessibilityEvent, with the virtual id as source.
     */
    private void sendViewEvent(int virtualViewId, int eventType, String text) {
      if (NearNumberPicker.this.accessibilityManager.isEnabled()) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(NearNumberPicker.this.getContext().getPackageName());
        event.getText().add(text);
        event.setEnabled(NearNumberPicker.this.isEnabled());
        event.setSource(NearNumberPicker.this, virtualViewId);
        NearNumberPicker.this.requestSendAccessibilityEvent(NearNumberPicker.this, event);
      }

    }

    private void sendCenterEvent(int eventType, String text) {
      if (NearNumberPicker.this.accessibilityManager.isEnabled()) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(NearNumberPicker.this.getContext().getPackageName());
        event.getText().add(text);
        event.setEnabled(NearNumberPicker.this.isEnabled());
        event.setSource(NearNumberPicker.this, 2);
        NearNumberPicker.this.requestSendAccessibilityEvent(NearNumberPicker.this, event);
      }

    }

    /**
     * Id -1 describes the whole view; ids 1 to 3 get the strip below the band, the band itself and
     * the strip above it, each spanning the full width.
     */
    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      AccessibilityNodeInfo info;
      if (virtualViewId != -1) {
        switch(virtualViewId) {
          case 1:
            info = this.createItemNodeInfo(1, getTextForValue(value + 1), getScrollX(), selectionBottom, getScrollX() + (getRight() - getLeft()), getScrollY() + (getBottom() - getTop()));
            break;
          case 2:
            info = this.createScrollNodeInfo(this.getTextForValue(value), getScrollX(), selectionTop, getScrollX() + (getRight() - getLeft()), selectionBottom);
            break;
          case 3:
            info = this.createItemNodeInfo(3, getTextForValue(value - 1), getScrollX(), getScrollY(), getScrollX() + (getRight() - getLeft()), selectionTop);
            break;
          default:
            info = super.createAccessibilityNodeInfo(virtualViewId);
        }
      } else {
        info = this.createScrollNodeInfo(this.getTextForValue(value), getScrollX(), getScrollY(), getScrollX() + (getRight() - getLeft()), getScrollY() + (getBottom() - getTop()));
      }

      return info;
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String searched, int virtualViewId) {
      if (TextUtils.isEmpty(searched)) {
        return Collections.emptyList();
      }
      String lowerCase = searched.toLowerCase();
      ArrayList<AccessibilityNodeInfo> result = new ArrayList<>();
      if (virtualViewId != -1) {
        if (virtualViewId != 1 && virtualViewId != 2 && virtualViewId != 3) {
          return super.findAccessibilityNodeInfosByText(searched, virtualViewId);
        }
        this.collectMatchingNodes(lowerCase, virtualViewId, result);
        return result;
      }
      this.collectMatchingNodes(lowerCase, 3, result);
      this.collectMatchingNodes(lowerCase, 2, result);
      this.collectMatchingNodes(lowerCase, 1, result);
      return result;
    }

    /**
     * Neighbour events are skipped when the value can't move that way, so an end of a non-wrapping
     * range announces nothing.
     */
    public void sendItemEvent(int virtualViewId, int eventType) {
      switch(virtualViewId) {
        case 1:
          if (this.canIncrement()) {
            this.sendViewEvent(virtualViewId, eventType, this.getTextForValue(value + 1));
          }
          break;
        case 2:
          this.sendCenterEvent(eventType, this.getTextForValue(value));
          break;
        case 3:
          if (this.canDecrement()) {
            this.sendViewEvent(virtualViewId, eventType, this.getTextForValue(value - 1));
          }
      }

    }

    /**
     * Action 64 takes accessibility focus and 128 clears it, sending event types 32768 and 65536
     * for the virtual rows. Action 16 clicks and 32 long-clicks. 4096 scrolls forward to the next
     * value and 8192 backward to the previous one. Any action a case doesn't handle returns false;
     * the host falls back to the default handling.
     */
    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
      switch(virtualViewId) {
        case -1:
          if (action == 64) {
            if (hoveredId != virtualViewId) {
              hoveredId = virtualViewId;
              return true;
            }
            return false;
          }
          if (action == 128) {
            if (hoveredId == virtualViewId) {
              hoveredId = Integer.MIN_VALUE;
              return true;
            }
            return false;
          }
          if (action == 4096) {
            if (NearNumberPicker.this.isEnabled()) {
              startItemScroll(true);
              return true;
            }
            return false;
          }
          if (action == 8192) {
            if (NearNumberPicker.this.isEnabled()) {
              startItemScroll(false);
              return true;
            }
            return false;
          }
          break;
        case 1:
          if (action != 16) {
            if (action != 64) {
              if (action != 128) {
                return false;
              }

              if (hoveredId == virtualViewId) {
                hoveredId = Integer.MIN_VALUE;
                this.sendItemEvent(virtualViewId, 65536);
                invalidate(0, selectionBottom, getRight(), getBottom());
                return true;
              } else {
                return false;
              }
            } else {
              if (hoveredId != virtualViewId) {
                hoveredId = virtualViewId;
                this.sendItemEvent(virtualViewId, 32768);
                invalidate(0, selectionBottom, getRight(), getBottom());
                return true;
              }
              return false;
            }
          } else {
            if (NearNumberPicker.this.isEnabled()) {
              startItemScroll(true);
              sendItemEvent(virtualViewId, 1);
              return true;
            }
            return false;
          }
        case 2:
          if (action != 16) {
            if (action != 32) {
              if (action != 64) {
                if (action != 128) {
                  return false;
                }

                if (hoveredId == virtualViewId) {
                  hoveredId = Integer.MIN_VALUE;
                  sendItemEvent(virtualViewId, 65536);
                  return true;
                } else {
                  return false;
                }
              } else {
                if (hoveredId != virtualViewId) {
                  hoveredId = virtualViewId;
                  sendItemEvent(virtualViewId, 32768);
                  invalidate(0, 0, getRight(), selectionTop);
                  return true;
                }
                return false;
              }
            } else {
              if (NearNumberPicker.this.isEnabled()) {
                NearNumberPicker.this.performLongClick();
                return true;
              }
              return false;
            }
          } else {
            if (NearNumberPicker.this.isEnabled()) {
              NearNumberPicker.this.performClick();
              return true;
            }
            return false;
          }
        case 3:
          if (action != 16) {
            if (action != 64) {
              if (action != 128) {
                return false;
              }

              if (hoveredId == virtualViewId) {
                hoveredId = Integer.MIN_VALUE;
                sendItemEvent(virtualViewId, 65536);
                invalidate(0, 0, getRight(), selectionTop);
                return true;
              } else {
                return false;
              }
            } else {
              if (hoveredId != virtualViewId) {
                hoveredId = virtualViewId;
                sendItemEvent(virtualViewId, 32768);
                invalidate(0, 0, getRight(), selectionTop);
                return true;
              }
              return false;
            }
          } else {
            if (NearNumberPicker.this.isEnabled()) {
              // virtualViewId is 3 here, so down is false and the wheel steps to the previous
              // value.
              boolean down = virtualViewId == 1;
              startItemScroll(down);
              sendItemEvent(virtualViewId, 1);
              return true;
            }
            return false;
          }
        default:
          break;
      }

      return super.performAction(virtualViewId, action, arguments);
    }
  }

  /**
   * pressState 1 is a tap highlight shown after the tap timeout; 2 is a flash that shows at once
   * and clears after the pressed-state duration. pressKind 1 means the area below the band and 2
   * the area above it.
   */
  class PressStateRunnable implements Runnable {
    private int pressKind;
    private int pressState;

    public void startTapPress(int kind) {
      this.cancelPress();
      this.pressState = 1;
      this.pressKind = kind;
      NearNumberPicker.this.postDelayed(this, (long)ViewConfiguration.getTapTimeout());
    }

    public void startLongPress(int kind) {
      this.cancelPress();
      this.pressState = 2;
      this.pressKind = kind;
      NearNumberPicker.this.post(this);
    }

    /**
     * Clears the state, drops any queued run and repaints the area below the band if its highlight
     * was on.
     */
    public void cancelPress() {
      this.pressState = 0;
      this.pressKind = 0;
      NearNumberPicker.this.removeCallbacks(this);
      if (topPressed) {
        topPressed = false;
        NearNumberPicker.this.invalidate(0, NearNumberPicker.this.selectionBottom, NearNumberPicker.this.getRight(), NearNumberPicker.this.getBottom());
      }

      bottomPressed = false;
      if (bottomPressed) {
        NearNumberPicker.this.invalidate(0, 0, NearNumberPicker.this.getRight(), selectionTop);
      }

    }

    @Override
    public void run() {
      switch(pressState) {
        case 1:
          switch(pressKind) {
            case 1:
              topPressed = true;
              NearNumberPicker.this.invalidate(0, NearNumberPicker.this.selectionBottom, NearNumberPicker.this.getRight(), NearNumberPicker.this.getBottom());
              break;
            case 2:
              bottomPressed = true;
              NearNumberPicker.this.invalidate(0, 0, NearNumberPicker.this.getRight(), selectionTop);
          }
          break;
        case 2:
          switch(pressKind) {
            case 1:
              // The first run turns the highlight on and reposts itself; the second run, while it
              // is on, turns it off without reposting.
              if (!topPressed) {
                NearNumberPicker.this.postDelayed(this, (long)ViewConfiguration.getPressedStateDuration());
              }

              topPressed = !topPressed;
              NearNumberPicker.this.invalidate(0, NearNumberPicker.this.selectionBottom, NearNumberPicker.this.getRight(), NearNumberPicker.this.getBottom());
              break;
            case 2:
              if (!bottomPressed) {
                NearNumberPicker.this.postDelayed(this, (long)ViewConfiguration.getPressedStateDuration());
              }

              bottomPressed = !bottomPressed;
              NearNumberPicker.this.invalidate(0, 0, NearNumberPicker.this.getRight(), selectionTop);
          }
      }

    }
  }

  public interface OnValueChangeListener {
    void onValueChange(NearNumberPicker picker, int oldVal, int newVal);
  }

  public interface OnScrollingStopListener {
    void onScrollingStop();
  }

  /**
   * Values passed to onScrollStateChange, the same ones held in scrollState.
   */
  public interface OnScrollListener {
    int SCROLL_STATE_IDLE = 0;
    int SCROLL_STATE_TOUCH_SCROLL = 1;
    int SCROLL_STATE_FLING = 2;

    void onScrollStateChange(NearNumberPicker picker, int scrollState);
  }

  /**
   * Turns a value into row text; it is used only when no displayed values array is set.
   */
  public interface ValueFormatter {
    String format(int value);
  }
}
