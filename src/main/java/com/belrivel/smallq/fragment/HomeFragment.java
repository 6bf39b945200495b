/*
 * Drives the home screen: a tabbed pager of HomeListFragment pages, an area filter popup, a VIP
 * banner, a free-view counter and an invite entry. initResView fetches the user's home info, wires
 * the popup and listeners, and calls initViewpager to fill the tab and fragment lists. onResume
 * fetches the same info again to refresh the banner and counter. Area choices flow from
 * AddressWindowTop through onCheckCity into changeArea on each page. Address data comes from the
 * shared AddressData instance or from the presenter, which answers through onGetAddress.
 */
package com.belrivel.smallq.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import cc.runa.rsupport.base.adapter.QuickFragmentPageAdapter;
import cc.runa.rsupport.base.fragment.BaseRxFragment;

import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.mine.MineInviteActivity;
import com.belrivel.smallq.activity.mine.MineKTVipActivity;
import com.belrivel.smallq.base.AddressData;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.common.AddressResult;
import com.belrivel.smallq.contract.HomeContract;
import com.belrivel.smallq.databinding.FragmentHomeBinding;
import com.belrivel.smallq.fragment.home.HomeListFragment;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.present.home.HomeAddressPresenter;
import com.belrivel.smallq.util.ExtraClickUtil;
import com.belrivel.smallq.util.SPUtil;
import com.belrivel.smallq.view.window.AddressWindowTop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseRxFragment<HomeAddressPresenter, FragmentHomeBinding> implements HomeContract.HomeAddressView {

    /**
     * Tab titles from the gender-specific string array; its length sets the pager's offscreen
     * limit and bounds the tab title loop.
     */
    private String[] tabs;
    /**
     * Filled once by initViewpager in the same order as the tabs; the adapter pages over it, and
     * area changes are sent to each entry.
     */
    private List<HomeListFragment> fragments = new ArrayList<>();
    /**
     * Created in initResView before any address request, so onGetAddress and the area click can
     * use it.
     */
    private AddressWindowTop addressWindow;
    /**
     * This and the invite fields below are copied from the home info response in initResView and
     * passed as extras to MineInviteActivity; they stay null until that request returns code 200.
     */
    String yaoqingma;
    private String money;
    private String peoples;
    private String balance;
    private String yq_url;
    private String day1;
    private String day2;
    private String day3;
    @Override
    protected FragmentHomeBinding initViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initResView(View view) {
        Map<String, String> map = new HashMap<>();
        // The user id comes from preferences with 0 as the default and is sent as a string, e.g.
        // "0" when none is stored.
        map.put("uid", SPUtil.getInt(mContext, "userId", 0) + "");
        RetrofitUtils.getInstance().getservice().getHomeUserInfo(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserHomeResult>() {
                    @Override
                    public void onSuccess(UserHomeResult result) {
                        // Only code 200 updates the screen; other codes leave the fields and views
                        // as they are.
                        if (result.getCode() == 200) {
                            yaoqingma = result.getData().getYaoqingma();
                            money = result.getData().getMoneyInfo().getLj_price();
                            peoples = result.getData().getMoneyInfo().getLj_count() + "";
                            balance=result.getData().getMoneyInfo().getMoney();
                            yq_url=result.getData().getYq_url();
                            day1=result.getData().getMoneyInfo().getLjjl_day()+"";
                            day3=result.getData().getMoneyInfo().getLjjl_lingqu_day()+"";
                            day2=result.getData().getMoneyInfo().getLjjl_day()+"";

                            // The banner linking to the VIP page shows only when the response
                            // gender is 1 and is_vip is 0; every other combination hides it.
                            if (result.getData().getGender() ==1&&result.getData().getVipInfo().getIs_vip() == 0){
                                mBinding.llRemoveLimit.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.llRemoveLimit.setVisibility(View.GONE);
                            }
                            // The %s takes look_times as returned, so a count of 3 puts 3 into the
                            // sentence.
                            mBinding.tvSeeTimes.setText(String.format("今日还能免费查看资料%s次",result.getData().getLook_times()));

                        }
                    }
                });

        mBinding.llRemoveLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,MineKTVipActivity.class));
            }
        });
        initViewpager();

        // Created before getAddress below, so onGetAddress always finds a window to fill.
        addressWindow = new AddressWindowTop(mContext, mBinding.getRoot());
        // Uses cached address data when the shared instance has it; otherwise it asks the
        // presenter, and until that answer arrives the area click only shows a toast.
        if (AddressData.getInstance().getAddressData() != null) {
            addressWindow.setProvData(AddressData.getInstance().getAddressData().getDistricts());
        } else {
            mPresenter.getAddress();
        }
        // Clears the area view's selected state on every dismissal, including ones the area click
        // did not start. The next tap then opens the window again instead of trying to close it.
        addressWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tvArea.setSelected(false);
            }
        });

        addressWindow.setClickListener(new AddressWindowTop.ClickListener() {
            @Override
            public void onCheckCity(String areaId, String areaName) {
                mBinding.tvArea.setText(areaName.trim());
                // Every page gets the new area id, whether visible or not; this relies on
                // initViewpager having filled fragments first.
                for (HomeListFragment fragment : fragments) {
                    fragment.changeArea(areaId);
                }
                addressWindow.dismiss();
            }
        });

        mBinding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExtraClickUtil.set(view);
                if (AddressData.getInstance().getAddressData() != null) {
                    // The area view's selected state tracks whether the window is open: when
                    // selected, a tap closes the window, otherwise a tap opens it below the view.
                    if (view.isSelected()) {
                        view.setSelected(false);
                        addressWindow.dismiss();
                    } else {
                        view.setSelected(true);
                        addressWindow.show(view);
                    }
                } else {
                    showToast("地址信息正在获取...");
                }
            }
        });
        // The earn-cash icon shows only for gender 2 as read from UserHelper, not from the server
        // response's gender.
        mBinding.ivEarnCrash.setVisibility(UserHelper.INSTANCE.getGender() == 2 ? View.VISIBLE : View.GONE);
        mBinding.ivEarnCrash.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MineInviteActivity.class)
                    .putExtra("yaoqingma",yaoqingma)
                    .putExtra("total_money",money)
                    .putExtra("peoples",peoples).putExtra("balance",balance).putExtra("tj_code",yq_url).putExtra("day1",day1).putExtra("day3",day3).putExtra("day2",day2));
        });
    }

    private void initViewpager() {
        // Gender 2 builds four tabs with list types 0, 1, 4 and 5; any other value builds three
        // with types 1, 2 and 3. Each addTab is paired with one fragment, so tab and page
        // positions line up.
        if (UserHelper.INSTANCE.getGender() == 2) {
            //女生
            tabs = getResources().getStringArray(R.array.tab_home_female);
            mBinding.tlHome.addTab(mBinding.tlHome.newTab());
            fragments.add(new HomeListFragment().setType(0));
            mBinding.tlHome.addTab(mBinding.tlHome.newTab());
            fragments.add(new HomeListFragment().setType(1));
            mBinding.tlHome.addTab(mBinding.tlHome.newTab());
            fragments.add(new HomeListFragment().setType(4));
            mBinding.tlHome.addTab(mBinding.tlHome.newTab());
            fragments.add(new HomeListFragment().setType(5));
        } else {
            //男生
            tabs = getResources().getStringArray(R.array.tab_home_male);
            mBinding.tlHome.addTab(mBinding.tlHome.newTab());
            fragments.add(new HomeListFragment().setType(1));
            mBinding.tlHome.addTab(mBinding.tlHome.newTab());
            fragments.add(new HomeListFragment().setType(2));
            mBinding.tlHome.addTab(mBinding.tlHome.newTab());
            fragments.add(new HomeListFragment().setType(3));
        }


        mBinding.tlHome.setupWithViewPager(mBinding.vpHome);
        // A limit equal to the tab count keeps every page's fragment alive; with 4 tabs, no page
        // is dropped while swiping.
        mBinding.vpHome.setOffscreenPageLimit(tabs.length);
        mBinding.vpHome.setAdapter(new QuickFragmentPageAdapter<>(getChildFragmentManager(),
                fragments, null));

        // The tab whose title equals the third entry of the female array gets the VIP tab layout
        // instead of plain text. With gender 2 that is always the third tab; a male tab gets it
        // only if its title matches that string.
        for (int i = 0; i < tabs.length; i++) {
            if (mBinding.tlHome.getTabAt(i) != null) {
                if (getResources().getStringArray(R.array.tab_home_female)[2].equals(tabs[i])) {
                    mBinding.tlHome.getTabAt(i).setCustomView(R.layout.tab_item_vip);
                } else {
                    mBinding.tlHome.getTabAt(i).setText(tabs[i]);
                }
            } else {
                // A missing tab is only logged, and the loop goes on to the next index.
                Log.e("HomeFragment", "tab item null");
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected HomeAddressPresenter createPresenter() {
        return new HomeAddressPresenter();
    }

    @Override
    public void onGetAddress(AddressResult result) {
        addressWindow.setProvData(AddressData.getInstance().getAddressData().getDistricts());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Repeats the home info request on each resume but updates only the banner and counter;
        // the invite fields keep the values set in initResView.
        Map<String, String> map = new HashMap<>();
        map.put("uid", SPUtil.getInt(mContext, "userId", 0) + "");
        RetrofitUtils.getInstance().getservice().getHomeUserInfo(map).compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<UserHomeResult>() {
                    @Override
                    public void onSuccess(UserHomeResult result) {
                        if (result.getCode() == 200) {
                            if (result.getData().getGender() ==1&&result.getData().getVipInfo().getIs_vip() == 0){
                                mBinding.llRemoveLimit.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.llRemoveLimit.setVisibility(View.GONE);
                            }
                            mBinding.tvSeeTimes.setText(String.format("今日还能免费查看资料%s次",result.getData().getLook_times()));

                        }
                    }
                });

    }
}
