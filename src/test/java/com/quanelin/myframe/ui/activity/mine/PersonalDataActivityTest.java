/*
 * Robolectric tests for the profile screen opened from the Mine tab's head entry. They cover
 * saving the nickname and email, choosing the sex in its dialog, a malformed email refused on the
 * device and an empty nickname refused by the server. Each test checks what was saved, or left as
 * it was, on the BackendServer account for its own phone number. An account that was never saved
 * keeps the nickname "user" plus its id.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import com.quanelin.myframe.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import standin.backend.State;
import testsupport.AppDriver;
import testsupport.Tap;
import testsupport.MineTab;
import xazqcu.vlehgz.ioxfay.R;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

    private static PersonalDataActivity open(String phone) {
        MainActivity main = AppDriver.signIn(phone);
        MineTab.tapEntry(main, R.id.mine_head);
        PersonalDataActivity profile = AppDriver.follow(PersonalDataActivity.class);
        // The profile has loaded once the phone field shows the signed-in phone.
        AppDriver.runUntil(() -> profile.etPhone.getText().toString().equals(phone), "the profile");
        return profile;
    }

    @Test
    public void savedProfileReachesTheServer() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000011";
        PersonalDataActivity profile = open(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // Before any edit, the screen shows the nickname the server holds.
        assertEquals(account.nickName, profile.etNicheng.getText().toString());
        profile.etNicheng.setText("Lucky Star");
        profile.etEmail.setText("star@example.com");
        // The head's right button saves; the request is asynchronous, so the test waits for the
        // account to change.
        Tap.on(profile.headRight);
        AppDriver.runUntil(() -> "Lucky Star".equals(account.nickName), "the saved profile");
        assertEquals("star@example.com", account.email);
        // The sex was never set, and saving without picking one keeps it unset.
        assertEquals(0, account.sex);
    }

    /** The view of the shown dialog that reads that text. */
    public static View inDialog(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches the view's text; get(0) throws IndexOutOfBoundsException when
        // no view reads that text.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void theSexPickedInItsDialogShowsAndIsSaved() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000014";
        PersonalDataActivity profile = open(phone);
        State.Account account = backend.state.accountByPhone(phone);
        // A sex that was never set shows as empty text.
        assertEquals("", profile.tvSex.getText().toString());
        Tap.on(profile.tvSex);
        Dialog chooser = ShadowDialog.getLatestDialog();
        Tap.on(inDialog(chooser, "男"));
        assertFalse(chooser.isShowing());
        assertEquals("男", profile.tvSex.getText().toString());
        Tap.on(profile.headRight);
        // Choosing "男" is saved as 1.
        AppDriver.runUntil(() -> account.sex == 1, "the saved sex");
    }

    @Test
    public void aMalformedEmailIsRefusedBeforeSaving() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000012";
        PersonalDataActivity profile = open(phone);
        profile.etNicheng.setText("Not Saved");
        profile.etEmail.setText("star@");
        Tap.on(profile.headRight);
        // The toast is checked with no wait, which shows the email is refused before any request;
        // the nickname keeps its default "user" plus id.
        assertEquals(profile.getString(R.string.qsrzqyxdz), ShadowToast.getTextOfLatestToast());
        assertEquals("user" + backend.state.accountByPhone(phone).id, backend.state.accountByPhone(phone).nickName);
    }

    @Test
    public void anEmptyNicknameIsRefusedByTheServer() {
        BackendServer backend = AppDriver.backend();
        String phone = "13930000013";
        PersonalDataActivity profile = open(phone);
        profile.etNicheng.setText("");
        Tap.on(profile.headRight);
        // The server's refusal message is shown as a toast, and the nickname stays unchanged.
        AppDriver.runUntil(() -> "nickname is empty".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertEquals("user" + backend.state.accountByPhone(phone).id, backend.state.accountByPhone(phone).nickName);
    }
}
