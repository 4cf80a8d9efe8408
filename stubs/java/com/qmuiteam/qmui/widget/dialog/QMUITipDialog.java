/*
 * Stand-in for QMUI's QMUITipDialog (com.qmuiteam:qmui 2.0.1). The served QMUI needs constraintlayout
 * and material resources that Debian's aapt rejects, so this small dialog takes its place: an icon
 * of the given type beside the tip word. Only the members the app calls are here.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {
    QMUITipDialog(Context context, int iconType, CharSequence tipWord) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(40, 40, 40, 40);
        root.setBackgroundColor(Color.parseColor("#CC000000"));
        if (iconType == Builder.ICON_TYPE_LOADING) {
            root.addView(new ProgressBar(context));
        } else if (iconType != Builder.ICON_TYPE_NOTHING) {
            // Success, fail and info each show only a coloured dot here, where QMUI shows an icon
            // image for each type.
            View icon = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(iconType == Builder.ICON_TYPE_SUCCESS ? Color.parseColor("#0AC814")
                    : iconType == Builder.ICON_TYPE_FAIL ? Color.parseColor("#FF3B30") : Color.parseColor("#3A6CFD"));
            icon.setBackground(dot);
            root.addView(icon, new LinearLayout.LayoutParams(60, 60));
        }
        if (tipWord != null) {
            TextView word = new TextView(context);
            word.setTextColor(Color.WHITE);
            word.setText(tipWord);
            root.addView(word, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A loading tip here can't be cancelled by back or an outside touch, while QMUI's
        // Builder.create() makes a cancellable dialog for every icon type.
        setCancelable(iconType != Builder.ICON_TYPE_LOADING);
    }

    public static class Builder {
        public static final int ICON_TYPE_NOTHING = 0;
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;
        public static final int ICON_TYPE_INFO = 4;

        private final Context context;
        private int iconType = ICON_TYPE_NOTHING;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            return new QMUITipDialog(context, iconType, tipWord);
        }
    }
}
