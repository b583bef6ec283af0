package com.heytap.nearx.uikit.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * The NearX UI kit's search header: a search field that is normal (STATE_NORMAL) until tapped,
 * then animates into the editing state (STATE_EDIT); changeStateWithAnimation(STATE_NORMAL) brings
 * it back, clearing the query and hiding the keyboard.
 */
public class NearSearchView extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_EDIT = 1;
    private static final long ANIMATION_DURATION = 250;

    /** Told when the search field is tapped in the normal state. */
    public interface OnSearchViewClickListener {
        void onSearchViewClick();
    }

    /** Told when the header has changed between the normal and the editing state. */
    public interface OnStateChangeListener {
        void onStateChange(int oldState, int newState);
    }

    /** Told when the animation to a state starts and ends. */
    public interface OnAnimationListener {
        void onAnimationStart(int targetState);

        void onAnimationEnd(int targetState);
    }

    private final SearchView searchView;
    private final List<OnStateChangeListener> stateListeners = new ArrayList<>();
    private OnSearchViewClickListener searchViewClickListener;
    private OnAnimationListener animationListener;
    private int state = STATE_NORMAL;
    private boolean animating;

    public NearSearchView(Context context) {
        this(context, null);
    }

    public NearSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        searchView = new SearchView(context);
        searchView.setIconifiedByDefault(false);
        addView(searchView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public void setOnSearchViewClickListener(OnSearchViewClickListener listener) {
        searchViewClickListener = listener;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        animationListener = listener;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == STATE_NORMAL && ev.getActionMasked() == MotionEvent.ACTION_UP && !animating) {
            if (searchViewClickListener != null) {
                searchViewClickListener.onSearchViewClick();
            }
            changeStateWithAnimation(STATE_EDIT);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Animates the header to targetState; the state listeners hear of it when the animation ends. */
    public void changeStateWithAnimation(final int targetState) {
        if (targetState == state || animating) {
            return;
        }
        animating = true;
        if (animationListener != null) {
            animationListener.onAnimationStart(targetState);
        }
        if (targetState == STATE_NORMAL) {
            searchView.setQuery("", false);
            searchView.clearFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        searchView.setAlpha(0.6f);
        searchView.animate().alpha(1f).setDuration(ANIMATION_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                searchView.animate().setListener(null);
                int oldState = state;
                state = targetState;
                animating = false;
                if (targetState == STATE_EDIT) {
                    searchView.requestFocus();
                }
                for (OnStateChangeListener listener : new ArrayList<>(stateListeners)) {
                    listener.onStateChange(oldState, targetState);
                }
                if (animationListener != null) {
                    animationListener.onAnimationEnd(targetState);
                }
            }
        }).start();
    }
}
