/*
 * Shows two seekbars, one for text size and one for outline size, each paired with a number label
 * through bindSeekBar. The starting values arrive through newInstance. OK reads both bars' current
 * progress and sends it with the position string to the listener.
 */
package com.valrano.memecreator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.valrano.memecreator.R;

/**
 * Sets the text size and outline size of the top or bottom text. OK hands both values and the
 * position back to the listener; cancel only closes.
 */
public class TextEditDialogFragment extends DialogFragment {

    public interface UpdateDialogListener {
        void onFinishEditDialog(int textSize, int strokeSize, String position);
    }

    private UpdateDialogListener listener;
    /**
     * Starting values only; the dialog never writes back to them, and OK reads the bars instead.
     */
    private int textSize, strokeSize;
    private String position;

    /**
     * State is kept in fields rather than in an arguments bundle.
     */
    public static TextEditDialogFragment newInstance(UpdateDialogListener listener, int textSize, int strokeSize, String position) {
        TextEditDialogFragment fragment = new TextEditDialogFragment();
        fragment.listener = listener;
        fragment.textSize = textSize;
        fragment.strokeSize = strokeSize;
        fragment.position = position;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_text_edit, container, false);

        final SeekBar seekBarTextSize = bindSeekBar(rootView, R.id.seekbar_text_size, R.id.number_text_size, textSize);
        final SeekBar seekBarStrokeSize = bindSeekBar(rootView, R.id.seekbar_text_stroke_size, R.id.number_text_stroke_size, strokeSize);

        rootView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is read at the moment OK is pressed, so moving a bar and then
                // cancelling sends nothing.
                listener.onFinishEditDialog(seekBarTextSize.getProgress(), seekBarStrokeSize.getProgress(), position);
                dismiss();
            }
        });

        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    /**
     * Starts the seekbar at value and keeps the number beside it showing its progress.
     */
    private SeekBar bindSeekBar(View rootView, int seekBarId, int numberId, int value) {
        SeekBar seekBar = rootView.findViewById(seekBarId);
        final TextView number = rootView.findViewById(numberId);
        // The starting value is applied before the change listener is attached, so the label is
        // set by hand on the next line.
        seekBar.setProgress(value);
        number.setText(String.valueOf(value));
        // Nothing happens at the start or end of a drag; only progress changes matter.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so setProgress from code updates the label as well: setting
                // 90 shows "90".
                number.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return seekBar;
    }
}
