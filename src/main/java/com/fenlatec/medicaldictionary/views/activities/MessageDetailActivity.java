/*
 * Shows one WordDetail passed in the intent under "MY_MESSAGE". Its part of speech, example and
 * category fill the title, body and date views. Its note is loaded with Glide as a header image,
 * and its imageUrl labels an action button. Tapping the button calls handleAction with sourceUrl
 * as the action id and audioUrl as its parameter, which opens the matching external target. The
 * message is saved to and restored from the instance state under the same key.
 */
package com.fenlatec.medicaldictionary.views.activities;

import base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.dictionary.model.WordDetail;
import helpers.ActionLauncher;

import com.bumptech.glide.Glide;
import com.fenlatec.medicaldictionary.R;

public class MessageDetailActivity extends BaseActivity {
    public WordDetail message;
    public AppCompatImageView headerImage;
    public TextView titleView;
    public TextView bodyView;
    public AppCompatButton actionButton;
    public TextView dateView;

    public static Intent createIntent(Context context, WordDetail message) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("MY_MESSAGE", message);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        initViews();
    }

    public void initViews() {
        setupToolbar();
        // The extra must be present, because the following lines dereference message without a
        // check.
        message = getIntent().getParcelableExtra("MY_MESSAGE");
        actionButton = findViewById(R.id.btn_action);
        titleView = findViewById(R.id.tv_title);
        bodyView = findViewById(R.id.tv_body);
        dateView = findViewById(R.id.tv_date);
        String title = message.getPartOfSpeech();
        String body = message.getExample();
        String date = message.getCategory();
        titleView.setText(title);
        bodyView.setText(body);
        dateView.setText(date);
        // header image
        headerImage = findViewById(R.id.img_header);
        // The header shows only for a non-empty note, with the launcher icon as placeholder while
        // the image loads.
        if (!TextUtils.isEmpty(message.note)) {
            headerImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(message.note).centerCrop()
                    .placeholder(R.drawable.ic_launcher).into(headerImage);
        } else {
            headerImage.setVisibility(View.GONE);
        }
        // The button appears only when both imageUrl (its label) and audioUrl (the action
        // parameter) are non-empty.
        if (!TextUtils.isEmpty(message.imageUrl) && !TextUtils.isEmpty(message.audioUrl)) {
            actionButton.setText(message.imageUrl);
            actionButton.setOnClickListener(this::onActionClick);
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }

    private void onActionClick(View view) {
        handleAction(message.sourceUrl, message.audioUrl);
    }

    /**
     * Does nothing if either argument is empty, and an unknown action id falls through the switch
     * with no effect. "web" opens the browser only for a parameter starting with "http";
     * "db_update" ignores the parameter and opens DownloadDataActivity with true.
     */
    public final void handleAction(String actionId, String param) {
        if (TextUtils.isEmpty(actionId) || TextUtils.isEmpty(param)) {
            return;
        }
        switch (actionId) {
            case "play":  // open Play Store
                ActionLauncher.openPlayStore(this, param);
                break;
            case "web":   // open default web browser
                if (param.startsWith("http")) {
                    Uri webpage = Uri.parse(param);
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(intent);
                }
                break;
            case "m.me": // open Messenger
                ActionLauncher.openMessenger(this, param);
                break;
            case "fb":    // open Facebook
                ActionLauncher.openFacebook(this, param);
                break;
            case "db_update": // open Update Page
                startActivity(DownloadDataActivity.createIntent(this, true));
                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as the launch intent, so onRestoreInstanceState reads it back.
        outState.putParcelable("MY_MESSAGE", message);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        message = savedInstanceState.getParcelable("MY_MESSAGE");
    }

    @Override
    public void onConnectionRestored() {

    }
}
