/*
 * Shows a bottom-sheet panel for picking a country from a list loaded through a ViewModel shared
 * with the host activity, with a search box and a side letter index. An observer turns the loaded
 * data into a PinnedRecycleViewAdapter, and notifyUpData then caches that adapter's full list and
 * the observer's index map. Typing in the search box filters the cached list into a temporary
 * adapter; clearing it puts the full adapter back. A tapped item goes to the caller's callback
 * once, after which the sheet is dismissed. Destroying the panel finishes the host activity.
 */
package com.platform.usercenter.country.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.panel.COUIBottomSheetDialogFragment;
import com.coui.appcompat.panel.COUIPanelFragment;
import com.coui.appcompat.toolbar.COUIToolbar;
import com.coui.appcompat.touchsearchview.COUITouchSearchView;
import com.oplus.anim.EffectiveAnimationView;
import com.platform.usercenter.country.adapter.PinnedRecycleViewAdapter;
import com.platform.usercenter.country.api.CallBack;
import com.platform.usercenter.country.bean.Country;
import com.platform.usercenter.country.bean.CountryHeader;
import com.platform.usercenter.country.observer.InfoObserver;
import com.platform.usercenter.country.viewmodel.CountryViewModel;
import com.platform.usercenter.countrycode.R;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.ui.DisplayUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * {@link COUIPanelFragment} use to select country.
 *
 */
public class SelectCountryPanelFragment extends COUIPanelFragment implements
        COUITouchSearchView.TouchSearchActionListener {

    private static final String PROGRESS_JSON_LIGHT_PATH = "ac_no_search_result_light.json";
    private static final String PROGRESS_JSON_DARK_PATH = "ac_no_search_result_dark.json";

    private static final int FADE_TIME = 250;
    private static final int DELAY_TIME = 500;
    /**
     * Duration of the fade-in of the no-result text, applied to mAnimator in initViews.
     */
    private static final Long ANIMATION_TIME = 250L;
    private static final String TAG = "Select Country:SelectCountryPanelFragment";
    private RecyclerView mRecycleView;
    private LinearLayoutManager layoutManager;
    private CountryViewModel model;
    private LinearLayout mNoSearchProgress;//无搜索结果
    private ImageView mBottomLine;
    private ImageView mBackGround; //背景蒙层
    private TextView mNoResultText; //无搜索结果提示文本
    ObjectAnimator mAnimator; //无搜索结果透明度的属性动画
    // 判断用户输入搜索词是否为空
    private boolean isHasQueryText = false;
    // 判断是否获取焦点
    private boolean mHasFocus = false;
    //判断提示文本是否显示
    private boolean isVisibility = false;

    /**
     * Full unfiltered list that search scans; it starts empty and is filled only once, by the
     * first notifyUpData call that finds it empty, so searching before data arrives matches
     * nothing.
     */
    private List<CountryHeader> mCountryList;
    /**
     * When true, the spell bar is hidden and phone prefixes become searchable, unless
     * mIsOnlyShowAreaName is set; that flag overrides this one throughout.
     */
    private boolean mIsExp;

    private TextView mEmptyText;
    @Nullable
    private Map<CharSequence, Integer> indexMap;
    //带侧边栏的右侧索引栏
    private COUITouchSearchView mSpellBar;
    private COUIToolbar mToolbar;

    private CountrySearchView mCountrySearchView;
    private PinnedRecycleViewAdapter mAdapter;
    private InfoObserver mObserver;
    private EffectiveAnimationView mLoadingView;
    private boolean mIsOnlyShowAreaName;

    public SelectCountryPanelFragment() {
        // Delivers the picked country to the caller and then clears the reference, so a second tap
        // cannot deliver again; the sheet is dismissed in both cases.
        callBack = country -> {
            UCLogUtil.e(TAG, "CallBack of item click");
            if (activityCallBack != null) {
                activityCallBack.callback(country);
                activityCallBack = null;
            }

            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof COUIBottomSheetDialogFragment) {
                COUIBottomSheetDialogFragment bottomSheet = (COUIBottomSheetDialogFragment) parentFragment;
                bottomSheet.dismiss();
            }
        };
    }

    private boolean getDarkLightStatus(Context context) {
        int nightModeFlags =
                context.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        boolean isDarkMode = false;
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                isDarkMode = false;
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                isDarkMode = true;
                break;
        }
        return isDarkMode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the foreground mask is handled. Consuming all of its events keeps touches from
            // reaching the list beneath while the mask is shown.
            if (v.getId() == R.id.frag_foreground) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The spell bar returns only in area-name-only mode or when mIsExp is false;
                    // the same rule is used in the focus listener and in notifyUpData.
                    mSpellBar.setVisibility(mIsOnlyShowAreaName || !mIsExp ? View.VISIBLE : View.GONE);
                    mSpellBar.closing();
                    mCountrySearchView.clearSearchFocus(requireContext());
                    mBackGround.setVisibility(View.GONE);
                }
                return true;
            }
            return false;
        }
    };

    /**
     * 初步判断是否有query文本 （用于显示背景蒙层）
     */
    private final TextWatcher mWarcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty box restores the full adapter kept in mAdapter. notifyUpData then re-reads
            // it from the view and clears any no-result state.
            if (s.length() == 0) {
                // The mask comes back only while the box still has focus, such as after the user
                // deletes the last character.
                if (mHasFocus) {
                    mBackGround.setVisibility(View.VISIBLE);
                }
                isHasQueryText = false;
                mRecycleView.setAdapter(mAdapter);
                notifyUpData();
            } else {
                // 判断是否有query文本
                isHasQueryText = true;
                mBackGround.setVisibility(View.GONE);
                search(s.toString());
            }
        }
    };

    private final View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Stored so that notifyUpData does not bring back the spell bar while the user is
            // still in the search box.
            mHasFocus = hasFocus;
            if (hasFocus && !isHasQueryText) {
                mBackGround.setVisibility(View.VISIBLE);
                mSpellBar.setVisibility(View.GONE);
            }
            if (!hasFocus && !isHasQueryText) {
                // Restoring on focus loss is limited to SearchView sources, so focus changes from
                // other registered views do not undo the search state.
                if (v instanceof SearchView) {
                    mSpellBar.setVisibility(mIsOnlyShowAreaName || !mIsExp ? View.VISIBLE : View.GONE);
                    mBackGround.setVisibility(View.GONE);
                    mSpellBar.closing();
                }
            }
        }
    };

    /**
     * 判断是否与query相匹配
     *
     * @param query         查询的内容
     * @param countryHeader 需要查询的bean
     */
    private boolean hasQuery(String query, CountryHeader countryHeader) {
        // Tries a case-sensitive match first, then a lower-cased one. For example, name "France"
        // and query "fr" fail the first test, but "france" contains "fr".
        return countryHeader.name.contains(query) ||
                !TextUtils.isEmpty(query) && countryHeader.name.toLowerCase()
                        .contains(query.toLowerCase());
    }

    /**
     * Check whether show sort by number.
     *
     * @param query         query
     * @param countryHeader country header
     * @return true if contain number false if not contain number
     */
    private boolean isShowSortByNumber(String query, CountryHeader countryHeader) {
        // Prefix matching applies only in the mode where prefixes are shown. For example, a prefix
        // "86" with query "8" matches.
        return !mIsOnlyShowAreaName && mIsExp && !TextUtils.isEmpty(countryHeader.mobilePrefix)
                && countryHeader.mobilePrefix.contains(query);
    }



    /**
     * 通过query进行过滤查询
     *
     * @param query 查询内容
     */
    private void search(String query) {
        // A null mAdapter means no data has loaded yet, so there is nothing to filter.
        if (TextUtils.isEmpty(query) || null == mAdapter) {
            return;
        }
        // A set collects the matches, so each entry is added once. A LinkedHashSet keeps insertion
        // order, so results follow the order of the full list.
        Set<CountryHeader> mSet = new LinkedHashSet<>();
        for (CountryHeader countryHeader : mCountryList) {
            // A row is kept when it passes isHeader and either its non-empty name or its prefix
            // matches the query.
            boolean mIsSearch = isHeader(countryHeader) && ((!TextUtils.isEmpty(countryHeader.name)
                    && hasQuery(query, countryHeader))
                    || isShowSortByNumber(query, countryHeader));
            if (mIsSearch) {
                mSet.add(countryHeader);
            }
        }

        // No matches hides both the list and the spell bar and shows the empty-result view with
        // its animation and fade-in.
        if (mSet.isEmpty()) {
            mSpellBar.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.GONE);
            if (!isVisibility) {
                mNoSearchProgress.setVisibility(View.VISIBLE);
                mNoResultText.setVisibility(View.VISIBLE);
                mLoadingView.playAnimation();
                mLoadingView.resumeAnimation();
                mAnimator.start();
                isVisibility = true;
            }
        } else {
            // Matches go into a new adapter built with the current query flag, while mAdapter
            // keeps the full list so that clearing the text can restore it.
            PinnedRecycleViewAdapter searchAdapter = new PinnedRecycleViewAdapter(mIsExp, mIsOnlyShowAreaName,
                    new ArrayList<>(mSet), getContext(), isHasQueryText, callBack);
            mRecycleView.setAdapter(searchAdapter);
            mNoSearchProgress.setVisibility(View.GONE);
            mNoResultText.setAlpha(0);
            mNoResultText.setVisibility(View.GONE);
            isVisibility = false;
            mSpellBar.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
        }
    }

    private boolean isHeader(CountryHeader countryHeader) {
        // Despite its name, this returns true only for ordinary rows. It drops section header rows
        // and rows whose header equals the favourites group title, with the title string picked by
        // the same mode flags, so favourites are not listed twice in the results.
        String hot = getString(mIsExp && !mIsOnlyShowAreaName ? R.string.ac_sdk_search_country_group_favor : R.string.select_country_code_group_favor);
        return !countryHeader.isHeader && !hot.equals(countryHeader.header);
    }

    /**
     * @param context       Context
     * @param panelFragment PanelFragment
     */
    public static void showPanelFragment(Context context, COUIPanelFragment panelFragment,
                                         FragmentManager fragmentManager) {
        // Builds the sheet and shows it with this panel as its main content before the height is
        // set.
        COUIBottomSheetDialogFragment bottomSheet = new COUIBottomSheetDialogFragment();
        bottomSheet.setMainPanelFragment(panelFragment);
        bottomSheet.setIsShowInMaxHeight(false);
        bottomSheet.show(fragmentManager, "bottom sheet");
        int screenHeight = DisplayUtil.getScreenHeightDp(context);
        float serchBarHeight = context.getResources().getDimension(R.dimen.country_uc_40_dp);
        // Display height minus twelve times the dimension. For example, with a 2400 px display and
        // a dimension that resolves to 120 px, the panel height is 2400 - 1440 = 960.
        int panelHeight = (int) (DisplayUtil.getScreenDisplayHeight(context) -
                ((serchBarHeight * 2) * 6));
        // Only screens taller than 800 dp receive the computed height; smaller screens take the
        // other call instead.
        if (screenHeight > 800) {
            bottomSheet.r(panelHeight);
        } else {
            bottomSheet.s(true);
        }
    }

    public SelectCountryPanelFragment(boolean isExp,
                                      boolean isOnlyShowAreaName,
                                      CallBack<Country> activityCallBack) {
        // Chains to the no-arg constructor so that the item-click callback is always created
        // before the flags and caller callback are stored.
        this();
        this.mIsExp = isExp;
        this.mIsOnlyShowAreaName = isOnlyShowAreaName;
        this.activityCallBack = activityCallBack;

    }

    /**
     * activityCallBack
     */
    private CallBack<Country> activityCallBack;

    /**
     * Callback
     */
    private final CallBack<Country> callBack;

    @Override
    public void initView(View view) {
        view.setBackgroundColor(
                ContextCompat.getColor(getActivity(), R.color.country_color_panel_bg));
        LayoutInflater inflater;
        // The theme wrapper picks the panel colours from the runtime flags, checked in order, with
        // the green theme as the fallback.
        if (UCRuntimeEnvironment.isRed) {
            inflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(),
                    R.style.HeytapCountryRedTheme));
        } else if (UCRuntimeEnvironment.isOrange) {
            inflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(),
                    R.style.HeytapCountryOrangeTheme));
        } else {
            inflater = LayoutInflater.from(new ContextThemeWrapper(getActivity(),
                    R.style.HeytapCountryGreenTheme));
        }

        // Inflated with no parent and without attaching; the view is added to the panel's content
        // view later, after the views are bound and loading has been set up.
        view = inflater.inflate(R.layout.fragment_select_country_panel, null, false);
        // Must run before initData, because the observer and the delayed load use mRecycleView.
        initViews(view);
        hideDragView();
        initData();
        ViewGroup panelHolder = (ViewGroup) getContentView();
        panelHolder.addView(view);
    }



    private void initData() {
        UCLogUtil.e(TAG, "Init Data");
        // Scoped to the activity, so the country data is shared with the host rather than owned by
        // this panel.
        model = new ViewModelProvider(requireActivity()).get(CountryViewModel.class);
        // Each delivered list replaces mAdapter with a non-search adapter and then runs
        // notifyUpData so the list becomes visible.
        mObserver = new InfoObserver(requireContext(), mIsExp, mIsOnlyShowAreaName, list -> {
            mAdapter = new PinnedRecycleViewAdapter(mIsExp, mIsOnlyShowAreaName, list, requireContext(), false, callBack);
            mRecycleView.setAdapter(mAdapter);
            notifyUpData();
        });

        // Tied to the view lifecycle so updates stop when the panel's view is destroyed.
        model.getCountryLiveData().observe(getViewLifecycleOwner(), mObserver);
        // The load starts 500 ms later. The isAdded check skips it if the panel has been detached
        // in the meantime, where requireContext would throw.
        mRecycleView.postDelayed(() -> {
            if (!isAdded()) {
                return;
            }
            // The second argument is true only in mIsExp mode without area-name-only, which is the
            // same condition that enables prefix search.
            model.getCountryList(requireContext(), mIsExp && !mIsOnlyShowAreaName);

        }, DELAY_TIME);

    }

    /**
     * initToolbar
     *
     * @param view view
     */
    private void initToolbar(View view) {
        mToolbar = view.findViewById(R.id.country_panel_toolbar);
        mToolbar.setTitle(R.string.ac_sdk_select_country_search_hint);
        mToolbar.setIsTitleCenterStyle(true);
        mToolbar.inflateMenu(R.menu.account_country_cancel);


        // Cancel dismisses the sheet, drops the caller callback so nothing is delivered, and
        // finishes the activity. When the parent is not a bottom sheet it does nothing, but it
        // still consumes the click.
        mToolbar.getMenu().findItem(R.id.cancel_button).setOnMenuItemClickListener(item -> {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof COUIBottomSheetDialogFragment) {
                COUIBottomSheetDialogFragment bottomSheet = (COUIBottomSheetDialogFragment) parentFragment;
                bottomSheet.dismiss();
                if (activityCallBack != null) {
                    activityCallBack = null;
                }
                requireActivity().finish();
            }
            return true;
        });

    }


    private void initViews(View view) {
        UCLogUtil.e(TAG, "Init View");
        initToolbar(view);
        mBackGround = view.findViewById(R.id.frag_foreground);
        mBackGround.setOnTouchListener(mOnTouchListener);

        //searchBart
        mCountrySearchView = view.findViewById(R.id.country_search_view);
        // The search hint follows the same mode condition as prefix search.
        mCountrySearchView.setSearchHint(mIsExp && !mIsOnlyShowAreaName);
        //无搜索结果显示
        mNoResultText = view.findViewById(R.id.no_result_text);
        // Animates alpha from 0 to 1. The results and reset paths set alpha back to 0, so each
        // empty search fades in from transparent.
        mAnimator = ObjectAnimator.ofFloat(mNoResultText, "alpha", 0, 1);
        mAnimator.setDuration(ANIMATION_TIME);
        mBottomLine = view.findViewById(R.id.country_bottom_line);
        mRecycleView = view.findViewById(R.id.frag_country_account_pinned_recycleview);
        mRecycleView.addOnScrollListener(mOnScrollListener);
        mSpellBar = view.findViewById(R.id.frag_country_ht_spell_bar);
        mNoSearchProgress = view.findViewById(R.id.ll_no_search_progress);
        mLoadingView = view.findViewById(R.id.no_search_result_progress);
        if (getDarkLightStatus(getActivity())) {
            mLoadingView.setAnimation(PROGRESS_JSON_LIGHT_PATH);
        } else {
            mLoadingView.setAnimation(PROGRESS_JSON_DARK_PATH);
        }
        // Dragging the list closes the spell bar. Returning false lets the list still scroll.
        mRecycleView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                mSpellBar.closing();
            }
            return false;
        });
        layoutManager = new LinearLayoutManager(requireContext());
        mCountryList = new ArrayList<>();
        mRecycleView.setLayoutManager(layoutManager);
        mEmptyText = view.findViewById(R.id.frag_country_empty_layout);
        // Until data arrives, only the empty text shows; notifyUpData hides it and reveals the
        // list.
        mEmptyText.setVisibility(View.VISIBLE);
        mRecycleView.setVisibility(View.GONE);
        mSpellBar.setVisibility(View.GONE);
        mSpellBar.setTouchSearchActionListener(this);
        mCountrySearchView.addTextWatcher(mWarcher);
        mCountrySearchView.addFoucsListener(mOnFocusChangeListener);
    }


    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // The divider under the search area is hidden only while the first item is the topmost
            // visible one.
            if (findFirstVisibleItemPosition == 0) {
                mBottomLine.setVisibility(View.GONE);
            } else {
                mBottomLine.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * notifyUpData
     */
    public void notifyUpData() {
        // Reads whatever adapter the list is showing, so it must be called right after an adapter
        // is set.
        mAdapter = (PinnedRecycleViewAdapter) mRecycleView.getAdapter();
        mNoSearchProgress.setVisibility(View.GONE);
        mNoResultText.setAlpha(0);
        mNoResultText.setVisibility(View.GONE);
        isVisibility = false;
        // The no-result view is reset even when no adapter is present yet.
        if (mAdapter == null) {
            return;
        }
        // The list and index map are captured once, from the first non-empty full adapter. Later
        // observer updates do not refresh them.
        if (mCountryList == null || mCountryList.isEmpty()) {
            mCountryList = mAdapter.getCountryList();
            indexMap = mObserver.getIndexMap();
        }
        mRecycleView.setVisibility(View.VISIBLE);
        if (!mHasFocus) {
            mSpellBar.setVisibility(mIsOnlyShowAreaName || !mIsExp ? View.VISIBLE : View.GONE);
        }
        mEmptyText.setVisibility(View.GONE);
    }

    @Override
    public void onNameClick(CharSequence name) {
        mSpellBar.closing();
    }

    @Override
    public void onLongKey(CharSequence essayElement) {

    }

    @Override
    public void onKey(@NotNull CharSequence key) {
        // Ignores keys the index map lacks, including every key before the map is loaded.
        if (indexMap == null || !indexMap.containsKey(key)) {
            return;
        }
        Integer id = indexMap.get(key);
        if (id == null) {
            return;
        }
        // Puts the section's first row at the top of the list with no offset.
        layoutManager.scrollToPositionWithOffset(id, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityCallBack != null) {
            activityCallBack = null;
        }
        // Destroying the panel also finishes the host activity, after the caller callback has been
        // dropped so it cannot fire later.
        requireActivity().finish();
    }
}
