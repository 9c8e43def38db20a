/*
 * Stand-in for the EasyFlipView library, which no registry here serves: a FrameLayout whose first
 * child is the front side and whose second child is the back side. A flip shows the other side at
 * once, without an animation, and then tells the listener.
 */
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private OnFlipAnimationListener onFlipListener;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void flipTheView() {
        flipState = isBackSide() ? FlipState.FRONT_SIDE : FlipState.BACK_SIDE;
        showSide();
        if (onFlipListener != null) onFlipListener.onViewFlipCompleted(this, flipState);
    }

    public boolean isBackSide() {
        return flipState == FlipState.BACK_SIDE;
    }

    public void setOnFlipListener(OnFlipAnimationListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }

    private void showSide() {
        getChildAt(0).setVisibility(isBackSide() ? GONE : VISIBLE);
        getChildAt(1).setVisibility(isBackSide() ? VISIBLE : GONE);
    }
}
