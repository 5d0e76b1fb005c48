/*
 * Lets the user type a caption, style it and export it as a PNG for the calling screen. onCreate
 * wires the buttons to a shared click listener, fills the font, text-colour and shadow-colour
 * galleries from string arrays, and opens in edit mode with the soft keyboard up. Style state
 * lives in fields (hex colour strings, typeface, currentStyle, textSize, shadow values), which the
 * listeners, seek bars and applyGradient read and write on textView. back_Flge tracks whether the
 * editor is open; setTEXT closes it and copies the message into textView. Saving calls setTEXT
 * first, then renders textviewLayout to a file and returns its path with RESULT_OK.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.android.utils.Constants;
import com.android.utils.CustomKeyboardView;
import com.android.utils.Logger;
import com.android.utils.Utils;
import com.pelvavex.Object.ColorModel;
import com.pelvavex.Object.FontModel;
import com.pelvavex.adapter.ColorAdapter;
import com.pelvavex.adapter.FontAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class TextActivity extends
        LocalBaseActivity {

    /**
     * Typeface last loaded from the font assets. Each style choice reapplies it together with
     * currentStyle, so it has to be loaded before the style dialog is used.
     */
    private Typeface typeface;
    private AlertDialog alertDialog;
    /**
     * Destination of the exported PNG. It is assigned only in the save branch, just before
     * saveTextBitmap writes to it.
     */
    File outputFile;
    private Keyboard mKeyboard;

    int Whitecolor;
    TextView textView;
    SeekBar seekBar, textOpacitySeekBar, shadwoXYSeekBar, shadowRadiosSeekBar;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter, shadowcolorAdapter;
    private String TAG = getClass().getSimpleName();
    ArrayList<FontModel> font_data = new ArrayList<>();
    /**
     * Text palette items. Their isSelected flags drive the highlight the adapter shows, and
     * entries 0 and 1 seed the two gradient colours.
     */
    ArrayList<ColorModel> color_data = new ArrayList<>();
    // The shadow palette's own items, so its highlight is kept apart from the text palette's.
    ArrayList<ColorModel> shadow_color_data = new ArrayList<>();
    Gallery fontGallery, colorGallery, shadowcolorGallery;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        if (Utils.canShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        ll_img_save = findViewById(R.id.ll_img_save);
        img_save = findViewById(R.id.img_save);
        img_done = findViewById(R.id.img_done);
        inputKet = findViewById(R.id.inputKet);
        buttonLayout = findViewById(R.id.buttonLayout);
        textviewLayout = findViewById(R.id.textviewLayout);
        textView = findViewById(R.id.textView);
        messageEditText = findViewById(R.id.messageEditText);
        mKeyboardView = findViewById(R.id.keyboardView);
        messageInputLayout = findViewById(R.id.messageInputLayout);
        btn_default = findViewById(R.id.btn_default);
        btn_hindi = findViewById(R.id.btn_hindi);
        ll_img_font = findViewById(R.id.ll_img_font);
        ll_img_textColor = findViewById(R.id.ll_img_textColor);
        ll_img_textStyle = findViewById(R.id.ll_img_textStyle);
        ll_img_normal_bold_font = findViewById(R.id.ll_img_normal_bold_font);
        img_font = findViewById(R.id.img_font);
        img_textColor = findViewById(R.id.img_textColor);
        img_textStyle = findViewById(R.id.img_textStyle);
        img_normal_bold_font = findViewById(R.id.img_normal_bold_font);
        img_singleColor = findViewById(R.id.btn_singleColor);
        img_singleColor_seleted = findViewById(R.id.btn_singleColor_seleted);
        img_multiColor = findViewById(R.id.btn_multiColor);
        img_multiColor_seleted = findViewById(R.id.btn_multiColor_seleted);

        // All of these go through mOnClickListener, which checks storage permission before acting
        // on any of them.
        ll_img_save.setOnClickListener(mOnClickListener);
        ll_img_font.setOnClickListener(mOnClickListener);
        ll_img_textColor.setOnClickListener(mOnClickListener);
        ll_img_textStyle.setOnClickListener(mOnClickListener);
        ll_img_normal_bold_font.setOnClickListener(mOnClickListener);
        img_singleColor.setOnClickListener(mOnClickListener);
        img_multiColor.setOnClickListener(mOnClickListener);

        try {
            // The theme colour is read from preferences, with dark grey as the fallback. A
            // malformed stored value makes Color.parseColor throw, which is logged and leaves
            // these two icons untinted.
            int currentcolor = Color.parseColor(Utils.getPrefString(getActivity(), "APP_COLOR_THEME", "#212121"));
            img_done.setColorFilter(currentcolor, PorterDuff.Mode.MULTIPLY);
            inputKet.setColorFilter(currentcolor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.printException(e);
        }


        // Pill-shaped backgrounds that mark which keyboard button is active; the large corner
        // radius gives fully rounded ends.
        activeBackground = new GradientDrawable();
        activeBackground.setColor(Color.parseColor("#212121")); // Changes this drawbale to use a single color instead of a gradient
        activeBackground.setCornerRadius(360);

        inactiveBackground = new GradientDrawable();
        inactiveBackground.setColor(Color.parseColor("#c6c6c6")); // Changes this drawbale to use a single color instead of a gradient
        inactiveBackground.setCornerRadius(360);

        // The default keyboard button starts highlighted. btn_hindi only gets its background here.
        btn_default.setBackground(activeBackground);
        btn_hindi.setBackground(inactiveBackground);

//------------------language change---------

        btn_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_hindi.setBackground(inactiveBackground);
                btn_default.setBackground(activeBackground);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageEditText, 0);
                mKeyboardView.setVisibility(View.GONE);
                keyboard_flage = 1;

            }
        });
        // Tapping the rendered text reopens the editor. Panels are hidden, textView is replaced by
        // the input field, and back_Flge becomes 1 so the next back press commits the text instead
        // of leaving.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                ll_edit_text.setVisibility(View.VISIBLE);
                resetLayouts();
                messageEditText.setVisibility(View.VISIBLE);
                messageInputLayout.setVisibility(View.VISIBLE);
                inputKet.setColorFilter(currentThemeColor);
                buttonLayout.setVisibility(View.GONE);
                messageEditText.requestFocusFromTouch();
                back_Flge = 1;
                back_Flge = 1;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageEditText, 0);
                messageEditText.requestFocus();


            }
        });

        // Icons get a fixed dark grey tint. This also overrides the preference tint put on
        // inputKet above, so only img_done keeps the preference colour.
        currentThemeColor = Color.parseColor("#212121");
        img_save.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);
        img_normal_bold_font.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);
        img_textColor.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);
        img_textStyle.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);
        inputKet.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);
        img_font.setColorFilter(currentThemeColor, PorterDuff.Mode.MULTIPLY);

        fontLayout = findViewById(R.id.fontLayout);
        colorLayout = findViewById(R.id.colorLayout);
        ll_inputKet = findViewById(R.id.ll_inputKet);
        textStyleLayout = findViewById(R.id.textStyleLayout);
        ll_edit_text = findViewById(R.id.ll_edit_text);

        ll_inputKet.setOnClickListener(mOnClickListener);
        ll_edit_text.setOnClickListener(mOnClickListener);


        //-------------------------------loading fonts from assets through gallery view---------------------
        font_data.clear();
        // Each asset path from the FontFamily array becomes an unselected model. The list is then
        // replaced by whatever Utils.prepareFonts returns.
        String[] fontArray = getResources().getStringArray(R.array.FontFamily);
        for (int j = 0; j < fontArray.length; j++) {
            font_data.add(new FontModel(fontArray[j], false));
        }
        font_data = Utils.prepareFonts(font_data);


        // Both palettes come from the same colorArray, but each palette gets its own ColorModel
        // objects.
        color_data.clear();
        String[] colorsArray = getResources().getStringArray(R.array.colorArray);
        for (int j = 0; j < colorsArray.length; j++) {
            color_data.add(new ColorModel(colorsArray[j], false));
            shadow_color_data.add(new ColorModel(colorsArray[j], false));
        }

        fontAdapter = new FontAdapter(getActivity());
        fontGallery = findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);

        // The first font starts highlighted, matching the typeface applied further down from item
        // 0.
        if (font_data.size() > 0)
            font_data.get(0).isSelected = true;

        fontAdapter.addAll(font_data);
        fontGallery.setOnItemClickListener(mOnFontItemClickListener);

        colorAdapter = new ColorAdapter(getActivity());
        colorGallery = findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);


        if (color_data.size() > 0)
            color_data.get(0).isSelected = true;

        colorAdapter.addAll(color_data);
        colorGallery.setOnItemClickListener(mOnColorItemClickListener);


        // The initial gradient colours are the first two palette entries, so colorArray needs at
        // least two items. The two swatch icons are tinted to match.
        singleColor = colorAdapter.getItem(0).color;
        multiColor = colorAdapter.getItem(1).color;

        try {
            img_singleColor.setColorFilter(Color.parseColor(singleColor));
            img_multiColor.setColorFilter(Color.parseColor(multiColor));
        } catch (Exception e) {
            Logger.printException(e);
        }
        shadowcolorAdapter = new ColorAdapter(getActivity());
        shadowcolorGallery = findViewById(R.id.shadowcolorGallery);
        shadowcolorGallery.setAdapter(shadowcolorAdapter);

        shadowcolorAdapter.addAll(shadow_color_data);
        shadowcolorGallery.setOnItemClickListener(mOnShadowColorItemClickListener);

        // The default shadow colour is palette index 20, so colorArray must hold at least 21
        // entries for this lookup.
        shadowColor = shadowcolorAdapter.getItem(20).color;

        // All four sliders share one listener, which dispatches on the view id.
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        textOpacitySeekBar = findViewById(R.id.textOpacitySeekBar);
        textOpacitySeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadwoXYSeekBar = findViewById(R.id.shadwoXYSeekBar);
        shadwoXYSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadowRadiosSeekBar = findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiosSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        colorCheckBox = findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(mOnColorCheckBoxClickListener);

        // Applies the first font and the initial gradient. useSingleColor is true here, so both
        // gradient stops get singleColor. Any failure, such as a missing font asset, is only
        // printed.
        try {

            typeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(0).font);
            textView.setTypeface(typeface);
            if (useSingleColor) {
                applyGradient(singleColor, singleColor);
            } else {
                applyGradient(singleColor, multiColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Utils.canShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

        // Same sequence as the ll_inputKet branch of mOnClickListener: the screen opens in edit
        // mode with panels cleared, textView hidden and back_Flge set to 1.
        resetColorLayout();
        resetFontLayout();
        resetTextStyleLayout();
        ll_inputKet.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        back_Flge = 1;
        fontLayout.setVisibility(View.GONE);
        textStyleLayout.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        ll_edit_text.setVisibility(View.VISIBLE);
        resetLayouts();
        messageEditText.setVisibility(View.VISIBLE);
        messageInputLayout.setVisibility(View.VISIBLE);
        inputKet.setColorFilter(currentThemeColor);
        buttonLayout.setVisibility(View.GONE);
        messageEditText.requestFocusFromTouch();
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(messageEditText, 0);
        // SOFT_INPUT_STATE_VISIBLE also asks the window itself to show the keyboard when it gains
        // focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @Override
    public void onDestroy() {

        // The ad view is released before the superclass teardown. A failure is logged, so
        // super.onDestroy still runs.
        try {
            clearAdView(true);
        } catch (Exception e) {
            Logger.printException(e);
        }
        super.onDestroy();
    }

    /**
     * singleColorMode picks which slot, singleColor or multiColor, a text-palette tap writes to.
     * useSingleColor picks whether applyGradient gets two equal stops or the two slots. The two
     * change independently of each other.
     */
    private boolean singleColorMode = true, useSingleColor = true;

    /**
     * Checked means a gradient from singleColor to multiColor; unchecked paints both stops with
     * singleColor. It does not touch singleColorMode, so palette taps keep writing to whichever
     * slot was last selected.
     */
    OnClickListener mOnColorCheckBoxClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            CheckBox checkBox = (CheckBox) v;
            if (checkBox.isChecked()) {
                useSingleColor = false;
                applyGradient(singleColor, multiColor);
            } else {
                useSingleColor = true;
                applyGradient(singleColor, singleColor);
            }
        }
    };

    /**
     * Clears every highlight, marks the tapped item and hands the list back to the adapter to
     * refresh the gallery. It then loads that item's asset as the typeface, keeping the current
     * bold or italic choice.
     */
    OnItemClickListener mOnFontItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            for (int i = 0; i < font_data.size(); i++) {
                font_data.get(i).isSelected = false;
            }

            font_data.get(position).isSelected = true;

            fontAdapter.addAll(font_data);

            typeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(position).font);
            textView.setTypeface(typeface, currentStyle);
        }
    };

    /**
     * Marks the tapped swatch, stores its hex string in the slot chosen by singleColorMode, and
     * redraws according to useSingleColor. Example: with both flags false, tapping swatch 3 sets
     * multiColor, and the text runs from singleColor to swatch 3.
     */
    OnItemClickListener mOnColorItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Log.i("check", "in textcolor text" + position);
            for (int i = 0; i < color_data.size(); i++) {
                color_data.get(i).isSelected = false;
            }

            color_data.get(position).isSelected = true;

            colorAdapter.addAll(color_data);

            if (singleColorMode) {
                singleColor = colorAdapter.getItem(position).color;
            } else {
                multiColor = colorAdapter.getItem(position).color;
            }
            if (useSingleColor) {
                applyGradient(singleColor, singleColor);
            } else {
                applyGradient(singleColor, multiColor);
            }


            // The swatch icons mirror the two slots. parseColor throws on a malformed hex string,
            // which is logged.
            try {

                img_singleColor.setColorFilter(Color.parseColor(singleColor));
                img_multiColor.setColorFilter(Color.parseColor(multiColor));
            } catch (Exception e) {
                Logger.printException(e);
            }


        }
    };

    /**
     * Stores the tapped shadow colour and reapplies the shadow with the current radius and offset.
     * It also removes the gradient shader and sets a plain text colour of singleColor, so the text
     * stays solid until applyGradient runs again.
     */
    OnItemClickListener mOnShadowColorItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            for (int i = 0; i < shadow_color_data.size(); i++) {
                shadow_color_data.get(i).isSelected = false;
            }

            shadow_color_data.get(position).isSelected = true;

            shadowcolorAdapter.addAll(shadow_color_data);

            shadowColor = shadowcolorAdapter.getItem(position).color;
            textView.getPaint().setShader(null);
            textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textView.setTextColor(Color.parseColor(singleColor));

            textView.invalidate();
        }
    };

    /**
     * Colours are kept as the hex strings from colorArray and parsed each time they are applied.
     */
    private String singleColor, multiColor, shadowColor;

    /**
     * Builds a vertical two-stop gradient in pixel space, from y = textSize to y = 2 * textSize;
     * CLAMP extends the end colours beyond that band. Example: with textSize 30, the start colour
     * fills above y 30, the end colour fills below y 60, and the two blend in between. Equal stops
     * give a solid colour.
     */
    public void applyGradient(String start, String end) {
        Shader textShader = new LinearGradient(0, textSize * 1, 0, textSize * 2,
                new int[]{Color.parseColor(start), Color.parseColor(end)},
                new float[]{0, 1.0f}, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(textShader);
        textView.getPaint().setStrokeWidth(5);
        textView.invalidate();
    }

    /**
     * Typeface style constant, reapplied after each font change and set only by the style dialog.
     */
    private int currentStyle = Typeface.NORMAL;
    private ImageView img_save;
    ImageView img_font, img_textColor, img_textStyle, img_singleColor, img_multiColor;
    ImageView img_done;
    ImageView img_singleColor_seleted, img_multiColor_seleted;
    ImageView img_normal_bold_font, inputKet;
    LinearLayout ll_img_font, ll_img_textColor, ll_img_textStyle, ll_img_normal_bold_font, ll_edit_text;
    private LinearLayout ll_img_save;
    LinearLayout ll_inputKet;
    LinearLayout fontLayout, colorLayout, buttonLayout, textStyleLayout;
    RelativeLayout textviewLayout;
    EditText messageEditText;
    TextInputLayout messageInputLayout;
    CustomKeyboardView mKeyboardView;
    Button btn_default, btn_hindi;
    GradientDrawable activeBackground, inactiveBackground;
    CheckBox colorCheckBox;

    /**
     * Shared handler for the bottom bar, save, edit and swatch buttons. Every tap first resets the
     * Common_Counter preference, calls processAd and checks storage permission. Without
     * permission, the permission dialog is opened and the tap is dropped, so no branch below runs.
     */
    OnClickListener mOnClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                Utils.setPrefInt(getActivity(), "Common_Counter", 0);
                Utils.updateCounter(getActivity());
            } catch (Exception e) {
                Logger.printException(e);
            }

            processAd();
            boolean isNotPermission = false;

            if (!canReadWritePermission()) {

                openReadWritePermissionDialog(Constants.REQUEST_PERMISSION_TEXT);
                isNotPermission = true;
            }
            if (isNotPermission) {
                return;
            }
            // Opens the editor. It clears the panels and their highlights, hides textView, shows
            // the input, and sets back_Flge so that back commits the text.
            if (v == ll_inputKet) {

                resetColorLayout();
                resetFontLayout();
                resetTextStyleLayout();
                ll_inputKet.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
                back_Flge = 1;
                fontLayout.setVisibility(View.GONE);
                textStyleLayout.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                ll_edit_text.setVisibility(View.VISIBLE);
                resetLayouts();
                messageEditText.setVisibility(View.VISIBLE);
                messageInputLayout.setVisibility(View.VISIBLE);
                inputKet.setColorFilter(currentThemeColor);
                buttonLayout.setVisibility(View.GONE);
                messageEditText.requestFocusFromTouch();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(messageEditText, 0);

            } else if (v == ll_edit_text) {
                // An empty message is refused with a toast rather than committed.
                if (!messageEditText.getText().toString().equals("")) {
                    setTEXT();
                } else {
                    Toast.makeText(TextActivity.this, "Please Write Something", Toast.LENGTH_SHORT).show();

                }
            } else if (v == ll_img_save) {
                // setTEXT runs first, so textView holds the final message, or the placeholder if
                // the message is empty, before the layout is rendered. The file name is fixed, so
                // each save overwrites the previous one in internal storage.
                setProgress(true);
                setTEXT();
                outputFile = new File(getFilesDir(), "Nature_1.png");
                Intent intent = new Intent();
                // saveTextBitmap writes the PNG and returns its absolute path. The caller receives
                // it as "text_path" together with RESULT_OK.
                intent.putExtra("text_path", saveTextBitmap());
                setProgress(false);
                setResult(RESULT_OK, intent);
                finish();

            } else if (v == ll_img_font) {
                toggleFontPanel();
            } else if (v == ll_img_textColor) {
                toggleColorPanel();
            } else if (v == ll_img_textStyle) {
                toggleTextStylePanel();
            } else if (v == ll_img_normal_bold_font) {
                ApplyFontStyle();
            } else if (v == img_singleColor) {
                // Selects the first slot, so later palette taps set singleColor.
                img_singleColor_seleted.setVisibility(View.VISIBLE);
                img_multiColor_seleted.setVisibility(View.GONE);
                singleColorMode = true;

            } else if (v == img_multiColor) {
                Logger.debug("22", "22222222--");
                // The second slot can only be selected while the two-colour checkbox is checked;
                // otherwise the tap changes nothing.
                if (colorCheckBox.isChecked()) {
                    img_multiColor_seleted.setVisibility(View.VISIBLE);
                    img_singleColor_seleted.setVisibility(View.GONE);
                    singleColorMode = false;


                }
            }

        }
    };

    /**
     * Closes the editor. back_Flge returns to 0 so the next back press finishes; the button bar
     * and textView are shown; both keyboards and the input field are hidden. An empty message is
     * shown as the enter_your_text placeholder.
     */
    private void setTEXT() {
        back_Flge = 0;
        buttonLayout.setVisibility(View.VISIBLE);
        hideSoftKeyboard(TextActivity.this);
        ll_edit_text.setVisibility(View.GONE);
        mKeyboardView.setVisibility(View.GONE);
        messageInputLayout.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        try {
            String etMessage = messageEditText.getText().toString();
            try {

                if (etMessage.equals("")) {
                    etMessage = getString(R.string.enter_your_text);
                }
                textView.setText(etMessage);
                hideSoftKeyboard(TextActivity.this);

            } catch (Exception e) {
                Logger.printException(e);
            }


        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and clears the reference, so a second call
     * does nothing. Errors are logged.
     */
    private void dismissAlertDialog() {
        try {
            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();

                }

                alertDialog.cancel();
                alertDialog = null;
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }


    /**
     * Tint for the toolbar icons, set once in onCreate to dark grey.
     */
    int currentThemeColor;

    /**
     * Closes every panel and clears every highlight, including the edit button's, then opens the
     * style dialog.
     */
    private void ApplyFontStyle() {
        resetFontLayout();
        resetColorLayout();
        resetTextStyleLayout();
        resetEditLayout();
        showFontStyleDialog();
    }

    /**
     * Toggles the style panel after closing the font and colour panels. The shadow palette is
     * shown only while the two-colour checkbox is off.
     */
    private void toggleTextStylePanel() {
        resetFontLayout();
        resetColorLayout();
        resetEditLayout();
        if (colorCheckBox.isChecked()) {
            shadowcolorGallery.setVisibility(View.GONE);
        } else {
            shadowcolorGallery.setVisibility(View.VISIBLE);
        }
        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
            try {
                ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));

            } catch (Exception e) {
                Logger.printException(e);
            }
        } else {

            showView(textStyleLayout);
            try {
                ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));

            } catch (Exception e) {
                Logger.printException(e);
            }
        }

    }

    /**
     * Toggles the colour panel after closing the others. Before the panel is shown, exactly one
     * selection marker is made visible: the multi-colour marker if it was already on, otherwise
     * the single-colour one.
     */
    private void toggleColorPanel() {
        resetFontLayout();
        resetTextStyleLayout();
        resetEditLayout();
        if (colorLayout.getVisibility() == View.VISIBLE) {
            hideView(colorLayout);
            try {
                ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));

            } catch (Exception e) {
                Logger.printException(e);
            }
        } else {

            if (img_multiColor_seleted.getVisibility() == View.VISIBLE) {
                img_singleColor_seleted.setVisibility(View.GONE);
                img_multiColor_seleted.setVisibility(View.VISIBLE);
            } else {
                img_singleColor_seleted.setVisibility(View.VISIBLE);
                img_multiColor_seleted.setVisibility(View.GONE);
            }


            showView(colorLayout);
            try {

                ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            } catch (Exception e) {
                Logger.printException(e);
            }


        }

    }

    /**
     * Toggles the font panel after closing the colour and style panels. The button background
     * follows the panel state.
     */
    private void toggleFontPanel() {
        resetColorLayout();

        resetTextStyleLayout();
        resetEditLayout();
        if (fontLayout.getVisibility() == View.VISIBLE) {
            hideView(fontLayout);
            try {
                ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception e) {
                Logger.printException(e);
            }
        } else {
            showView(fontLayout);
            try {
                ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));

            } catch (Exception e) {
                Logger.printException(e);
            }

        }

    }

    /**
     * Hides the panel at once with INVISIBLE, skipping the fade, and clears the button highlight.
     * INVISIBLE keeps the panel's space in the layout, unlike the GONE used by resetLayouts.
     */
    private void resetFontLayout() {
        fontLayout.setVisibility(View.INVISIBLE);
        try {
            ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception e) {
            Logger.printException(e);
        }

    }

    private void resetColorLayout() {
        colorLayout.setVisibility(View.INVISIBLE);
        try {
            ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));

        } catch (Exception e) {
            Logger.printException(e);
        }

    }

    private void resetTextStyleLayout() {
        textStyleLayout.setVisibility(View.INVISIBLE);
        try {
            ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception e) {
            Logger.printException(e);
        }

    }

    /**
     * Only clears the edit button's highlight; the editor views are left as they are.
     */
    private void resetEditLayout() {
        try {
            ll_inputKet.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    OnSeekBarChangeListener monSeekBarChangeListener = new OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar arg0) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
        }

        @Override
        public void onProgressChanged(SeekBar slider, int progress, boolean fromUser) {
            switch (slider.getId()) {
                case R.id.seekBar:
                    // Progress is used directly as the size, in the unit setTextSize defaults to
                    // (scaled sp). applyGradient picks up this value the next time it runs.
                    textSize = progress;
                    textView.setTextSize(textSize);
                    break;

                case R.id.textOpacitySeekBar:
                    // Progress 0 to 100 maps to alpha 0 to 1; for example, 50 gives 0.5. The alpha
                    // applies to the whole view, shadow included.
                    float alpha = progress / 100f;
                    try {
                        textView.setAlpha(alpha);
                    } catch (Exception e) {
                        Logger.printException(e);
                    }

                    break;

                case R.id.shadwoXYSeekBar:
                    // Integer division in steps of five, shifted by 10: progress 0 gives -10, 50
                    // gives 0 and 100 gives 10. The same value is used for x and y, so the shadow
                    // moves diagonally.
                    shadowOffset = (progress / 5 - 10);
                    textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textView.invalidate();
                    break;

                case R.id.shadowRadiosSeekBar:

                    // Integer division: progress 23 gives radius 4, and progress 0 to 4 give
                    // radius 0.
                    shadowRadius = progress / 5;
                    textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textView.invalidate();

                    break;
                default:

                    break;
            }

        }
    };

    /**
     * 1 while the editor is open, 0 otherwise. onBackPressed reads it to choose between committing
     * the text and finishing.
     */
    int back_Flge = 0;

    /**
     * Fades the view to transparent over 100 ms and only then marks it INVISIBLE; below Jelly Bean
     * it hides at once. Alpha stays at 0 after the fade until showView restores it.
     */
    public void hideView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fades alpha to 1 over 100 ms but sets VISIBLE only when the fade ends, so a hidden view
     * appears after the delay at full opacity.
     */
    public void showView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(1f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.VISIBLE);
                }
            });
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set to 1 when the default keyboard button is tapped.
     */
    int keyboard_flage = 0;


    /**
     * Hides the soft keyboard using messageEditText's window token, whatever view currently has
     * focus.
     */
    public void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }


    /**
     * Keyboard listener for a KeyboardView that writes into the given EditText and forwards delete
     * and enter to the given activity.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

        private Activity mTargetActivity;
        EditText editText;
        CustomKeyboardView displayKeyboardView;

        public BasicOnKeyboardActionListener(Activity targetActivity, EditText editText, CustomKeyboardView customKeyboardView) {
            mTargetActivity = targetActivity;
            this.editText = editText;
            this.displayKeyboardView = customKeyboardView;
        }

        @Override
        public void onText(CharSequence text) {
            // Inserts the text at the selection end and moves the caret one place right. Example:
            // "abc" with the caret at 1 and input "x" gives "axbc" with the caret at 2.
            int start = editText.getSelectionEnd();
            String textBefore = editText.getText().toString().substring(0, start);
            String textAfter = editText.getText().toString().substring(start);
            editText.setText((textBefore + text + textAfter));
            editText.setSelection(start + 1);


        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // The listed negative codes are ignored. Any other code except delete and enter falls
            // through and also does nothing.
            switch (primaryCode) {
                case -114:
                case -117:
                case -116:
                case -115:
                case -110:
                case -109:
                case -108:
                case -107:
                case -106:
                case -111:

                case -112:
                case -113:
                    break;
                // Enter and delete are forwarded to the activity as soft keyboard key events
                case KeyEvent.KEYCODE_DEL:
                case KeyEvent.KEYCODE_ENTER:

                    // Only a key-down event is sent; its flags mark it as coming from a soft
                    // keyboard and keep touch mode.
                    long eventTime = System.currentTimeMillis();
                    KeyEvent event = new KeyEvent(eventTime, eventTime,
                            KeyEvent.ACTION_DOWN, primaryCode, 0, 0, 0, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    mTargetActivity.dispatchKeyEvent(event);
                    break;
            }
        }

        @Override
        public void onPress(int primaryCode) {
            // nothing to do
        }

        @Override
        public void onRelease(int primaryCode) {
            // nothing to do

        }

        @Override
        public void swipeDown() {
            // nothing to do
        }

        @Override
        public void swipeLeft() {
            // nothing to do
        }

        @Override
        public void swipeRight() {
            // nothing to do

        }

        @Override
        public void swipeUp() {
            // nothing to do

        }
    }

    /**
     * Flags that preselect a radio button in the style dialog; bold is checked before italic.
     */
    private boolean bold_italic = false, italic = false, bold = false;

    /**
     * Lays textviewLayout out at its measured size from the origin and returns its drawing cache.
     */
    private Bitmap getTextDrawingBitmap() {
        textviewLayout.setDrawingCacheEnabled(true);
        textviewLayout.layout(0, 0,
                textviewLayout.getMeasuredWidth(),
                textviewLayout.getMeasuredHeight());
        return textviewLayout.getDrawingCache(true);
    }

    /**
     * Renders textviewLayout the same way as getTextDrawingBitmap, writes the result to
     * outputFile, asks the media scanner to index the file, and returns the file's absolute path.
     * outputFile must be assigned before this runs.
     */
    private String saveTextBitmap() {
        textviewLayout.setDrawingCacheEnabled(true);
        textviewLayout.layout(0, 0,
                textviewLayout.getMeasuredWidth(),
                textviewLayout.getMeasuredHeight());
        Bitmap bitmap = textviewLayout.getDrawingCache(true);
        try {
            // PNG is lossless, so the quality value 100 has no effect. On an IOException the error
            // is only logged and the path is still returned.
            FileOutputStream out = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            Logger.printException(e);
        }
        Utils.scanMediaFile(getActivity(), outputFile);
        Logger.debug(TAG, "text_path:" + outputFile.getAbsolutePath());
        return outputFile.getAbsolutePath();
    }

    /**
     * Shows a full-screen dialog with a transparent background, whose radio buttons choose normal,
     * bold or italic. The current flags preselect one button. Each choice dismisses the dialog,
     * updates the flags and currentStyle, and reapplies typeface. If the dialog has no window,
     * nothing is shown.
     */
    private void showFontStyleDialog() {
        RadioButton radio_normal, radio_bold, radio_italic;
        ImageView iv_close;
        try {
            final Dialog textStyleDialog = new Dialog(Utils.getDialogContext(getActivity()));
            textStyleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (textStyleDialog.getWindow() != null) {
                textStyleDialog.getWindow().setBackgroundDrawableResource(
                        android.R.color.transparent);
                textStyleDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);

                View dialogView = getLayoutInflater().inflate(
                        R.layout.dialog_text_style, null);
                iv_close = dialogView.findViewById(R.id.iv_close_dialog);
                radio_normal = dialogView.findViewById(R.id.radio_normal);
                radio_bold = dialogView.findViewById(R.id.radio_bold);
                radio_italic = dialogView.findViewById(R.id.radio_italic);
                // All three buttons are cleared before exactly one is checked from the flags.
                radio_normal.setChecked(false);
                radio_bold.setChecked(false);
                radio_italic.setChecked(false);
                if (bold) {
                    radio_bold.setChecked(true);

                } else if (italic) {
                    radio_italic.setChecked(true);

                } else {
                    radio_normal.setChecked(true);

                }
                textStyleDialog.setContentView(dialogView);
                textStyleDialog.show();

                iv_close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (textStyleDialog != null) {
                            textStyleDialog.dismiss();
                        }

                    }
                });

                radio_normal.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        textStyleDialog.dismiss();
                        bold_italic = false;
                        italic = false;
                        bold = false;
                        currentStyle = Typeface.NORMAL;
                        textView.setTypeface(typeface, currentStyle);
                    }
                });
                radio_bold.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        textStyleDialog.dismiss();
                        bold_italic = false;
                        bold = true;
                        italic = false;
                        currentStyle = Typeface.BOLD;
                        textView.setTypeface(typeface, currentStyle);
                    }
                });
                radio_italic.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        textStyleDialog.dismiss();
                        bold_italic = false;
                        bold = false;
                        italic = true;
                        currentStyle = Typeface.ITALIC;
                        textView.setTypeface(typeface, currentStyle);
                    }
                });


            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    /**
     * Removes all three panels from the layout with GONE, without touching the button highlights.
     */
    private void resetLayouts() {
        colorLayout.setVisibility(View.GONE);
        fontLayout.setVisibility(View.GONE);
        textStyleLayout.setVisibility(View.GONE);
    }


    /**
     * Starting values are text size 30, with no shadow offset and no shadow blur; the seek bars
     * overwrite them.
     */
    private int textSize = 30, shadowOffset = 0, shadowRadius = 0;

    /**
     * With the editor closed (flag 0), back leaves the screen without setting a result, so the
     * caller gets no text_path. With the editor open, back commits the message through setTEXT and
     * stays on the screen.
     */
    @Override
    public void onBackPressed() {
        if (back_Flge == 0) {
            finish();
        } else {

            hideSoftKeyboard(TextActivity.this);
            mKeyboardView.setVisibility(View.GONE);
            back_Flge = 0;
            setTEXT();
        }
    }
}
