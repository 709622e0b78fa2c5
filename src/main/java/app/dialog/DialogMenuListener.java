/*
 * Routes menu-close, inset and menu-open callbacks to a MenuDialogDelegate, with kind choosing the
 * behaviour. Kind 3 passes menu events straight to the host. Any other kind first finds the host
 * panel that owns the menu. Inset handling ignores kind and rewrites the top system inset only
 * when the host changes it.
 */
package app.dialog;

import android.view.View;
import android.view.Window;

import app.content.CompatWrapper;
import app.graphics.InsetsValue;
import app.menu.MenuCallback;
import app.ui.support.InsetsListener;
import app.ui.support.ListenerMarker;
import app.view.InsetsBuilder;
import app.view.MenuCloseCallback;

import androidx.core.view.WindowInsetsCompat;

import androidx.appcompat.view.menu.MenuBuilder;

public final class DialogMenuListener implements MenuCloseCallback, InsetsListener, ListenerMarker, MenuCallback {
   public final MenuDialogDelegate host;
   public final int kind;

   public DialogMenuListener(MenuDialogDelegate host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onCloseMenu(MenuBuilder menu, boolean allMenusClosing) {
      // Kind 3 only hands the closed menu to the host.
      int kind = this.kind;
      MenuDialogDelegate host = this.host;
      switch (kind) {
         case 3:
            host.handleMenuClosed(menu);
            return;
         default:
            // A submenu is swapped for its root, so the search below matches the panel that holds
            // the root menu.
            MenuBuilder rootMenu = menu.getRootMenu();
            int index = 0;
            boolean isSubMenu;
            if (rootMenu != menu) {
               isSubMenu = true;
            } else {
               isSubMenu = false;
            }

            if (isSubMenu) {
               menu = rootMenu;
            }

            PanelFeatureState[] panels = host.panels;
            int count = panels != null ? panels.length : 0;
            PanelFeatureState panel;
            // Linear scan that skips null slots. A null or empty panel array leaves panel null, so
            // nothing is closed.
            while(true) {
               if (index >= count) {
                  panel = null;
                  break;
               }

               panel = panels[index];
               if (panel != null && panel.menu == menu) {
                  break;
               }

               ++index;
            }

            if (panel != null) {
               // For a submenu, the host is notified with the panel's feature id and root menu,
               // and then the panel is closed with true. A root menu passes allMenusClosing on
               // instead.
               if (isSubMenu) {
                  host.notifyPanelClosed(panel.featureId, panel, rootMenu);
                  host.closePanel(panel, true);
               } else {
                  host.closePanel(panel, allMenusClosing);
               }
            }

            return;
      }
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      int top = insets.getSystemWindowInsetTop();
      int adjustedTop = this.host.adjustTopInset(insets, null);
      WindowInsetsCompat result = insets;
      // Only a changed top value triggers a rebuild. For example, top 24 adjusted to 0 yields new
      // insets with the same left, right and bottom and 0 at the top; otherwise the original
      // insets pass through.
      if (top != adjustedTop) {
         int left = insets.getSystemWindowInsetLeft();
         int right = insets.getSystemWindowInsetRight();
         int bottom = insets.getSystemWindowInsetBottom();
         CompatWrapper wrapper = new CompatWrapper(insets);
         ((InsetsBuilder)wrapper.delegate).setSystemWindowInsets(InsetsValue.of(left, adjustedTop, right, bottom));
         result = ((InsetsBuilder)wrapper.delegate).build();
      }

      return androidx.core.view.ViewCompat.onApplyWindowInsets(view, result);
   }

   @Override
   public final boolean isItemSelected(MenuBuilder menu) {
      int kind = this.kind;
      MenuDialogDelegate host = this.host;
      switch (kind) {
         case 3:
            Window.Callback callback = host.getWindowCallback();
            if (callback != null) {
               callback.onMenuOpened(108, menu);
            }

            return true;
         default:
            // Outside kind 3, only a root menu is reported, and only once the host's decor is
            // installed and it is not destroyed. Both branches return true.
            if (menu == menu.getRootMenu() && host.decorInstalled) {
               Window.Callback windowCallback = host.getWindowCallback();
               if (windowCallback != null && !host.destroyed) {
                  windowCallback.onMenuOpened(108, menu);
               }
            }

            return true;
      }
   }
}
