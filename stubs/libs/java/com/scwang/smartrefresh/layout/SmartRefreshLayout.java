/*
 * Stand-in for SmartRefreshLayout 1.x: a layout around one content view (with three children in
 * XML: header, content, footer; with two: header, content). Pulling the content down while it is
 * at its top shows the header, and letting go past the header's height starts a refresh that
 * calls the OnRefreshListener and holds the header until finishRefresh. Pulling up at the bottom
 * does the same with the footer and the OnLoadMoreListener until finishLoadMore; autoRefresh starts
 * a refresh from code. Without a header or footer of the app's, a line of text serves.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lets a pull past the edge of the content run a refresh or load, tracked by one state field
 * through pull, then refresh or load, then idle. Unlike SmartRefreshLayout, which also takes part
 * in nested scrolling, this stub sees a pull only by intercepting touch moves, so a scrolling
 * child that claims the moves first keeps them. A missing header or footer becomes a plain centred
 * line of text rather than one of the library's header or footer views. The stub follows
 * SmartRefreshLayout 1.x in turning pulling up on when a load-more listener is set, unless
 * setEnableLoadMore was called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int REFRESHING = 2;
    private static final int PULL_UP = 3;
    private static final int LOADING = 4;

    private View header;
    private View content;
    private View footer;
    private TextView defaultHeader;
    private TextView defaultFooter;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean disableContentWhenRefresh;

    private int state = IDLE;
    private int offset;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private final int minThreshold;
    private ValueAnimator animator;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minThreshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    // ---- settings ----

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns pulling up on, unless setEnableLoadMore has said otherwise. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    /** While refreshing or loading, touches do not reach the content. */
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    // ---- refresh and load ----

    /**
     * Starts a refresh as if the user had pulled: shows the header, then calls the listener from
     * the main looper, so a listener set just after this call is the one told.
     */
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        state = REFRESHING;
        setDefaultText(defaultHeader, "正在刷新…");
        animateTo(headerThreshold());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING && refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING || state == PULL_DOWN) {
            state = IDLE;
            animateTo(0);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING || state == PULL_UP) {
            state = IDLE;
            animateTo(0);
        }
        return this;
    }

    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    private void startRefresh() {
        state = REFRESHING;
        setDefaultText(defaultHeader, "正在刷新…");
        animateTo(headerThreshold());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        setDefaultText(defaultFooter, "正在加载…");
        animateTo(-footerThreshold());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private int headerThreshold() {
        return header == null ? minThreshold : Math.max(minThreshold, header.getMeasuredHeight());
    }

    private int footerThreshold() {
        return footer == null ? minThreshold : Math.max(minThreshold, footer.getMeasuredHeight());
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void moveTo(int newOffset) {
        int delta = newOffset - offset;
        offset = newOffset;
        if (state == IDLE && offset == 0) {
            setDefaultText(defaultHeader, "下拉刷新");
            setDefaultText(defaultFooter, "上拉加载更多");
        }
        // shifted, not laid out again: a layout() outside the layout pass would clear the pending
        // layout requests below the content (a list's new rows) without measuring them
        for (View child : new View[]{content, header, footer}) {
            if (child != null) {
                child.offsetTopAndBottom(delta);
            }
        }
        invalidate();
    }

    private static void setDefaultText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    // ---- children ----

    private void findRoles() {
        if (content != null && content.getParent() == this) {
            return;
        }
        int count = getChildCount();
        View[] own = new View[count];
        int n = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child != defaultHeader && child != defaultFooter) {
                own[n++] = child;
            }
        }
        header = null;
        footer = null;
        content = null;
        if (n >= 3) {
            header = own[0];
            content = own[1];
            footer = own[n - 1];
        } else if (n == 2) {
            header = own[0];
            content = own[1];
        } else if (n == 1) {
            content = own[0];
        }
        if (header == null) {
            if (defaultHeader == null) {
                defaultHeader = newDefaultText("下拉刷新");
                addView(defaultHeader);
            }
            header = defaultHeader;
        }
        if (footer == null) {
            if (defaultFooter == null) {
                defaultFooter = newDefaultText("上拉加载更多");
                addView(defaultFooter);
            }
            footer = defaultFooter;
        }
    }

    private TextView newDefaultText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF666666);
        view.setTextSize(14);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, minThreshold));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findRoles();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentWidth = content.getMeasuredWidth();
            contentHeight = content.getMeasuredHeight();
        }
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = contentWidth + getPaddingLeft() + getPaddingRight();
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        int edgeWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (View edge : new View[]{header, footer}) {
            if (edge != null) {
                LayoutParams lp = edge.getLayoutParams();
                int edgeHeight = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                edge.measure(edgeWidth, edgeHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        int contentBottom = top;
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (footer != null) {
            footer.layout(left, contentBottom, left + footer.getMeasuredWidth(), contentBottom + footer.getMeasuredHeight());
        }
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disableContentWhenRefresh && (state == REFRESHING || state == LOADING)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (state != IDLE) {
                    return false;
                }
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // Half the slop, so the pull is taken before a scrolling child claims the move.
                if (Math.abs(dy) < touchSlop / 2f || Math.abs(dy) < Math.abs(dx)) {
                    return false;
                }
                if (dy > 0 && enableRefresh && !canContentScroll(-1, ev)) {
                    dragging = true;
                } else if (dy < 0 && enableLoadMore && !canContentScroll(1, ev)) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return true;
                }
                int pulled = (int) ((ev.getY() - downY) / 2);
                if (pulled > 0 && enableRefresh) {
                    state = PULL_DOWN;
                    setDefaultText(defaultHeader, pulled >= headerThreshold() ? "释放立即刷新" : "下拉刷新");
                } else if (pulled < 0 && enableLoadMore) {
                    state = PULL_UP;
                    setDefaultText(defaultFooter, -pulled >= footerThreshold() ? "释放立即加载" : "上拉加载更多");
                } else {
                    pulled = 0;
                }
                moveTo(pulled);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == PULL_DOWN && offset >= headerThreshold()) {
                        startRefresh();
                    } else if (state == PULL_UP && -offset >= footerThreshold()) {
                        startLoadMore();
                    } else {
                        state = IDLE;
                        animateTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether the content (or the scrolling view under the finger) can still scroll that way. */
    private boolean canContentScroll(int direction, MotionEvent ev) {
        if (content == null) {
            return false;
        }
        return canScroll(content, direction, (int) ev.getX() - content.getLeft(), (int) ev.getY() - content.getTop());
    }

    private static boolean canScroll(View view, int direction, int x, int y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            Rect rect = new Rect();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                child.getHitRect(rect);
                if (rect.contains(x + group.getScrollX(), y + group.getScrollY())
                        && canScroll(child, direction, x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
