/*
 * Runs the certification flows end to end under Robolectric against the backend inherited from
 * JobTest: the woman's paged centre, the man's face check, the contact WeChat screen and binding
 * the official account. It then covers the rules and error paths of the same screens. Each test
 * creates a user, logs in, opens the Mine tab and taps menu rows. Checks compare what the screens
 * show with what the backend stored, mostly certification_progress, read right after the step that
 * should have written it.
 */
package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.home.FemaleAuthActivity;
import com.belrivel.smallq.activity.mine.ChangeWxActivity;
import com.belrivel.smallq.activity.mine.MineRZActivity;
import com.belrivel.smallq.activity.mine.MineRZTwoActivity;
import com.belrivel.smallq.fragment.MineFragment;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.NetConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import cc.runa.rsupport.network.RetrofitFactory;

/** Certification (woman, man), the contact WeChat, the official account; then their rules. */
public class CertificationJobsTest extends JobTest {

    /**
     * Main screen of the current test; closeMain tears it down and backToMine pauses and resumes
     * it.
     */
    private ActivityController<MainActivity> mainCtl;

    /** Logged in as login leaves it, on the Mine tab of the main screen. */
    private MainActivity mine(int uid) {
        // Logs in before the main screen is built, then settles its startup work and taps the Mine
        // tab.
        loggedIn(uid);
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(mainCtl.get(), R.id.rl_mine);
        return mainCtl.get();
    }

    @After
    public void closeMain() {
        // Null when a test never reached the main screen.
        if (mainCtl != null) mainCtl.pause().stop().destroy();   // unregisters its fragments from EventBus
    }

    /** Back on the main screen from another one (onResume refetches the user). */
    private void backToMine() {
        // Pausing first is what makes resume run onResume again.
        mainCtl.pause().resume();
        settle();
    }

    private View mineView() {
        // Searches the attached fragments instead of holding a reference, and fails the test when
        // the Mine fragment is missing.
        for (Fragment f : mainCtl.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }

    /** Taps a row of the Mine menu grid and opens what it started (null when nothing). */
    private <A extends Activity> A menu(String label) {
        RecyclerView rv = mineView().findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.tv)).getText().toString())) {
                // The empty loop pops every activity already recorded as started, so the peek
                // after the click sees only what this tap started.
                while (shadowOf(mainCtl.get()).getNextStartedActivity() != null) { }
                click(row);
                // Null means the row opened something in place, such as a dialog or a popup,
                // instead of a screen.
                return shadowOf(mainCtl.get()).peekNextStartedActivity() == null ? null : follow(mainCtl.get());
            }
        }
        throw new AssertionError("no menu row " + label);
    }

    /** A picture picked in the photo popup (gallery). */
    private void pick(String name) throws Exception {
        // Chooses the gallery option in the latest popup window, then hands the picture over as
        // the picker would.
        click(shadowOf((Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gallery));
        pick0(name);
    }

    private static String page(FemaleAuthActivity a) {
        String shown = "";
        // Names of every visible page in this order, space-separated; more than one can be
        // visible, which is why the centre check uses endsWith.
        int[] ids = {R.id.page1, R.id.page2, R.id.page3, R.id.page4, R.id.page5, R.id.page6, R.id.page7, R.id.page99};
        for (int id : ids) {
            if (a.findViewById(id).getVisibility() == View.VISIBLE) shown += a.getResources().getResourceEntryName(id) + " ";
        }
        return shown.trim();
    }

    private void next(Activity a, int pageId) {
        click(a.findViewById(pageId).findViewById(R.id.tv_next));
    }

    /** Waits for what an upload (OSS client threads) brings. */
    private void until(java.util.function.BooleanSupplier done) {
        // Uploads finish on other threads, so the test polls with waitFor, fails if it returns
        // false, then settles what the result scheduled.
        assertTrue(waitFor(done));
        settle();
    }

    private String cert(int uid) {
        return backend.field(uid, "certification_progress");
    }

    private int albumItem(int uid) {
        // Adds an album item straight through the API with the user's token, bypassing the
        // screens, and returns the response code.
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl()).create(ApiManifest.class)
                .upMineXC(backend.tokenFor(uid), 1, 0, "", "", backend.baseUrl() + "img/a.png", "").blockingFirst().getCode();
    }

    /** Adds one album photo from page 4: add tile → chooser → MineSCSPActivity → picker → upload → result. */
    private void addAlbumPhoto(FemaleAuthActivity auth) throws Exception {
        RecyclerView rv = auth.findViewById(R.id.rv_photos);
        // The last grid child is the add tile, which opens the chooser dialog.
        click(rv.getChildAt(rv.getChildCount() - 1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_sczp));
        // The upload screen was only recorded as started for a result, so it is launched by hand
        // from the recorded intent. Its result is fed back to the centre afterwards.
        ShadowActivity.IntentForResult started = shadowOf(auth).getNextStartedActivityForResult();
        Activity upload = launch(Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent);
        pick0("album.png");
        click(upload, R.id.iv_btn);
        // Finishing is the sign that the upload screen has set its result.
        until(upload::isFinishing);
        shadowOf(auth).receiveResult(started.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        settle();
    }

    /** The picture handed back the way PictureSelector's callback does (screens that open the gallery themselves). */
    private void pick0(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The file holds its own name as bytes, so the path points at a real, non-empty file.
            out.write(name.getBytes());
        }
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        media.setCompressPath(f.getPath());
        // Calling the listener that the opening screen registered hands the picture over just as a
        // real pick would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        settle();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void womanGetsCertifiedStepByStep() throws Exception {
        // The second argument is 2 for the woman's account here and 1 in the men's tests.
        int uid = backend.addUser("13900000011", 2, "小雨");
        mine(uid);
        FemaleAuthActivity auth = menu("认证中心");
        assertEquals("page1", page(auth));
        click(auth, R.id.iv_add_avatar);
        pick("avatar.png");
        // The first next uploads the avatar and then runs the face check; a pass moves progress to
        // 2.
        next(auth, R.id.page1);                                  // avatar upload, then the face check
        until(() -> "2".equals(cert(uid)));
        assertEquals("认证成功", toast());
        assertEquals("page2", page(auth));
        // For a base URL of length n, the substring from n - 1 keeps the leading slash of the
        // avatar's path, and that must be a key among the stored objects.
        assertTrue(backend.objects().containsKey(backend.field(uid, "avatar").substring(backend.baseUrl().length() - 1)));
        type(auth, R.id.et_profile, "喜欢旅行");
        next(auth, R.id.page2);
        assertEquals("喜欢旅行", backend.field(uid, "introduction"));
        // Page 3 is passed without picking anything; the stored education is 本科 and progress moves
        // to 4.
        next(auth, R.id.page3);
        assertEquals("page4", page(auth));
        assertEquals("本科", backend.field(uid, "education"));
        assertEquals("4", cert(uid));
        // One photo through the full upload flow is what page 4 needs before progress can reach 5.
        addAlbumPhoto(auth);
        assertEquals(1, backend.albumOf(uid).size());
        next(auth, R.id.page4);
        assertEquals("5", cert(uid));
        type(auth, R.id.et_wx_id, "wx_xiaoyu");
        click(auth, R.id.iv_add_wx_code);
        pick("qr.png");
        next(auth, R.id.page5);
        until(() -> "6".equals(cert(uid)));
        assertEquals("wx_xiaoyu", backend.field(uid, "wechatnum"));
        assertTrue(backend.field(uid, "wechatqrcode").contains("/wxqrcode/"));
        assertEquals("page6", page(auth));
        // Checking before the follow flag is set must fail and leave progress at 6.
        click(auth, R.id.tv_check);
        assertEquals("验证未通过", toast());
        assertEquals("6", cert(uid));
        backend.setFollow(uid, true);                            // scanned the QR in WeChat
        click(auth, R.id.tv_check);
        assertEquals("99", cert(uid));
        assertEquals("page7", page(auth));

        // Back from the last page closes the screen; the Mine tab then shows iv_rz and the centre
        // reopens on page 99.
        auth.onBackPressed();
        assertTrue(auth.isFinishing());
        backToMine();
        assertEquals(View.VISIBLE, mineView().findViewById(R.id.iv_rz).getVisibility());
        FemaleAuthActivity centre = menu("认证中心");
        assertTrue(page(centre).endsWith("page99"));
        assertEquals("认证中心", text(centre, R.id.tv_title));
    }

    @Test
    public void manGetsCertifiedWithNewAvatar() throws Exception {
        int uid = backend.addUser("13900000012", 1, "阿杰");
        mine(uid);
        // Men get MineRZActivity instead of the paged screen; its button shows while they are not
        // yet certified.
        MineRZActivity centre = menu("认证中心");
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_btn).getVisibility());
        click(centre, R.id.tv_btn);
        MineRZTwoActivity two = follow(centre);
        click(two, R.id.iv_user);
        // A newly picked picture is uploaded under /avatar/uid/ by the next tap, before the face
        // check.
        pick0("me.png");
        click(two, R.id.tv_btn);
        until(() -> "99".equals(cert(uid)));
        assertEquals("认证成功", toast());
        assertTrue(two.isFinishing());
        assertEquals("99", cert(uid));
        assertTrue(backend.field(uid, "avatar").contains("/avatar/" + uid + "/"));

        backToMine();
        MineRZActivity again = menu("认证中心");
        // Once progress is 99, the centre hides the start button.
        assertEquals(View.GONE, again.findViewById(R.id.tv_btn).getVisibility());
    }

    @Test
    public void womanChangesContactWechat() throws Exception {
        int uid = backend.addUser("13900000013", 2, "安琪");
        // Progress 5 is enough for the contact screen to open, and it starts on page 1.
        backend.setCertification(uid, 5);
        mine(uid);
        ChangeWxActivity wx = menu("联系方式");
        assertEquals(View.VISIBLE, wx.findViewById(R.id.page1).getVisibility());
        type(wx, R.id.et_wx_id, "wx_anqi");
        click(wx, R.id.iv_add_wx_code);
        pick("qr.png");
        next(wx, R.id.page1);
        until(() -> "6".equals(cert(uid)));
        assertEquals("wx_anqi", backend.field(uid, "wechatnum"));
        assertEquals(View.VISIBLE, wx.findViewById(R.id.page2).getVisibility());
        click(wx, R.id.tv_check);
        assertEquals("验证未通过", toast());
        backend.setFollow(uid, true);
        click(wx, R.id.tv_check);
        assertEquals("99", cert(uid));
        assertEquals(View.VISIBLE, wx.findViewById(R.id.page99).getVisibility());
    }

    @Test
    public void bindThenUnbindOfficialAccount() {
        int uid = backend.addUser("13900000014", 2, "晓雨");
        mine(uid);
        View mine = mineView();
        // The bind row starts no screen: it requests api/getWxPubCode and shows the not-bound
        // popup.
        assertNull(menu("绑定公众号"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_pop_bind_no).getVisibility());
        assertTrue(backend.lastParams("api/getWxPubCode") != null);
        click(mine.findViewById(R.id.pop_bind_no_close));
        assertEquals(View.GONE, mine.findViewById(R.id.rl_pop_bind_no).getVisibility());

        // With the follow flag set, reopening the tab and the row shows the bound popup, whose
        // unbind sets is_follow to 0.
        backend.setFollow(uid, true);                            // scanned the QR in WeChat
        backToMine();
        menu("绑定公众号");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_pop_bind).getVisibility());
        click(mine.findViewById(R.id.tv_unbind));
        assertEquals(View.GONE, mine.findViewById(R.id.rl_pop_bind).getVisibility());
        assertEquals(0, ((java.util.Map<?, ?>) backend.userInfo(uid).get("wechatInfo")).get("is_follow"));
        menu("绑定公众号");
        // After unbinding, the same row is back to the not-bound popup.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_pop_bind_no).getVisibility());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void femaleAuthResumesAtStoredProgressAndStepsBack() {
        int uid = backend.addUser("13900000021", 2, "小美");
        // Progress 3 resumes on page 3; stepping back goes page by page, and no face check is
        // requested on the way.
        backend.setCertification(uid, 3);
        mine(uid);
        FemaleAuthActivity auth = menu("认证中心");
        assertEquals("page3", page(auth));
        auth.onBackPressed();
        assertEquals("page2", page(auth));                      // passed before: no second face check
        assertNull(backend.lastParams("api/getHT"));
        auth.onBackPressed();
        assertEquals("page1", page(auth));
        auth.onBackPressed();
        assertTrue(auth.isFinishing());

        // Stored progress 1 opens on page 2, and the stored value becomes 2 once the screen is
        // open.
        backend.setCertification(uid, 1);                        // stopped before the face check
        loggedIn(uid);
        FemaleAuthActivity resumed = menu("认证中心");
        assertEquals("page2", page(resumed));
        assertEquals("2", cert(uid));
    }

    @Test
    public void femaleFaceCheckFailureKeepsStepOne() throws Exception {
        int uid = backend.addUser("13900000022", 2, "安安");
        // setFaceCheck(false) makes the backend's face check fail until it is set back to true.
        backend.setFaceCheck(false);
        mine(uid);
        FemaleAuthActivity auth = menu("认证中心");
        click(auth, R.id.iv_add_avatar);
        pick("avatar.png");
        next(auth, R.id.page1);
        until(() -> backend.lastParams("api/getHT") != null);
        assertEquals("认证不通过", toast());
        assertEquals("page1", page(auth));
        assertEquals("1", cert(uid));
        next(auth, R.id.page1);                                  // tries again: still step 1 until a pass
        // Progress does not move on a failed check, so the retry is detected by counting two getHT
        // requests.
        until(() -> backend.requests().stream().filter(r -> r[0].equals("/api/getHT")).count() == 2);
        assertEquals("1", cert(uid));
        backend.setFaceCheck(true);
        next(auth, R.id.page1);
        until(() -> "2".equals(cert(uid)));
        assertEquals("page2", page(auth));
        assertEquals("2", cert(uid));
    }

    @Test
    public void femaleAuthRefusesIncompletePages() {
        int uid = backend.addUser("13900000023", 2, "小林");
        backend.setCertification(uid, 2);
        mine(uid);
        FemaleAuthActivity auth = menu("认证中心");
        // A profile of only spaces counts as empty and sends no changeUser request.
        type(auth, R.id.et_profile, "  ");
        next(auth, R.id.page2);
        assertEquals("未填简介", toast());
        assertNull(backend.lastParams("api/changeUser"));

        backend.setCertification(uid, 4);
        loggedIn(uid);
        auth = menu("认证中心");
        next(auth, R.id.page4);
        assertEquals("请上传至少一张照片或视频", toast());
        assertEquals("4", cert(uid));
        // Eight items go in through the API, each answered with code 200.
        for (int i = 0; i < 8; i++) assertEquals(200, albumItem(uid));
        // Any refresh of the user redraws the grid; the assertion expects 8 cells and no add tile.
        click(auth, R.id.tv_check);                              // any refresh of the user (as after an upload)
        assertEquals(8, ((RecyclerView) auth.findViewById(R.id.rv_photos)).getAdapter().getItemCount());   // full: no add tile
        next(auth, R.id.page4);
        assertEquals("page5", page(auth));
        // Page 5 checks the WeChat id before the QR picture, with one toast per missing field.
        next(auth, R.id.page5);
        assertEquals("未填微信号", toast());
        type(auth, R.id.et_wx_id, "wx_lin");
        next(auth, R.id.page5);
        assertEquals("请上传个人微信二维码", toast());
        assertEquals("5", cert(uid));

        // Progress 6 opens on page 6 and shows the missing-QR toast, yet still offers the check,
        // which fails without the follow flag.
        backend.setCertification(uid, 6);                        // opening page 6 checks nothing yet
        loggedIn(uid);
        auth = menu("认证中心");
        assertEquals("page6", page(auth));
        assertEquals("请上传个人微信二维码", toast());
        click(auth, R.id.tv_check);
        assertEquals("验证未通过", toast());
    }

    @Test
    public void manCertificationNeedsAvatarAndPassingFace() {
        int uid = backend.addUser("13900000024", 1, "大伟");
        // An empty avatar stops the man's check before any face-check request.
        backend.setField(uid, "avatar", "");
        mine(uid);
        MineRZActivity centre = menu("认证中心");
        click(centre, R.id.tv_btn);
        MineRZTwoActivity two = follow(centre);
        click(two, R.id.tv_btn);
        assertEquals("请先上传需要比对的头像", toast());
        assertNull(backend.lastParams("api/getHT"));

        backend.setField(uid, "avatar", backend.baseUrl() + "img/me.png");
        backend.setFaceCheck(false);
        loggedIn(uid);
        two = launch(MineRZTwoActivity.class);                   // over the centre screen, as before
        click(two, R.id.tv_btn);
        assertEquals("认证不通过,请检查头像是否为真人头像,点击头像更换", toast());
        assertFalse(two.isFinishing());
        assertEquals("0", cert(uid));
        backend.setFaceCheck(true);
        click(two, R.id.tv_btn);
        assertEquals("认证成功", toast());
        assertEquals("99", cert(uid));
        // No STS token request shows that the existing avatar was compared without a new upload.
        assertNull(backend.lastParams("api/getOSSstsToken"));   // the avatar it had was compared, not uploaded
    }

    @Test
    public void contactWechatGateStartPagesAndKeepingTheQr() {
        int uid = backend.addUser("13900000025", 2, "晓晓");
        backend.setCertification(uid, 4);
        mine(uid);
        // Below the needed progress, the contact row opens a dialog instead of the screen, and the
        // dialog's button starts FemaleAuthActivity.
        assertNull(menu("联系方式"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_go_auth));
        assertEquals(FemaleAuthActivity.class.getName(), nextStarted(mainCtl.get()));

        // A QR is already stored under wxqrcode for this user; at progress 6 the screen opens on
        // page 2.
        String qr = backend.baseUrl() + "oss/uploadbucket/wxqrcode/" + uid + "/old.jpg";
        backend.setField(uid, "wechatqrcode", qr);
        backend.setField(uid, "wechatnum", "wx_old");
        backend.setCertification(uid, 6);
        loggedIn(uid);
        ChangeWxActivity wx = menu("联系方式");
        assertEquals(View.VISIBLE, wx.findViewById(R.id.page2).getVisibility());
        wx.onBackPressed();
        // Back from page 2 shows page 1 filled with the stored WeChat id.
        assertEquals(View.VISIBLE, wx.findViewById(R.id.page1).getVisibility());
        assertEquals("wx_old", text(wx, R.id.et_wx_id));
        type(wx, R.id.et_wx_id, "wx_new");
        next(wx, R.id.page1);                                    // keeps the stored QR
        assertEquals("wx_new", backend.field(uid, "wechatnum"));
        // Changing only the id keeps the stored QR URL and requests no upload token.
        assertEquals(qr, backend.field(uid, "wechatqrcode"));
        assertNull(backend.lastParams("api/getOSSstsToken"));
        assertEquals(View.VISIBLE, wx.findViewById(R.id.page2).getVisibility());

        // Progress 99 opens straight on page 99, with page 1 hidden.
        backend.setCertification(uid, 99);
        loggedIn(uid);
        ChangeWxActivity done = menu("联系方式");
        assertEquals(View.VISIBLE, done.findViewById(R.id.page99).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.page1).getVisibility());
    }
}
