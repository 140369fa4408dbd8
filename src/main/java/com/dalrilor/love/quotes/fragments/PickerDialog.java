package com.dalrilor.love.quotes.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.dalrilor.love.quotes.R;

/**
 * Dialog fragment showing a titled list of choices and passing the chosen index to a listener. Its
 * data is held in plain fields set by the constructor and kept in the arguments, from which a fragment
 * re-created by the system reads it back; the listener is then the activity.
 */
@SuppressLint("ValidFragment")
public class PickerDialog extends DialogFragment {


    /**
     * Receives the dialog and the zero-based index of the tapped item.
     */
    public interface PickerSelectionListener {
        void onSelected(DialogFragment dialog, int which);
    }


    private String[] items;
    private String title;
    private String message;
    private PickerSelectionListener listener;

    public PickerDialog() {
    }

    public PickerDialog(String title, String message, String[] items, PickerSelectionListener listener) {
        this.title = title;
        this.message = message;
        this.items = items;
        this.listener = listener;
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        arguments.putStringArray("items", items);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (listener == null) {
            title = getArguments().getString("title");
            message = getArguments().getString("message");
            items = getArguments().getStringArray("items");
            listener = (PickerSelectionListener) getActivity();
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        dialogBuilder.setTitle(title);
        // A tap forwards this fragment and the item index to the listener. An AlertDialog list
        // dismisses itself once an item is picked.
        dialogBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int itemIndex) {
                listener.onSelected(PickerDialog.this, itemIndex);
            }
        });
        return dialogBuilder.create();
    }
}
