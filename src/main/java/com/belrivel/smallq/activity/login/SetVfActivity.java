/*
 * Verifies a phone number by SMS code and logs the user in. A 60 second countdown starts on the
 * resend label when the screen opens. A custom 12-key grid keypad writes digits into four TextView
 * slots, and currentIndex, shared between the keypad handler and the slots, tracks the last filled
 * one. A watcher on the fourth slot joins the digits into strPassword, which the submit button
 * sends with the "phone" intent extra to loginTel. A successful login stores the user id and token
 * and then routes by registration progress. Resending the code first requires the DialogHuakuai
 * check to succeed, then calls sendVf and restarts the countdown.
 */
package com.belrivel.smallq.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.runa.rsupport.base.activity.BaseRxActivity;
import cc.runa.rsupport.frame.BasePresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.LoginTelBean;
import com.belrivel.smallq.bean.VfBeanNew;
import com.belrivel.smallq.databinding.ActivitySetVfBinding;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.dialog.DialogHuakuai;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SetVfActivity extends BaseRxActivity<BasePresenter, ActivitySetVfBinding> implements View.OnClickListener {
    LinearLayout ll_Pas;
    /**
     * The four-digit code as one string. It is empty until the fourth slot holds a digit, and it
     * is cleared again when that slot is emptied.
     */
    private String strPassword = "";
    //用来显示验证码每一位的文本框
    private TextView[] tvList;
    //当前已输入位的下标，-1 表示尚未输入
    private int currentIndex = -1;
    /**
     * The keypad grid, shown and hidden together with rlKeybord.
     */
    private GridView gridView;
    /*填充数据*/

    private ArrayList<Map<String, String>> valueList;
    private ArrayList<Map<String, String>> valueList1;
    /**
     * Created in initResView and released in onDestroy.
     */
    private VerificationTimer mTimer;
    /**
     * Keypad adapter over valueList, 12 cells filled by setView before setAdapter is called. Grid
     * position p shows entry p.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views are recycled: a new cell is inflated once and its subviews are cached in a
            // ViewHolder stored as the view's tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.item_gride, null);
                holder = new ViewHolder();
                holder.btnKey = convertView.findViewById(R.id.btn_keys);
                holder.btnWord = convertView.findViewById(R.id.btn_words);
                holder.rlBg = convertView.findViewById(R.id.rl_bg);
                holder.rlIv = convertView.findViewById(R.id.rl_iv);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.btnKey.setText(valueList.get(position).get("name"));

            // position is never negative, so rlIv is hidden for every cell here. A recycled view
            // therefore never keeps the icon, and only position 11 below turns it back on.
            try {
                if (position >= 0) {
                    holder.rlIv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }

            // Position 9 holds the blank label from i == 10 in setView. It is shown disabled with
            // its own background, and the item click handler ignores it.
            if (position == 9) {
                holder.rlIv.setVisibility(View.GONE);
                holder.btnKey.setBackgroundResource(R.drawable.selector_key_del);
                holder.btnKey.setEnabled(false);
                holder.rlBg.setBackgroundColor(getContext().getResources().getColor(R.color.rl_bg));
            }
            // Position 10 is the "0" key, centred.
            if (position == 10) {
                holder.rlIv.setVisibility(View.GONE);
                holder.btnKey.setGravity(Gravity.CENTER);
            }
            // Position 11 is the unlabeled delete key, which shows its icon view.
            if (position == 11) {
                holder.rlIv.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
    };

    @Override
    public void onClick(View v) {
        ExtraClickUtil.set(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping the code slots opens the keypad, and tapping the rlKeybord overlay closes
            // it.
            case R.id.ll_Pas:
                mBinding.rlKeybord.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_keybord:
                mBinding.rlKeybord.setVisibility(View.GONE);
                gridView.setVisibility(View.GONE);
                break;
            case R.id.tv_btn: //登录

                // Only the watcher on the fourth slot fills strPassword, so this check passes only
                // while four digits are shown.
                if (strPassword.equals("") || strPassword.length() != 4) {
                    showToast("请输入4位验证码");
                    return;
                }

                HashMap<String, String> m = new HashMap<>();
                // The phone number comes from the "phone" extra that the launching screen must
                // supply, and it is also shown in the tv_test text.
                m.put("mobile", getIntent().getStringExtra("phone"));
                m.put("code", strPassword);//当前页面四位验证码

                RetrofitUtils.getInstance().getservice().loginTel(m)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ResponseSubscriber<LoginTelBean>() {
                            @Override
                            public void onSuccess(LoginTelBean data) {
                                // Only code 200 counts as logged in. The user id and token are
                                // saved and UserHelper is updated before routing. reg_progress "0"
                                // opens SignActivity, "1" opens SetPasActivity, and "2" opens
                                // ChooseXBActivity. Any other value sets tokenLogin to "1" and
                                // opens MainActivity.
                                if (data.getCode() == 200) {

                                    SPUtil.putInt(SetVfActivity.this, "userId", data.getData().getUserInfo().getUid());
                                    SPUtil.putString(SetVfActivity.this, "token", data.getData().getAuthToken().getAccess_token());
                                    UserHelper.INSTANCE.userLogin(data);
                                    if (data.getData().getUserInfo().getReg_progress().equals("0")) {
                                        startActivity(new Intent(SetVfActivity.this, SignActivity.class));
                                    } else if (data.getData().getUserInfo().getReg_progress().equals("1")) {
                                        startActivity(new Intent(SetVfActivity.this, SetPasActivity.class));
                                    } else if (data.getData().getUserInfo().getReg_progress().equals("2")) {
                                        startActivity(new Intent(SetVfActivity.this, ChooseXBActivity.class));
                                    } else {
                                        SPUtil.putString(SetVfActivity.this, "tokenLogin", "1");
                                        startActivity(new Intent(SetVfActivity.this, MainActivity.class));
                                    }

                                    finish();
                                } else {
                                    // Any other code shows the server message and sends the user
                                    // back to LoginActivity.
                                    showToast(data.getMsg());
                                    startActivity(new Intent(SetVfActivity.this, LoginActivity.class));
                                    finish();
                                }
                            }
                        });

                break;
            case R.id.tv_vf:
                // The code request is made only after the dialog's check succeeds. mobile_type "1"
                // goes with the number, and the countdown restarts only when sendVf succeeds.
                new DialogHuakuai(mContext).setListener(new DialogHuakuai.Listener() {
                    @Override
                    public void onSuccess() {
                        HashMap<String, String> m = new HashMap<>();
                        m.put("mobile", getIntent().getStringExtra("phone"));
                        m.put("mobile_type", "1");

                        RetrofitUtils.getInstance().getservice()
                                .sendVf(m)
                                .compose(RxUtils.applySchedulers())
                                .subscribe(new ResponseSubscriber<VfBeanNew>() {
                                    @Override
                                    public void onSuccess(VfBeanNew data) {
                                        showToast(data.getMsg());
                                        mTimer.sendVerification(SetVfActivity.this, mBinding.tvVf);
                                    }
                                });
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void initResView() {
        // 60000 ms total with a 1000 ms tick, so the label counts down for 60 seconds. The
        // countdown starts on entry, before any resend tap.
        mTimer = new VerificationTimer(60000, 1000);
        mTimer.sendVerification(this, mBinding.tvVf);

        mBinding.tvVf.setOnClickListener(this);

        ((TextView) findViewById(R.id.tv_test)).setText("验证码已通过短信发送至您" + getIntent().getStringExtra("phone") + "手机");

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_btn).setOnClickListener(this);
        mBinding.rlKeybord.setOnClickListener(this);
        ll_Pas = findViewById(R.id.ll_Pas);
        ll_Pas.setOnClickListener(this);
        valueList = new ArrayList<Map<String, String>>();
        valueList1 = new ArrayList<Map<String, String>>();
        //用四个文本框来模仿输入框
        tvList = new TextView[6];
        // Only indices 0 to 3 are assigned. The keypad handler and the watcher never go past index
        // 3, so the remaining two entries of the six-element array stay null.
        tvList[0] = findViewById(R.id.tv_1);
        tvList[1] = findViewById(R.id.tv_2);
        tvList[2] = findViewById(R.id.tv_3);
        tvList[3] = findViewById(R.id.tv_4);


        // Must be found before setView, which sets the adapter and click listener on it.
        gridView = super.findViewById(R.id.gv_keybord);

        /*-------------------------------填充键盘数据-----------------------------------------*/
        setView();

        // This watches the last slot. When it receives a digit, all four slots are joined into
        // strPassword and the keyboard is hidden; when it is cleared, strPassword is cleared too.
        tvList[3].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length of 1 means the keypad has just written a digit. Delete writes "" and
                // lands in the else branch.
                if (s.toString().length() == 1) {
                    strPassword = "";
                    // For example, keys 1, 2, 3 and 4 fill the slots, and the digit in tvList[3]
                    // gives strPassword "1234".
                    for (int i = 0; i < 4; i++) {
                        strPassword += tvList[i].getText().toString().trim();
                    }
                    mBinding.rlKeybord.setVisibility(View.GONE);
                    gridView.setVisibility(View.GONE);
                } else {
                    strPassword = "";
                }
            }
        });
    }

    @Override
    protected ActivitySetVfBinding initViewBinding() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        return ActivitySetVfBinding.inflate(LayoutInflater.from(mContext));
    }

    /**
     * Builds the 12 keypad entries, where loop value i lands at grid position i - 1. i 1 to 9 give
     * "1" to "9" at positions 0 to 8, i 10 gives "" at 9, i 11 gives "0" at 10, and i 12 gives ""
     * at 11. Letter groups are put in valueList1 for i 1 to 8. Both lists are appended to, so this
     * runs once per screen.
     */
    private void setView() {
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            Map<String, String> map1 = new HashMap<String, String>();
            if (i < 10) {
                if (i == 1) {
                    map1.put("word", "ABC");
                } else if (i == 2) {
                    map1.put("word", "DEF");
                } else if (i == 3) {
                    map1.put("word", "GHI");
                } else if (i == 4) {
                    map1.put("word", "JKL");
                } else if (i == 5) {
                    map1.put("word", "MNO");
                } else if (i == 6) {
                    map1.put("word", "PQRS");
                } else if (i == 7) {
                    map1.put("word", "TUV");
                } else if (i == 8) {
                    map1.put("word", "WXYZ");
                }
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 12) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }

            valueList.add(map);
            valueList1.add(map1);


        }

        gridView.setAdapter(adapter);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Digit keys are positions 0 to 8 and 10; position 9 does nothing. currentIndex is
                // pre-incremented before writing, so from -1 the first digit goes to tvList[0].
                // Once currentIndex reaches 3, further digits are ignored.
                if (position < 11 && position != 9) {
                    //只有前四个文本框可以输入
                    if (currentIndex >= -1 && currentIndex < 3) {
                        tvList[++currentIndex].setText(valueList.get(position).get("name"));
                    }

                } else if (position == 11) {
                    //删除键
                    if (currentIndex-1 >= -1) {
                        tvList[currentIndex--].setText("");
                    }

                }
            }
        });
    }

    /**
     * Returns the joined code, or "" while fewer than four digits are entered.
     */
    public String getStrPassword() {
        return strPassword;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the countdown created in initResView after the base class has finished its own
        // teardown.
        mTimer.releaseTimer();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Cached subviews of one keypad cell, kept in the cell view's tag so recycled cells skip
     * findViewById.
     */
    public final class ViewHolder {
        public TextView btnKey;
        public TextView btnWord;
        public RelativeLayout rlBg;
        public RelativeLayout rlIv;
    }
}
