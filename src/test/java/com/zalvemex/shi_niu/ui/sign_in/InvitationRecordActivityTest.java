/*
 * The invitation record: how many friends were invited and can still be exchanged, and who they
 * are, newest first with their numbers partly hidden.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import static com.zalvemex.shi_niu.ui.wallet.SignedIn.text;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.texts;
import static com.zalvemex.shi_niu.ui.wallet.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.ui.wallet.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InvitationRecordActivityTest {

    @Test
    public void invitedFriends() {
        SignedIn.as(SignedIn.CHANGING);
        // the poster screen hands on the centre's totals it was given
        Intent intent = Welfare.entry("邀请得礼").setClass(org.robolectric.RuntimeEnvironment.getApplication(), InvitationRecordActivity.class);
        InvitationRecordActivity record = Robolectric.buildActivity(InvitationRecordActivity.class, intent).setup().get();
        assertEquals("3", text(record, R.id.tv_cumulative_persons));
        until(() -> texts(record, R.id.rv_invitation).contains("木木"));
        List<String> friends = texts(record, R.id.rv_invitation);
        assertTrue(friends.indexOf("小鹿") < friends.indexOf("阿杰"));
        assertTrue(friends.contains("139****0011"));
    }
}
