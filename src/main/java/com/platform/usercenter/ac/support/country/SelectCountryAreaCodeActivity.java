/*
 * Shows a searchable list of countries with calling codes and returns the tapped entry to the
 * caller as a result extra. Country data arrives through CountriesLiveData, which loads it on a
 * background thread whenever the activity becomes active. onCountriesLoaded then stores the
 * headers and letter index that the adapter, the letter bar and search all share. Expanding the
 * search header slides the app bar away and fades in a foreground overlay, and collapsing it
 * reverses the same animators. Typing filters the stored list into flat results without pinned
 * headers, and clearing the query or pressing back restores the full sectioned list.
 */
package com.platform.usercenter.ac.support.country;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.heytap.nearx.uikit.utils.ThemeUtils;
import com.heytap.nearx.uikit.utils.ViewCompatUtils;
import com.heytap.nearx.uikit.widget.NearSearchView;
import com.heytap.nearx.uikit.widget.NearTouchSearchView;
import com.platform.usercenter.ac.support.ui.BaseModToolbarActivity;
import com.platform.usercenter.ac.support.widget.PinnedSectionListView;
import com.platform.usercenter.ac.utils.ViewPaddingTopSetter;
import com.platform.usercenter.ac.utils.ViewTopMarginSetter;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.core.common.ThemeColorUtil;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.datastructure.SetUtils;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.ViewFinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class SelectCountryAreaCodeActivity extends BaseModToolbarActivity
        implements NearTouchSearchView.TouchSearchActionListener, NearSearchView.OnStateChangeListener, Toolbar.OnMenuItemClickListener {


    //选择的
    public static final String KEY_EXTRA_SELECT_COUNTRYCODE = "EXTRA_SELECT_COUNTRYCODE";

    // 弹窗打开的
    public static final String KEY_EXTRA_LAUNCHER_IN_MODAL = "EXTRA_OPEN_IN_MODAL";


    public final static int REQUESTCODE_SELECT_COUNTRYCODE = 950;

    private PinnedSectionListView listView;
    private NearTouchSearchView touchSearchView;
    private NearSearchView searchHeader;
    private SearchView searchView;
    /**
     * Overlay shown over the list while the search header is expanded; touching it collapses the
     * header.
     */
    private ImageView foreground = null;

    // 搜索的状态
    private boolean searching = false;
    /**
     * False while the search header animates, so overlay taps are ignored until the animation
     * ends.
     */
    private boolean touchable = true;
    /**
     * Durations in milliseconds: fadeDuration for the toolbar and overlay alpha fades,
     * slideDuration for the app bar and padding slides.
     */
    protected int fadeDuration = 150;
    protected int slideDuration = 250;

    /**
     * Created lazily on the first switch to search mode. They are reversed, not rebuilt, when
     * returning to list mode.
     */
    private ObjectAnimator topMarginAnimator;
    private ObjectAnimator paddingTopAnimator;

    protected Interpolator showInterpolator;
    protected Interpolator hideInterpolator;

    private ViewTopMarginSetter topMarginSetter;
    private ViewPaddingTopSetter paddingTopSetter;
    /**
     * Cleared when loaded data has too few letter sections, and combined with the language check
     * in isSearchAvailable.
     */
    private boolean searchEnabled = true;

    /**
     * Mixes section header entries (isHeader true) and country entries in display order.
     */
    private ArrayList<CountryHeader> countryHeaders; // 默认所使用的数据数组
    /**
     * Maps a section letter to the list position of that section, so the letter bar can jump to
     * it.
     */
    private LinkedHashMap<String, Integer> letterIndex; // 默认所使用的焦点坐标表
    private CountryAdapter adapter;
    /**
     * Read from the launching intent in initData and used in finish to choose the exit animation.
     */
    private boolean openInModal;

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the modal-style exit transition replaces the default one.
        if (openInModal) {
            overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
        }
    }

    /********************************************
     * Activity life *
     ********************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PathInterpolator exists only from API 21, so older devices fall back to linear easing in
        // both directions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            showInterpolator = new PathInterpolator(0.3f, 0, 0.1f, 1);
            hideInterpolator = new PathInterpolator(0.3f, 0, 0.9f, 1);
        } else {
            showInterpolator = new LinearInterpolator();
            hideInterpolator = new LinearInterpolator();
        }

        // The toolbar shell is inflated and wired before the content layout is placed into it.
        // initView must follow both, because it looks up views from both layouts.
        setContentView(R.layout.activity_ac_select_country_toolbar);
        initToolbarViews();
        setContentLayoutRes(R.layout.activity_ac_select_country_areacode);

        initView();

        // Runs after initView because loaded data is pushed straight into the adapter and the
        // letter bar created there.
        initData();
    }


    @Override
    public void onDestroy() {
        // Drops view, data and animator references, including the inherited toolbar fields, once
        // the activity is destroyed.
        super.onDestroy();
        listView = null;
        touchSearchView = null;
        searchHeader = null;
        searchView = null;
        foreground = null;
        countryHeaders = null;
        letterIndex = null;
        adapter = null;
        topMarginAnimator = null;
        paddingTopAnimator = null;
        topMarginSetter = null;
        paddingTopSetter = null;
        showInterpolator = null;
        hideInterpolator = null;

        toolbar = null;
        appBarLayout = null;
        contentLayout = null;
        errorLoadingView = null;
    }

    /**
     * home按键菜单item
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // 按返回键
        if (item.getItemId() == R.id.operate) {
            // Closes without setting a result, so the caller receives the default canceled result.
            finish();
        }
        return true;
    }

    /**
     * 搜索框点击
     */
    private NearSearchView.OnSearchViewClickListener searchClickListener = new NearSearchView.OnSearchViewClickListener() {
        @Override
        public void onSearchViewClick() {
            // Tapping the search box hides the letter bar and clears its highlighted key while the
            // user types.
            touchSearchView.setVisibility(View.INVISIBLE);
            touchSearchView.resetKeyState();
        }
    };

    /**
     * HT搜索框监听
     */
    @Override
    public void onKey(CharSequence key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // Letter jumps apply only to the full sectioned list. Search results turn pinned sections
        // off, so keys are ignored then.
        if (listView.isPinnedSectionEnabled()) {
            if (letterIndex != null && letterIndex.size() > 0) {
                if (letterIndex.containsKey(key)) {
                    int index = letterIndex.get(key);
                    // Positions outside 1..count-1 fall back to the top. With 30 items, an index
                    // of 0 or 35 selects 0, while 12 selects 12.
                    if (index <= 0 || index > adapter.getCount() - 1) {
                        index = 0;
                    }
                    listView.setSelection(index);
                }
            }
        }
    }

    /**
     * HT搜索框底部tip
     */
    @Override
    public void onLongKey(CharSequence key) {
    }

    /**
     * HT搜索框点击
     */
    @Override
    public void onNameClick(CharSequence key) {
    }

    /**
     * 搜索框内容改变监听
     */
    private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Keeps the submitted text without resubmitting it; returning false leaves the default
            // handling in place.
            searchView.setQuery(query, false);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Empty text restores the full list with pinned sections and the end margin; any other
            // text hides the overlay and filters the list.
            if (newText.isEmpty()) {
                searching = false;
                foreground.setVisibility(View.VISIBLE);
                adapter.updateItems(countryHeaders, true);
                setListViewMargin(true);
            } else {
                searching = true;
                foreground.setVisibility(View.GONE);
                search(newText);
            }
            return false;
        }
    };

    /**
     * 搜索框焦点改变监听
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only a focus loss outside an active search restores the letter bar, and only when
            // the language supports it.
            if (!hasFocus && !searching) {
                if (v instanceof SearchView) {
                    searching = false;
                    if (isSearchAvailable()) {
                        touchSearchView.setVisibility(View.VISIBLE);
                    }
                    touchSearchView.resetKeyState();
                }
            }
        }
    };

    /**
     * 搜索框动画监听
     */
    private NearSearchView.OnAnimationListener searchAnimationListener = new NearSearchView.OnAnimationListener() {
        @Override
        public void onAnimationEnd(int i) {
            // After the header animation finishes, the search state is reset and the query
            // emptied, and taps on the overlay are accepted again.
            searching = false;
            searchView.setQuery(new String(), false);

            touchable = true;
        }

        @Override
        public void onAnimationStart(int i) {
            touchable = false;
        }
    };

    /**
     * 前景阴影区域监听
     */
    private View.OnTouchListener foregroundTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.getId() == R.id.foreground) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!touchable) {
                        // Returning false while animating lets the down event pass through without
                        // collapsing the header mid-animation.
                        return false;
                    }
                    if (isSearchAvailable()) {
                        touchSearchView.setVisibility(View.VISIBLE);
                    }
                    touchSearchView.resetKeyState();
                    // Requests the collapsed header state. Every event on the overlay is consumed,
                    // so the list below does not receive it.
                    searchHeader.changeStateWithAnimation(NearSearchView.STATE_NORMAL);
                }
                return true;
            }
            return false;
        }
    };

    /**
     * 展开状态发生改变时，HT搜索框的操作
     */
    @Override
    public void onStateChange(int oldState, int newState) {
        // State 1 enters search mode and state 0 returns to list mode; any other value changes
        // nothing.
        if (newState == 1) {
            showSearchMode();
        } else if (newState == 0) {
            showListMode();
        }
    }

    /**
     * Show search screen mode
     */
    private void showSearchMode() {
        if (isSearchAvailable()) {
            touchSearchView.setVisibility(View.INVISIBLE);
            touchSearchView.resetKeyState();
        }

        // Built once from the current layout. The app bar's top margin runs from the search
        // header's current top margin to minus the app bar height, e.g. 0 to -168 px for a 168 px
        // bar, and the content's top padding shrinks to 0.
        if (topMarginAnimator == null) {
            topMarginSetter = new ViewTopMarginSetter();
            topMarginSetter.addView(appBarLayout);
            int start = ViewTopMarginSetter.getViewTopMargin(searchHeader);
            int end = -appBarLayout.getHeight();
            topMarginAnimator = ObjectAnimator.ofInt(topMarginSetter, "topMargin", new int[]{start, end});
            topMarginAnimator.setDuration(slideDuration);

            paddingTopSetter = new ViewPaddingTopSetter(contentLayout);
            paddingTopAnimator = ObjectAnimator.ofInt(paddingTopSetter, "paddingTop",
                    new int[]{contentLayout.getPaddingTop(), 0});
            paddingTopAnimator.setDuration(slideDuration);
        }

        // Interpolators are set on every call because showListMode swaps in the hide interpolator
        // before reversing.
        topMarginAnimator.setInterpolator(showInterpolator);
        paddingTopAnimator.setInterpolator(showInterpolator);
        topMarginAnimator.start();
        paddingTopAnimator.start();
        toolbar.animate().alpha(0f).setDuration(fadeDuration).start();


        // The overlay starts fully transparent and fades in over fadeDuration.
        foreground.setVisibility(View.VISIBLE);
        foreground.setAlpha(0);
        foreground.animate().alpha(1).setDuration(fadeDuration).start();
    }

    /**
     * Show list screen mode
     */
    private void showListMode() {
        // Depends on showSearchMode having run first, since only it creates the two animators
        // reversed below.
        if (isSearchAvailable()) {
            touchSearchView.setVisibility(View.VISIBLE);
            touchSearchView.resetKeyState();
        }
        topMarginAnimator.setInterpolator(hideInterpolator);
        paddingTopAnimator.setInterpolator(hideInterpolator);
        topMarginAnimator.reverse();
        paddingTopAnimator.reverse();
        // Makes the toolbar visible before fading its alpha from the search-mode value of 0 back
        // to 1.
        toolbar.setVisibility(View.VISIBLE);
        toolbar.animate().alpha(1).setDuration(fadeDuration).start();

        // foreground
        ViewPropertyAnimator animator = foreground.animate().alpha(0).setDuration(fadeDuration);
        // The overlay is hidden only after its fade ends. withEndAction needs API 16, so older
        // devices use an animator listener instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animator.withEndAction(new Runnable() {
                @Override
                public void run() {
                    foreground.setVisibility(View.GONE);
                }
            });
        } else {
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    foreground.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

        }
        animator.start();
    }

    /**
     * Holds the context only weakly, and onActive skips loading if the context has been collected.
     */
    static class CountriesLiveData extends MutableLiveData<CountryData> {
        WeakReference<Context> contextRef;


        public CountriesLiveData(Context context) {
            contextRef = new WeakReference<>(context);
        }

        private void postCountries(CountryData countries) {
            postValue(countries);
        }

        private void loadCountries(Context ctx) {
            // CountryLoader delivers its result through a callback, and postValue hands it to
            // observers on the main thread.
            CountryLoader.load(ctx, countries -> postCountries(countries));
        }

        @Override
        protected void onActive() {
            super.onActive();
            // Each transition to active, such as every return to the started state, starts a new
            // background load.
            if (contextRef.get() != null) {
                Context ctx = contextRef.get();
                BackgroundExecutor.execute(() -> loadCountries(ctx));
            }
        }
    }

    private void onCountriesLoaded(CountryData countryData) {
        if (countryData != null) {
            // At most two sections, one of them "#", means letter search is not offered. For
            // example, keys {#, A} disable search and hide the bar for the rest of this screen.
            if (countryData.letterIndex.size() <= 2 && countryData.letterIndex.containsKey("#")) {
                searchEnabled = false;
                touchSearchView.setVisibility(View.GONE);
            }
            this.countryHeaders = countryData.headers;
            this.letterIndex = countryData.letterIndex;
            // A search typed before the data arrived is rerun against the new list instead of
            // being replaced by the full list.
            if (searching) {
                search(searchView.getQuery().toString());
            } else {
                adapter.updateItems(countryHeaders, true);
                setListViewMargin(true);
            }
        }
    }

    private void requestCountries() {
        SupportCountriesProtocol supportCountryProtocol = new SupportCountriesProtocol();
        supportCountryProtocol.requestSupportedCountries(hashCode());
    }

    private boolean isSearchAvailable() {
        // Search is offered for zh-TW, zh-HK and zh-CN in any letter case, or for any tag starting
        // with en-; e.g. en-GB qualifies and fr-FR does not. The en- prefix check is case
        // sensitive.
        String language = DeviceInfo.getLanguageTag();
        return ("zh-TW".equalsIgnoreCase(language) || "zh-HK".equalsIgnoreCase(language)
                || "zh-CN".equalsIgnoreCase(language) || language.startsWith("en-")) && searchEnabled;
    }

    private void recordCountryClick(String language) {
        BadgeUtils.recordClick(this, language);
    }

    private void initData() {
        // Defaults to false, which gives the normal exit transition.
        openInModal = getIntent().getBooleanExtra(KEY_EXTRA_LAUNCHER_IN_MODAL, false);
        CountriesLiveData liveData = new CountriesLiveData(this);
        // Observing with the activity as lifecycle owner makes CountriesLiveData active once the
        // activity starts, and that triggers the background load.
        liveData.observe(this, countryData -> onCountriesLoaded(countryData));
        requestCountries();
    }

    private void initView() {
        setTitle(R.string.select_country_code_title);
        setIsTitleCenterStyle(true);
        setHomeAsUpEnabled(false);
        String title = getString(R.string.select_country_code_title);
        updateToolBar(title, true, R.menu.toolbar_ac_cancel_left, this);

        touchSearchView = ViewFinder.findView(this, R.id.ht_spell_bar);
        touchSearchView.setTouchSearchActionListener(this);
        // Hidden up front for unsupported languages; onResume and onMultiWindowModeChanged apply
        // the same check again.
        if (!isSearchAvailable()) {
            touchSearchView.setVisibility(View.GONE);
        }

        listView = ViewFinder.findView(this, R.id.list);
        listView.setShadowVisible(false); // 移除原生阴影

        TextView empty = ViewFinder.findView(this, R.id.empty_layout);
        listView.setEmptyView(empty);
        // Any touch on the list clears the letter bar's highlighted key. Returning false lets
        // scrolling and item clicks proceed.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchSearchView.resetKeyState();
                return false;
            }
        });
        searchHeader = ViewFinder.findView(this, R.id.search_header);
        foreground = ViewFinder.findView(this, R.id.foreground);

        TextView tvTitle = (TextView) ViewFinder.findView(this, R.id.toolbar_title);
        tvTitle.setText(ThemeColorUtil.getToolbarTitle(this));
        foreground.setOnTouchListener(foregroundTouchListener);

        if (searchHeader != null) {
            searchView = searchHeader.getSearchView();
        }
        searchView.setQueryHint(getString(R.string.select_country_code_search_tips));
        searchView.setQuery(new String(), false);
        searchView.setOnQueryTextFocusChangeListener(focusChangeListener);
        searchHeader.setOnAnimationListener(searchAnimationListener);
        searchHeader.addOnStateChangeListener(this);
        searchView.setOnQueryTextListener(queryTextListener);
        if (searchHeader != null) {
            searchHeader.setOnSearchViewClickListener(searchClickListener);
        }

        adapter = new CountryAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside the current list are ignored, and section headers cannot be
                // selected.
                if (position >= 0 && position < adapter.getCount()) {
                    CountryHeader item = adapter.getItem(position);
                    if (item.isHeader) {
                        return;
                    }
                    recordCountryClick(item.language);
                    Intent intent = new Intent();
                    // The chosen entry goes back to the caller under KEY_EXTRA_SELECT_COUNTRYCODE
                    // together with RESULT_OK.
                    intent.putExtra(KEY_EXTRA_SELECT_COUNTRYCODE, item);
                    Logger.info("country--select", "entity=" + item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        ViewCompatUtils.setForceDarkAllowed(listView, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press (repeat count 0) during a search is intercepted: it restores
        // the full list and keeps the screen open. Otherwise back behaves normally.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (searchHeader != null && searching) {
                adapter.updateItems(countryHeaders, true);
                setListViewMargin(true);
                searching = false;
                touchSearchView.resetKeyState();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void search(String str) {
        // Empty queries, and calls made before data has loaded, leave the current list as it is.
        if (TextUtils.isEmpty(str) || this.countryHeaders == null) {
            return;
        }

        HashSet<CountryHeader> resultSet = new LinkedHashSet<>();
        for (CountryHeader item : this.countryHeaders) {
            if (!TextUtils.isEmpty(item.name)) {
                // Matches either the raw text or a lowercase comparison, so "chi" finds "China".
                if (item.name.contains(str) || ((!TextUtils.isEmpty(str)) && (item.name.toLowerCase().contains(str.toLowerCase())))) {
                    resultSet.add(item);
                }
            }
        }
        // Results come from a LinkedHashSet, so duplicates are dropped and the list order is
        // kept.
        ArrayList<CountryHeader> result = new ArrayList<>(resultSet);
        // Results are shown flat, with pinned sections off and no end margin.
        adapter.updateItems(result, false);
        setListViewMargin(false);

    }

    @Override
    public void onMultiWindowModeChanged(boolean inMultiWindow) {
        updateSearchVisibility(inMultiWindow);
        super.onMultiWindowModeChanged(inMultiWindow);
    }

    @Override
    protected void onResume() {
        // isInMultiWindowMode needs API 24. The background color and a redraw pick up the current
        // theme colors.
        if (Build.VERSION.SDK_INT >= 24) {
            updateSearchVisibility(isInMultiWindowMode());
            listView.setBackgroundColor(ThemeUtils.getAttrColor(getApplication(), android.R.attr.colorBackground));
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void updateSearchVisibility(boolean inMultiWindow) {
        // The letter bar is hidden in multi-window mode or when search is unavailable, and shown
        // otherwise.
        if (inMultiWindow || !isSearchAvailable()) {
            touchSearchView.setVisibility(View.GONE);
        } else {
            touchSearchView.setVisibility(View.VISIBLE);
        }
    }

    private class CountryAdapter extends BaseAdapter implements
            PinnedSectionListView.PinnedSectionAdapter {

        /**
         * Replaced as a whole by updateItems; the adapter itself never modifies the list.
         */
        private ArrayList<CountryHeader> countries;

        @Override
        public int getCount() {
            return CollectionUtils.isEmpty(countries) ? 0 : countries.size();
        }

        @Override
        public CountryHeader getItem(int position) {
            // Returns null when the list is empty or null.
            return CollectionUtils.isEmpty(countries) ? null : countries.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types, 0 for section headers and 1 for countries, make ListView recycle
            // each row only into a row of the same kind, so the holder cast in getView matches.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).isHeader ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == 0) { // Header
                HeaderHolder headerHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getSelf()).inflate(
                            R.layout.widget_ac_item_country_header, parent, false);
                    headerHolder = new HeaderHolder(convertView);
                    convertView.setTag(headerHolder);
                } else {
                    headerHolder = (HeaderHolder) convertView.getTag();
                }
                CountryHeader item = getItem(position);
                if (item != null && !TextUtils.isEmpty(item.headerTitle)) {
                    headerHolder.headerText.setText(item.headerTitle);
                }
                // Colors are reapplied on every bind so that recycled header rows follow the
                // current theme.
                headerHolder.headerText.setBackgroundColor(ThemeUtils.getAttrColor(getApplication(), android.R.attr.colorBackground));
                headerHolder.headerText.setTextColor(ContextCompat.getColor(mContext, ThemeColorUtil.getHeaderTextColor()));

            } else if (getItemViewType(position) == 1) { // Country
                AreaCodeHolder areaHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getSelf()).inflate(
                            R.layout.widget_ac_item_country_areacode, parent, false);
                    areaHolder = new AreaCodeHolder(convertView);
                    convertView.setTag(areaHolder);
                } else {
                    areaHolder = (AreaCodeHolder) convertView.getTag();
                }
                areaHolder.bind(position, getItem(position));
            } else {
                convertView = null;
            }

            return convertView;
        }

        private class HeaderHolder {

            TextView headerText;

            HeaderHolder(View v) {
                headerText = (TextView) ViewFinder
                        .findChildView(v, R.id.country_header);
            }
        }

        private class AreaCodeHolder {

            TextView countryText;
            TextView prefixText;
            View bottomLine;

            AreaCodeHolder(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android 10, country rows opt back into force dark even though initView
                    // disallows it for the list view.
                    v.setForceDarkAllowed(true);
                }
                countryText = (TextView) ViewFinder
                        .findChildView(v, R.id.country);
                prefixText = (TextView) ViewFinder
                        .findChildView(v, R.id.mobile_prefix);
                bottomLine = ViewFinder.findChildView(v, R.id.bottom_line);
            }

            void bind(int position, CountryHeader countryHeader) {
                if (countryHeader != null) {
                    countryText.setText(countryHeader.name);
                    prefixText.setText(countryHeader.mobilePrefix);
                    // The divider line is hidden on every country row.
                    bottomLine.setVisibility(View.INVISIBLE);
                }
            }

        }

        @Override
        public boolean isItemViewTypePinned(int position) {

            // Returns true only for 0, the value that getItemViewType uses for section headers.
            return position == 0;
        }

        void updateItems(ArrayList<CountryHeader> data, boolean b) {
            // b turns pinned section headers on for the full list and off for search results, and
            // the list is then notified to redraw.
            countries = data;
            listView.setPinnedSectionEnable(b);
            notifyDataSetChanged();
        }

    }

    public void setListViewMargin(boolean keepMargin) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
        // The full list keeps an end margin of the NXM10 dimension, while search results use no
        // margin at all.
        if (keepMargin) {
            lp.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.NXM10), 0);
        } else {
            lp.setMargins(0, 0, 0, 0);
        }
    }

}
