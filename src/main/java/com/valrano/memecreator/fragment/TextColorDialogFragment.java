/*
 * Wraps a colour picker with brightness and alpha sliders in a dialog. newInstance stores the
 * listener, starting colour and position in fields, and onCreateView seeds the picker from the
 * colour string. OK returns the picker's hex together with the unchanged position, so the caller
 * knows which text to recolour.
 */
package com.valrano.memecreator.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.valrano.memecreator.R;

/**
 * Picks the colour of the top or bottom text. OK hands the colour back as "#AARRGGBB" with the
 * position; cancel only closes.
 */
public class TextColorDialogFragment extends DialogFragment {

    public interface UpdateDialogListener {
        void onFinishColorDialog(String textColor, String position);
    }

    /**
     * Set only by newInstance and held in fields, not in the arguments bundle.
     */
    private UpdateDialogListener listener;
    private String textColor;
    private String position;

    public static TextColorDialogFragment newInstance(UpdateDialogListener listener, String textColor, String position) {
        TextColorDialogFragment fragment = new TextColorDialogFragment();
        fragment.listener = listener;
        fragment.textColor = textColor;
        fragment.position = position;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_text_color, container, false);

        final ColorPickerView colorPickerView = rootView.findViewById(R.id.color_picker_view_text);
        BrightnessSlideBar brightnessSlideBar = rootView.findViewById(R.id.v_lightness_slider_text);
        AlphaSlideBar alphaSlideBar = rootView.findViewById(R.id.v_alpha_slider_text);
        // Both sliders are attached to the picker, so brightness and alpha edits change its
        // selected colour.
        colorPickerView.attachBrightnessSlider(brightnessSlideBar);
        colorPickerView.attachAlphaSlider(alphaSlideBar);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. textColor
        // must therefore be a "#RRGGBB" or "#AARRGGBB" value, or a colour name that parseColor
        // knows.
        colorPickerView.setInitialColor(Color.parseColor(textColor));

        rootView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hex code has no leading "#", so one is added. Opaque blue, for example,
                // comes back as "#FF0000FF", which parseColor can read again.
                listener.onFinishColorDialog("#" + colorPickerView.getColorEnvelope().getHexCode(), position);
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
}
