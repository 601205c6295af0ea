package com.fenlevo.quatangcuocsong;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shown in place of a list that has nothing to show, with a button to try again.
 */
public class EmptyView extends LinearLayout {
    public OnTryAgainListener onTryAgainListener;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_empty, this);
        findViewById(R.id.bt_try_again).setOnClickListener(v -> {
            if (onTryAgainListener != null) {
                onTryAgainListener.onTryAgain();
            }
        });
    }

    public void setOnTryAgainListener(OnTryAgainListener listener) {
        onTryAgainListener = listener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public interface OnTryAgainListener {
        void onTryAgain();
    }
}
