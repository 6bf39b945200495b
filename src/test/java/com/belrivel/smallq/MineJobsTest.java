/*
 * Exercises the Mine tab. Each test seeds a user on the test backend, enters through StartActivity
 * with mine(), then reads the tab's summary, edits the profile, uploads to the album, reads
 * ratings or sends feedback, and checks both the screens and what the backend stored. Some helpers
 * act for Android and other libraries under Robolectric: openForResult launches the screen an
 * activity asked for with startActivityForResult, giveBack hands its result back, pick answers the
 * picture selector's static listener with files written to the cache dir, and wheel and drag turn
 * the WheelView. The second half checks the gender-dependent menu, loss of the session, field
 * limits, once-a-day editing for women, the face check, the eight-item album and a refused
 * feedback.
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
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Time;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.activity.StartActivity;
import com.belrivel.smallq.activity.home.UserHomeActivity;
import com.belrivel.smallq.activity.login.LoginActivity;
import com.belrivel.smallq.activity.message.MsgLikeActivity;
import com.belrivel.smallq.activity.mine.MineEditActivity;
import com.belrivel.smallq.activity.mine.MineSCSPActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.fragment.MineFragment;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.ClickableItemDark;
import com.belrivel.smallq.view.dialog.Female2AuthDialog;
import com.belrivel.smallq.view.picker.WheelView;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** Mine, from the launcher's Mine tab, then the rules and error paths they rest on. */
public class MineJobsTest extends JobTest {

    // ---------- means ----------

    /** Logged in, from the launcher to the main screen, then the Mine tab. */
    private MainActivity mine(int uid) {
        // StartActivity is followed through to MainActivity, so the startup path runs as it does
        // on launch.
        loggedIn(uid);
        MainActivity main = follow(launch(StartActivity.class));
        // Forgets dialogs shown during startup, so getLatestDialog in a test can only return one
        // the test itself opened.
        ShadowDialog.reset();
        // After this, getNextStartedActivity only returns starts caused by the test.
        while (shadowOf(main).getNextStartedActivity() != null) { }   // the permission request
        click(main, R.id.rl_mine);
        return main;
    }

    /**
     * requireView throws if the fragment's view has not been created yet.
     */
    private View mineView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.requireView();
        }
        throw new AssertionError("no Mine tab");
    }

    /**
     * A text reader for any root, such as a fragment's view or a list row, not only an activity.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Forces a measure at exactly 720 px wide and at most 4000 px tall, then a layout, so the
     * RecyclerView binds its rows even when it has not been laid out on screen. A position outside
     * the adapter, or below 4000 px, gives no holder, and the assert fails with its number.
     */
    private View item(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no item " + pos, h);
        return h.itemView;
    }

    /** A tap on the menu grid entry with this label. */
    private void menu(MainActivity main, String label) {
        // Each grid row is measured and bound through item, and the first row whose tv text equals
        // the label is tapped.
        RecyclerView rv = mineView(main).findViewById(R.id.rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = item(rv, i);
            if (label.equals(((TextView) v.findViewById(R.id.tv)).getText().toString())) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Opens the screen the activity started for a result; returns it with the request. */
    private <A extends Activity> A openForResult(Activity from, Intent[] request) {
        // request is an out-parameter: request[0] receives the intent so giveBack can pass it to
        // receiveResult. The class is loaded by name from the intent's component and launched with
        // the same intent, so the screen sees the caller's extras; the unchecked cast relies on
        // the caller naming the right type.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result from " + from.getClass().getSimpleName(), next);
        request[0] = next.intent;
        try {
            @SuppressWarnings("unchecked") Class<A> cls = (Class<A>) Class.forName(next.intent.getComponent().getClassName());
            return launch(cls, next.intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the finished screen's result back to its caller, as Android does. */
    private void giveBack(Activity to, Intent request, Activity from) {
        // The finished screen must have called finish; its result code and data are then delivered
        // to the caller as the answer to request.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    /** The picture selector's answer: the files the user picked (written into the app's cache). */
    private void pick(String... names) throws IOException {
        // Each file holds "picked <name>", so tests can find the uploaded bytes on the backend.
        // Path, real path and compress path all point at that file, and the media is marked
        // compressed. The listener is static and is only set once the app has opened the selector,
        // so a tap that opens it must come first.
        List<LocalMedia> result = new ArrayList<>();
        for (String name : names) {
            File f = new File(app.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(("picked " + name).getBytes());
            }
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            result.add(m);
        }
        PictureSelectionConfig.listener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * WheelView's adapter pads with null rows, while setSelection takes an index among real
     * values, so i counts the non-null items before the match. Example: items null, null, "1990",
     * "1991" with value "1991" stop at k = 3 with i = 1.
     */
    private void wheel(Dialog d, int id, String value) {
        WheelView<?> w = d.findViewById(id);
        int i = 0;
        for (int k = 0; !value.equals(String.valueOf(w.getAdapter().getItem(k))); k++) {
            if (w.getAdapter().getItem(k) != null) i++;   // the wheel's blank rows hold null
        }
        w.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A slow drag that moves the wheel up by so many rows (past the touch slop), then the finger lets go (no fling). */
    private void drag(WheelView<?> w, float rows) {
        // Starts 5 px above the wheel's bottom edge and moves up by rows times the first child's
        // height plus the touch slop. Ten moves, one second apart, keep the speed too low for a
        // fling. Example: 2.6 rows of 40 px and a slop of 8 px move 112 px, 11.2 px per step.
        float x = w.getWidth() / 2f, y = w.getHeight() - 5;
        float by = rows * w.getChildAt(0).getHeight() + ViewConfiguration.get(w.getContext()).getScaledTouchSlop();
        long t = SystemClock.uptimeMillis();
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            w.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000, MotionEvent.ACTION_MOVE, x, y - by * i / 10, 0));
        }
        w.dispatchTouchEvent(MotionEvent.obtain(t, t + 11000, MotionEvent.ACTION_UP, x, y - by, 0));
        // One second on the main looper lets the wheel finish snapping to a row before the value
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The toast an answer brings (uploads take their own time). */
    private void assertToast(String expected) {
        // waitFor is given the same check that assertEquals makes, so if waitFor returns without a
        // match the assert reports the toast that was actually shown.
        waitFor(() -> expected.equals(toast()));
        assertEquals(expected, toast());
    }

    private String func(Activity a, int id) {
        // ClickableItemDark shows each field's value; getFunc returns it, and the tests compare it
        // with the formatted value, such as "150cm".
        return ((ClickableItemDark) a.findViewById(id)).getFunc();
    }

    /** Picks a value in the one-wheel dialog a field opens. */
    private void choose(Activity a, int field, String value) {
        // The field's tap opens a one-wheel dialog, the value is selected through wheel, and the
        // sure button commits it.
        click(a, field);
        Dialog d = ShadowDialog.getLatestDialog();
        wheel(d, R.id.wv_selector, value);
        d.findViewById(R.id.tv_selector_sure).performClick();
    }

    private int female(String mobile, String name) {
        int uid = backend.addUser(mobile, 2, name);
        // Adds a user with a certification level set, which the women's edit and album paths below
        // need; womenEditOncePerDay lowers it to 50 to get the certification prompt.
        backend.setCertification(uid, 99);
        return uid;
    }

    private static String today() {
        // The local date in yyyy-MM-dd, the same form as the date part of edit_update_time.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---------- the jobs ----------

    @Test
    public void mySummary() throws IOException {
        // A certified user with VIP, an introduction, an occupation, one post and one album item,
        // so each summary widget has a value to show.
        int me = female("13900000021", "小美");
        backend.setVip(me, 30);
        backend.setField(me, "introduction", "喜欢旅行");
        backend.setField(me, "occupation", "设计师");
        backend.addPost(me, backend.topicIds().get(0), "第一条");
        backend.addAlbum(me, 1, 0);
        MainActivity main = mine(me);
        View v = mineView(main);

        assertEquals("小美", text(v, R.id.tv_name));
        assertEquals("喜欢旅行", text(v, R.id.tv_talk));
        // The message argument shows the actual text on failure; the pattern is gender, a number
        // of years and the occupation.
        assertTrue(text(v, R.id.tv_info), text(v, R.id.tv_info).matches("女·\\d+岁 \\| 设计师"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_rz).getVisibility());
        assertEquals("续费会员", text(v, R.id.tv_kt));
        assertTrue(text(v, R.id.tv_kt_time).startsWith("会员至: "));
        assertEquals("1", text(v, R.id.dt_num));
        assertEquals("0", text(v, R.id.ilove_num));
        assertEquals(1, ((RecyclerView) v.findViewById(R.id.rv_mine_xc)).getAdapter().getItemCount());
        assertEquals(View.GONE, v.findViewById(R.id.tv_no_pic).getVisibility());
        // The menu grid holds 8 entries, and the upload entry czp is shown here, while
        // mineByGenderAndLostSession shows it GONE for a male user.
        assertEquals(8, ((RecyclerView) v.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, v.findViewById(R.id.czp).getVisibility());

        // The two like rows open the same screen and differ only in likeType: 0 for the ones the
        // user likes, 1 for those who like the user.
        click(v.findViewById(R.id.rl_i_like));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgLikeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("likeType", -1));
        click(v.findViewById(R.id.rl_like_me));
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("likeType", -1));
        // This row opens a popup inside the tab instead of starting a screen.
        click(v.findViewById(R.id.rl_good_me));
        assertEquals(View.VISIBLE, v.findViewById(R.id.rl_pop_zan).getVisibility());
        assertEquals("小美", text(v, R.id.tv_pop_name));
    }

    @Test
    public void editMyProfile() {
        int me = backend.addUser("13900000031", 1, "阿杰");
        backend.setField(me, "weight", "70kg");
        MainActivity main = mine(me);
        click(mineView(main).findViewById(R.id.rl_mine_data));
        MineEditActivity edit = follow(main);
        assertEquals("阿杰", func(edit, R.id.ci_nick_name));
        // The profile percentage is read before any edit and later checked to be below 50.
        String before = text(edit, R.id.tv_percent);

        Intent[] req = new Intent[1];
        click(edit, R.id.ci_nick_name);
        Activity input = openForResult(edit, req);
        // The leading and trailing spaces are trimmed, so the field then shows the name without
        // them.
        type(input, R.id.et_input, " 杰哥 ");
        click(input, R.id.tv_complete);
        giveBack(edit, req[0], input);
        assertEquals("杰哥", func(edit, R.id.ci_nick_name));

        click(edit, R.id.ci_introduce);
        input = openForResult(edit, req);
        type(input, R.id.et_input, "周末爬山");
        click(input, R.id.tv_complete);
        giveBack(edit, req[0], input);

        click(edit, R.id.ci_birthday);
        Dialog date = ShadowDialog.getLatestDialog();
        wheel(date, R.id.wv_selector_year, "1995");
        wheel(date, R.id.wv_selector_month, "03");
        wheel(date, R.id.wv_selector_day, "08");
        date.findViewById(R.id.tv_selector_sure).performClick();
        assertEquals("1995-03-08", func(edit, R.id.ci_birthday));

        click(edit, R.id.ci_height);
        // Confirming without turning the wheel takes the value first shown, 150; the drag below of
        // 2.6 rows then snaps to 153.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_selector_sure).performClick();   // the 150 shown, not turned
        assertEquals("150cm", func(edit, R.id.ci_height));
        click(edit, R.id.ci_height);
        Dialog height = ShadowDialog.getLatestDialog();
        drag(height.findViewById(R.id.wv_selector), 2.6f);    // let go short of the third row on: it snaps to it
        height.findViewById(R.id.tv_selector_sure).performClick();
        assertEquals("153cm", func(edit, R.id.ci_height));
        choose(edit, R.id.ci_weight, "70");     // unchanged: not sent
        // Index 1 of the occupation array and index 0 of the education array are both chosen, so
        // each is a change and goes into the request.
        choose(edit, R.id.ci_job, app.getResources().getStringArray(R.array.data_occupation)[1]);
        choose(edit, R.id.ci_education, app.getResources().getStringArray(R.array.data_education)[0]);

        click(item(edit.findViewById(R.id.rv_hobby), 0).findViewById(R.id.tv_tag));
        Activity hobbies = openForResult(edit, req);
        RecyclerView tags = hobbies.findViewById(R.id.rv_tags);
        // Tags 0 and 2 are selected; the hobby list then holds those 2 plus the add tile, 3 items,
        // and they are stored comma-joined.
        click(item(tags, 0).findViewById(R.id.tv_tag));
        click(item(tags, 2).findViewById(R.id.tv_tag));
        click(hobbies, R.id.tv_save);
        giveBack(edit, req[0], hobbies);
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.rv_hobby)).getAdapter().getItemCount());
        assertTrue(Integer.parseInt(before.replace("%", "")) < 50);

        click(edit, R.id.tv_save);
        assertEquals("修改成功", toast());
        assertTrue(edit.isFinishing());
        Map<String, String> sent = backend.lastParams("api/changeUser");
        // Exactly the seven changed fields are sent: the weight re-chosen at its current value is
        // left out. The request's nick_name ends up as the backend's nickname field.
        assertEquals(new HashSet<>(Arrays.asList("nick_name", "introduction", "birthday", "height", "occupation", "education", "hobby")), sent.keySet());
        assertEquals("杰哥", backend.field(me, "nickname"));
        assertEquals("1995-03-08", backend.field(me, "birthday"));
        assertEquals("153cm", backend.field(me, "height"));
        assertEquals("旅行,电影", backend.field(me, "hobby"));
        assertEquals("周末爬山", backend.userInfo(me).get("introduction"));
    }

    @Test
    public void changeMyAvatar() throws IOException {
        int me = backend.addUser("13900000041", 1, "阿杰");
        MainActivity main = mine(me);
        click(mineView(main).findViewById(R.id.rl_mine_data));
        MineEditActivity edit = follow(main);
        String old = backend.field(me, "avatar");

        click(edit, R.id.iv_avatar);
        // The avatar tap shows a popup window, not a dialog, so it is found through the
        // application shadow's latest popup.
        click(shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gallery));
        pick("face.jpg");
        assertToast("头像修改成功");
        settle();
        String avatar = backend.field(me, "avatar");
        assertTrue(avatar, avatar.startsWith(backend.baseUrl() + "oss/") && !avatar.equals(old));
        // The storage key starts one character before the end of baseUrl, so with a base ending in
        // "/" it is the path with its leading slash, such as "/oss/x".
        assertEquals("picked face.jpg", new String(backend.objects().get(avatar.substring(backend.baseUrl().length() - 1))));
        // The logged-in user cached in UserHelper carries the new avatar URL, and the editor stays
        // open after the change.
        assertEquals(avatar, UserHelper.INSTANCE.getUserInfo().getAvatar());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void addPhotoToMyAlbum() throws IOException {
        int me = backend.addUser("13900000051", 1, "阿杰");
        MainActivity main = mine(me);
        click(mineView(main).findViewById(R.id.rl_mine_data));
        MineEditActivity edit = follow(main);
        RecyclerView photos = edit.findViewById(R.id.rv_photos);
        // An empty album still shows one tile, the one that adds a photo.
        assertEquals(1, photos.getAdapter().getItemCount());   // the add tile

        click(item(photos, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_sczp));
        Intent[] req = new Intent[1];
        MineSCSPActivity up = openForResult(edit, req);
        assertEquals("阅后即焚（查看三秒后焚毁）", text(up, R.id.tv_choose));
        pick("me.jpg");
        // With this photo picked, the stored item has type 1 and yd_type 2; the ll_choose tap
        // changes the upload's setting from the one it starts with.
        click(up, R.id.ll_choose);
        click(up, R.id.iv_btn);
        assertToast("上传成功");
        giveBack(edit, req[0], up);

        List<Object> album = backend.albumOf(me);
        assertEquals(1, album.size());
        @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) album.get(0);
        assertEquals(1.0, ((Number) a.get("type")).doubleValue(), 0);
        assertEquals(2.0, ((Number) a.get("yd_type")).doubleValue(), 0);
        String url = (String) a.get("url");
        assertEquals("picked me.jpg", new String(backend.objects().get(url.substring(backend.baseUrl().length() - 1))));
        assertEquals(2, photos.getAdapter().getItemCount());    // the photo and the add tile
    }

    @Test
    public void addRedPacketVideoToMyAlbum() throws IOException {
        int me = female("13900000061", "小美");
        MainActivity main = mine(me);
        View v = mineView(main);
        // For this user the upload entry opens an in-tab popup, and its video item starts the
        // upload screen directly, not for a result, so follow takes it.
        click(v.findViewById(R.id.tv_czp));
        assertEquals(View.VISIBLE, v.findViewById(R.id.rl_pop_sc).getVisibility());
        click(v.findViewById(R.id.rl_scsp));
        MineSCSPActivity up = follow(main);
        assertEquals("红包视频（30钻石解锁）", text(up, R.id.tv_choose));
        pick("clip.mp4");
        click(up, R.id.ll_choose);
        click(up, R.id.iv_btn);
        assertToast("上传成功");

        @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) backend.albumOf(me).get(0);
        assertEquals(2.0, ((Number) a.get("type")).doubleValue(), 0);
        assertEquals(1.0, ((Number) a.get("yd_type")).doubleValue(), 0);
        assertEquals(30.0, ((Number) a.get("diamond_num")).doubleValue(), 0);
        // The video is not stored as bytes like photos: its videoid must be one the backend
        // recorded as an uploaded video.
        assertTrue(backend.uploadedVideos().contains(a.get("videoid")));
    }

    @Test
    public void changeThenDeleteAnAlbumItem() throws IOException {
        int me = female("13900000071", "小美");
        int id = backend.addAlbum(me, 1, 0);
        MainActivity main = mine(me);
        RecyclerView strip = mineView(main).findViewById(R.id.rv_mine_xc);

        // Tapping an existing album item opens the upload screen in edit mode with a delete
        // button. Submitting sends api/onChange with the item's id and a yd_type of 2, and the
        // stored item follows.
        click(item(strip, 0));
        MineSCSPActivity up = follow(main);
        assertEquals(View.VISIBLE, up.findViewById(R.id.tv_right_del).getVisibility());
        click(up, R.id.ll_choose);
        click(up, R.id.iv_btn);
        assertEquals("修改成功", toast());
        assertEquals(Arrays.asList(id + "", "2"), Arrays.asList(backend.lastParams("api/onChange").get("id"), backend.lastParams("api/onChange").get("yd_type")));
        @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) backend.albumOf(me).get(0);
        assertEquals(2.0, ((Number) a.get("yd_type")).doubleValue(), 0);

        click(item(strip, 0));
        up = follow(main);
        // Deleting reports success, closes the screen and leaves the album empty.
        click(up, R.id.tv_right_del);
        assertEquals("删除成功", toast());
        assertTrue(up.isFinishing());
        assertTrue(backend.albumOf(me).isEmpty());
    }

    @Test
    public void ratingsOthersGaveMe() {
        int me = female("13900000081", "小美");
        int him = backend.addUser("13900000082", 1, "阿杰");
        // Four scores from one rater; the popup shows each with one decimal, for example 4 as
        // "4.0分".
        backend.addRating(him, me, 4, 5, 3, 2);
        MainActivity main = mine(me);
        menu(main, "我的评价");
        Activity talk = follow(main);
        RecyclerView rv = talk.findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = item(rv, 0);
        assertEquals("阿杰", ((TextView) row.findViewById(R.id.tv_user)).getText().toString());
        click(row.findViewById(R.id.tv_look));
        assertEquals(View.VISIBLE, talk.findViewById(R.id.rl_pop_talk).getVisibility());
        assertEquals(Arrays.asList("4.0分", "5.0分", "3.0分", "2.0分"),
                Arrays.asList(text(talk, R.id.tv_one), text(talk, R.id.tv_two), text(talk, R.id.tv_three), text(talk, R.id.tv_four)));
        click(row.findViewById(R.id.rl_iv));
        assertEquals(UserHomeActivity.class.getName(), nextStarted(talk));
    }

    @Test
    public void sendFeedback() throws IOException {
        int me = backend.addUser("13900000091", 1, "阿杰");
        MainActivity main = mine(me);
        menu(main, "问题反馈");
        Activity ask = follow(main);
        type(ask, R.id.et_info, "打不开相册");
        // With text but no picture the app refuses locally, before anything is uploaded.
        click(ask, R.id.tv_btn);
        assertEquals("请上传至少1张", toast());

        // The picture grid's first tile opens the selector; two picks are then stored in order, so
        // the second URL holds b.jpg's bytes.
        click(item(ask.findViewById(R.id.pic_selector), 0).findViewById(R.id.iv_pic));
        pick("a.jpg", "b.jpg");
        click(ask, R.id.tv_btn);
        assertToast("反馈成功");
        assertTrue(ask.isFinishing());
        Map<String, Object> fb = backend.feedbacks().get(0);
        assertEquals("打不开相册", fb.get("content"));
        @SuppressWarnings("unchecked") List<String> imgs = (List<String>) fb.get("img");
        assertEquals(2, imgs.size());
        assertEquals("picked b.jpg", new String(backend.objects().get(imgs.get(1).substring(backend.baseUrl().length() - 1))));
    }

    // ---------- rules and error paths ----------

    /** The male menu and VIP button; a failed user-info call is a lost session: token gone, login on a new task. */
    @Test
    public void mineByGenderAndLostSession() {
        int me = backend.addUser("13900000101", 1, "阿杰");
        MainActivity main = mine(me);
        View v = mineView(main);
        assertEquals("立即开通", text(v, R.id.tv_kt));
        assertEquals(View.GONE, v.findViewById(R.id.czp).getVisibility());
        RecyclerView rv = v.findViewById(R.id.rv);
        assertEquals(8, rv.getAdapter().getItemCount());
        // A male user has 8 grid entries too, but the last one has an empty label.
        assertEquals("", ((TextView) item(rv, 7).findViewById(R.id.tv)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_no_pic).getVisibility());

        // The tab is left before the backend stops, so returning to Mine makes the user-info call
        // fail. The failure sends the user to login on a cleared task, logs them out and empties
        // the stored token.
        click(main, R.id.rl_home);
        backend.stop();
        click(main, R.id.rl_mine);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserHelper.INSTANCE.isLogged());
        assertEquals("", SPUtil.getString(app, "tokenLogin", ""));
    }

    /** Nickname length, no future birthday, hobbies at most 6. */
    @Test
    public void editFieldRules() {
        MainActivity main = mine(backend.addUser("13900000111", 1, "阿杰"));
        click(mineView(main).findViewById(R.id.rl_mine_data));
        MineEditActivity edit = follow(main);
        Intent[] req = new Intent[1];

        click(edit, R.id.ci_nick_name);
        Activity input = openForResult(edit, req);
        // Nine characters are one over the limit of 8, so the input screen shows the rule and
        // stays open; spaces only count as empty input.
        type(input, R.id.et_input, "一二三四五六七八九");
        click(input, R.id.tv_complete);
        assertEquals("用户名最多8位汉字、数字或英文字母", toast());
        assertFalse(input.isFinishing());
        type(input, R.id.et_input, "   ");
        click(input, R.id.tv_complete);
        assertEquals("请输入内容", toast());

        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());   // the device clock at today (Robolectric starts it in 1970)
        // Time months are 0-based, so 11 is December and December 31 is the only day with no later
        // day in the same year.
        Time now = new Time("GMT+8");
        now.setToNow();
        String before = func(edit, R.id.ci_birthday);
        click(edit, R.id.ci_birthday);
        Dialog date = ShadowDialog.getLatestDialog();
        WheelView<?> years = date.findViewById(R.id.wv_selector_year);
        // The wheel ends with null padding, so lastYear is the last non-null item.
        String lastYear = "";
        for (int k = 0; k < years.getAdapter().getCount(); k++) {
            if (years.getAdapter().getItem(k) != null) lastYear = years.getAdapter().getItem(k).toString();
        }
        boolean later = now.month < 11 || now.monthDay < 31;   // a later day exists this year
        if (later && lastYear.equals(String.valueOf(now.year))) {
            wheel(date, R.id.wv_selector_year, lastYear);
            // The first day of next month, or the next day when in December. Example: on March 15
            // (month 2) the pick is 04-01; on December 20 it is 12-21. The dialog refuses it and
            // the birthday stays as it was.
            wheel(date, R.id.wv_selector_month, String.format("%02d", now.month < 11 ? now.month + 2 : 12));
            wheel(date, R.id.wv_selector_day, String.format("%02d", now.month < 11 ? 1 : now.monthDay + 1));
            date.findViewById(R.id.tv_selector_sure).performClick();
            assertEquals("所选择的日期大于当前日期", toast());
            assertEquals(before, func(edit, R.id.ci_birthday));
        } else {
            assertTrue(Integer.parseInt(lastYear) <= now.year);   // the wheel ends with this year
        }

        click(item(edit.findViewById(R.id.rv_hobby), 0).findViewById(R.id.tv_tag));
        Activity hobbies = openForResult(edit, req);
        RecyclerView tags = hobbies.findViewById(R.id.rv_tags);
        // The seventh tap is refused with the at-most-6 toast, so 6 tags are saved.
        for (int i = 0; i < 7; i++) click(item(tags, i).findViewById(R.id.tv_tag));
        assertEquals("最多选择6个", toast());
        click(hobbies, R.id.tv_save);
        giveBack(edit, req[0], hobbies);
        assertEquals(7, ((RecyclerView) edit.findViewById(R.id.rv_hobby)).getAdapter().getItemCount());   // 6 + add
    }

    /** Profile editing for women: certified to open, once a day (stamped with edit_update_time); the server holds the same rule. */
    @Test
    public void womenEditOncePerDay() {
        int me = female("13900000121", "小美");
        // An edit stamp from today blocks the editor with a toast; a stamp from an earlier day
        // lets it open, and saving sets the stamp to today.
        backend.setField(me, "edit_update_time", today() + " 08:00:00");
        MainActivity main = mine(me);
        click(mineView(main).findViewById(R.id.rl_mine_data));
        assertEquals("个人资料每天只能编辑一次", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        backend.setField(me, "edit_update_time", "2020-01-01 08:00:00");
        // Switching tabs away and back makes the Mine tab load the changed user fields again.
        click(main, R.id.rl_home);
        click(main, R.id.rl_mine);
        click(mineView(main).findViewById(R.id.rl_mine_data));
        MineEditActivity edit = follow(main);
        choose(edit, R.id.ci_height, "160");
        click(edit, R.id.tv_save);
        assertEquals("修改成功", toast());
        assertTrue(backend.field(me, "edit_update_time").startsWith(today()));
        assertEquals("160cm", backend.field(me, "height"));

        // Lowering the certification level makes the same tap show the certification dialog and
        // start nothing; dialogs are reset first so the check only sees this tap's dialog.
        backend.setCertification(me, 50);
        click(main, R.id.rl_home);
        click(main, R.id.rl_mine);
        ShadowDialog.reset();
        click(mineView(main).findViewById(R.id.rl_mine_data));
        assertTrue(ShadowDialog.getLatestDialog() instanceof Female2AuthDialog);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A failed face check keeps the avatar as it was. */
    @Test
    public void avatarFaceCheckFails() throws IOException {
        int me = backend.addUser("13900000131", 1, "阿杰");
        backend.setFaceCheck(false);
        MainActivity main = mine(me);
        click(mineView(main).findViewById(R.id.rl_mine_data));
        MineEditActivity edit = follow(main);
        String old = backend.field(me, "avatar");
        click(edit, R.id.iv_avatar);
        click(shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gallery));
        pick("other.jpg");
        // The face check comes before the profile update: the avatar is unchanged and
        // api/changeUser is never called.
        assertToast("认证不通过");
        assertEquals(old, backend.field(me, "avatar"));
        assertNull(backend.lastParams("api/changeUser"));
    }

    /** At most 8 album items, on the Mine tab and in the editor's grid. */
    @Test
    public void albumHoldsAtMostEight() throws IOException {
        int me = female("13900000141", "小美");
        // i % 2 + 1 alternates the item type between 1 and 2 across the 8 items.
        for (int i = 0; i < 8; i++) backend.addAlbum(me, i % 2 + 1, 0);
        MainActivity main = mine(me);
        View v = mineView(main);
        assertEquals(8, ((RecyclerView) v.findViewById(R.id.rv_mine_xc)).getAdapter().getItemCount());
        // At 8 items the upload entry only shows the limit toast and leaves its popup hidden, and
        // the editor's grid has no add tile.
        click(v.findViewById(R.id.tv_czp));
        assertEquals("相册最多上传8张", toast());
        assertEquals(View.GONE, v.findViewById(R.id.rl_pop_sc).getVisibility());

        click(v.findViewById(R.id.rl_mine_data));
        MineEditActivity edit = follow(main);
        assertEquals(8, ((RecyclerView) edit.findViewById(R.id.rv_photos)).getAdapter().getItemCount());   // no add tile
    }

    /** The server's refusal is shown and the screen stays; the customer-service link opens the chat. */
    @Test
    public void feedbackRefusedAndCustomerService() throws IOException {
        MainActivity main = mine(backend.addUser("13900000151", 1, "阿杰"));
        menu(main, "问题反馈");
        Activity ask = follow(main);
        click(item(ask.findViewById(R.id.pic_selector), 0).findViewById(R.id.iv_pic));
        pick("c.jpg");
        // Text is left empty while a picture is given, so the request is made and the server's
        // refusal comes back as the toast; nothing is stored and the screen stays open.
        click(ask, R.id.tv_btn);
        assertToast("请填写反馈内容");
        assertFalse(ask.isFinishing());
        assertTrue(backend.feedbacks().isEmpty());

        // This link opens the helpdesk library's ChatActivity, the class imported in this file.
        click(ask, R.id.tv_ljzx);
        assertEquals(ChatActivity.class.getName(), nextStarted(ask));
    }
}
