/*
 * An input filter that keeps a text box to at most maxLength characters, and says so when it cuts
 * what was typed or pasted.
 */
package com.zalvemex.shi_niu.utils.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.zalvemex.shi_niu.utils.Utils;

public class TextLengthFilter implements InputFilter {

    private final Context context;
    private final int maxLength;

    public TextLengthFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int room = maxLength - (dest.length() - (dend - dstart));
        if (room >= end - start) {
            return null;
        }
        Utils.showToast(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT);
        return room <= 0 ? "" : source.subSequence(start, start + room);
    }
}
