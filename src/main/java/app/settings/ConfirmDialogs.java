/*
 * Shows a yes/no confirmation dialog and routes the chosen button to the caller's callbacks.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fenlatec.medicaldictionary.R;

public class ConfirmDialogs {
    public static void showConfirmDialog(Context context, String title, String message, final ConfirmCallbacks callbacks) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        // The yes button calls onConfirm and the no button onCancel; dismissing the dialog another
        // way, such as pressing back, calls neither, and callbacks must be non-null when a button
        // is pressed.
        builder.setMessage(message)
                .setPositiveButton(R.string.action_confirm_yes, (DialogInterface dialogInterface, int which) -> {
                    callbacks.onConfirm();
                })
                .setNegativeButton(R.string.action_confirm_no, (DialogInterface dialogInterface, int which) -> {
                    callbacks.onCancel();
                });

        builder.create().show();
    }

    public interface ConfirmCallbacks {
        void onConfirm();

        void onCancel();
    }
}
