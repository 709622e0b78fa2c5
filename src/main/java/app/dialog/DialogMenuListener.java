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

import u2d48.u3a77_2;

import u34bb.u34bb_2;

/**
 * One class serving two roles chosen by kind. With kind 3 it forwards straight to the host; any
 * other value uses the panel logic.
 */
public final class DialogMenuListener implements MenuCloseCallback, InsetsListener, ListenerMarker, MenuCallback {
   public final MenuDialogDelegate host;
   public final int kind;

   public DialogMenuListener(MenuDialogDelegate host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onCloseMenu(u34bb_2 menu, boolean allMenusClosing) {
      int kind = this.kind;
      MenuDialogDelegate host = this.host;
      switch (kind) {
         case 3:
            host.handleMenuClosed(menu);
            return;
         default:
            // A submenu is handled through its root menu's panel. The root is passed when
            // notifying, and that panel is always closed fully.
            u34bb_2 rootMenu = menu.ᯘ();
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

            // Linear search for the panel owning this menu. A null panels array acts as empty, and
            // no match means nothing is closed.
            PanelFeatureState[] panels = host.panels;
            int count = panels != null ? panels.length : 0;
            PanelFeatureState panel;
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
   public final u3a77_2 onApplyWindowInsets(View view, u3a77_2 insets) {
      int top = insets.ᰒ();
      int adjustedTop = this.host.adjustTopInset(insets, null);
      u3a77_2 result = insets;
      if (top != adjustedTop) {
         int left = insets.ˤ();
         int right = insets.ⲣ();
         int bottom = insets.ᡓ();
         CompatWrapper wrapper = new CompatWrapper(insets);
         ((InsetsBuilder)wrapper.delegate).setSystemWindowInsets(InsetsValue.of(left, adjustedTop, right, bottom));
         result = ((InsetsBuilder)wrapper.delegate).build();
      }

      return u2d48.u2ced_2.ᯘ(view, result);
   }

   @Override
   public final boolean isItemSelected(u34bb_2 menu) {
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
            // Only a root menu notifies, and only once the decor is installed and the host is not
            // destroyed. The result is true either way.
            if (menu == menu.ᯘ() && host.decorInstalled) {
               Window.Callback windowCallback = host.getWindowCallback();
               if (windowCallback != null && !host.destroyed) {
                  windowCallback.onMenuOpened(108, menu);
               }
            }

            return true;
      }
   }
}
