/*
 * Switches a frame between a loading panel with a message and a "no data" panel with an image and
 * text. Each show method makes one panel visible and hides the other, and hideAll hides both. The
 * methods use child views that are bound in onFinishInflate.
 */
package com.fenlatec.medicaldictionary.views.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenlatec.medicaldictionary.R;

public class MyProgressView extends FrameLayout {

    public LinearLayout loadingLayout;
    public AppCompatTextView loadingText;
    public LinearLayout noDataLayout;
    public AppCompatImageView noDataImage;
    public AppCompatTextView noDataText;

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {

    }

    public void hideAll() {
        loadingLayout.setVisibility(GONE);
        noDataLayout.setVisibility(GONE);
    }

    public void showNoData() {
        loadingLayout.setVisibility(GONE);
        noDataLayout.setVisibility(VISIBLE);
    }

    /**
     * Only the image changes here; the text shown before stays as it was.
     */
    public void showNoDataImage(int resId) {
        noDataImage.setImageResource(resId);
        showNoData();
    }

    public void showNoDataWithText(int resId, int textResId) {
        noDataImage.setImageResource(resId);
        noDataText.setText(textResId);
        showNoData();
    }

    public void showLoading() {
        // The default message comes from the msg_loading string resource.
        showLoadingMessage(getContext().getString(R.string.msg_loading));
    }

    public void showLoadingMessage(String msg) {
        loadingText.setText(msg);
        // The no-data panel is hidden, so the two panels are never visible together through these
        // calls.
        loadingLayout.setVisibility(VISIBLE);
        noDataLayout.setVisibility(GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview no children are looked up, and the fields stay null.
        if (isInEditMode()) {
            return;
        }

        loadingLayout = findViewById(R.id.layout_progress);
        loadingText = findViewById(R.id.tv_loading);

        noDataLayout = findViewById(R.id.layout_no_data);
        noDataImage = findViewById(R.id.img_no_data);
        noDataText = findViewById(R.id.tv_no_data);
    }
}
