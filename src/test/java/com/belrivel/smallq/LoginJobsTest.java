/*
 * Drives the login and registration screens end to end against the harness's backend. Each test
 * launches a screen, types, clicks and slides the captcha as a user would, follows the activities
 * it starts, and checks toasts, the next screen and the fields the backend stored. The private
 * helpers wrap the base class: waitStart polls until a start intent appears, started and next read
 * or open it, and seeToast waits for a toast before asserting it. signedUpBySms calls the SMS
 * endpoints directly, so the later registration steps begin from a user at reg_progress 0. The
 * first group walks one job per test; the second checks validation order and error paths.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.login.ChooseXBActivity;
import com.belrivel.smallq.activity.login.ForgetPasActivity;
import com.belrivel.smallq.activity.login.GetVfActivity;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.activity.login.LoginPasActivity;
import com.belrivel.smallq.activity.login.LoginTypeChooseActivity;
import com.belrivel.smallq.activity.login.SetPasActivity;
import com.belrivel.smallq.activity.login.SetVfActivity;
import com.belrivel.smallq.activity.login.SignActivity;
import com.belrivel.smallq.activity.mine.WebActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.LoginTelBean;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.util.SPUtil;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luozm.captcha.Captcha;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/** The login screens and the three registration steps, as a new user goes through them. */
public class LoginJobsTest extends JobTest {

    /**
     * Unseeded, so every run uses fresh numbers and tests rarely reuse a phone the backend already
     * knows.
     */
    private final Random rnd = new Random();

    private String newPhone() {
        // Always 11 digits: "13" then a value from 100000000 to 999999998, since
        // nextInt(899999999) stays below 899999999.
        return "13" + (100000000 + rnd.nextInt(899999999));
    }

    /** Waits (the answers it needs may still be on their way) until the activity has started another. */
    private boolean waitStart(Activity from) {
        // Peeking leaves the intent in place for nextStarted or follow to consume.
        return waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    private String started(Activity from) {
        // The wait's result is ignored, so started returns null when nothing starts in time.
        waitStart(from);
        return nextStarted(from);
    }

    private <A extends Activity> A next(Activity from) {
        waitStart(from);
        return follow(from);
    }

    private void seeToast(String expected) {
        // The wait's result is ignored; when the text never appears, the assert reports the last
        // toast instead.
        waitFor(() -> expected.equals(toast()));
        assertEquals(expected, toast());
    }

    /** The latest toast's text, also when it was shown through utilcode's ToastUtils (a custom view). */
    private String anyToast() {
        Toast t = ShadowToast.getLatestToast();
        // Falls back to the shadow's recorded text when there is no toast, no custom view, or no
        // message TextView inside it.
        TextView tv = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return tv != null ? tv.getText().toString() : toast();
    }

    /** Drags the captcha's slider onto the gap the user sees, or (wrong) off it. */
    private void slide(boolean onGap) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Expects the captcha dialog opened by the preceding click to be the latest dialog.
        assertTrue(dialog.isShowing());
        Captcha captcha = dialog.findViewById(R.id.captCha);
        SeekBar bar = captcha.getSeekBar();
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        // Setting progress in code does not call the touch callbacks, so start and stop tracking
        // are invoked by hand around it to form a whole drag.
        l.onStartTrackingTouch(bar);
        // The wrong position is 300 past the gap, wrapped by Captcha.MAX to stay in range; for
        // example, a gap at MAX - 100 gives 200.
        bar.setProgress(onGap ? captcha.getGapProgress() : (captcha.getGapProgress() + 300) % Captcha.MAX);
        l.onStopTrackingTouch(bar);
        settle();
    }

    /** Taps the digits on SetVfActivity's own keypad. */
    private void keypad(Activity a, String digits) {
        click(a, R.id.ll_Pas);
        GridView grid = a.findViewById(R.id.gv_keybord);
        for (char c : digits.toCharArray()) {
            // Digits map to keypad positions: '1' to '9' are 0 to 8 and '0' is 10; for example,
            // '7' is position 6.
            int pos = c == '0' ? 10 : c - '1';
            // The item view comes from the grid's own adapter, and the position serves as both
            // index and id.
            grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
        }
    }

    /** Mobile data off (Robolectric's device has it on by default). */
    private void noMobileData() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no mobile network info, the choose screen shows its data-traffic toast, as the SMS
        // test checks.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    /** The state SetVfActivity leaves for a new number after the SMS login (reg_progress "0"). */
    private int signedUpBySms(String phone) {
        HashMap<String, String> m = new HashMap<>();
        m.put("mobile", phone);
        m.put("mobile_type", "1");
        // Sends a code with mobile_type 1, then logs in with it; mobile_type is removed so the
        // login request carries mobile and code.
        RetrofitUtils.getInstance().getservice().sendVf(m).blockingFirst();
        m.remove("mobile_type");
        // The code comes from the backend's record of the SMS it sent.
        m.put("code", backend.smsCode(phone));
        LoginTelBean bean = RetrofitUtils.getInstance().getservice().loginTel(m).blockingFirst();
        int uid = bean.getData().getUserInfo().getUid();
        // Stores userId, token and the login bean the same way the app does after the SMS login.
        SPUtil.putInt(app, "userId", uid);
        SPUtil.putString(app, "token", bean.getData().getAuthToken().getAccess_token());
        UserHelper.INSTANCE.userLogin(bean);
        return uid;
    }

    // ---------------------------------------------------------------- one test per job

    @Test
    public void agreementAndPrivacyPagesOpenFromTheLoginText() {
        LoginActivity login = launch(LoginActivity.class);
        TextView tv = login.findViewById(R.id.tv_yhys);
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        // The login text holds exactly two clickable spans; pages gives the title and URL path
        // expected for each, in span order.
        assertEquals(2, spans.length);
        String[][] pages = {{"用户协议", "h5/1"}, {"隐私协议", "h5/2"}};
        for (int i = 0; i < 2; i++) {
            // the addresses come with getWeb's answer: tap (again) until the page has one, as a user would
            Intent[] opened = new Intent[1];
            ClickableSpan span = spans[i];
            assertTrue(waitFor(() -> {
                span.onClick(tv);
                opened[0] = shadowOf(login).getNextStartedActivity();
                return opened[0].getStringExtra("web") != null;
            }));
            WebActivity web = launch(WebActivity.class, opened[0]);
            assertEquals(pages[i][0], text(web, R.id.tv_title));
            // The web view must have loaded the backend's base URL plus the page's path.
            assertEquals(backend.baseUrl() + pages[i][1], shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void tickTheAgreementThenChooseHowToLogIn() {
        LoginActivity login = launch(LoginActivity.class);
        // Until iv_choose ticks the agreement, the click only toasts and starts nothing;
        // afterwards the same click opens the login type screen.
        click(login, R.id.tv_pas_login);
        seeToast("同意《用户协议》及《隐私政策》后才能登录");
        assertNull(nextStarted(login));
        click(login, R.id.iv_choose);
        click(login, R.id.tv_pas_login);
        assertEquals(LoginTypeChooseActivity.class.getName(), started(login));
    }

    @Test
    public void oneTapLoginOfANewNumberStartsRegistration() {
        LoginTypeChooseActivity choose = launch(LoginTypeChooseActivity.class);
        String phone = app.getString(R.string.device_phone);
        // One-tap login uses the device_phone number, which the backend already maps to a uid. The
        // screen must finish, store that uid, and keep a token the backend resolves to it.
        Integer uid = backend.uidOfMobile(phone);
        assertNotNull(uid);
        assertEquals(SignActivity.class.getName(), started(choose));
        assertTrue(choose.isFinishing());
        assertEquals((int) uid, SPUtil.getInt(app, "userId", 0));
        assertEquals(uid, backend.uidOfToken(UserHelper.INSTANCE.getUserToken()));
    }

    @Test
    public void oneTapLoginRefusedByTheServerShowsItsMessage() {
        noMobileData();
        LoginTypeChooseActivity choose = launch(LoginTypeChooseActivity.class);
        // The result handler is called directly with a token the backend refuses; the screen must
        // toast, start nothing and stay open.
        choose.getResultWithToken("onetap-expired");
        seeToast("一键登录失败");
        assertNull(nextStarted(choose));
        assertFalse(choose.isFinishing());
    }

    @Test
    public void smsLoginOfANewNumberStartsRegistration() {
        noMobileData();
        LoginTypeChooseActivity choose = launch(LoginTypeChooseActivity.class);
        // This toast goes through utilcode's ToastUtils, which is why anyToast reads it.
        assertEquals("请确保开启数据流量模式", anyToast());
        click(choose, R.id.tv_btn_two);
        GetVfActivity getVf = next(choose);
        String phone = newPhone();
        type(getVf, R.id.et_phone, phone);
        click(getVf, R.id.tv_btn);
        // GetVfActivity sends the code and opens SetVfActivity only once the slide lands on the
        // gap.
        slide(true);
        SetVfActivity setVf = next(getVf);
        assertEquals("验证码已通过短信发送至您" + phone + "手机", text(setVf, R.id.tv_test));
        // The resend countdown starts at 60 s when the screen opens.
        assertEquals("60s后重新获取", text(setVf, R.id.tv_vf));
        keypad(setVf, backend.smsCode(phone));
        click(setVf, R.id.tv_btn);
        assertEquals(SignActivity.class.getName(), started(setVf));
        // The saved token must belong to the uid the backend gave the new number.
        assertEquals(backend.uidOfMobile(phone), backend.uidOfToken(UserHelper.INSTANCE.getUserToken()));
    }

    @Test
    public void passwordLoginFromTheSmsScreenLandsOnMain() {
        String phone = newPhone();
        // The user addUser creates has the password a123456, which the login below types and a
        // later test asserts.
        int uid = backend.addUser(phone, 1, "阿明");
        GetVfActivity getVf = launch(GetVfActivity.class);
        click(getVf, R.id.tv_forget);
        LoginPasActivity pas = next(getVf);
        type(pas, R.id.et_phone, phone);
        type(pas, R.id.et_pas, "a123456");
        click(pas, R.id.tv_btn);
        assertEquals(MainActivity.class.getName(), started(pas));
        assertEquals("1", SPUtil.getString(app, "tokenLogin", ""));
        assertEquals(uid, SPUtil.getInt(app, "userId", 0));
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        String phone = newPhone();
        backend.addUser(phone, 2, "小云");
        LoginPasActivity pas = launch(LoginPasActivity.class);
        type(pas, R.id.et_phone, phone);
        // The forget link needs the typed phone and a passed captcha; the code then goes out with
        // mobile_type 2, where the SMS login uses 1.
        click(pas, R.id.tv_forget);
        slide(true);
        ForgetPasActivity forget = next(pas);
        // The code is sent after ForgetPasActivity opens, so the test waits until the backend
        // holds one.
        waitFor(() -> backend.smsCode(phone) != null);
        assertEquals("2", backend.lastParams("api/sendVf").get("mobile_type"));
        type(forget, R.id.et_vf, backend.smsCode(phone));
        type(forget, R.id.et_pas_one, "newpas88");
        type(forget, R.id.et_pas_two, "newpas88");
        click(forget, R.id.tv_btn);
        seeToast("密码修改成功");
        assertTrue(forget.isFinishing());
        // After the reset the password screen, still holding the phone, logs in with the new
        // password.
        type(pas, R.id.et_pas, "newpas88");
        click(pas, R.id.tv_btn);
        assertEquals(MainActivity.class.getName(), started(pas));
    }

    @Test
    public void profileStepUploadsTheAvatarAndGoesOnToThePassword() throws Exception {
        int uid = signedUpBySms(newPhone());
        SignActivity sign = launch(SignActivity.class);
        click(sign, R.id.iv_user);
        shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gallery).performClick();
        assertNotNull(started(sign));
        // A small temp file serves as the picked photo; its path is set as both path and compress
        // path.
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // The picker's result goes through its static listener, as the gallery would deliver it
        // after the started picker returns.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        type(sign, R.id.et_name, "晴天");
        click(sign, R.id.tv_time);
        // The date dialog is confirmed with its default choice, and the shown birthday is what the
        // backend must store.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_selector_sure).performClick();
        String birthday = text(sign, R.id.tv_time);
        type(sign, R.id.et_pas_two, "ABC123");
        click(sign, R.id.tv_btn);
        assertEquals(SetPasActivity.class.getName(), started(sign));
        assertEquals("晴天", backend.field(uid, "nickname"));
        assertEquals(birthday, backend.field(uid, "birthday"));
        // reg_progress moves from 0 to 1 after the profile, to 2 after the password, and to 3
        // after gender, as the step tests check.
        assertEquals("1", backend.field(uid, "reg_progress"));
        String avatar = backend.field(uid, "avatar");
        // The avatar field must end with the key of an object the backend received, which shows
        // the upload reached it.
        assertTrue(avatar, backend.objects().keySet().stream().anyMatch(avatar::endsWith));
    }

    @Test
    public void passwordStepStoresThePasswordAndGoesOnToGender() {
        int uid = signedUpBySms(newPhone());
        SetPasActivity set = launch(SetPasActivity.class);
        type(set, R.id.et_pas_one, "qq123456");
        type(set, R.id.et_pas_two, "qq123456");
        click(set, R.id.tv_btn);
        assertEquals(ChooseXBActivity.class.getName(), started(set));
        assertEquals("qq123456", backend.field(uid, "password"));
        assertEquals("2", backend.field(uid, "reg_progress"));
    }

    @Test
    public void genderStepFinishesRegistrationAndOpensMain() {
        int uid = signedUpBySms(newPhone());
        ChooseXBActivity xb = launch(ChooseXBActivity.class);
        click(xb, R.id.ll_woman);
        click(xb, R.id.tv_btn);
        MainActivity main = next(xb);
        assertFalse(main.isFinishing());
        assertEquals("2", backend.field(uid, "gender"));
        // Choosing ll_woman is stored as gender 2 both on the backend and in UserHelper.
        assertEquals(2, UserHelper.INSTANCE.getGender());
        assertEquals("1", SPUtil.getString(app, "tokenLogin", ""));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void phoneAndPasswordFormsCheckTheirInputInOrder() {
        GetVfActivity getVf = launch(GetVfActivity.class);
        // GetVfActivity checks an empty phone first, then the format; neither reaches the captcha,
        // so no dialog exists.
        click(getVf, R.id.tv_btn);
        seeToast("请输入手机号");
        type(getVf, R.id.et_phone, "1380000");
        click(getVf, R.id.tv_btn);
        seeToast("请输入正确手机号");
        assertNull(ShadowDialog.getLatestDialog());

        String phone = newPhone();
        backend.addUser(phone, 1, "阿明");
        LoginPasActivity pas = launch(LoginPasActivity.class);
        // The forget link checks the phone first. The login button checks phone presence, then
        // password presence, then phone format, then the backend's answer.
        click(pas, R.id.tv_forget);
        seeToast("请填写正确的写手机号");
        click(pas, R.id.tv_btn);
        seeToast("请输入手机号");
        type(pas, R.id.et_phone, "1380000");
        click(pas, R.id.tv_btn);
        seeToast("请输入密码");
        type(pas, R.id.et_pas, "a123456");
        click(pas, R.id.tv_btn);
        seeToast("请输入正确手机号");
        type(pas, R.id.et_phone, phone);
        type(pas, R.id.et_pas, "a1234567");
        click(pas, R.id.tv_btn);
        seeToast("手机号或密码错误");
        assertNull(nextStarted(pas));
        // A failed login leaves tokenLogin empty.
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));
    }

    @Test
    public void smsCodeScreenKeypadWrongCodeAndResend() {
        String phone = newPhone();
        GetVfActivity getVf = launch(GetVfActivity.class);
        type(getVf, R.id.et_phone, phone);
        click(getVf, R.id.tv_btn);
        slide(false);
        seeToast("验证失败");
        // A missed slide toasts and sends no code.
        assertNull(backend.smsCode(phone));
        slide(true);
        SetVfActivity setVf = next(getVf);
        String first = backend.smsCode(phone);

        keypad(setVf, first);
        GridView grid = setVf.findViewById(R.id.gv_keybord);
        // Position 11 removes the last digit: afterwards only the first three boxes hold digits.
        grid.performItemClick(null, 11, 11);
        assertEquals(first.substring(0, 3), text(setVf, R.id.tv_1) + text(setVf, R.id.tv_2) + text(setVf, R.id.tv_3));
        assertEquals("", text(setVf, R.id.tv_4));
        click(setVf, R.id.tv_btn);
        seeToast("请输入4位验证码");
        // Fewer than four digits is refused on the screen, so no login request reaches the
        // backend.
        assertNull(backend.lastParams("api/loginTel"));
        for (int i = 0; i < 3; i++) {
            // Three more deletes clear the remaining digits before the resend.
            grid.performItemClick(null, 11, 11);
        }

        assertFalse(setVf.findViewById(R.id.tv_vf).isEnabled());
        // After 60 s of looper time the countdown ends and the resend link is enabled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        assertEquals("重新获取", text(setVf, R.id.tv_vf));
        assertTrue(setVf.findViewById(R.id.tv_vf).isEnabled());
        click(setVf, R.id.tv_vf);
        slide(true);
        seeToast("验证码已发送");
        assertEquals("60s后重新获取", text(setVf, R.id.tv_vf));
        String second = backend.smsCode(phone);

        // A wrong code: the first one, or, when the resent code equals it, that code plus one
        // wrapped to four digits. For example, 9999 becomes 0000 and 0420 becomes 0421.
        keypad(setVf, first.equals(second) ? String.format("%04d", (Integer.parseInt(second) + 1) % 10000) : first);
        click(setVf, R.id.tv_btn);
        seeToast("验证码错误");
        // A wrong code sends the user back to LoginActivity, closes this screen, and creates no
        // user for the number.
        assertEquals(LoginActivity.class.getName(), started(setVf));
        assertTrue(setVf.isFinishing());
        assertNull(backend.uidOfMobile(phone));
    }

    @Test
    public void loginsRouteAUserByRegistrationProgress() {
        String device = app.getString(R.string.device_phone);
        int uid = backend.addUser(device, 1, "本机");
        // The backend's reg_progress picks the next screen: 1 opens SetPasActivity, 2 opens
        // ChooseXBActivity and 3 opens MainActivity. Of these cases, tokenLogin is set only at 3.
        backend.setRegProgress(uid, "1");
        assertEquals(SetPasActivity.class.getName(), started(launch(LoginTypeChooseActivity.class)));
        backend.setRegProgress(uid, "2");
        assertEquals(ChooseXBActivity.class.getName(), started(launch(LoginTypeChooseActivity.class)));
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));

        LoginPasActivity pas = launch(LoginPasActivity.class);
        type(pas, R.id.et_phone, device);
        type(pas, R.id.et_pas, "a123456");
        click(pas, R.id.tv_btn);
        assertEquals(ChooseXBActivity.class.getName(), started(pas));
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));

        backend.setRegProgress(uid, "3");
        LoginTypeChooseActivity choose = launch(LoginTypeChooseActivity.class);
        waitStart(choose);
        Intent main = shadowOf(choose).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is opened with CLEAR_TASK, so the login screens do not stay in the back
        // stack.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("1", SPUtil.getString(app, "tokenLogin", ""));
    }

    @Test
    public void newPasswordsFollowTheRulesOnBothScreens() {
        int uid = signedUpBySms(newPhone());
        SetPasActivity set = launch(SetPasActivity.class);
        click(set, R.id.tv_btn);
        seeToast("请输入密码");
        type(set, R.id.et_pas_one, "12345");
        click(set, R.id.tv_btn);
        seeToast("密码格式为6-12位数字或字母");
        type(set, R.id.et_pas_one, "abc12345");
        type(set, R.id.et_pas_two, "abc12346");
        click(set, R.id.tv_btn);
        seeToast("两次输入的密码不一致");
        assertNull(nextStarted(set));
        // None of the rejected attempts changes reg_progress.
        assertEquals("0", backend.field(uid, "reg_progress"));

        String phone = newPhone();
        backend.addUser(phone, 1, "阿明");
        ForgetPasActivity forget = launch(ForgetPasActivity.class, new Intent(app, ForgetPasActivity.class).putExtra("phone", phone));
        click(forget, R.id.tv_btn);
        seeToast("请输入验证码");
        type(forget, R.id.et_vf, "1234");
        click(forget, R.id.tv_btn);
        seeToast("请输入密码");
        // Thirteen characters is one over the 12 allowed.
        type(forget, R.id.et_pas_one, "1234567890123");
        click(forget, R.id.tv_btn);
        seeToast("密码格式为6-12位数字或字母");
        type(forget, R.id.et_pas_one, "b654321");
        type(forget, R.id.et_pas_two, "b65432");
        click(forget, R.id.tv_btn);
        seeToast("两次输入的密码不一致");
        type(forget, R.id.et_pas_two, "b654321");
        click(forget, R.id.tv_btn);
        // All on-screen checks pass, but the backend rejects 1234. The password stays a123456 and
        // the screen stays open.
        seeToast("验证码错误");
        assertFalse(forget.isFinishing());
        assertEquals("a123456", backend.field(backend.uidOfMobile(phone), "password"));
    }

    @Test
    public void profileAndGenderStepsNeedTheirFields() {
        int uid = signedUpBySms(newPhone());
        SignActivity sign = launch(SignActivity.class);
        type(sign, R.id.et_name, "晴天");
        click(sign, R.id.tv_btn);
        seeToast("请上传头像");
        LocalMedia media = new LocalMedia();
        // Only the compress path is set. With an avatar chosen, the nickname is checked next:
        // blank, then nine characters, one over the limit.
        media.setCompressPath("/sdcard/a.jpg");
        click(sign, R.id.iv_user);
        shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera).performClick();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        type(sign, R.id.et_name, " ");
        click(sign, R.id.tv_btn);
        seeToast("请输入昵称");
        type(sign, R.id.et_name, "一二三四五六七八九");
        click(sign, R.id.tv_btn);
        seeToast("用户名最多8位汉字、数字或英文字母");
        // No rejected attempt sends a changeUser request.
        assertNull(backend.lastParams("api/changeUser"));

        ChooseXBActivity xb = launch(ChooseXBActivity.class);
        assertEquals("性别选择后不可修改", text(xb, R.id.tv_line));
        click(xb, R.id.tv_btn);
        seeToast("请选择性别");
        click(xb, R.id.ll_woman);
        // Woman, then man: the last choice counts and is stored as gender 1, finishing
        // registration at 3.
        click(xb, R.id.ll_man);
        click(xb, R.id.tv_btn);
        waitStart(xb);
        assertEquals("1", backend.field(uid, "gender"));
        assertEquals("3", backend.field(uid, "reg_progress"));
    }
}
