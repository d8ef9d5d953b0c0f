/*
 * Builds three kinds of dialog. showOkDialog creates and immediately shows a one-button alert and
 * reports the tap through DialogResultListener.onOk. createNotifyDialog and createWaitingDialog
 * only build a full-screen Dialog and return it, so the caller must call show() and later dismiss
 * or cancel it. createNotifyDialog fills a caller-chosen layout: each of its three button slots is
 * hidden when its ContentBtnDialogNotifyNormal is null, and otherwise styled from it and wired to
 * the matching DialogButtonListener callback.
 */
package com.midero.driver.model.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.midero.driver.R;

public class DialogUtils {

    /**
     * Back press cannot dismiss this alert because it is made non-cancelable; the only exit is the
     * OK button, which AlertDialog closes by default after onOk returns. onError is never called
     * from here.
     */
    public static void showOkDialog(@NonNull Context context, @NonNull String message, @NonNull DialogResultListener listener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // set message
        alertDialogBuilder.setMessage(message);

        // set button ok
        alertDialogBuilder.setPositiveButton(context.getString(R.string.text_button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // khi an ok
                listener.onOk();
            }
        });

        // dont cancel dialog whn back
        alertDialogBuilder.setCancelable(false);

        // create dialog
        Dialog alertDialog = alertDialogBuilder.create();
        // Must stay before show(): a window feature can only be requested before content is added,
        // and an AlertDialog installs its content when it is first shown.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // show
        alertDialog.show();

    }

    /**
     * imageIcon and every non-null button background must be valid drawable resource ids. listener
     * must be non-null whenever any button descriptor is, because the click handlers call it
     * without a check.
     */
    public static Dialog createNotifyDialog(Context context, int layoutID, boolean isCancleWhenClickBack, int imageIcon, String title, String strMsg,
                                            final ContentBtnDialogNotifyNormal buttonNegative, final ContentBtnDialogNotifyNormal buttonNeutral, final ContentBtnDialogNotifyNormal buttonPositive,
                                            final DialogButtonListener listener) {

        final Dialog dialog = new Dialog(context, R.style.full_screen_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutID);
        // Runs after setContentView so the window is stretched to fill the screen in both
        // directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        // Touching outside never closes the dialog; back press closes it only when
        // isCancleWhenClickBack is true.
        if (!isCancleWhenClickBack)
            dialog.setCancelable(false);

        // Every id looked up here must exist in the layout passed as layoutID; a missing one
        // yields null and the later setVisibility, setText or setBackground call throws.
        Button btnNegative = dialog.findViewById(R.id.btnNegativeDialogNotifyNormal);
        Button btnNeutral = dialog.findViewById(R.id.btnNeutralDialogNotifyNormal);
        Button btnPositive = dialog.findViewById(R.id.btnPositiveNotifyNormal);
        TextView tvBelowBtnNegative = dialog.findViewById(R.id.tvBelowBtnNegativeDialogNotifyNormal);
        TextView tvBelowBtnNeutral = dialog.findViewById(R.id.tvBelowBtnNeutralDialogNotifyNormal);
        TextView tvBelowBtnPositive = dialog.findViewById(R.id.tvBelowBtnPositiveDialogNotifyNormal);
        ImageView imvIcon = dialog.findViewById(R.id.imvIconDialogNotifyNormal);
        TextView tvTitle = dialog.findViewById(R.id.tvTitleDialogNotifyNormal);
        TextView tvContent = dialog.findViewById(R.id.tvContentDialogNotifyNormal);
        RelativeLayout layoutNegative = dialog.findViewById(R.id.layoutNegativeDialogNotifyNomal);
        RelativeLayout layoutNeutral = dialog.findViewById(R.id.layoutNeutralDialogNotifyNormal);
        RelativeLayout layoutPositive = dialog.findViewById(R.id.layoutPositiveDialogNotifyNormal);

        // GONE on the slot container, the button and its caption removes the slot from layout, so
        // the remaining buttons take its space.
        if (buttonNegative == null) {
            layoutNegative.setVisibility(View.GONE);
            btnNegative.setVisibility(View.GONE);
            tvBelowBtnNegative.setVisibility(View.GONE);
        } else {
            btnNegative.setBackground(ContextCompat.getDrawable(context, buttonNegative.getIcBackground()));
            // The caption goes in the TextView below the button, not on the button; the
            // descriptor's width and height are not applied here.
            tvBelowBtnNegative.setText(buttonNegative.getTextContent());
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs first; the dialog closes only when the descriptor asks for
                    // it, otherwise it stays open and the caller must close it.
                    listener.onNegativeClick();
                    if (buttonNegative.isCancelDialogAfterClick())
                        dialog.cancel();
                }
            });
        }

        // Same handling as the negative slot, for the neutral button and onNeutralClick.
        if (buttonNeutral == null) {
            layoutNeutral.setVisibility(View.GONE);
            btnNeutral.setVisibility(View.GONE);
            tvBelowBtnNeutral.setVisibility(View.GONE);
        } else {
            btnNeutral.setBackground(ContextCompat.getDrawable(context, buttonNeutral.getIcBackground()));
            tvBelowBtnNeutral.setText(buttonNeutral.getTextContent());
            btnNeutral.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNeutralClick();
                    if (buttonNeutral.isCancelDialogAfterClick())
                        dialog.cancel();
                }
            });
        }

        // Same again for the positive button and onPositiveClick.
        if (buttonPositive == null) {
            layoutPositive.setVisibility(View.GONE);
            btnPositive.setVisibility(View.GONE);
            tvBelowBtnPositive.setVisibility(View.GONE);
        } else {
            btnPositive.setBackground(ContextCompat.getDrawable(context, buttonPositive.getIcBackground()));
            tvBelowBtnPositive.setText(buttonPositive.getTextContent());
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPositiveClick();
                    if (buttonPositive.isCancelDialogAfterClick())
                        dialog.cancel();
                }
            });
        }

        imvIcon.setImageResource(imageIcon);
        // A null title uses GONE and collapses its space, while a null message below uses
        // INVISIBLE and keeps its space in the layout.
        if (title == null)
            tvTitle.setVisibility(View.GONE);
        else
            tvTitle.setText(title);
        if (strMsg == null)
            tvContent.setVisibility(View.INVISIBLE);
        else
            tvContent.setText(strMsg);
        return dialog;
    }

    /**
     * A slot whose descriptor was null gets no click handler, so its method is never called from
     * that dialog.
     */
    public interface DialogButtonListener {
        public void onPositiveClick();

        public void onNeutralClick();

        public void onNegativeClick();
    }


    /**
     * Uses the fixed dialog_waiting layout; back press cancels only when cancelOnBackpress is
     * true, and a null message falls back to the please_wait_a_moment string.
     */
    public static Dialog createWaitingDialog(Context context, String message, boolean cancelOnBackpress) {
        final Dialog dialog = new Dialog(context, R.style.full_screen_dialog_waiting);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_waiting);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        if (!cancelOnBackpress)
            dialog.setCancelable(false);
        TextView tvMessage = dialog.findViewById(R.id.tvMessageDialogWait);

        if (message == null)
            tvMessage.setText(context.getString(R.string.please_wait_a_moment));
        else
            tvMessage.setText(message);
        return dialog;
    }


}
