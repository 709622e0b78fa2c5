/*
 * Switches the visible child fragment when a radio button in a tab group is checked; kind decides
 * what target is and how the checked id maps to a fragment. Kinds 0 and 3 map rb_1 to index 0 and
 * rb_2 to index 1, and kinds 1 and 2 use the checked button's position among the group's children.
 * Any other kind always picks the first fragment. Kind 0 and the default kind run their own
 * hide/add/show transaction, while the others call the target's switchFragment, and kinds 1 and 2
 * also toggle the parent's loading indicator.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.fragment.action.ChessDiscountFragment;
import com.quanelin.myframe.ui.fragment.action.ChildActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskActionFragment;
import com.quanelin.myframe.ui.fragment.action.TaskDiscountFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.EveryColorFragment;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalMoneyFragment;

import helper.RxHelper;


import xazqcu.vlehgz.ioxfay.R;

public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged, and so the type that target is cast to; a type
     * mismatch fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TabCheckListener(int kind , Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        switch (kind) {
            case 0: {
                RechargeDetailActivity activity = (RechargeDetailActivity) target;
                switch (id) {
                    case R.id.rb_1:
                        activity.currentIndex = 0;
                        break;
                    case R.id.rb_2:
                        activity.currentIndex = 1;
                        break;
                    // Any id other than rb_1 or rb_2, including -1 when the check is cleared,
                    // falls back to the first tab.
                    default:
                        activity.currentIndex = 0;
                        break;
                }
                Fragment tempTo = null;
                // With a null or empty list, tempTo stays null; if a fragment is current, it is
                // then cleared without any transaction.
                if (activity.fragments != null && activity.fragments.size() > 0) {
                    tempTo = (Fragment) activity.fragments.get(activity.currentIndex);
                }

                Fragment tempFrom = activity.currentFragment;
                // Re-checking the tab already shown does nothing.
                if (tempFrom == tempTo) {
                    return;
                }
                activity.currentFragment = tempTo;
                // A fragment that is not yet added is added into frameLayout on its first visit,
                // with the old one hidden; after that it is only shown. For example, checking rb_2
                // while fragment 0 is current hides 0 and adds 1; checking rb_1 later hides 1 and
                // shows 0.
                if (tempTo != null && !tempTo.isAdded()) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    if (tempFrom != null) {
                        beginTransaction.hide(tempFrom);
                    }
                    beginTransaction.add(R.id.frameLayout, tempTo);
                    beginTransaction.commit();
                    return;
                }
                if (tempTo != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    if (tempFrom != null) {
                        beginTransaction.hide(tempFrom);
                    }
                    beginTransaction.show(tempTo);
                    beginTransaction.commit();
                }
                break;
            }
            case 1: {
                ChildActionFragment childActionFragment = (ChildActionFragment) target;
                int ZERO1 = ChildActionFragment.ZERO;
                View radio = group.findViewById(id);


                // indexOfChild counts every child of the group, so the index matches
                // discountFragments only if the radio buttons are the group's only children, in
                // list order.
                int index = group.indexOfChild(radio);
                Fragment result = null;
                if (childActionFragment.discountFragments != null && childActionFragment.discountFragments.size() > 0) {
                    result = childActionFragment.discountFragments.get(index);
                }

                // switchFragment receives the previous current fragment and the new one, which is
                // null when the list is empty; the index is stored after the switch.
                childActionFragment.switchFragment(childActionFragment.currentFragment, result);
                childActionFragment.index = index;
                // The chosen entry is cast to ChessDiscountFragment, so every entry in
                // discountFragments must be of that type.
                if (result != null) {
                    ChessDiscountFragment chessDiscountFragment = (ChessDiscountFragment) result;
                    LinearLayoutManager layoutManager1 = chessDiscountFragment.layoutManager;
                    if (layoutManager1 != null) {
                        int firstCompletelyVisibleItemPosition = chessDiscountFragment.layoutManager.findFirstCompletelyVisibleItemPosition();
                        // Loading is shown when the newly visible list sits at its top (first
                        // fully visible item 0). It is hidden otherwise, including when no item is
                        // fully visible (-1).
                        if (firstCompletelyVisibleItemPosition == 0) {
                            chessDiscountFragment.parentFragment.showLoading();
                        } else {
                            chessDiscountFragment.parentFragment.hideLoading();
                        }
                    }

                }
                break;
            }
            case 2: {
                TaskActionFragment taskActionFragment = (TaskActionFragment) target;
                int ZERO = TaskActionFragment.ZERO;
                // Same flow as kind 1 for the task tabs, storing the position in mIndex and
                // casting the entry to TaskDiscountFragment.
                View radio1 = group.findViewById(id);
                int index1 = group.indexOfChild(radio1);
                Fragment result1 = null;

                if (taskActionFragment.taskFragments != null && taskActionFragment.taskFragments.size() > 0) {
                    result1 = taskActionFragment.taskFragments.get(index1);
                }

                taskActionFragment.switchFragment(taskActionFragment.currentFragment, result1);
                taskActionFragment.mIndex = index1;
                if (result1 != null) {
                    TaskDiscountFragment taskDiscountFragment = (TaskDiscountFragment) result1;
                    LinearLayoutManager layoutManager1 = taskDiscountFragment.layoutManager;
                    if (layoutManager1 != null) {
                        int firstCompletelyVisibleItemPosition = layoutManager1.findFirstCompletelyVisibleItemPosition();
                        if (firstCompletelyVisibleItemPosition == 0) {
                            taskDiscountFragment.parent.showLoading();
                        } else {
                            taskDiscountFragment.parent.hideLoading();
                        }
                    }
                }
                break;
            }
            case 3: {
                EveryColorFragment everyColorFragment = (EveryColorFragment) target;
                switch (id) {
                    case R.id.rb_1:
                        everyColorFragment.selectedIndex = 0;
                        break;
                    case R.id.rb_2:
                        everyColorFragment.selectedIndex = 1;
                        break;
                    default:
                        everyColorFragment.selectedIndex = 0;
                        break;
                }
                Fragment fragment = null;
                if (everyColorFragment.fragments != null && everyColorFragment.fragments.size() > 0) {
                    // Unlike kinds 1 and 2, the index here comes from the id mapping, so only the
                    // first two fragments can be reached.
                    fragment = (Fragment) everyColorFragment.fragments.get(everyColorFragment.selectedIndex);
                }

                everyColorFragment.switchFragment(everyColorFragment.currentFragment, fragment);
                break;
            }
            default: {
                WithdrawalMoneyFragment withdrawalMoneyFragment = (WithdrawalMoneyFragment) target;
                // The checked id is ignored, and this branch always targets the first fragment, so
                // it only has an effect while some other fragment is current.
                Fragment tempTo = null;
                if (withdrawalMoneyFragment.fragments != null && withdrawalMoneyFragment.fragments.size() > 0) {
                    tempTo = (Fragment) withdrawalMoneyFragment.fragments.get(0);
                }

                Fragment tempFrom = withdrawalMoneyFragment.currentFragment;
                if (tempFrom == tempTo) {
                    return;
                }
                withdrawalMoneyFragment.currentFragment = tempTo;
                if (tempTo != null && !tempTo.isAdded()) {
                    // Works in the fragment's child fragment manager, with the transaction
                    // obtained through RxHelper.beginTransaction; the add-or-show steps otherwise
                    // match kind 0.
                    FragmentManager supportFragmentManager = withdrawalMoneyFragment.getChildFragmentManager();
                    FragmentTransaction beginTransaction = RxHelper.beginTransaction(supportFragmentManager,supportFragmentManager);
                    if (tempFrom != null) {
                        beginTransaction.hide(tempFrom);
                    }
                    beginTransaction.add(R.id.frameLayout, tempTo);
                    beginTransaction.commit();
                    return;
                }
                if (tempTo != null) {
                    FragmentManager supportFragmentManager = withdrawalMoneyFragment.getChildFragmentManager();
                    FragmentTransaction beginTransaction = RxHelper.beginTransaction(supportFragmentManager,supportFragmentManager);
                    if (tempFrom != null) {
                        beginTransaction.hide(tempFrom);
                    }
                    beginTransaction.show(tempTo);
                    beginTransaction.commit();
                    return;
                }
                break;
            }

        }
    }
}
