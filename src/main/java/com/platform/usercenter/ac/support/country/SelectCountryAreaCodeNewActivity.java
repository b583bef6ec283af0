/*
 * Shows a searchable list of countries with their mobile prefixes and returns the tapped one to
 * the caller. onCreate builds the views, then starts loading: CountryLoader supplies the indexed
 * list to onCountriesLoaded, and a separate request refreshes the stored supported-country data.
 * The search header drives the layout through onStateChange: state 1 runs expandSearch, which
 * slides the app bar away and fades in a dim foreground, and state 0 runs collapseSearch, which
 * plays those animators in reverse. Query text either filters countryHeaders into the adapter or
 * restores the full sectioned list. The spell bar jumps the list to a letter through
 * sectionPositions.
 */
package com.platform.usercenter.ac.support.country;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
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

import com.heytap.nearx.uikit.widget.NearSearchView;
import com.heytap.nearx.uikit.widget.NearTouchSearchView;
import com.platform.usercenter.ac.support.ui.BaseModToolbarActivity;
import com.platform.usercenter.ac.support.widget.PinnedSectionListView;
import com.platform.usercenter.ac.utils.ViewPaddingTopSetter;
import com.platform.usercenter.ac.utils.ViewTopMarginSetter;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.tools.datastructure.CollectionFactory;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.DebouncedClickListener;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.base.storage.BadgeUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * @description 弃用
 */
@Deprecated
public class SelectCountryAreaCodeNewActivity extends BaseModToolbarActivity
        implements NearTouchSearchView.TouchSearchActionListener, NearSearchView.OnStateChangeListener,
                   Toolbar.OnMenuItemClickListener {

    public static final String KEY_EXTRA_SELECT_COUNTRYCODE = "EXTRA_SELECT_COUNTRYCODE";
    public static final int REQUESTCODE_SELECT_COUNTRYCODE = 950;
    public static final String KEY_EXTRA_LAUNCHER_IN_MODAL = "EXTRA_OPEN_IN_MODAL";

    /**
     * Pinned-section list; its pinned headers are switched on for the full list and off for search
     * results.
     */
    private PinnedSectionListView countryListView;
    private NearTouchSearchView spellBar;
    /**
     * Full loaded list with header rows mixed in, kept so it can be restored after a search.
     */
    private ArrayList<CountryHeader> countryHeaders;
    /**
     * Maps an index letter to the list position of its section, used by onKey to jump the list.
     */
    private LinkedHashMap<String, Integer> sectionPositions;
    private CountryAdapter countryAdapter;
    private ImageView foregroundView = null;
    protected Interpolator enterInterpolator;
    protected Interpolator exitInterpolator;
    /**
     * Created once by expandSearch and reused; collapseSearch reverses these two, so expandSearch
     * must have run first.
     */
    private ObjectAnimator topMarginAnimator;
    private ObjectAnimator paddingTopAnimator;
    private ViewTopMarginSetter topMarginSetter;
    private ViewPaddingTopSetter paddingTopSetter;
    private NearSearchView searchHeader;
    private SearchView searchView;
    /**
     * True while a non-empty query is filtering the list; it makes the back key restore the full
     * list instead of leaving.
     */
    private boolean searchActive = false;
    /**
     * False while the search header animates, so foreground taps are ignored during a transition.
     */
    private boolean touchEnabled = true;
    /**
     * Cleared when the loaded index is only a "#" section, which overrides the locale check in
     * isSpellBarEnabled.
     */
    private boolean spellBarEnabled = true;
    /**
     * Milliseconds; enterDuration times the toolbar and foreground fades, exitDuration the margin
     * and padding animators.
     */
    protected int enterDuration = 150;
    protected int exitDuration = 250;
    private boolean openInModal; // 当前页面是否是以 modal 的方式打开

    /**
     * Tapping the dim foreground cancels search: it brings back the spell bar and asks the header
     * to go to state 0, the state onStateChange maps to collapseSearch.
     */
    private View.OnTouchListener foregroundTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (view.getId() == R.id.foreground) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!touchEnabled) {
                        return false;
                    }
                    if (isSpellBarEnabled()) {
                        spellBar.setVisibility(View.VISIBLE);
                    }
                    spellBar.resetKeyState();
                    searchHeader.changeStateWithAnimation(0);
                }
                // Any event on the foreground is consumed so taps do not reach the list
                // underneath.
                return true;
            }
            return false;
        }
    };
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Reacts only when the search field loses focus while no query is active, giving the
            // spell bar back.
            if (!hasFocus && !searchActive && v instanceof SearchView) {
                searchActive = false;
                if (isSpellBarEnabled()) {
                    spellBar.setVisibility(View.VISIBLE);
                }
                spellBar.resetKeyState();
            }
        }
    };
    private NearSearchView.OnAnimationListener animationListener = new NearSearchView.OnAnimationListener() {
        @Override
        public void onAnimationStart(int type) {
            // Blocks foreground taps for the length of the header animation.
            touchEnabled = false;
        }

        @Override
        public void onAnimationEnd(int type) {
            searchActive = false;
            // Clearing the query when the animation ends fires onQueryTextChange with an empty
            // string, which restores the full list.
            searchView.setQuery(new String(), false);
            touchEnabled = true;
        }
    };
    private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            searchView.setQuery(query, false);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Empty text returns to the full list with pinned headers; any other text hides the
            // foreground so results can be tapped, then filters.
            if (newText.isEmpty()) {
                searchActive = false;
                foregroundView.setVisibility(View.VISIBLE);
                countryAdapter.setCountries(countryHeaders, true);
                setListViewMargin(true);
            } else {
                searchActive = true;
                foregroundView.setVisibility(View.GONE);
                search(newText);
            }
            return false;
        }
    };

    private NearSearchView.OnSearchViewClickListener searchViewClickListener = new NearSearchView.OnSearchViewClickListener() {
        @Override
        public void onSearchViewClick() {
            // The spell bar is hidden once the search field is tapped, since its letters cannot
            // index filtered results.
            spellBar.setVisibility(View.INVISIBLE);
            spellBar.resetKeyState();
        }
    };

    /**
     * Undoes expandSearch: the shared animators run backwards using the exit curve, the toolbar
     * fades back in, and the foreground fades out and is then removed from layout.
     */
    private void collapseSearch() {
        if (isSpellBarEnabled()) {
            spellBar.setVisibility(0);
            spellBar.resetKeyState();
        }
        topMarginAnimator.setInterpolator(exitInterpolator);
        paddingTopAnimator.setInterpolator(exitInterpolator);
        topMarginAnimator.reverse();
        paddingTopAnimator.reverse();
        toolbar.setVisibility(View.VISIBLE);
        toolbar.animate().alpha(1.0F).setDuration(enterDuration).start();
        ViewPropertyAnimator animator = foregroundView.animate().alpha(0.0F).setDuration(enterDuration);
        // withEndAction needs API 16; older releases get the same end step through an
        // AnimatorListener.
        if (Build.VERSION.SDK_INT >= 16) {
            animator.withEndAction(new Runnable() {
                @Override
                public void run() {
                    foregroundView.setVisibility(View.GONE);
                }
            });
        } else {
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    foregroundView.setVisibility(View.GONE);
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
     * Slides the app bar up out of view and removes the content's top padding so the search header
     * sits at the top. The animators are built on the first call and their start values are
     * captured then. For example, with a header margin of 0 and an app bar 168px tall, the margin
     * animates from 0 to -168.
     */
    private void expandSearch() {
        if (isSpellBarEnabled()) {
            spellBar.setVisibility(View.INVISIBLE);
            spellBar.resetKeyState();
        }
        if (topMarginAnimator == null) {
            topMarginSetter = new ViewTopMarginSetter();
            topMarginSetter.addView(appBarLayout);
            int startMargin = ViewTopMarginSetter.getViewTopMargin(searchHeader);
            int height = appBarLayout.getHeight();
            topMarginAnimator = ObjectAnimator.ofInt(topMarginSetter, "topMargin", new int[]{startMargin, -height});
            topMarginAnimator.setDuration((long) exitDuration);

            paddingTopSetter = new ViewPaddingTopSetter(contentLayout);
            paddingTopAnimator = ObjectAnimator.ofInt(paddingTopSetter, "paddingTop",
                    new int[]{contentLayout.getPaddingTop(), 0});
            paddingTopAnimator.setDuration((long) exitDuration);
        }
        topMarginAnimator.setInterpolator(enterInterpolator);
        paddingTopAnimator.setInterpolator(enterInterpolator);
        topMarginAnimator.start();
        paddingTopAnimator.start();
        toolbar.animate().alpha(0.0F).setDuration(enterDuration).start();
        // The foreground starts fully transparent and fades in over the list.
        foregroundView.setVisibility(View.VISIBLE);
        foregroundView.setAlpha(0);
        foregroundView.animate().alpha(1.0f).setDuration(enterDuration).start();
    }

    private void onCountriesLoaded(CountryData countryData) {
        if (countryData != null) {
            // An index of at most two keys that includes "#" has no useful letters, so the spell
            // bar is turned off for good. For example, {"#": 0} disables it, while {"A": 0, "#":
            // 40} with three or more keys never reaches this check.
            if (countryData.letterIndex.size() <= 2) {
                if (countryData.letterIndex.containsKey("#")) {
                    spellBarEnabled = false;
                    spellBar.setVisibility(View.GONE);
                }
            }
            this.countryHeaders = countryData.headers;
            this.sectionPositions = countryData.letterIndex;
            // true turns on pinned section headers for the full list.
            countryAdapter.setCountries(countryHeaders, true);
            setListViewMargin(true);
        }
    }

    /**
     * The request's result is stored elsewhere and does not change the list shown here.
     */
    private void requestCountryList() {
        SupportCountriesProtocol request = new SupportCountriesProtocol();
        request.requestSupportedCountries(hashCode());
    }

    // The spell bar is only offered for Chinese and English locales
    private boolean isSpellBarEnabled() {
        String language = DeviceInfo.getLanguage();
        // A language such as "en-GB" matches by its "en-" prefix, while Chinese is accepted only
        // for the three listed regions.
        return ("zh-TW".equalsIgnoreCase(language) || "zh-HK".equalsIgnoreCase(language) || "zh-CN".equalsIgnoreCase(language) || language.startsWith("en-"))
                && spellBarEnabled;
    }

    private void saveSelectedLanguage(String language) {
        BadgeUtils.saveLanguage(this, language);
    }

    private void initData() {
        // Read before loading so that finish knows which exit animation to use.
        openInModal = getIntent().getBooleanExtra(KEY_EXTRA_LAUNCHER_IN_MODAL, false);
        CountryLoader.load(this, new CountryLoader.Callback() {

            @Override
            public void onLoaded(final CountryData countryData) {
                onCountriesLoaded(countryData);
            }
        });
        requestCountryList();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition runs after super.finish so it replaces the default exit
        // animation when the screen was opened as a modal.
        if (openInModal) {
            overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
        }
    }

    private void initView() {
        setToolbarTitle(getString(R.string.country_or_area));
        refreshToolbar();
        setIsTitleCenterStyle(false);
        setDividerDrawable(null);
        setNavigationIcon(R.drawable.titlebar_back);
        toolbar.setNavigationOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        spellBar = (NearTouchSearchView) ViewFinder.find(this, R.id.ht_spell_bar);
        spellBar.setTouchSearchActionListener(this);
        // Checked once at setup; onCountriesLoaded can hide the bar again later when the index has
        // no letters.
        if (!isSpellBarEnabled()) {
            spellBar.setVisibility(View.GONE);
        }
        countryListView = (PinnedSectionListView) ViewFinder.find(this, R.id.list);
        countryListView.setShadowVisible(false);
        TextView emptyView = (TextView) ViewFinder.find(this, R.id.empty_layout);
        countryListView.setEmptyView(emptyView);
        countryListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the list clears the spell bar's highlighted key; returning false
                // lets the list scroll and click as usual.
                spellBar.resetKeyState();
                return false;
            }
        });
        searchHeader = (NearSearchView) ViewFinder.find(this, R.id.search_header);
        foregroundView = (ImageView) ViewFinder.find(this, R.id.foreground);
        foregroundView.setOnTouchListener(foregroundTouchListener);
        if (searchHeader != null) {
            searchView = searchHeader.getSearchView();
        }
        searchView.setQueryHint(getString(R.string.select_country_code_search_tips));
        searchView.setQuery(new String(), false);
        searchView.setOnQueryTextFocusChangeListener(focusChangeListener);
        searchHeader.setOnAnimationListener(animationListener);
        searchHeader.addOnStateChangeListener(this);
        searchView.setOnQueryTextListener(queryTextListener);
        if (searchHeader != null) {
            searchHeader.setOnSearchViewClickListener(searchViewClickListener);
        }
        countryAdapter = new CountryAdapter();
        countryListView.setAdapter(countryAdapter);
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against positions outside the current adapter contents, which can be the
                // full list or the filtered one.
                if (position < 0 || position >= countryAdapter.getCount()) {
                    return;
                }
                CountryHeader item = countryAdapter.getItem(position);
                // Header rows are section titles and cannot be chosen.
                if (item.isHeader) {
                    return;
                }
                saveSelectedLanguage(item.language);
                Intent intent = new Intent();
                // The chosen row goes back to the caller under KEY_EXTRA_SELECT_COUNTRYCODE with
                // RESULT_OK.
                intent.putExtra(KEY_EXTRA_SELECT_COUNTRYCODE, item);
                SelectCountryAreaCodeNewActivity.this.setResult(Activity.RESULT_OK, intent);
                SelectCountryAreaCodeNewActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lollipop and later get curved easing for the search transitions; older releases fall
        // back to linear timing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            enterInterpolator = new PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f);
            exitInterpolator = new PathInterpolator(0.3f, 0.0f, 0.9f, 1.0f);
        } else {
            enterInterpolator = new LinearInterpolator();
            exitInterpolator = new LinearInterpolator();
        }
        // The layout must be set before initView looks up its views, and initView must run before
        // initData because the load callback uses the adapter and spell bar.
        setContentLayoutRes(R.layout.activity_ac_select_country_areacode);
        initView();
        initData();
    }

    @Override
    public void onKey(CharSequence c) {
        if (!TextUtils.isEmpty(c)) {
            // Jumps only while pinned sections are on, which means only while the full list is
            // shown and not search results.
            if (countryListView.isPinnedSectionEnabled()) {
                if (sectionPositions != null && sectionPositions.size() > 0) {
                    if (sectionPositions.containsKey(c)) {
                        int count = countryAdapter.getCount();
                        int index = sectionPositions.get(c);
                        // Positions out of range fall back to 0. For example, with 50 rows, index
                        // 12 selects row 12, while 60 or 0 selects row 0.
                        int position = index <= 0 || index > (count - 1) ? 0 : index;
                        countryListView.setSelection(position);
                    }
                }
            }
        }
    }

    @Override
    public void onNameClick(CharSequence c) {

    }

    @Override
    public void onLongKey(CharSequence c) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a query is active, the first back press restores the full list and is consumed;
        // otherwise back behaves as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && searchHeader != null && searchActive) {
            countryAdapter.setCountries(countryHeaders, true);
            setListViewMargin(true);
            searchActive = false;
            spellBar.resetKeyState();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any toolbar menu item closes the screen.
        finish();
        return true;
    }

    @Override
    public void onStateChange(int fromState, int toState) {
        // 1 is the expanded search state and 0 the collapsed one; any other state value leaves the
        // layout unchanged.
        if (toState == 1) {
            expandSearch();
        } else if (toState == 0) {
            collapseSearch();
        }
    }

    public void search(String query) {
        // An empty query does nothing here; the full list is restored by the query listener.
        if (!TextUtils.isEmpty(query)) {
            if (countryHeaders != null) {
                // Matching uses both exact and lowercase containment. The set drops duplicates
                // and keeps list order, and it also drops header rows without a name.
                HashSet<CountryHeader> results = new LinkedHashSet<>();
                for (CountryHeader country : countryHeaders) {
                    if (!TextUtils.isEmpty(country.name)) {
                        if (country.name.contains(query) || (!TextUtils.isEmpty(query) && country.name.toLowerCase()
                                .contains(query.toLowerCase()))) {
                            results.add(country);
                        }
                    }
                }
                // false turns pinned headers off because the results no longer form sections.
                countryAdapter.setCountries(new ArrayList<>(results), false);
                setListViewMargin(false);
            }
        }
    }

    /**
     * true, used for the full indexed list, sets the list's end margin to the NXM10 dimension;
     * false, used for search results, sets it to 0. The margin is written into the existing layout
     * params.
     */
    public void setListViewMargin(boolean search) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) countryListView.getLayoutParams();
        int end = search ?
                getResources().getDimensionPixelOffset(R.dimen.NXM10)
                : 0;
        lp.setMargins(0, 0, end, 0);
    }

    /**
     * Serves either the full list with header rows or a filtered list, and reports two view types
     * so recycled rows always match their holder.
     */
    private class CountryAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionAdapter {

        private ArrayList<CountryHeader> countries;

        @Override
        public CountryHeader getItem(int position) {
            return CollectionUtils.isEmpty(countries) ? null : countries.get(position);
        }

        /**
         * Keeps the given list by reference, switches pinned sections on or off, and redraws.
         */
        void setCountries(ArrayList<CountryHeader> countries, boolean checked) {
            this.countries = countries;
            countryListView.setPinnedSectionEnable(checked);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return CollectionUtils.isEmpty(countries) ? 0 : countries.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Header rows are type 0 and country rows type 1; getView branches on the same values.
         */
        @Override
        public int getItemViewType(int position) {
            return getItem(position).isHeader ? 0 : 1;
        }

        @Override
        public boolean isItemViewTypePinned(int position) {
            // Returns true only for the value 0, the type given to header rows, so only headers
            // pin.
            return position == 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (getItemViewType(position) == 0) {
                CountryHeaderHolder holder;
                if (view == null) {
                    // A new row is inflated only when no recycled view exists; the holder is kept
                    // in the view's tag so later binds skip the view lookups.
                    view = LayoutInflater.from(getSelf()).inflate(
                            R.layout.widget_ac_item_country_header, parent, false);
                    holder = new CountryHeaderHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (CountryHeaderHolder) view.getTag();
                }
                CountryHeader header = getItem(position);
                if (header != null) {
                    if (!TextUtils.isEmpty(header.headerTitle)) {
                        holder.headerText.setText(header.headerTitle);
                    }
                }
            } else if (getItemViewType(position) == 1) {
                CountryAreaCodeHolder holder;
                if (view == null) {
                    view = LayoutInflater.from(getSelf()).inflate(
                            R.layout.widget_ac_item_country_areacode, parent, false);
                    holder = new CountryAreaCodeHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (CountryAreaCodeHolder) view.getTag();
                }
                holder.bind(position, getItem(position));
            } else {
                view = null;
            }
            return view;
        }

        private class CountryHeaderHolder {
            TextView headerText;

            CountryHeaderHolder(View itemView) {
                headerText = (TextView) ViewFinder.findChild(itemView, R.id.country_header);
            }
        }

        private class CountryAreaCodeHolder {
            TextView countryName;
            TextView mobilePrefixView;
            View bottomLine;

            CountryAreaCodeHolder(View itemView) {
                countryName = (TextView) ViewFinder.findChild(itemView, R.id.country);
                mobilePrefixView = (TextView) ViewFinder.findChild(itemView, R.id.mobile_prefix);
                bottomLine = ViewFinder.findChild(itemView, R.id.bottom_line);
            }

            void bind(int position, CountryHeader countryCode) {
                if (countryCode == null) {
                    return;
                }
                countryName.setText(countryCode.name);
                mobilePrefixView.setText(countryCode.mobilePrefix);
                // The divider under every country row is hidden.
                bottomLine.setVisibility(View.INVISIBLE);
            }
        }
    }
}
