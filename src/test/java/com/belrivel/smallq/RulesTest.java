package com.belrivel.smallq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.util.PatternHelper;
import com.belrivel.smallq.util.RegExUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import backend.Backend;

/** Rules of the app's own helpers that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void gestureSettingNeedsFourPointsTwiceTheSame() {
        PatternHelper helper = new PatternHelper();
        helper.validateForSetting(Arrays.asList(0, 1, 2));
        assertFalse(helper.isOk());
        List<Integer> pattern = Arrays.asList(0, 1, 2, 5);
        helper.validateForSetting(pattern);
        assertFalse(helper.isFinish());
        helper.validateForSetting(Arrays.asList(0, 1, 2, 4));
        assertFalse(helper.isOk());
        helper.validateForSetting(pattern);
        helper.validateForSetting(pattern);
        assertTrue(helper.isFinish());
        assertEquals("手势解锁图案设置成功！", helper.getMessage());
    }

    @Test
    public void gestureCheckCountsDownToZero() {
        PatternHelper helper = new PatternHelper();
        List<Integer> wrong = Arrays.asList(0, 3, 6, 7);
        for (int i = 0; i < PatternHelper.MAX_TIMES - 1; i++) {
            helper.validateForChecking(wrong);
            assertFalse(helper.getMessage().contains("0"));
        }
        helper.validateForChecking(wrong);
        assertTrue(helper.getMessage().contains("0"));
        assertTrue(helper.isFinish());
    }

    @Test
    public void passwordCheckAnswersTrueForAnInvalidOne() {
        assertTrue(RegExUtils.password("12345"));
        assertTrue(RegExUtils.password("abc-12345"));
        assertFalse(RegExUtils.password("a123456"));
    }

    @Test
    public void clientSendsTheStoredTokenItself() throws Exception {
        Backend backend = new Backend(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort()).start();
        try {
            int uid = backend.addUser("13900000001", 2, "小雨");
            UserHelper.INSTANCE.saveUserToken(backend.tokenFor(uid));
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", String.valueOf(uid));
            UserHomeResult result = RetrofitUtils.getInstance().getservice().getHomeUserInfo(map).blockingFirst();
            assertEquals(200, result.getCode());
            assertEquals("小雨", result.getData().getNickname());

            UserHelper.INSTANCE.clearUserToken();
            assertEquals(401, RetrofitUtils.getInstance().getservice().getHomeUserInfo(map).blockingFirst().getCode());
        } finally {
            backend.stop();
        }
    }
}
