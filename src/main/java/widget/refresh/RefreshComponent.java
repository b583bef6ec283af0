package widget.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

/**
 * 刷新组件
 */
public interface RefreshComponent {

    /**
     * Returns the view of this component; never null.
     */
    @NonNull
    View getView();

    /**
     * 在 action_down 事件中的处理
     */
    void onActionDown(MotionEvent e);

    /**
     * 初始化时的设置
     */
    void setUpComponent(RefreshKernel kernelNew, View contentViewNew, View fixViewNew);

    /**
     * 刷新完成时滚动内容的动画监听
     */
    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    /**
     * 移动 Spinner 时激活
     */
    void moveSpinner(int spinner, int cannotDragSpinner, int percent);

    /**
     * 获得可滚动组件
     */
    @NonNull
    View getScrollableView();

    /**
     * 是否允许刷新
     */
    boolean canRefresh();

    /**
     * 是否允许加载更多
     */
    boolean canLoadMore();

    /**
     * 设置滚动边界判断器
     */
    void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

    /**
     * 设置内容不满一页时是否允许加载更多
     */
    void setEnableLoadMoreWhenContentNotFull(boolean enable);

}
