/*
 * Rows of the card-store wallet's money log (CapitalDetailsActivity): the same item_capital rows
 * as the first wallet's CapitalAdapter2, which it is.
 */
package com.zalvemex.shi_niu.ui.kdf;

import android.content.Context;

import com.zalvemex.shi_niu.ui.get_money.CapitalAdapter2;

public class CapitalAdapter extends CapitalAdapter2 {

    public CapitalAdapter(Context context) {
        super(context);
    }
}
