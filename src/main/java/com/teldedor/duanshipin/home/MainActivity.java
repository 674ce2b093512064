/*
 * Hosts three fragments in one container and switches between them when its tab icons are clicked,
 * showing one and hiding the others. Fragments are looked up by tag first, so after the activity
 * is recreated the restored instances are reused instead of being added twice. On creation it also
 * reads a saved token into Constance and marks the user logged in when that token is non-empty.
 */
package com.teldedor.duanshipin.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.base.BaseActivity;
import com.teldedor.duanshipin.databinding.ActivityMainBinding;
import com.teldedor.duanshipin.net.Constance;
import com.teldedor.duanshipin.util.SharedPref;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    /**
     * Index i in mFragments pairs with index i in mTabViews: 0 material, 1 util, 2 me.
     * showThisFragment depends on both arrays having the same length and order.
     */
    private Fragment[] mFragments = new Fragment[3];
    private View[] mTabViews = new View[3];

    @Override
    public ActivityMainBinding getBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        mBinding.ivHomeMaterial.setOnClickListener(this);
        mBinding.ivHomeUtil.setOnClickListener(this);
        mBinding.ivHomeMe.setOnClickListener(this);
        showThisFragment(0);

        // isLogin is only ever set to true here; a missing or empty stored token leaves it
        // unchanged.
        Constance.TOKEN = SharedPref.getInstance().getString("token", null);
        if (!TextUtils.isEmpty(Constance.TOKEN)) {
            Constance.isLogin = true;
        }
    }

    private void initViews() {
        mFragments[0] = getFragment(MaterialFragment.class);
        mFragments[1] = getFragment(UtilFragment.class);
        mFragments[2] = getFragment(MeFragment.class);

        mTabViews[0] = mBinding.ivHomeMaterial;
        mTabViews[1] = mBinding.ivHomeUtil;
        mTabViews[2] = mBinding.ivHomeMe;

        // Adds all three only on a fresh start. When the manager already holds restored fragments,
        // getFragment has returned those, and adding them again would duplicate them. The tags
        // must equal each class's getSimpleName, since that is what getFragment searches for.
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fcv_home_container, mFragments[0], "MaterialFragment")
                    .add(R.id.fcv_home_container, mFragments[1], "UtilFragment")
                    .add(R.id.fcv_home_container, mFragments[2], "MeFragment")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Falls back to a new instance built through the class's no-argument constructor; the
     * reflective exceptions are rethrown unchecked.
     */
    private Fragment getFragment(Class<? extends Fragment> classType) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(classType.getSimpleName());
        if (fragment == null) {
            try {
                fragment = classType.newInstance();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            }
        }
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_home_material) {   //素材
            showThisFragment(0);
        } else if (v.getId() == R.id.iv_home_util) {    //工具
            showThisFragment(1);
        } else if (v.getId() == R.id.iv_home_me) {      //我的
            showThisFragment(2);
        }
    }

    /**
     * Example: pos 1 shows UtilFragment and marks the util icon selected, while hiding fragments 0
     * and 2 and clearing their icons. All of these changes go into one transaction.
     */
    private void showThisFragment(int pos) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (pos == i) {
                ft.show(mFragments[pos]);
                mTabViews[i].setSelected(true);
            } else {
                ft.hide(mFragments[i]);
                mTabViews[i].setSelected(false);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
