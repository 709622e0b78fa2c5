/*
 * Lays out a menu's items in an ActionMenuView bar. flagActionItems decides which visible items
 * become action buttons, within a count limit and a pixel budget. updateMenuView then brings the
 * bar's children in line with those decisions, reusing existing child views and adding or removing
 * the overflow button. initForMenu must run first, since it binds the menu and sets the count
 * limit and width budget that flagActionItems uses. Popups for the overflow list and for submenus
 * are built as ConfirmDialog helpers; dismissPopups and onCloseMenu close them and pass the close
 * on to the callback.
 */
package app.ui.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import xazqcu.vlehgz.ioxfay.R;

import java.util.ArrayList;

import app.content.CompatWrapper;
import app.menu.MenuActionProvider;
import app.menu.MenuBuilder;
import app.menu.MenuItemImpl;
import app.menu.MenuItemView;
import app.menu.MenuPopup;
import app.menu.MenuPopupHelper;
import app.menu.MenuPresenter;
import app.menu.MenuPresenterCallback;
import app.menu.MenuView;
import app.menu.SubMenuBuilder;
import app.view.ActionBarMetrics;

public final class ActionMenuPresenter implements MenuPresenter {
	public Context context;
	public int maxActionItems;
	public MenuBuilder menu;
	public MenuPresenterCallback callback;
	public MinePresenter overflowButton;
	public ConfirmDialog overflowPopup;
	public ConfirmDialog actionButtonPopup;
	public final CompatWrapper menuHandler;
	public final int menuLayoutRes;
	public final int itemLayoutRes;
	public final LayoutInflater inflater;
	public MenuView menuView;
	public BaseMvpFragment popupCallback;
	public Drawable overflowIcon;
	public boolean reserveOverflow;
	public boolean overflowReserved;
	/**
	 * Remaining width budget in pixels for action buttons: half the screen width, minus the
	 * overflow button's measured width when overflow is reserved. flagActionItems starts from this
	 * value.
	 */
	public int overflowWidth;
	public int screenHalfWidth;

	public final Context systemContext;
	/**
	 * Rebuilt on each flagActionItems call; records whether a nonzero group id currently has items
	 * shown as action buttons.
	 */
	public final SparseBooleanArray groupVisibility;
	public boolean hasPendingOverflowIcon;
	public boolean strictWidthLimit;
	/**
	 * Open request posted to the menu view by showOverflowMenu. While it is non-null,
	 * showOverflowMenu won't post another, and dismissPopups cancels it.
	 */
	public TaskRunner postedOpenRunnable;

	public ActionMenuPresenter(Context context) {
		// systemContext is fixed here and used to create the overflow button; the context field
		// stays null until initForMenu.
		systemContext = context;
		inflater = LayoutInflater.from(context);
		menuLayoutRes = R.layout.abc_action_menu_layout;
		itemLayoutRes = R.layout.abc_action_menu_item_layout;
		groupVisibility = new SparseBooleanArray();
		menuHandler = new CompatWrapper(3, this);
	}

	@Override
	public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
		// A pending overflow open is cancelled, or the overflow popup closed, first. Then any
		// submenu popup held in overflowPopup is closed, before the callback hears about the
		// close.
		dismissPopups();
		MenuPopupHelper popupHelper = overflowPopup;
		if (popupHelper != null && popupHelper.isShowing()) {
			popupHelper.popup.dismiss();
		}
		MenuPresenterCallback presenterCallback = callback;
		if (presenterCallback != null) {
			presenterCallback.onCloseMenu(menuBuilder, allMenusAreClosing);
		}
	}

	public final boolean showOverflowMenu() {
		if (overflowReserved && !isOverflowMenuShowing()) {
			MenuBuilder menuBuilder = menu;
			// Requires a bound menu and view; a non-null postedOpenRunnable means an open is
			// already queued.
			if (menuBuilder != null && menuView != null && postedOpenRunnable == null) {
				menuBuilder.flagActionItems();
				if (!menuBuilder.nonActionItems.isEmpty()) {
					// The popup opens only when at least one item was left out of the bar, and it
					// is anchored to the overflow button. Posting to the menu view runs the open
					// on a later pass of the UI thread's message queue, not inside this call.
					ConfirmDialog popup = new ConfirmDialog(this, context, menu, overflowButton);
					postedOpenRunnable = new TaskRunner(0, this, popup);
					((View)menuView).post(postedOpenRunnable);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final void updateMenuView() {
		ViewGroup menuGroup = (ViewGroup) menuView;
		boolean shouldReserveOverflow = false;
		if (menuGroup != null) {
			MenuBuilder menuBuilder = menu;
			int currentLayoutIndex;
			if (menuBuilder != null) {
				menuBuilder.flagActionItems();
				currentLayoutIndex = 0;
				ArrayList<MenuItemImpl> menuItems = menu.getVisibleItems();
				int menuItemsCount = menuItems.size();
				int currentIndex = 0;
				// Action-button items map in order to child positions 0, 1, 2 and so on.
				// currentLayoutIndex counts only action items, so a reused child keeps the
				// position of the item it now shows.
				while (currentIndex < menuItemsCount) {
					MenuItemImpl item = menuItems.get(currentIndex);
					if (item.isActionButton()) {
						View existingView = menuGroup.getChildAt(currentLayoutIndex);
						boolean isExistingItemView = existingView instanceof MenuItemView;
						MenuItemImpl existingItemView = null;
						if (isExistingItemView) {
							existingItemView = ((MenuItemView) existingView).getItemData();
						}
						View itemView = this.getItemView(item, existingView, menuGroup);
						if (item != existingItemView) {
							// Make sure the pressed state is properly set.
							itemView.setPressed(false);
							itemView.jumpDrawablesToCurrentState();
						}
						// A new or different view is detached from any old parent before
						// insertion, since a view that still has a parent can't be added again.
						if (itemView != existingView) {
							ViewGroup parent = (ViewGroup) itemView.getParent();
							if (parent != null) {
								parent.removeView(itemView);
							}
							ViewGroup actionParent = (ViewGroup) menuView;
							actionParent.addView(itemView, currentLayoutIndex);
						}
						++currentLayoutIndex;
					}
					++currentIndex;
				}
			} else {
				currentLayoutIndex = 0;
			}
			// Remove leftover views.
			while (currentLayoutIndex < menuGroup.getChildCount()) {
				if (menuGroup.getChildAt(currentLayoutIndex) == overflowButton) {
					++currentLayoutIndex;
				} else {
					menuGroup.removeViewAt(currentLayoutIndex);
				}
			}
		}
		if (menuGroup == null) {
			return;
		}
		((View)menuView).requestLayout();
		MenuBuilder menuBuilder = menu;
		if (menuBuilder != null) {
			menuBuilder.flagActionItems();
			ArrayList<MenuItemImpl> actionItems = menuBuilder.actionItems;
			int count = actionItems.size();
			for (int i = 0; i < count; i++) {
				MenuActionProvider provider = (actionItems.get(i)).actionProvider;
			}
		}
		MenuBuilder menuBuilder2 = menu;
		ArrayList<MenuItemImpl> nonActionItems = null;
		if (menuBuilder2 != null) {
			menuBuilder2.flagActionItems();
			nonActionItems = menuBuilder2.nonActionItems;
		}
		// Example: a single overflow item whose action view is expanded needs no overflow button;
		// two or more items, or one unexpanded item, do.
		if (overflowReserved && nonActionItems != null) {
			int count2 = nonActionItems.size();
			if (count2 == 1) {
				shouldReserveOverflow = !nonActionItems.get(0).actionViewExpanded;
			} else if (count2 > 0) {
				shouldReserveOverflow = true;
			}
		}
		if (shouldReserveOverflow) {
			if (overflowButton == null) {
				overflowButton = new MinePresenter(this, systemContext);
			}
			ViewGroup parent = (ViewGroup) overflowButton.getParent();
			if (parent != menuView) {
				if (parent != null) {
					parent.removeView(overflowButton);
				}
				// Requires menuView to be an ActionMenuView; the layout params mark the child as
				// the overflow button and center it vertically.
				ActionMenuView menuView = (ActionMenuView) this.menuView;
				MinePresenter overflowButton = this.overflowButton;

				ActivityListener layoutParams = new ActivityListener();
				layoutParams.gravity = Gravity.CENTER_VERTICAL;
				layoutParams.isOverflowButton = true;
				menuView.addView(overflowButton, layoutParams);
			}
		} else {
			View view = overflowButton;
			if (view != null) {
				ViewParent parent = view.getParent();
				MenuView menuView = this.menuView;
				if (parent == menuView) {
					((ViewGroup) menuView).removeView(overflowButton);
				}
			}
		}
		ActionMenuView actionMenuView = (ActionMenuView) menuView;
		actionMenuView.setOverflowReserved(overflowReserved);
	}

	@Override
	public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
		return false;
	}

	@Override
	public final void setCallback(MenuPresenterCallback presenterCallback) {
		callback = presenterCallback;
	}

	/**
	 * Items without an action view, or with a collapsible one, get a MenuItemView: convertView is
	 * reused when it is one, else a new view is inflated from itemLayoutRes. That view must be an
	 * ActionMenuItemView, since it is cast to one. Items with a fixed action view return that view
	 * as is. All item views share one lazily created popup callback.
	 */
	public final View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
		boolean forceInflate;

		View actionView = item.getActionView();
		if (actionView == null || item.hasCollapsibleActionView()) {
			forceInflate = true;
		} else {
			forceInflate = false;
		}
		View view;
		MenuItemView menuItemView;
		if (forceInflate) {
			if (convertView instanceof MenuItemView) {
				menuItemView = (MenuItemView) convertView;
			} else {
				menuItemView = (MenuItemView) inflater.inflate(itemLayoutRes, parent, false);
			}
			menuItemView.initialize(item);
			ActionMenuView menuView = (ActionMenuView) this.menuView;
			ActionMenuItemView itemView = (ActionMenuItemView) menuItemView;
			itemView.setItemInvoker(menuView);
			if (popupCallback == null) {
				popupCallback = new BaseMvpFragment(this);
			}
			itemView.setPopupCallback(popupCallback);
			view = (View) menuItemView;
		} else {
			view = actionView;
		}
		// 8 is View.GONE and 0 is View.VISIBLE, so an expanded action view hides the item's bar
		// view.
		int visibility = item.actionViewExpanded ? 8 : 0;
		view.setVisibility(visibility);
		ActionMenuView actionMenuView = (ActionMenuView) parent;
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// Layout params the parent rejects are replaced, so the view can be measured and added to
		// the ActionMenuView.
		if (!actionMenuView.checkLayoutParams(lp)) {
			view.setLayoutParams(ActionMenuView.㣤(lp));
		}
		return view;
	}

	public final boolean isOverflowMenuShowing() {
		// Reports only actionButtonPopup; the submenu popup in overflowPopup is not checked.
		MenuPopupHelper popupHelper = actionButtonPopup;
		return popupHelper != null && popupHelper.isShowing();
	}

	/**
	 * Marks each visible item as an action button or not, and always returns true. Items with
	 * showAsAction bit 2 are always shown, items with bit 1 are shown while slots and width
	 * remain, and all others go to overflow.
	 */
	@Override
	public final boolean flagActionItems() {
		int nonActionCount;
		ArrayList<MenuItemImpl> actionItems;
		MenuItemImpl item;
		int actionItemsCount;
		int widthLimit;
		boolean isAction;
		int i;
		View view;
		int cellSize;
		MenuBuilder menuBuilder = menu;
		if (menuBuilder != null) {
			actionItems = menuBuilder.getVisibleItems();
			actionItemsCount = actionItems.size();
		} else {
			actionItems = null;
			actionItemsCount = 0;
		}
		widthLimit = maxActionItems;
		cellSize = overflowWidth;
		// Mode 0 is MeasureSpec.UNSPECIFIED, so each measured width is the view's natural width.
		final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
		ViewGroup parent = (ViewGroup) menuView;
		boolean hasOverflow = false;
		int requiredItems = 0;
		int actionItemsCount2 = 0;
		nonActionCount = 0;
		// The first pass only counts: required items (bit 2), if-room items (bit 1) and
		// overflow-only items. With strictWidthLimit set, any expanded action view drops the slot
		// limit to zero.
		while (nonActionCount < actionItemsCount) {
			item = actionItems.get(nonActionCount);
			int showAsAction = item.showAsAction;
			isAction = (showAsAction & 2) == 2;
			if (isAction) {
				requiredItems++;
			} else if ((showAsAction & 1) == 1) {
				actionItemsCount2++;
			} else {
				hasOverflow = true;
			}
			if (this.strictWidthLimit && item.actionViewExpanded) {
				widthLimit = 0;
			}
			nonActionCount++;
		}
		// Reserve a spot for the overflow item if needed.
		if (this.overflowReserved && (hasOverflow || actionItemsCount2 + requiredItems > widthLimit)) {
			widthLimit--;
		}
		// i is the number of if-room slots left. Example: maxActionItems 3, overflow reserved, A
		// always, B and C if-room, D never. D sets hasOverflow, so the limit becomes 2 and i = 2 -
		// 1 = 1. A is shown, B takes the one slot if its width fits, and C and D go to overflow.
		i = widthLimit - requiredItems;
		final SparseBooleanArray alreadyFittedGroupIds = this.groupVisibility;
		alreadyFittedGroupIds.clear();
		int firstActionWidth = 0;
		int index = 0;
		while (index < actionItemsCount) {
			item = actionItems.get(index);
			int showAsAction = item.showAsAction;
			isAction = (showAsAction & 2) == 2;
			int groupId = item.groupId;
			if (isAction) {
				// Required items are shown regardless of slots or width. Their width is still
				// charged to cellSize, which can go negative.
				view = getItemView(item, null, parent);
				view.measure(widthSpec, widthSpec);
				int measuredWidth = view.getMeasuredWidth();
				cellSize -= measuredWidth;
				if (firstActionWidth == 0) {
					firstActionWidth = measuredWidth;
				}
				if (groupId != 0) {
					alreadyFittedGroupIds.put(groupId, true);
				}
				item.setIsActionButton(true);
			} else if ((showAsAction & 1) == 1) {
				// An if-room item may pass with no slots left when its group already has shown
				// items, but the width budget must still be positive.
				boolean isAction2 = alreadyFittedGroupIds.get(groupId);
				boolean isAllowed = (i > 0 || isAction2) && cellSize > 0;
				boolean isAllowed2 = isAllowed;
				if (isAllowed) {
					view = getItemView(item, null, parent);
					view.measure(widthSpec, widthSpec);
					int measuredWidth2 = view.getMeasuredWidth();
					cellSize -= measuredWidth2;
					if (firstActionWidth == 0) {
						firstActionWidth = measuredWidth2;
					}
					// After its width is charged, the item stays only if the budget overshoots by
					// less than the first measured action width. Example: budget 40, item 100
					// wide, first width 80: -60 + 80 = 20 > 0, so it stays.
					isAllowed2 = isAllowed & ((cellSize + firstActionWidth) > 0);
				}
				if (isAllowed2 && groupId != 0) {
					alreadyFittedGroupIds.put(groupId, true);
				} else if (isAction2) {
					// The group no longer fits: take its earlier items out of the action bar.
					alreadyFittedGroupIds.put(groupId, false);
					// Earlier items of the group leave the bar, and each that was an action button
					// gives its slot back to i.
					for (int j = 0; j < index; j++) {
						MenuItemImpl groupItem = actionItems.get(j);
						if (groupItem.groupId == groupId) {
							if (groupItem.isActionButton()) {
								i++;
							}
							groupItem.setIsActionButton(false);
						}
					}
				}
				// Each shown if-room item uses one slot, even one admitted through its group.
				if (isAllowed2) {
					i--;
				}
				item.setIsActionButton(isAllowed2);
			} else {
				item.setIsActionButton(false);
			}
			++index;
		}
		return true;
	}

	/**
	 * Binds the menu and computes the limits flagActionItems uses, so it must run before
	 * flagActionItems or updateMenuView.
	 */
	@Override
	public final void initForMenu(Context context, MenuBuilder menuBuilder) {
		this.context = context;
		LayoutInflater.from(this.context);
		this.menu = menuBuilder;
		final Resources resources = context.getResources();
		final ActionBarMetrics metrics = new ActionBarMetrics(context, 0);
		// overflowReserved is forced on unless reserveOverflow was set.
		if (!this.reserveOverflow) {
			this.overflowReserved = true;
		}
		Context context2 = metrics.context;
		// Example: a 1080-pixel-wide display gives 540, and an overflow button measuring 126
		// leaves an overflowWidth of 414.
		this.screenHalfWidth = context2.getResources().getDisplayMetrics().widthPixels / 2;
		this.maxActionItems = metrics.getMaxActionButtons();
		int i = this.screenHalfWidth;
		if (this.overflowReserved) {
			if (this.overflowButton == null) {
				this.overflowButton = new MinePresenter(this, this.systemContext);
				// An icon set before the button existed is applied now, and the pending copy is
				// dropped.
				if (this.hasPendingOverflowIcon) {
					this.overflowButton.setImageDrawable(this.overflowIcon);
					this.overflowIcon = null;
					this.hasPendingOverflowIcon = false;
				}
				int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
				this.overflowButton.measure(spec, spec);
			}
			i -= this.overflowButton.getMeasuredWidth();
		} else {
			// Without a reserved overflow, the button is dropped and the whole half width becomes
			// the budget.
			this.overflowButton = null;
		}
		this.overflowWidth = i;
		float density = resources.getDisplayMetrics().density;
	}

	/**
	 * Returns true when it cancelled a queued open or found an action-button popup, closing that
	 * popup if it is showing. Returns false when there was neither. A queued open is cancelled
	 * without looking at the popup.
	 */
	public final boolean dismissPopups() {
		TaskRunner runnable = postedOpenRunnable;
		if (runnable != null) {
			MenuView view = menuView;
			if (view != null) {
				((View) view).removeCallbacks(runnable);
				postedOpenRunnable = null;
				return true;
			}
		}
		MenuPopupHelper popupHelper = actionButtonPopup;
		if (popupHelper != null) {
			if (popupHelper.isShowing()) {
				popupHelper.popup.dismiss();
			}
			return true;
		}
		return false;
	}

	/**
	 * Opens a submenu in a popup anchored to the bar button of its top-level ancestor. Returns
	 * false for a submenu with no visible items, or when no child view shows that ancestor.
	 */
	@Override
	public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
		if (!subMenu.hasVisibleItems()) {
			return false;
		} else {
			SubMenuBuilder topSubMenu = subMenu;
			// Climbs parentMenu links up to the submenu directly under the bound menu. The subMenu
			// must descend from menu, since each step casts the parent to SubMenuBuilder.
			while (topSubMenu.parentMenu != menu) {
				topSubMenu = (SubMenuBuilder) topSubMenu.parentMenu;
			}

			View anchor = null;
			ViewGroup group = (ViewGroup) menuView;
			if (group != null) {
				int childCount = group.getChildCount();

				for (int index = 0; index < childCount; ++index) {
					View child = group.getChildAt(index);
					if (child instanceof MenuItemView && ((MenuItemView) child).getItemData() == topSubMenu.item) {
						anchor = child;
						break;
					}
				}
			}

			if (anchor == null) {
				return false;
			} else {
				int size = subMenu.size();
				boolean forceShowIcon = false;

				// Icons are forced on for the whole popup if any visible item has one.
				for (int index = 0; index < size; ++index) {
					MenuItem menuItem = subMenu.getItem(index);
					if (menuItem.isVisible() && menuItem.getIcon() != null) {
						forceShowIcon = true;
						break;
					}
				}

				ConfirmDialog subMenuPopup = new ConfirmDialog(this, context, subMenu, anchor);
				overflowPopup = subMenuPopup;
				subMenuPopup.forceShowIcon = forceShowIcon;
				MenuPopup menuPopup = subMenuPopup.popup;
				// The popup may not exist yet, so the flag is also stored on the helper.
				if (menuPopup != null) {
					menuPopup.setForceShowIcon(forceShowIcon);
				}

				MenuPopupHelper popupHelper = overflowPopup;
				boolean shown = false;
				// Offsets 0, 0 place the popup at its anchor. Without an anchor view the popup
				// can't be shown, and an IllegalStateException is thrown.
				if (!popupHelper.isShowing()) {
					if (popupHelper.anchorView != null) {
						popupHelper.showPopup(0, 0, false, false);
						shown = true;
					}
				} else {
					shown = true;
				}

				if (!shown) {
					throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
				}

				MenuPresenterCallback presenterCallback = callback;
				if (presenterCallback != null) {
					presenterCallback.onOpenSubMenu(subMenu);
				}

				return true;
			}
		}
	}

	@Override
	public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
		return false;
	}
}
