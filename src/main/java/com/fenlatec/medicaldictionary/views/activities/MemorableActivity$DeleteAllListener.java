package com.fenlatec.medicaldictionary.views.activities;

import app.settings.ConfirmDialogs;

/**
 * Confirm callback for deleting everything: confirming removes every row of the current type, and
 * cancelling does nothing.
 */
public class MemorableActivity$DeleteAllListener implements ConfirmDialogs.ConfirmCallbacks {
    public final MemorableActivity activity;

    public MemorableActivity$DeleteAllListener(MemorableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        MemorableActivity.callDeleteAll(activity);
    }

    @Override
    public void onCancel() {

    }
}
